/**
 * Depends on the CAN bridge and CAN spec modules and exports the revup package.
 */
module com.revrobotics.revup {
  requires com.revrobotics.canbridge;
  requires com.revrobotics.can.spec;
  requires java.logging;
  exports com.revrobotics.revup;
}
