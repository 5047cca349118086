/*
 * Declares the ADB operations the program relies on: listing devices, reading app and OS versions,
 * installing and starting apps, forwarding a local port to a Control Hub, copying folders in both
 * directions and connecting by address. ExecutableAdbManager does the work and NoopAdbManager
 * returns empty defaults.
 */
package com.revrobotics.adb.support;

import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;

import java.nio.file.Path;
import java.util.List;

public interface AdbManager {

    List<AdbDevice> getDevices();

    String getRobotAppVersion(AdbDevice device);

    String getDriverAppVersion(AdbDevice device);

    String getControlHubOsVersion(AdbDevice device);

    String getDriverOsVersion(AdbDevice device);

    boolean installApp(AdbDevice device, Path file, String packageName);

    /**
     * Returns the local port that was forwarded, which is the value closeControlHubForwarding
     * expects back.
     */
    int setupControlHubForwarding(AdbDevice device);

    void closeControlHubForwarding(AdbDevice device, int port);

    List<String> pullFolder(IDevice device, FileListingService.FileEntry entry, Path toLocalPath, List<String> filterExtensions, boolean recursive, int limitMegaBytes);

    boolean pushFolder(IDevice device, Path fromLocalPath, String toDevicePath, List<String> files);

    void connect(String address);

}
