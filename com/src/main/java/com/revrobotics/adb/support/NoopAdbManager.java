/*
 * Implements AdbManager without touching any device: it reports no devices, empty version strings,
 * port 0 and an empty pull result, returns false for installs and pushes, and does nothing on
 * close or connect.
 */
package com.revrobotics.adb.support;

import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;

import java.nio.file.Path;
import java.util.List;

public class NoopAdbManager implements AdbManager{

    @Override
    public List<AdbDevice> getDevices() {
        return List.of();
    }

    @Override
    public String getRobotAppVersion(AdbDevice device) {
        // Empty string rather than null, so callers cannot tell a missing app from an unknown
        // version here.
        return "";
    }

    @Override
    public String getDriverAppVersion(AdbDevice device) {
        return "";
    }

    @Override
    public String getControlHubOsVersion(AdbDevice device) {
        return "";
    }

    @Override
    public String getDriverOsVersion(AdbDevice device) {
        return "";
    }

    @Override
    public boolean installApp(AdbDevice device, Path file, String packageName) {
        return false;
    }

    @Override
    public int setupControlHubForwarding(AdbDevice device) {
        // Port 0 means no forward was made; closeControlHubForwarding ignores whatever port it is
        // given.
        return 0;
    }

    @Override
    public void closeControlHubForwarding(AdbDevice device, int port) {

    }

    @Override
    public List<String> pullFolder(IDevice device, FileListingService.FileEntry deviceFolder, Path destinationFolder, List<String> fileExtensions, boolean recursive, int maxFileSizeMB) {
        return List.of();
    }

    @Override
    public boolean pushFolder(IDevice device, Path localFolder, String destination, List<String> files) {
        // False matches the value ExecutableAdbManager gives when it has nothing to push.
        return false;
    }

    @Override
    public void connect(String address) {

    }

}
