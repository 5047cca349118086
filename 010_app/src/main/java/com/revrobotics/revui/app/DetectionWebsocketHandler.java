package com.revrobotics.revui.app;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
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
import org.springframework.web.socket.WebSocketMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.handler.TextWebSocketHandler;

@Component
public class DetectionWebsocketHandler extends TextWebSocketHandler {
    private final Logger logger = Logger.getLogger(DetectionWebsocketHandler.class.getName());

    private static final ObjectMapper mapper = new ObjectMapper();
    /**
     * Keyed by WebSocket session id; this is a plain HashMap, so it is written from both the open
     * and the close handlers.
     */
    private final Map<String, Detector.ScanCallback> callbacks = new HashMap<>();

    @Autowired
    DeviceDaemon deviceDaemon;
    private final AtomicReference<List<DeviceTree>> currentDeviceTreeState = new AtomicReference<>(List.of());

    @Override
    public void afterConnectionEstablished(WebSocketSession session) {
        // Each session registers its own scan callback, and it stays registered until
        // afterConnectionClosed removes it by session id.
        Detector.ScanCallback callback = deviceDaemon.getDetector().addScanCallback((devices, added, removed, changed) -> {
            currentDeviceTreeState.set(devices);
            logger.info("Sending updated device tree");
            sendDeviceTree(session, devices);
        });
        callbacks.put(session.getId(), callback);

        // Resend the current device tree every second while the session is open
        Thread t = new Thread(() -> {
            while (session.isOpen()) {
                try {
                    sendDeviceTree(session, currentDeviceTreeState.get());
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // The websocket interface will close the while loop. Everything is fine and theres nothing to do.
                    logger.finest("Websocket for detection disconnected");
                }
            }
        });

        // Daemon, so a thread still polling an open session never keeps the JVM alive at shutdown.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Serialisation and send failures are printed and dropped, so one bad frame never stops the
     * resend loop or the scan callback.
     */
    private static void sendDeviceTree(WebSocketSession session, List<DeviceTree> devices) {
        try {
            var encoded = devices.stream().map(DetectionWebsocketHandler::encodeDeviceTree).toList();
            var text = mapper.writeValueAsString(encoded);
            sendWebsocketTextMessage(session, text);
        } catch (JsonProcessingException e) {
            System.err.println("Error while serializing devices:\n" + e.getMessage());
        } catch (IOException e) {
            System.err.println("Error while sending websocket:\n" + e.getMessage());
        }
    }

    private static void sendWebsocketTextMessage(WebSocketSession session, String text) throws IOException {
        // The scan callback and the resend thread can both send on one session; locking on the
        // session keeps their writes from overlapping.
        synchronized (session) {
            if (session.isOpen()) {
                session.sendMessage(new TextMessage(text));
            }
        }
    }

    @Override
    public void afterConnectionClosed(WebSocketSession session, CloseStatus status) throws Exception {
        super.afterConnectionClosed(session, status);

        Detector.ScanCallback callback = callbacks.remove(session.getId());
        if (callback != null) {
            deviceDaemon.getDetector().removeCallback(callback);
        }
    }

    /**
     * The root, the children and the bridge descriptor are all re-encoded into their external
     * string form before the tree is serialised.
     */
    private static DeviceTree encodeDeviceTree(DeviceTree tree) {
        var children = tree.children().stream().map(REVDevicesController::encodeDescriptorForDevice).toList();
        var root = REVDevicesController.encodeDescriptorForDevice(tree.root());
        return new DeviceTree(root, CanBridgeController.encodeDescriptor(tree.descriptor()), children);
    }
}
