package com.revrobotics.ftc;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Systemcore {

  /** OS release file checked for the SystemCore OS identifier. */
  public static final Path ETC_OS_RELEASE = Paths.get("/etc/os-release");

  /**
   * Null means the check has not run yet; after the first call it holds the cached result.
   */
  private static Boolean isSystemcore = null;

  /**
   * Returns true if running on SystemCore hardware.
   *
   * <p>This method checks the operating system, the architecture and the contents of
   * /etc/os-release to determine if the code is running on a SystemCore device. The result is
   * cached after the first call.
   *
   * <p>Can be used to conditionally execute code based on the hardware platform.
   *
   * @return true if running on SystemCore hardware, false otherwise
   */
  public static boolean isSystemcore() {
    if (isSystemcore == null) {
      isSystemcore = checkIfIsSystemcore();
    }
    return isSystemcore;
  }

  private static boolean checkIfIsSystemcore() {
    boolean isLinux = System.getProperty("os.name").toLowerCase().contains("linux");
    boolean isArm64 = System.getProperty("os.arch").toLowerCase().contains("aarch64");
    // The release file is read only on Linux aarch64, so other platforms never touch the
    // filesystem.
    if (isLinux && isArm64) {
      if (!Files.exists(ETC_OS_RELEASE)) {
        return false;
      }
      try {
        // Lowercasing the whole file makes the identifier match regardless of how its case is
        // written.
        return Files.readString(ETC_OS_RELEASE)
                .toLowerCase()
                .contains("limelightos_systemcore");
      } catch (IOException e) {
        return false;
      }
    } else {
      return false;
    }
  }
}
