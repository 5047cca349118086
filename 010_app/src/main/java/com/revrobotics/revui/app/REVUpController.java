package com.revrobotics.revui.app;

import com.revrobotics.bootloader.REVUpBootloader;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.dfu.DFUFile;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotFoundException;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotReadyException;
import com.revrobotics.revui.app.exceptions.IllegalDFUFileException;
import com.revrobotics.revui.app.exceptions.REVUpOnlySupportsOneUUIDException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;

import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@CrossOrigin(origins = "http://localhost:3000")
@RestController
@RequestMapping("/v1/bus/{descriptor}/revup/update/can")
public class REVUpController {
    @Autowired
    DeviceDaemon deviceDaemon;

    /**
     * Order matters to no code here; the values are reported through getStatus, mixing
     * session-local states with mapped bootloader states.
     */
    public enum SessionUpdateStatus {
        FAILED,
        READY_TO_FLASH,
        READY_FOR_UPLOAD,
        UPLOADING,
        ENTERING_BOOTLOADER,
        INITIALIZING,
        FLASHING,
        EXITING_BOOTLOADER,
        COMPLETED;

        public static SessionUpdateStatus fromBootloaderStatus(REVUpBootloader.REVUpUpdateStatus status) {
            return switch (status) {
                case ENTERING_BOOTLOADER -> ENTERING_BOOTLOADER;
                case INITIALIZING -> INITIALIZING;
                case SENDING_BINARY -> FLASHING;
                case EXITING_BOOTLOADER -> EXITING_BOOTLOADER;
                case DONE -> COMPLETED;
                default -> FAILED;
            };
        }
    }

    public record SessionStatusResult(
        SessionUpdateStatus status,
        int percentage
    ) {}

    private final Map<Integer, UpdateSession> sessionMap = new ConcurrentHashMap<>();
    private final AtomicInteger sessionKey = new AtomicInteger(0);

    @PostMapping("/")
    public int createSession(@PathVariable String descriptor, @RequestBody UUID[] uuids) {
        // Each session flashes exactly one device, so any other array length is rejected.
        if (uuids.length != 1) {
            throw new REVUpOnlySupportsOneUUIDException();
        }

        final var decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        // The device is looked up before the bridge is borrowed; the session keeps the bridge and
        // bus it is handed for later flashing.
        final var device = deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, uuids[0]);

        return deviceDaemon.doWithRawCanBridge(decodedDescriptor, (bridge, bus) -> {
            var session = createSession(bridge, bus, device);
            return session.id();
        });
    }

    @ApiResponses(value = {
        @ApiResponse(responseCode = "200", description = "Firmware uploaded successfully"),
        @ApiResponse(responseCode = "404", description = "Error: Session not found (sessionId does not exist)"),
        @ApiResponse(responseCode = "500", description = "Error: Failed to upload firmware file")
    })
    @PostMapping(path="/{sessionId}/upload", consumes="multipart/form-data")
    public void uploadFirmware(
        @PathVariable int sessionId,
        @RequestPart("file") MultipartFile file) {
        UpdateSession session = sessionMap.get(sessionId);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(sessionId);
        }

        // Only a session still waiting for its file may receive one; a second upload after
        // READY_TO_FLASH is refused.
        if (session.getStatus() != SessionUpdateStatus.READY_FOR_UPLOAD) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }
        // The status is set before parsing, so a bad file leaves the session in UPLOADING and
        // further uploads are refused.
        session.status.set(SessionUpdateStatus.UPLOADING);
        final DFUFile dfu;

        try {
            dfu = new DFUFile(file.getInputStream());
        } catch (IOException e) {
            throw new IllegalDFUFileException();
        }

        // Only the first image is read, and within it only the element loaded at address
        // 0x0800B000.
        var image = dfu.images().getFirst();

        var elementOrNot = image.elements().stream().filter(e -> e.address() == 0x0800B000).findFirst();

        if (elementOrNot.isEmpty()) {
            throw new IllegalDFUFileException();
        }

        var element = elementOrNot.get();
        session.setFileData(element.data());
    }

    @PostMapping("/{sessionId}/start")
    public void flashFirmware(@PathVariable int sessionId) {
        UpdateSession session = sessionMap.get(sessionId);

        if (session == null) {
            throw new CANUpdateSessionNotFoundException(sessionId);
        }

        // A session that has finished cannot be flashed again, but any other state that has file
        // data can be.
        if (session.getStatus() == SessionUpdateStatus.COMPLETED) {
            throw new CANUpdateSessionNotReadyException(sessionId, SessionUpdateStatus.COMPLETED);
        }

        if (session.getFileData() == null) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }

        var bootloader = session.bootloader;

        // Start flashing on its own thread.
        var t = new Thread(() -> {
            bootloader.startFlashingApp(session.device.id(), new ByteArrayInputStream(session.getFileData()), 20);
            // COMPLETED is set whenever startFlashingApp returns, whatever the outcome.
            session.status.set(SessionUpdateStatus.COMPLETED);
        }, "REVUp Flashing Thread");
        t.start();
    }

    @GetMapping("/{id}")
    public REVUpController.SessionStatusResult getSessionStatus(@PathVariable int id) {
        UpdateSession session = sessionMap.get(id);

        if (session == null) {
            throw new CANUpdateSessionNotFoundException(id);
        }

        return new SessionStatusResult(session.getStatus(), session.getPercentage());
    }

    @DeleteMapping("/{id}")
    public void deleteSession(@PathVariable int id) {
        UpdateSession session = sessionMap.get(id);

        if (session == null) {
            throw new CANUpdateSessionNotFoundException(id);
        }

        // Removal does not stop a flashing thread already running for this session.
        sessionMap.remove(id);
    }

    /**
     * Status comes from the bootloader whenever it is not IDLE; otherwise it comes from the
     * session's own status.
     */
    private static final class UpdateSession {
        private final REVUpBootloader bootloader;
        private final int id;
        private final FRCCanDevice device;
        /**
         * Null until a valid upload; a non-null value is what flashFirmware requires before it
         * will start.
         */
        private byte[] fileData;
        private final AtomicReference<SessionUpdateStatus> status = new AtomicReference<>(SessionUpdateStatus.READY_FOR_UPLOAD);

        private UpdateSession(
                REVUpBootloader bootloader,
                int id,
                FRCCanDevice device
        ) {
            this.bootloader = bootloader;
            this.id = id;
            this.device = device;
        }

        /**
         * While the bootloader is idle, the session's own status (upload progress) is shown; once
         * it runs, the bootloader's state takes over.
         */
        SessionUpdateStatus getStatus() {
            var bootloaderStatus = bootloader.getStatus();
            if (bootloaderStatus == REVUpBootloader.REVUpUpdateStatus.IDLE) {
                return status.get();
            }
            return SessionUpdateStatus.fromBootloaderStatus(bootloaderStatus);
        }

        int getPercentage() {
            return bootloader.getPercentage();
        }

        public REVUpBootloader bootloader() {
            return bootloader;
        }

        public int id() {
            return id;
        }

        public FRCCanDevice device() {
            return device;
        }

        void setFileData(byte[] fileData) {
            this.fileData = fileData;
            status.set(SessionUpdateStatus.READY_TO_FLASH);
        }

        byte[] getFileData() {
            return fileData;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj == null || obj.getClass() != this.getClass()) return false;
            var that = (UpdateSession) obj;
            return Objects.equals(this.bootloader, that.bootloader) &&
                this.id == that.id &&
                Objects.equals(this.device, that.device);
        }

        @Override
        public int hashCode() {
            return Objects.hash(bootloader, id, device);
        }

        @Override
        public String toString() {
            return "UpdateSession[" +
                "bootloader=" + bootloader + ", " +
                "id=" + id + ", " +
                "device=" + device + ']';
        }
    }

    private UpdateSession createSession(CanBridge bridge, CanBus bus, FRCCanDevice device) {
        // Ids start at 0 and only grow; deleted ids are never reused.
        final int newId = sessionKey.getAndIncrement();
        int deviceType = getDeviceTypeFromRecognizedDevice(device.type());
        REVUpBootloader bootloader = new REVUpBootloader(bridge, bus, deviceType);
        UpdateSession session = new UpdateSession(
                bootloader,
                newId,
                device
        );
        sessionMap.put(session.id(), session);
        return session;
    }

    /**
     * Only Servo Hub, PH and PDH map to a bootloader type; any other device is rejected before a
     * session is stored.
     */
    private static int getDeviceTypeFromRecognizedDevice(RecognizedDevice type) {
        return switch (type) {
            case SERVO_HUB -> 12;
            case PH -> 9;
            case PDH -> 8;
            default -> throw new WrongDeviceTypeException();
        };
    }
}
