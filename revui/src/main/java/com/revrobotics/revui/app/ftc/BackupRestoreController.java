/*
 * Serves REST endpoints under /v1/ftc/backup that back up a Control Hub's folders over ADB,
 * restore an uploaded archive onto it, and report on the newest file in the local backup folder.
 * Backup and restore requests decode the descriptor and then resolve it through getControlHub and
 * getAdbDevice before handing off to BackupManager or RestoreManager. Both managers share this
 * controller's AdbManager. The latest-path, latest-contents and latest-timestamp endpoints all use
 * getLatestBackupPath, so they pick the same file, the one with the newest modification time.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.DownloadController;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;
import com.revrobotics.revui.app.exceptions.NotRunningLocallyException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.files.DirectoryManager;

import io.smallrye.common.annotation.RunOnVirtualThread;
import io.vertx.core.http.HttpServerRequest;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.commons.codec.binary.Base64;
import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.RestHeader;
import org.jboss.resteasy.reactive.RestQuery;
import org.jspecify.annotations.NonNull;

/**
 * Each request runs on a virtual thread, so the blocking file and ADB work here does not tie up
 * the event loop.
 */
@RunOnVirtualThread
@Path("/v1/ftc/backup")
public class BackupRestoreController {
    private final AdbManager adbManager;
    private final DeviceDaemon deviceDaemon;
    /**
     * Both managers use the same AdbManager that getAdbDevice searches, so device lookup and
     * transfer draw on one device list.
     */
    private final BackupManager backupManager;
    private final RestoreManager restoreManager;

    public BackupRestoreController(DeviceDaemon deviceDaemon, AdbManager adbManager) {
        this.deviceDaemon = deviceDaemon;
        this.adbManager = adbManager;
        this.backupManager = new BackupManager(adbManager);
        this.restoreManager = new RestoreManager(adbManager);
    }

    /**
     * Gets the path to the REV Hardware Client backup folder.
     *
     * @return The backup folder path
     */
    @GET
    @Path("/folder/path")
    public String getBackupPath() {
        // DirectoryManager creates the folder if it is missing, so this path exists even before
        // the first backup.
        return DirectoryManager.getBackupDirectory().toString();
    }

    /**
     * Opens the REV Hardware Client backup folder in a file explorer.
     *
     */
    @POST
    @Path("/folder/open")
    public void  openFolder(@RestHeader("Host") String host, @Context HttpServerRequest request) {
        // Both the Host header and the actual peer must be local, because opening a desktop folder
        // only makes sense on the machine running the server. A Host header naming localhost is
        // not enough on its own.
        if((!host.contains("localhost") && !host.contains("127.0.0.1")) || !DownloadController.isLoopbackPeer(request)) {
            throw new NotRunningLocallyException();
        }

        String path = DirectoryManager.getBackupDirectory().toAbsolutePath().toString();
        // This does nothing on platforms without desktop support. An IOException from opening the
        // folder is rethrown as a RuntimeException.
        DirectoryManager.openUsingDesktop(path);
    }

    /**
     * Gets the path to the newest backup file.
     *
     * @return the latest backup file path
     */
    @GET
    @Path("/latest/path")
    public String getLatestBackupPathEndpoint() {
        // When the backup folder has no entries, this ends in a NotFoundException, which becomes a
        // 404 response.
        return getLatestBackupPath().toString();
    }

    /**
     * Gets the contents of the latest backup file.
     *
     * @return the latest backup file in base64 encoded format
     */
    @GET
    @Path("/latest/contents")
    public String getLatestBackupContentsEndpoint() {
        try {
            // The whole file is read into memory before encoding, so memory use grows with the
            // backup's size.
            byte[] contents = Files.readAllBytes(getLatestBackupPath());
            return Base64.encodeBase64String(contents);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets the latest timestamp for the latest backup.
     *
     * @return the latest timestamp
     */
    @GET
    @Path("/latest/timestamp")
    public long getLatestTimestamp() {
        try {
            // Returns milliseconds since the epoch for the same file the other latest endpoints
            // choose.
            return Files.getLastModifiedTime(getLatestBackupPath()).toMillis();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Backs up all the folders relevant to a REV Control Hub.
     *
     */
    @POST
    public void backupAllFolders(@RestQuery String descriptor, @RestQuery String backupRoot,
        @RestQuery String deviceName) {
        // The decoded descriptor serves both as the device-tree key and as the ADB serial number
        // matched in getAdbDevice.
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        AdbDevice phone = getControlHub(decodedDescriptor, adbManager);

        // backupRoot is used exactly as the caller gives it, not the managed backup folder. The
        // same deviceName fills both of the last two arguments.
        backupManager.backupRelevantFolders(phone, java.nio.file.Path.of(backupRoot), deviceName, deviceName);
    }

    /**
     * Restores all the folders relevant to a REV Control Hub.
     *
     */
    @Success
    @POST
    @Consumes({MediaType.MULTIPART_FORM_DATA})
    @Path("/restore")
    public void restoreAllFolders(@RestForm("descriptor") String descriptor, @RestForm("file") File backupFile) {
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        AdbDevice phone = getControlHub(decodedDescriptor, adbManager);

        java.nio.file.Path tempDir = DirectoryManager.getTempDirectory();
        // System.nanoTime in the name makes a clash between concurrent restores unlikely.
        java.nio.file.Path tempFile = tempDir.resolve("backup-" + System.nanoTime() + ".zip");

        try {
            // RestoreManager works on a .zip-named copy in the app's temp folder. REPLACE_EXISTING
            // covers a leftover file with the same name.
            Files.copy(backupFile.toPath(), tempFile, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("File to be restored: " + tempFile);
            boolean success = restoreManager.restoreFolder(phone, tempFile);
            // A false result is turned into an exception so the request fails instead of
            // completing normally.
            if(!success){
                throw new IllegalStateException("Failed to restore folder");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally{
            try {
               // This runs after success and failure alike. A failed delete is swallowed so it
               // cannot replace the restore's own exception.
               Files.deleteIfExists(tempFile);
            } catch (IOException ignored) {}
        }
    }

    /**
     * Checks in order that the descriptor names a known device tree, that its root has the
     * requested type, and that ADB lists a device with exactly that serial number. It returns the
     * first such device. An unknown descriptor or a missing ADB device throws
     * CanBusNotFoundException, and a wrong type throws WrongDeviceTypeException.
     */
    private @NonNull AdbDevice getAdbDevice(String descriptor, AdbManager adb, RecognizedDevice deviceType) {
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(descriptor);
        if(device == null) {
            throw new CanBusNotFoundException(descriptor);
        }
        if(device.root().type() != deviceType) {
            throw new WrongDeviceTypeException();
        }

        Optional<AdbDevice> phone = adb.getDevices().stream()
            .filter(adbDevice -> adbDevice.serialNumber().equals(descriptor))
            .findFirst();
        if(phone.isEmpty()) {
            throw new CanBusNotFoundException(descriptor);
        }
        return phone.get();
    }

    /**
     * Files.list is not recursive, but every direct entry, subdirectories included, is a
     * candidate. An entry whose time cannot be read ranks as oldest, so it is chosen only when no
     * readable entry wins.
     */
    private java.nio.file.Path getLatestBackupPath() {
        java.nio.file.Path folder = DirectoryManager.getBackupDirectory();
        try (Stream<java.nio.file.Path> files = Files.list(folder)) {
            Optional<java.nio.file.Path> newest = files
                .max(Comparator.comparing(file -> {
                    try {
                        return Files.getLastModifiedTime(file);
                    } catch (IOException e) {
                        // Return earliest possible time if file cannot be read
                        return FileTime.from(Instant.MIN);
                    }
                }));
            // An empty folder yields NotFoundException (404). A failure to list the folder becomes
            // a RuntimeException.
            return newest.orElseThrow(() -> new NotFoundException("No backup in " + folder));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixing the type to CONTROL_HUB makes both the backup and restore endpoints reject every
     * other kind of device.
     */
    private @NonNull AdbDevice getControlHub(String descriptor, AdbManager adb) {
        return getAdbDevice(descriptor, adb, RecognizedDevice.CONTROL_HUB);
    }
}
