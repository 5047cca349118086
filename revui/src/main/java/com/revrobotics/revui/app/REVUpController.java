/*
 * Runs firmware updates for one CAN device at a time through the REVUp bootloader, organised as
 * numbered sessions. A client creates a session for a device on a bus, uploads a DFU file to it,
 * starts the flash, polls status and percentage, and finally deletes the session. Sessions sit in
 * a concurrent map keyed by an incrementing counter, and each session owns its own bootloader. The
 * status a client sees is the bootloader's live phase whenever the bootloader is not IDLE, and
 * otherwise the status stored in the session. The calls must run in order: create, then upload
 * (READY_FOR_UPLOAD to READY_TO_FLASH), then start; flashing runs on its own thread so the start
 * request returns at once.
 */
package com.revrobotics.revui.app;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.dfu.DFUFile;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotFoundException;
import com.revrobotics.revui.app.exceptions.CANUpdateSessionNotReadyException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.IllegalDFUFileException;
import com.revrobotics.revui.app.exceptions.REVUpOnlySupportsOneUUIDException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revup.REVUpBootloader;

import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.multipart.FileUpload;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("RestControllerStyle")
@RestController
@RequestMapping("/v1/bus/{descriptor}/revup/update/can")
public class REVUpController {
    /**
     * Supplies both the device lookup by descriptor and UUID and the raw CAN bridge access that
     * every bootloader here is built on.
     */
    @Autowired
    DeviceDaemon deviceDaemon;

    /**
     * Requests can arrive on several threads, so the map must tolerate concurrent puts, gets and
     * removes.
     */
    private final Map<Integer, UpdateSession> sessionMap = new ConcurrentHashMap<>();
    /**
     * getAndIncrement hands out 0 to the first session, 1 to the next, and so on; ids are not
     * reused after a session is deleted.
     */
    private final AtomicInteger sessionKey = new AtomicInteger(0);

    @SuppressWarnings("resource")
    @GetMapping("/{uuid}/version")
    public REVUpBootloader.REVUpVersion getBootloaderVersion(
            @PathVariable String descriptor,
            @PathVariable UUID uuid) {
        // Lookup and bridge access below both use the decoded descriptor, not the raw path
        // segment.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        // This bootloader serves only this one version query and is not stored in any session; an
        // unsupported device type throws before it is built.
        REVUpBootloader bootloader = deviceDaemon.doWithRawCanBridge(descriptor, (canBridge, canBus) -> 
            new REVUpBootloader(canBridge, canBus, getDeviceTypeFromRecognizedDevice(device.type()), List.of(device.id()))
        );
        return bootloader.getBootloaderVersion(device.id(), 5, 200);
    }

    /**
     * uuids must hold exactly one entry. isUpdatingApp picks both which DFU element is flashed and
     * whether the app or the bootloader is written.
     */
    public record SessionCreationArgs(UUID[] uuids, boolean isUpdatingApp) {}

    @PostMapping("/")
    public int createSession(
            @PathVariable String descriptor,
            @RequestBody SessionCreationArgs args
    ) {
        // An empty array and an array of two are both rejected here, before any device lookup.
        if (args.uuids.length != 1) {
            throw new REVUpOnlySupportsOneUUIDException();
        }
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(descriptor, args.uuids[0]);
        if (device == null) {
            throw new DeviceNotPresentException(args.uuids[0]);
        }
        // The session is built inside the bridge callback so its bootloader is bound to this bus's
        // bridge; only the new session id goes back to the client.
        return deviceDaemon.doWithRawCanBridge(descriptor, (canBridge, canBus) -> {
            var session = createSession(canBridge, canBus, device, args.isUpdatingApp);
            return session.id();
        });
    }

    @ApiResponses(value = { 
        @ApiResponse(responseCode = "200", description = "Firmware uploaded successfully"), 
        @ApiResponse(responseCode = "404", description = "Error: Session not found (sessionId does not exist)"), 
        @ApiResponse(responseCode = "500", description = "Error: Failed to upload firmware file")
    })
    @PostMapping(path = "/{sessionId}/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public void uploadFirmware(@PathVariable int sessionId, @RestForm("file") FileUpload file) {
        UpdateSession session = sessionMap.get(sessionId);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(sessionId);
        } else if (session.getStatus() != SessionUpdateStatus.READY_FOR_UPLOAD) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }
        // Moving out of READY_FOR_UPLOAD makes a second upload to the same session fail the check
        // above while this one is parsed.
        session.status.set(SessionUpdateStatus.UPLOADING);
        DFUFile dfu;
        try {
            dfu = new DFUFile(Files.newInputStream(file.uploadedFile()));
        } catch (IOException e) {
            throw new IllegalDFUFileException();
        }
        // Only the first image is read, and it needs at least three elements because the app data
        // comes from index 2.
        var image = dfu.images().getFirst();
        if (image.elements().size() < 3) {
            throw new IllegalDFUFileException();
        }
        // Example: with isUpdatingApp true, element 2's data is stored; with false, element 0's.
        // Element 1 is never read.
        final int index = session.isUpdatingApp ? 2 : 0;
        var element = image.elements().get(index);
        // Storing the data also moves the session to READY_TO_FLASH, which is what flashFirmware
        // requires.
        session.setFileData(element.data());
    }

    @PostMapping("/{sessionId}/start")
    public void flashFirmware(@PathVariable int sessionId) {
        UpdateSession session = sessionMap.get(sessionId);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(sessionId);
        } else if (session.getStatus() == SessionUpdateStatus.COMPLETED) {
            throw new CANUpdateSessionNotReadyException(sessionId, SessionUpdateStatus.COMPLETED);
        }
        if (session.getFileData() == null) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }
        // Only one flash runs at a time: the session leaves READY_TO_FLASH until it ends.
        if (!session.status.compareAndSet(SessionUpdateStatus.READY_TO_FLASH, SessionUpdateStatus.ENTERING_BOOTLOADER)) {
            throw new CANUpdateSessionNotReadyException(sessionId, session.getStatus());
        }
        var bootloader = session.bootloader;
        // The thread captures session and bootloader directly, so it keeps working even if the
        // session is later removed from the map.
        Thread t = new Thread(() -> {
            bootloader.enterBootloaderForAllDevices();
            if (session.isUpdatingApp) {
                bootloader.startFlashingApp(new ByteArrayInputStream(session.getFileData()), 5);
            } else {
                bootloader.startFlashingBootloader(new ByteArrayInputStream(session.getFileData()), 5);
            }
            // Set only after the flash call returns, which shows up while the bootloader reports
            // IDLE. After a failed step the upload can be flashed again.
            session.status.set(bootloader.getStatus() == REVUpBootloader.REVUpUpdateStatus.DONE
                    ? SessionUpdateStatus.COMPLETED : SessionUpdateStatus.READY_TO_FLASH);
        }, "REVUp Flashing Thread");
        // Returns without waiting; clients follow progress through getSessionStatus.
        t.start();
    }

    /**
     * percentage comes straight from the session's bootloader.
     */
    public record SessionStatusResult(SessionUpdateStatus status, int percentage) {}

    @GetMapping("/{id}")
    public SessionStatusResult getSessionStatus(@PathVariable int id) {
        UpdateSession session = sessionMap.get(id);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(id);
        }
        return new SessionStatusResult(session.getStatus(), session.getPercentage());
    }

    @DeleteMapping("/{id}")
    public void deleteSession(@PathVariable int id) {
        // Removal only drops the map entry; a flash already running carries on with its own
        // references.
        UpdateSession session = sessionMap.get(id);
        if (session == null) {
            throw new CANUpdateSessionNotFoundException(id);
        }
        sessionMap.remove(id);
    }

    private UpdateSession createSession(CanBridge canBridge, CanBus canBus, FRCCanDevice device, boolean isUpdatingApp) {
        // The id is taken before the device type is mapped, so an unsupported device still
        // advances the counter without creating a session.
        int newId = sessionKey.getAndIncrement();
        int deviceType = getDeviceTypeFromRecognizedDevice(device.type());
        // The bootloader is given a single-element list holding only this device's CAN id.
        var bootloader = new REVUpBootloader(canBridge, canBus, deviceType, List.of(device.id()));
        final UpdateSession sesh = new UpdateSession(bootloader, newId, device, isUpdatingApp);
        sessionMap.put(sesh.id(), sesh);
        return sesh;
    }

    // Maps a recognized device to the REVUp bootloader's numeric device type
    private static int getDeviceTypeFromRecognizedDevice(RecognizedDevice type) {
        // Example: a PDH maps to 8 and a PH to 9; any type without a case here is rejected with
        // WrongDeviceTypeException.
        return switch (type) {
            case A301 -> 2;
            case MAXSPLINE_ENCODER -> 7;
            case SERVO_HUB -> 12;
            case PDH -> 8;
            case PH -> 9;
            default -> throw new WrongDeviceTypeException();
        };
    }

    /**
     * Values up to ENTERING_BOOTLOADER are set by this controller itself; INITIALIZING through
     * COMPLETED are mostly translated from the bootloader's own phases.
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
            // Any bootloader status without a case here, including IDLE if it were passed in, maps
            // to FAILED.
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

    /**
     * Binds one bootloader to one device and carries the uploaded data and the stored status
     * between the upload, start and status requests.
     */
    private static final class UpdateSession {
        private final REVUpBootloader bootloader;
        private final int id;
        private final FRCCanDevice device;
        /**
         * Read by the controller to choose the DFU element and the flash call.
         */
        public boolean isUpdatingApp;
        /**
         * Stays null until an upload succeeds; flashFirmware checks for this.
         */
        private byte[] fileData;
        /**
         * Starts at READY_FOR_UPLOAD. Atomic because the flashing thread writes it while request
         * threads read it and flashFirmware compares and sets it.
         */
        private final AtomicReference<SessionUpdateStatus> status = new AtomicReference<>(SessionUpdateStatus.READY_FOR_UPLOAD);

        private UpdateSession(REVUpBootloader bootloader, int id, FRCCanDevice device, boolean isUpdatingApp) {
            this.bootloader = bootloader;
            this.id = id;
            this.device = device;
            this.isUpdatingApp = isUpdatingApp;
        }

        /**
         * Example: while the bootloader is sending the binary this returns FLASHING whatever is
         * stored; once it is back at IDLE, the stored value, such as COMPLETED set by the flashing
         * thread, shows instead.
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
            return this.fileData;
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

}
