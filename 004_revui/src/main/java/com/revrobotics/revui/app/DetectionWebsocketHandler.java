package com.revrobotics.revui.app;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.canbridge.CanBridgeCallback;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revui.app.devices.REVDevicesController;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.handler.TextWebSocketHandler;

@Component
public class DetectionWebsocketHandler extends TextWebSocketHandler
{
    private final Logger logger = Logger.getLogger(DetectionWebsocketHandler.class.getName());
    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * Keyed by session id; both maps are plain HashMaps, filled on connect and emptied on close.
     */
    private final Map<String, List<Detector.ScanCallback>> callbacks = new HashMap<>();
    private final Map<String, CanBridgeCallback> canBridgeCallbacks = new HashMap<>();
    /**
     * Static, so the loading flag is shared by all sessions: one session's loading state pauses
     * the periodic resend for every session.
     */
    private static boolean isLoading = false;


    @Autowired
    DeviceDaemon deviceDaemon;

    /**
     * Last fully initialized tree, starting empty, so a new session receives an empty list until
     * the first scan completes.
     */
    private final AtomicReference<List<DeviceTree>> currentDeviceTreeState = new AtomicReference<>(List.of());


    @Override
    public void afterConnectionEstablished(WebSocketSession session)
    {
        var loadingCallback = deviceDaemon.getDetector()
                .addScanCallback(Detector.DetectorStage.DEVICES_DETECTED,
                        (devicesState, added, removed, changed) -> {
                            // Loading is announced only when the detected set is non-empty.
                            if (!devicesState.isEmpty()) {
                                sendLoadingState(session, true);
                            }
                        });

        var callback = deviceDaemon.getDetector()
                .addScanCallback(Detector.DetectorStage.FULLY_INITIALIZED,

                        (devicesState, added, removed, changed) -> {

                            // Copied so the stored snapshot does not change if the detector
                            // mutates its list later.
                            var devices = List.copyOf(devicesState);
                            currentDeviceTreeState.set(devices);

                            logger.info("Sending updated device tree");

                            sendDeviceTree(session, devices);
                            sendLoadingState(session, false);
                        });

        var canBridgeCallback = deviceDaemon.getDetector().addCanBridgeCallback(new CanBridgeCallback()
        {

            public void onBridgeOpen()
            {
                sendLoadingState(session, true);
            }

            public void onBridgeClose()
            {
                sendLoadingState(session, false);
            }
        });

        callbacks.put(session.getId(), List.of(callback, loadingCallback));
        canBridgeCallbacks.put(session.getId(), canBridgeCallback);

        // Resends the latest tree every second while the session is open; an interrupt is logged
        // and the loop continues until the session closes.
        var t = new Thread(() -> {
            while (session.isOpen()) {
                try {
                    if (!isLoading) {
                        sendDeviceTree(session, currentDeviceTreeState.get());
                    }
                    Thread.sleep(1_000);
                } catch (InterruptedException e) {
                    logger.finest("Websocket for detection disconnected");
                }
            }
        });
        // Daemon thread, so it never keeps the JVM alive at shutdown.
        t.setDaemon(true);
        t.start();
    }

    private static void sendDeviceTree(WebSocketSession session, List<DeviceTree> devices)
    {
        try {
            var encoded = devices.stream()
                    .map(DetectionWebsocketHandler::encodeDeviceTree)
                    .toList();
            var text = mapper.writeValueAsString(encoded);
            sendWebsocketTextMessage(session, text);
        } catch (JsonProcessingException e) {
            System.err.println("Error while serializing devices:\n" + e.getMessage());
        } catch (IOException e) {
            System.err.println("Error while sending websocket:\n" + e.getMessage());
        }
    }

    private static void sendLoadingState(WebSocketSession session, boolean isLoading)
    {
        try {
            // Set before sending, so the flag changes even if the send fails.
            DetectionWebsocketHandler.isLoading = isLoading;
            var text = "{\"loading\": " + isLoading + "}";
            sendWebsocketTextMessage(session, text);
        } catch (IOException e) {
            System.err.println("Error while sending websocket:\n" + e.getMessage());
        }
    }

    private static void sendWebsocketTextMessage(
            WebSocketSession session, String text) throws IOException
    {
        // Locks on the session because the scan callbacks, bridge callbacks and resend thread may
        // send concurrently, and a WebSocket session does not accept overlapping sends.
        synchronized (session) {
            // Sends after close are dropped silently instead of raising.
            if (session.isOpen()) {
                session.sendMessage(new TextMessage(text));
            }
        }
    }


    @Override
    public void afterConnectionClosed(WebSocketSession session, CloseStatus status) throws Exception
    {
        super.afterConnectionClosed(session, status);
        // A missing entry is tolerated, so closing an unregistered session does nothing.
        var sessionCallbacks = callbacks.remove(session.getId());
        if (sessionCallbacks != null) {
            for (var callback : sessionCallbacks) {
                deviceDaemon.getDetector().removeCallback(callback);
            }
        }

        var canBridgeCallback = canBridgeCallbacks.remove(session.getId());
        if (canBridgeCallback != null) {
            deviceDaemon.getDetector().removeCanBridgeCallback(canBridgeCallback);
        }
    }

    /**
     * Re-encodes root and children and pairs the encoded descriptor with the raw one before
     * serialization.
     */
    private static DeviceTree encodeDeviceTree(DeviceTree tree)
    {
        List<FRCCanDevice> children = tree.children()
                .stream()
                .map(REVDevicesController::encodeDescriptorForDevice)
                .toList();

        var root = REVDevicesController.encodeDescriptorForDevice(tree.root());

        return new DeviceTree(
                root,
                CanBridgeController.encodeDescriptor(tree.descriptor()),
                tree.descriptor(),
                children
        );
    }
}
