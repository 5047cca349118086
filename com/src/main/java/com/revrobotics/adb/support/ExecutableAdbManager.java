/*
 * Implements AdbManager on top of ddmlib. Devices come from the shared bridge returned by
 * AdbHolder, and each operation runs a shell command, a property lookup, a sync transfer or a port
 * forward on the IDevice wrapped in an AdbDevice. getDevices classifies each online device from
 * its system properties and drops those it cannot classify; the other device methods take those
 * AdbDevice values back. setupControlHubForwarding returns a port that closeControlHubForwarding
 * later needs. connect runs the adb executable located by AdbBinary instead of using the bridge,
 * and the static getFolder resolves a device path to the FileEntry that pullFolder takes.
 */
package com.revrobotics.adb.support;

import com.android.ddmlib.AdbCommandRejectedException;
import com.android.ddmlib.AndroidDebugBridge;
import com.android.ddmlib.CollectingOutputReceiver;
import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;
import com.android.ddmlib.InstallException;
import com.android.ddmlib.PropertyFetcher;
import com.android.ddmlib.ShellCommandUnresponsiveException;
import com.android.ddmlib.SyncException;
import com.android.ddmlib.TimeoutException;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

public class ExecutableAdbManager implements AdbManager {

    private static final Logger logger = Logger.getLogger(ExecutableAdbManager.class.getName());

    @Override
    public List<AdbDevice> getDevices() {
        final AndroidDebugBridge adb = AdbHolder.getInstance();
        // A missing bridge yields an empty list rather than an exception.
        if (adb == null) {
            // invalid adb bridge
            return Collections.emptyList();
        }
        final IDevice[] devices = adb.getDevices();
        // Offline devices are skipped before classification, since classification queries the
        // device's properties. Devices that toAdbDeviceType maps to null are removed afterwards.
        return Arrays.stream(devices)
                .filter(it -> !it.isOffline())
                .map(this::toAdbDevice)
                .filter(it -> it.type() != null)  // Filter out unknowns
                .toList();
    }

    @Override
    public String getRobotAppVersion(AdbDevice device) {
        return getAppVersion(device.device(), "com.qualcomm.ftcrobotcontroller");
    }

    @Override
    public String getDriverAppVersion(AdbDevice device) {
        return getAppVersion(device.device(), "com.qualcomm.ftcdriverstation");
    }

    /**
     * Runs dumpsys for the package and waits up to 10 seconds for its output. Returns null when
     * the output reports the package as missing. Otherwise it returns the text following
     * versionName= on the first line containing it, up to any second occurrence, so trailing text
     * on that line is kept.
     */
    private String getAppVersion(IDevice phone, String packageName) {
        CollectingOutputReceiver receiver = new CollectingOutputReceiver();
        try {
            phone.executeShellCommand("dumpsys package " + packageName, receiver);
            boolean completed = receiver.awaitCompletion(10, TimeUnit.SECONDS);
            if (completed) {
                String output = receiver.getOutput();
                if (output.contains("Unable to find package")) {
                    return null;
                }
                Stream<String> lines = receiver.getOutput().lines();
                return lines
                        .filter(line -> line.contains("versionName="))
                        .findFirst()
                        .map(line -> line.split("versionName=")[1])
                        .orElseThrow(() -> new IllegalStateException("Unable to parse app version"));
            }
        } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException
                | IOException | InterruptedException e) {
            // Transport and interrupt exceptions are rethrown unchecked, so callers see a
            // RuntimeException that wraps the cause.
            throw new RuntimeException(e);
        }
        // Reached only when the output did not complete within the 10-second wait.
        throw new IllegalStateException("Unable to read app version");
    }

    @Override
    public boolean installApp(AdbDevice device, Path file, String packageName) {
        IDevice phone = device.device();
        try {
            // Installs with reinstall enabled and the pm flags -g (grant runtime permissions), -r
            // (replace) and -d (allow downgrade), then launches the package. The result is
            // therefore false when the install succeeds but the launch throws.
            phone.installPackage(file.toAbsolutePath().toString(), true, "-g", "-r", "-d");
            return startApp(device, packageName);
        } catch (InstallException e) {
            logger.log(Level.SEVERE, "Install package at " + file.toAbsolutePath() + " failed", e);
            return false;
        }
    }

    /**
     * Starts the package's launcher activity in a single shell line: resolve-activity prints its
     * result, and tail -n 1 keeps the last line as the component passed to am start.
     */
    public boolean startApp(AdbDevice device, String packageName) {
        IDevice phone = device.device();
        CollectingOutputReceiver receiver = new CollectingOutputReceiver();
        try {
            phone.executeShellCommand(
                    "am start $(cmd package resolve-activity --brief " + packageName + " | tail -n 1)",
                    receiver);
            logger.info(receiver.getOutput());
            // True means the command was issued. The command's own output is only logged, so an
            // error that am prints to its output still returns true.
            return true;
        } catch (ShellCommandUnresponsiveException | AdbCommandRejectedException | IOException
                | TimeoutException e) {
            logger.severe("Failed to start app: " + e.getMessage());
            logger.severe(receiver.getOutput());
            return false;
        }
    }

    @Override
    public String getControlHubOsVersion(AdbDevice device) {
        return getPropertyOrNull(device.device(), "ro.controlhub.os.version");
    }

    @Override
    public String getDriverOsVersion(AdbDevice device) {
        return getPropertyOrNull(device.device(), "ro.driverhub.os.version");
    }

    @Override
    public int setupControlHubForwarding(AdbDevice device) {
        int port = findOpenPort();
        try {
            device.device().createForward(port, 8080);
            logger.info("Forwarding on port " + port);
            return port;
        } catch (TimeoutException | AdbCommandRejectedException | IOException e) {
            e.printStackTrace();
            // The stack trace is printed and the failure is then rethrown unchecked, so callers
            // get no port.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void closeControlHubForwarding(AdbDevice device, int port) {
        // Failures are logged and swallowed, so closing a forward is best-effort and never throws.
        try {
            logger.info("Closing Control Hub forwarding on port " + port);
            device.device().removeForward(port);
        } catch (TimeoutException | AdbCommandRejectedException | IOException e) {
            logger.severe("Failed to close forwarding on port " + port + ", " + e.getMessage());
        }
    }

    @Override
    public List<String> pullFolder(IDevice device, FileListingService.FileEntry deviceFolder, Path destinationFolder, List<String> fileExtensions, boolean recursive, int maxFileSizeMB) {
        if (deviceFolder == null) {
            logger.info("Skipping backing up non-existent folder");
            return Collections.emptyList();
        }
        ArrayList<String> paths = new ArrayList<>();
        try {
            FileListingService.FileEntry[] files = device.getFileListingService().getChildrenSync(deviceFolder);

            // If maxFileSizeMB is > 0, filter out files that are too large
            // Then check the file extension against the list
            // DO NOT filter if maxFileSizeMB is 0
            // DO NOT filter out directories
            List<FileListingService.FileEntry> filteredFiles = Arrays.stream(files)
                    .filter(it -> it.isDirectory() || maxFileSizeMB == 0 || it.getSizeValue() / (1024 * 1024) <= maxFileSizeMB)
                    .filter(it -> {
                        if (it.isDirectory()) {
                            return true;
                        }
                        // The extension keeps its dot ("a.log.txt" gives ".txt"), so list entries
                        // need the leading dot. Names without a dot get "" and pass only when the
                        // list is null or empty.
                        String extension = it.getName().contains(".") ? it.getName().substring(it.getName().lastIndexOf(".")) : "";
                        return fileExtensions == null || fileExtensions.isEmpty() || fileExtensions.contains(extension);
                    }).toList();
            for (FileListingService.FileEntry file : filteredFiles) {
                if (file.isDirectory()) {
                    if (recursive) {
                        logger.info("Recursively pulling folder " + file.getName() + " from Control Hub");
                        // The child is looked up by name on deviceFolder after getChildrenSync has
                        // listed it. The destination mirrors the subfolder name, and nested calls
                        // always recurse.
                        List<String> recursivePaths = pullFolder(device, deviceFolder.findChild(file.getName()), destinationFolder.resolve(file.getName()), fileExtensions, true, maxFileSizeMB);
                        paths.addAll(recursivePaths);
                    }
                } else {
                    Path filePath = destinationFolder.resolve(file.getName());
                    // Creates the destination directory, including missing parents, before pulling
                    // the file into it.
                    Files.createDirectories(filePath.getParent());
                    device.pullFile(file.getFullPath(), filePath.toAbsolutePath().toString());
                    logger.info("Copying Control Hub " + file.getFullPath() + " -> " + filePath);
                    // Add the path of the file to the list of paths
                    paths.add(file.getFullPath());
                }
            }
            return paths;
        } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException
                | IOException | SyncException e) {
            logger.severe("Failed to pull from Control Hub " + deviceFolder + ", " + e.getMessage());
            // Any failure discards the paths gathered so far and returns an empty list, although
            // files already pulled remain on disk.
            return Collections.emptyList();
        }
    }

    @Override
    public boolean pushFolder(IDevice device, Path localFolder, String destination, List<String> files) {
        // A null or empty list pushes nothing and returns false.
        if (files == null || files.isEmpty()) {
            return false;
        }

        Path basePath = Paths.get(destination).normalize();

        List<String> relativeFiles = files.stream()
                .map(path -> Paths.get(path).normalize())
                .filter(path -> path.startsWith(basePath)) // Ensure it starts with the folder
                .map(basePath::relativize) // Remove the folder prefix
                .map(Path::toString)
                .toList();

        for (String file : relativeFiles) {
            String localPath = localFolder.resolve(file).toString();
            // relativize may produce backslashes on Windows, so they are replaced to give the
            // device forward-slash paths.
            String remotePath = destination + "/" + file.replace("\\", "/");
            try {
                logger.info("Pushing " + localPath + " -> " + remotePath);
                device.pushFile(localPath, remotePath);
            } catch (IOException | AdbCommandRejectedException | TimeoutException | SyncException e) {
                logger.severe("Failed to push " + localPath + " -> " + remotePath);
                // Stops at the first failed push and returns false; files pushed before it stay on
                // the device.
                return false;
            }
        }
        return true;
    }

    @Override
    public void connect(String address) {
        Path adbPath = AdbBinary.getAdbPath();
        if (!Files.exists(adbPath)) {
            return;
        }
        ProcessBuilder processBuilder = new ProcessBuilder()
            .command(adbPath.toAbsolutePath().toString(), "connect", address);
        try {
            logger.info("Running: " + processBuilder.command());
            Process process = processBuilder.start();
            int result = process.waitFor();
            logger.info("ADB result: " + result);
        } catch (IOException e) {
            logger.severe("ADB got error while connecting to " + address + ": " + e.getMessage());
        } catch (InterruptedException e) {
            logger.severe("ADB interrupted while connecting to " + address);
        }
    }

    /**
     * Walks the path from the root one segment at a time, so "/sdcard//x/" visits "sdcard" and
     * then "x". Blank segments are skipped, which makes a path made only of slashes return the
     * root. Returns null as soon as a segment is not found.
     */
    public static FileListingService.FileEntry getFolder(IDevice device, String path) {
        FileListingService listingService = device.getFileListingService();
        FileListingService.FileEntry entry = listingService.getRoot();

        // split path into segments
        String[] segments = path.split("/");
        for (String segment : segments) {
            // skip empty segments
            if (segment.isBlank()) {
                continue;
            }
            // With a null receiver the children are loaded before returning, so findChild has
            // entries to search.
            listingService.getChildren(entry, true, null);
            entry = entry.findChild(segment);
            if (entry == null) {
                // Could not find child with name
                return null;
            }
        }

        return entry;
    }

    private int findOpenPort() {
        // Binding to port 0 lets the operating system choose a free port. try-with-resources
        // closes the socket before the port is returned.
        try (ServerSocket tempSocket = new ServerSocket(0)) {
            return tempSocket.getLocalPort();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private AdbDevice toAdbDevice(IDevice device) {
        AdbDeviceType type = toAdbDeviceType(device);
        return new AdbDevice(device, type, device.getSerialNumber());
    }

    /**
     * A manufacturer property that does not equal the fixed string means ANDROID_PHONE. Otherwise
     * the Control Hub property is checked before the Driver Hub one, so a device with both counts
     * as CONTROL_HUB. Having neither, or a failed fetch, gives null, which getDevices drops.
     */
    private AdbDeviceType toAdbDeviceType(IDevice device) {
        PropertyFetcher propertyGetter = new PropertyFetcher(device);
        try {
            String manufacturer = propertyGetter.getProperty("ro.product.manufacturer").get();
            if (!"REV Robotics".equals(manufacturer)) {
                return AdbDeviceType.ANDROID_PHONE;
            } else if (propertyGetter.getProperty("persist.ftcandroid.serialasusb").get() != null) {
                return AdbDeviceType.CONTROL_HUB;
            } else if (propertyGetter.getProperty("persist.rds").get() != null) {
                return AdbDeviceType.DRIVER_HUB;
            } else {
                return null;
            }
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }

    /**
     * Blocks on the property future; an interrupt or a failed fetch yields null instead of an
     * exception.
     */
    private String getPropertyOrNull(IDevice device, String propertyName) {
        PropertyFetcher collector = new PropertyFetcher(device);
        try {
            return collector.getProperty(propertyName)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }

}
