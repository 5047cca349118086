package com.revrobotics.revui.app.ftc;

import static io.restassured.RestAssured.given;

import com.revrobotics.revui.app.LeaderSession;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.*;

import com.revrobotics.adb.support.AdbBinary;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.ExecutableAdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.HostHolder;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.stubs.canbus.SimulatedCanBridge;
import com.revrobotics.stubs.controlhub.StandInControlHub;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class BackupRestoreControllerTest {

    /**
     * Claimed before every test and released after it, so no test depends on leader state left by
     * another.
     */
    @BeforeEach
    void claimLeader() {
        LeaderSession.claim();
    }

    @AfterEach
    void releaseLeader() {
        LeaderSession.release();
    }

    @Inject
    DeviceDaemon deviceDaemon;
    @Inject
    AdbManager adbManager;

    @Test
    void latestBackupIsReadFromTheBackupFolder() throws Exception {
        Path folder = DirectoryManager.getBackupDirectory();
        given().get("/v1/ftc/backup/folder/path").then().statusCode(200).body(equalTo(folder.toString()));
        // Empties the folder so the latest-backup endpoints have nothing to pick; the try block
        // closes the stream from Files.list.
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.toList()) {
                Files.delete(file);
            }
        }
        // With no files, each of the three latest-backup endpoints answers 404.
        for (String endpoint : new String[] {"path", "contents", "timestamp"}) {
            given().get("/v1/ftc/backup/latest/" + endpoint).then().statusCode(404);
        }

        Path older = Files.writeString(folder.resolve("older.zip"), "old");
        Path newer = Files.writeString(folder.resolve("newer.zip"), "new");
        // Times 60000 ms apart decide which file is latest; by name, older.zip would sort after
        // newer.zip, so only the modification time selects newer.zip.
        Files.setLastModifiedTime(older, FileTime.fromMillis(1_700_000_000_000L));
        Files.setLastModifiedTime(newer, FileTime.fromMillis(1_700_000_060_000L));
        given().get("/v1/ftc/backup/latest/path").then().statusCode(200).body(equalTo(newer.toString()));
        // Contents come back as the Base64 of the file's bytes, here the three bytes of "new".
        given().get("/v1/ftc/backup/latest/contents").then().statusCode(200)
                .body(equalTo(Base64.getEncoder().encodeToString("new".getBytes())));
        // The timestamp is the modification time in epoch milliseconds, as decimal text.
        given().get("/v1/ftc/backup/latest/timestamp").then().statusCode(200).body(equalTo("1700000060000"));
    }

    @Test
    void descriptorsOfNoControlHubAreRefused(@TempDir Path temp) throws Exception {
        // An empty file serves as the upload, since every request here is refused on its
        // descriptor.
        Path zip = Files.writeString(temp.resolve("backup.zip"), "");
        String canBus = CanBridgeController.encodeDescriptor(SimulatedCanBridge.BUS);
        // Waits up to 40 × 250 ms, 10 s, for the device daemon to list the simulated CAN bridge,
        // so its descriptor names a known device that is not a Control Hub.
        for (int i = 0; i < 40 && deviceDaemon.getDeviceManager().getDeviceTree(SimulatedCanBridge.BUS) == null; i++) {
            Thread.sleep(250);
        }
        // An unknown descriptor gets 404 and the known CAN bridge gets 400, from each of backup,
        // restore and forward.
        for (var refusal : Map.of(CanBridgeController.encodeDescriptor("no-such-hub"), 404, canBus, 400).entrySet()) {
            String descriptor = refusal.getKey();
            int status = refusal.getValue();
            given().queryParam("descriptor", descriptor).queryParam("backupRoot", temp.toString())
                    .queryParam("deviceName", "hub").post("/v1/ftc/backup").then().statusCode(status);
            given().multiPart("descriptor", descriptor).multiPart("file", zip.toFile())
                    .post("/v1/ftc/backup/restore").then().statusCode(status);
            given().contentType("text/plain").body(descriptor).post("/v1/ftc/control-hub/forward")
                    .then().statusCode(status);
        }
    }

    /** Through Debian's adb server to stubs/controlhub's stand-in Control Hub. */
    @Test
    void backsUpAndRestoresAControlHub(@TempDir Path storage, @TempDir Path backups) throws Exception {
        // Skips rather than fails where no adb binary is executable.
        Assumptions.assumeTrue(Files.isExecutable(AdbBinary.getAdbPath()), "adb is not installed");
        Path first = storage.resolve("sdcard/FIRST");
        Files.createDirectories(first.resolve("blocks"));
        Files.writeString(first.resolve("robot.xml"), "<Robot/>");
        Files.writeString(first.resolve("blocks/Drive Forward.blk"), "<xml/>");
        try (var hub = new StandInControlHub(0, storage)) {
            // The serial is the hub's loopback TCP address, the form adb connect takes.
            String serial = "127.0.0.1:" + hub.port();
            String descriptor = CanBridgeController.encodeDescriptor(serial);
            adbManager.connect(serial);
            try {
                // Polls up to 40 × 500 ms, 20 s, until the daemon has a device tree for the new
                // serial.
                for (int i = 0; i < 40 && deviceDaemon.getDeviceManager().getDeviceTree(serial) == null; i++) {
                    Thread.sleep(500);
                }
                assertEquals(RecognizedDevice.CONTROL_HUB, deviceDaemon.getDeviceManager().getDeviceTree(serial).root().type());
                // Forward answers with the active host it set up for the serial, which must be a
                // localhost port.
                given().contentType("text/plain").body(descriptor).post("/v1/ftc/control-hub/forward")
                        .then().statusCode(200).body(equalTo(HostHolder.getActiveHost(serial)));
                assertTrue(HostHolder.getActiveHost(serial).startsWith("localhost:"));

                // A 204 backup writes one zip into the empty backups folder, and its name starts
                // with the device name and a dash.
                given().queryParam("descriptor", descriptor).queryParam("backupRoot", backups.toString())
                        .queryParam("deviceName", "TeamHub").post("/v1/ftc/backup").then().statusCode(204);
                Path zip;
                try (Stream<Path> files = Files.list(backups)) {
                    zip = files.findFirst().orElseThrow();
                }
                assertTrue(zip.getFileName().toString().startsWith("TeamHub-"));
                // Maps each zip entry name to its uncompressed size; 8 and 6 are the byte lengths
                // written above, and entry names carry no leading slash.
                Map<String, Long> entries = new HashMap<>();
                try (var zipFile = new ZipFile(zip.toFile())) {
                    zipFile.stream().forEach(entry -> entries.put(entry.getName(), entry.getSize()));
                }
                assertEquals(Map.of("sdcard/FIRST/robot.xml", 8L, "sdcard/FIRST/blocks/Drive Forward.blk", 6L), entries);
                // The paths pulled are the Control Hub's own, not shell-escaped.
                var hubDevice = adbManager.getDevices().stream().filter(d -> d.serialNumber().equals(serial)).findFirst().orElseThrow().device();
                assertEquals(List.of("/sdcard/FIRST/blocks/Drive Forward.blk"), adbManager.pullFolder(hubDevice,
                        ExecutableAdbManager.getFolder(hubDevice, "/sdcard/FIRST/blocks"), storage.resolve("pulled"), List.of(), false, 0));

                // Changes one file and deletes the other, so a passing restore must both overwrite
                // and recreate.
                Files.writeString(first.resolve("robot.xml"), "changed");
                Files.delete(first.resolve("blocks/Drive Forward.blk"));
                given().multiPart("descriptor", descriptor).multiPart("file", zip.toFile())
                        .post("/v1/ftc/backup/restore").then().statusCode(204);
                assertEquals("<Robot/>", Files.readString(first.resolve("robot.xml")));
                assertEquals("<xml/>", Files.readString(first.resolve("blocks/Drive Forward.blk")));

                // A zip without the Control Hub's folders restores nothing: a failure.
                Path empty = backups.resolve("empty.zip");
                new ZipOutputStream(Files.newOutputStream(empty)).close();
                given().multiPart("descriptor", descriptor).multiPart("file", empty.toFile())
                        .post("/v1/ftc/backup/restore").then().statusCode(500);
            } finally {
                // Runs in finally so a failed assertion still leaves adb without the device, then
                // waits up to 20 × 500 ms, 10 s, for it to leave the device list.
                new ProcessBuilder(AdbBinary.getAdbPath().toString(), "disconnect", serial).start().waitFor();
                for (int i = 0; i < 20 && adbManager.getDevices().stream().anyMatch(d -> d.serialNumber().equals(serial)); i++) {
                    Thread.sleep(500);
                }
            }
        }
    }
}
