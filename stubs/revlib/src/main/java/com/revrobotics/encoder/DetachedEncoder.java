/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.encoder;

import com.revrobotics.REVDevice;
import com.revrobotics.ResetMode;
import com.revrobotics.encoder.config.DetachedEncoderConfig;
import com.revrobotics.encoder.config.DetachedEncoderConfigAccessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * A CAN encoder on the bus with the given id. This model keeps its parameters and the position set
 * on it in memory and sends nothing on the bus; it reports no motion and no faults.
 */
public abstract class DetachedEncoder implements REVDevice {
  private static final Faults NO_FAULTS = new Faults(false, false, false, false, false);

  private final int busId;
  private final int deviceId;
  private final Map<String, Object> parameters = new ConcurrentHashMap<>();
  private volatile double position;
  private volatile Faults stickyFaults = NO_FAULTS;

  /**
   * Reads the parameters as last configured.
   */
  public final DetachedEncoderConfigAccessor detachedEncoderAccessor =
      new DetachedEncoderConfigAccessor(parameters);

  protected DetachedEncoder(int busId, int deviceId) {
    this.busId = busId;
    this.deviceId = deviceId;
  }

  @Override
  public int getDeviceId() {
    return deviceId;
  }

  /**
   * Nothing is held open in this model.
   */
  public void close() {}

  /**
   * Resetting the safe parameters first brings every parameter back to its default; then each
   * parameter set in the config is stored, and the others keep their value.
   */
  public void configure(DetachedEncoderConfig config, ResetMode resetMode) {
    if (resetMode == ResetMode.kResetSafeParameters) {
      parameters.clear();
    }
    parameters.putAll(config.values);
  }

  public void setPosition(double position) {
    this.position = position;
  }

  public Supplier<Double> getPosition() {
    return () -> position;
  }

  public Supplier<Double> getVelocity() {
    return () -> 0.0;
  }

  public Supplier<Double> getAngle() {
    return () -> 0.0;
  }

  public Supplier<Faults> getFaults() {
    return () -> NO_FAULTS;
  }

  public Supplier<Faults> getStickyFaults() {
    return () -> stickyFaults;
  }

  public void clearFaults() {
    stickyFaults = NO_FAULTS;
  }

  public FirmwareVersion getFirmwareVersion() {
    return new FirmwareVersion(0, 0, 0, 0);
  }

  public record FirmwareVersion(int major, int minor, int fix, int prerelease) {}

  /**
   * Fault flags, as the encoder's periodic frame 1 carries them.
   */
  public record Faults(
      boolean unexpected, boolean hasReset, boolean canTx, boolean canRx, boolean eeprom) {}
}
