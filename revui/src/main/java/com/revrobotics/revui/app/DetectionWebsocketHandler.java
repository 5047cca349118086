/*
 * Pushes device-detection results to websocket clients. On open, it registers two scan callbacks
 * and a CAN bridge callback with the daemon's detector, keyed by session id, and starts a
 * background thread that resends the latest tree every second unless loading is set. Detector
 * callbacks send loading flags and, once detection is fully initialized, store the new tree and
 * send it. Every send goes through one method that locks on the session. On close, the callbacks
 * are removed by session id, and the keep-alive thread stops once the session reports closed.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.canbridge.CanBridgeCallback;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revui.app.devices.REVDevicesController;

import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.jspecify.annotations.NonNull;

@WebSocket(path = "/v1/ws/detection")
public class DetectionWebsocketHandler {
  private final Logger logger = Logger.getLogger(DetectionWebsocketHandler.class.getName());
  /**
   * One shared mapper serves every session and thread; Jackson mappers can be shared for writing
   * once configured.
   */
  private static final ObjectMapper mapper = new ObjectMapper();
  /**
   * Keyed by session id, so removal on close finds exactly the callbacks that were registered for
   * that connection. Concurrent, since connections open and close on different threads.
   */
  private final Map<String, List<Detector.ScanCallback>> callbacks = new ConcurrentHashMap<>();
  /**
   * Keyed by session id like the scan callbacks, so close removes only this connection's bridge
   * listener.
   */
  private final Map<String, CanBridgeCallback> canBridgeCallbacks = new ConcurrentHashMap<>();

  /**
   * Static, so it is shared by every session: a loading state sent to one connection also pauses
   * keep-alive sends to all others. Volatile, since the keep-alive threads read what the detector
   * threads write.
   */
  private static volatile boolean isLoading = false;

  @Inject DeviceDaemon deviceDaemon;

  /**
   * Starts as an empty list, so before the first full detection the keep-alive thread sends "[]".
   */
  private final AtomicReference<List<DeviceTree>> currentDeviceTreeState =
      new AtomicReference<>(List.of());

  /**
   * On connection, send a devicetree to the connected websocket. After detection, the devicetree is
   * already serialized and sent to the websocket.
   *
   * @param session the websocket to send the message to
   */
  @OnOpen
  public void afterConnectionEstablished(WebSocketConnection session) {
    // Marks loading only when the detected list is non-empty. An empty scan leaves the flag alone,
    // so keep-alive sends keep running.
    var loadingCallback =
        deviceDaemon
            .getDetector()
            .addScanCallback(
                Detector.DetectorStage.DEVICES_DETECTED,
                (devices, added, removed, changed) -> {
                  if (!devices.isEmpty()) {
                    sendLoadingState(session, true);
                  }
                });

    var callback =
        deviceDaemon
            .getDetector()
            .addScanCallback(
                Detector.DetectorStage.FULLY_INITIALIZED,
                (devicesState, added, removed, changed) -> {
                  // A snapshot is taken so that later changes to the detector's collection can't
                  // alter what the keep-alive threads resend; List.copyOf throws if any element is
                  // null.
                  List<DeviceTree> devices = List.copyOf(devicesState);
                  this.currentDeviceTreeState.set(devices);
                  logger.info("Sending updated device tree");

                  // The tree goes out before loading is cleared, so a client that sees loading end
                  // already holds the new tree.
                  sendDeviceTree(session, devices);
                  sendLoadingState(session, false);
                });

    var canBridgeCallback =
        deviceDaemon
            .getDetector()
            .addCanBridgeCallback(
                new CanBridgeCallback() {
                  @Override
                  public void onBridgeOpen() {
                    // Opening the bridge raises loading, and closing it lowers the flag. Because
                    // the flag is shared, this pauses or resumes keep-alive sends for all
                    // sessions.
                    sendLoadingState(session, true);
                  }

                  @Override
                  public void onBridgeClose() {
                    sendLoadingState(session, false);
                  }
                });

    // The callbacks are stored only after all three registrations succeed. If one registration
    // throws, nothing is stored for this session and close has nothing to remove.
    callbacks.put(session.id(), List.of(callback, loadingCallback));
    canBridgeCallbacks.put(session.id(), canBridgeCallback);
    // The keep-alive thread starts last, after the callbacks are recorded.
    Thread t = createMessageKeepAliveThread(session);
    t.start();
  }

  private @NonNull Thread createMessageKeepAliveThread(WebSocketConnection session) {
    Thread t =
        new Thread(
            () -> {
              // An interrupt is logged and the loop checks isOpen again, so the thread ends only
              // when the session closes.
              while (session.isOpen()) {
                try {
                  if (!isLoading) {
                    sendDeviceTree(session, this.currentDeviceTreeState.get());
                  }
                  // Sleeping after each send gives about one resend per second while the session
                  // is idle.
                  Thread.sleep(1000);
                } catch (InterruptedException e) {
                  logger.finest("Websocket for detection disconnected");
                }
              }
            });
    // A daemon thread, so a keep-alive loop still running does not hold the JVM open at exit.
    t.setDaemon(true);
    return t;
  }

  /**
   * Each tree is encoded, then the whole list is written as one JSON array. Serialization and send
   * errors are printed and swallowed, so they never reach the detector callback or the keep-alive
   * loop.
   */
  private static void sendDeviceTree(WebSocketConnection session, List<DeviceTree> devices) {
    try {
      List<DeviceTree> encoded = devices.stream().map(DetectionWebsocketHandler::encodeDeviceTree)
          .toList();
      String text = mapper.writeValueAsString(encoded);
      sendWebsocketTextMessage(session, text);
    } catch (JsonProcessingException e) {
      System.err.println("Error while serializing devices:\n" + e.getMessage());
    } catch (IOException e) {
      System.err.println("Error while sending websocket:\n" + e.getMessage());
    }
  }

  private static void sendLoadingState(WebSocketConnection session, boolean isLoading) {
    try {
      // The shared flag changes before the send, so it is updated even when the session is closed
      // or the send fails.
      DetectionWebsocketHandler.isLoading = isLoading;
      // For example, true yields the text {"loading": true}.
      String text = "{\"loading\": " + isLoading + "}";

      sendWebsocketTextMessage(session, text);
    } catch (IOException e) {
      System.err.println("Error while sending websocket:\n" + e.getMessage());
    }
  }

  // Sends on a connection are serialized, since several threads write to the same session.
  private static void sendWebsocketTextMessage(WebSocketConnection session, String text)
      throws IOException {
    // The open check sits inside the lock, so a session closed between writers is skipped
    // silently. A writer that is waiting on a send holds the lock, so a second writer waits until
    // the first message has gone out.
    synchronized (session) {
      if (session.isOpen()) {
        session.sendTextAndAwait(text);
      }
    }
  }

  @OnClose
  public void afterConnectionClosed(WebSocketConnection session) throws Exception {
    // remove returns null for a session that never got its callbacks stored; the null check covers
    // that case.
    var sessionCallbacks = callbacks.remove(session.id());
    if (sessionCallbacks != null) {
      for (var callback : sessionCallbacks) {
        deviceDaemon.getDetector().removeCallback(callback);
      }
    }

    var callback = canBridgeCallbacks.remove(session.id());
    if (callback != null) {
      deviceDaemon.getDetector().removeCanBridgeCallback(callback);
    }
  }

  private static DeviceTree encodeDeviceTree(DeviceTree tree) {
    List<FRCCanDevice> children =
        tree.children().stream().map(REVDevicesController::encodeDescriptorForDevice).toList();
    var root = REVDevicesController.encodeDescriptorForDevice(tree.root());

    // The descriptor goes in twice: once passed through CanBridgeController.encodeDescriptor, and
    // once as it came. The root and each child are encoded through REVDevicesController.
    return new DeviceTree(root, CanBridgeController.encodeDescriptor(tree.descriptor()), tree.descriptor(),
        children);
  }
}
