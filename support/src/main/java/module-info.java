/**
 * Requires JNA, the CAN bridge and frc modules, and exports three packages.
 */
module com.revrobotics.revlib.support {
  requires com.sun.jna;
  requires com.revrobotics.frc;
  requires com.revrobotics.canbridge;
  exports com.revrobotics.revlib.support;
  exports com.revrobotics.spark.parameters;
  exports org.wpilib.hardware.motor;
}
