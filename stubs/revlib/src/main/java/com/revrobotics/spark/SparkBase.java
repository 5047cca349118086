/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.spark;

/**
 * The SPARK's readings, faults, encoder and closed-loop controller, as an in-memory model: set
 * values are kept and read back; what only the hardware would report stays at rest (no faults,
 * no voltage, limit switches released).
 */
public abstract class SparkBase extends SparkLowLevel {
  private static final Faults NO_FAULTS =
      new Faults(false, false, false, false, false, false, false, false, false);
  private static final Warnings NO_WARNINGS =
      new Warnings(false, false, false, false, false, false, false, false, false, false);

  private final SparkClosedLoopController closedLoopController = new SparkClosedLoopController();
  private final SparkRelativeEncoder encoder = new SparkRelativeEncoder();
  private final SparkLimitSwitch forwardLimitSwitch = new SparkLimitSwitch();
  private final SparkLimitSwitch reverseLimitSwitch = new SparkLimitSwitch();
  private Faults stickyFaults = NO_FAULTS;
  private Warnings stickyWarnings = NO_WARNINGS;

  protected SparkBase(int busId, int deviceId) {
    super(busId, deviceId);
  }

  public double getBusVoltage() {
    return 0;
  }

  public SparkClosedLoopController getClosedLoopController() {
    return closedLoopController;
  }

  public SparkRelativeEncoder getEncoder() {
    return encoder;
  }

  public SparkLimitSwitch getForwardLimitSwitch() {
    return forwardLimitSwitch;
  }

  public SparkLimitSwitch getReverseLimitSwitch() {
    return reverseLimitSwitch;
  }

  public Faults getFaults() {
    return NO_FAULTS;
  }

  public Warnings getWarnings() {
    return NO_WARNINGS;
  }

  public Faults getStickyFaults() {
    return stickyFaults;
  }

  public Warnings getStickyWarnings() {
    return stickyWarnings;
  }

  /**
   * Clears the sticky faults and warnings.
   */
  public void clearFaults() {
    stickyFaults = NO_FAULTS;
    stickyWarnings = NO_WARNINGS;
  }

  /**
   * The control modes a setpoint can be given in.
   */
  public enum ControlType {
    kDutyCycle,
    kVelocity,
    kPosition,
    kCurrent
  }

  /**
   * Fault flags, as the SPARK family's status frame 1 carries them.
   */
  public record Faults(
      boolean other,
      boolean motorType,
      boolean sensor,
      boolean can,
      boolean temperature,
      boolean gateDriver,
      boolean escEeprom,
      boolean firmware,
      boolean motorStartup) {}

  /**
   * Warning flags, as the SPARK family's status frame 1 carries them.
   */
  public record Warnings(
      boolean overvoltage,
      boolean motorLoopSpeed,
      boolean brownout,
      boolean overcurrent,
      boolean escEeprom,
      boolean extEeprom,
      boolean sensor,
      boolean stall,
      boolean hasReset,
      boolean other) {}
}
