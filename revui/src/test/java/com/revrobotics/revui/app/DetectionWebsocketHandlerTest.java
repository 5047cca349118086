/*
 * Opens a WebSocket to the detection route and queues its text messages. It reads until a whole
 * device tree arrives between a loading-true and a loading-false message. It then checks that tree
 * against the six devices on the simulated bus. A second test checks that the descriptor encoding
 * used in the tree fits in one URI path segment and decodes back unchanged.
 */
package com.revrobotics.revui.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.revup.DeviceType;
import com.revrobotics.revup.Manufacturer;
import com.revrobotics.stubs.canbus.SimulatedCanBridge;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** Runs on the stand-in bus (revui.can.simulated=true for the tests). */
@QuarkusTest
class DetectionWebsocketHandlerTest {
    /**
     * Quarkus injects the server's http URL for the route, and the test swaps the scheme to ws.
     */
    @TestHTTPResource("/v1/ws/detection")
    URI uri;

    @Test
    void streamsTheSimulatedDevicesBetweenLoadingStates() throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create(uri.toString().replaceFirst("^http", "ws")), new WebSocket.Listener() {
                    // One message may come in several frames. text gathers them until last is
                    // true, so the queue only ever gets whole messages.
                    final StringBuilder text = new StringBuilder();

                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        text.append(data);
                        if (last) {
                            messages.add(text.toString());
                            text.setLength(0);
                        }
                        // The java.net.http WebSocket delivers another message only after request
                        // is called. Without it onText would not be called again.
                        webSocket.request(1);
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
        var mapper = new ObjectMapper();
        // Up to {"loading": true}, the keep-alive may send the empty list; after it, the tree
        // (the keep-alive may slip in a copy) and {"loading": false}. Right after the bus opens a
        // first round may hold only the devices heard so far: wait for the round with all six.
        List<String> seen = new ArrayList<>();
        JsonNode trees = null;
        long deadline = System.currentTimeMillis() + 30_000;
        // Keeps reading until a tree was taken, it holds exactly one bus, and its root has at
        // least five children. Any earlier partial round is replaced by a later one.
        while (trees == null || trees.size() != 1 || trees.get(0).get("children").size() < 5) {
            assertTrue(System.currentTimeMillis() < deadline, "seen: " + seen);
            String message = messages.poll(10, TimeUnit.SECONDS);
            assertNotNull(message, "seen: " + seen);
            seen.add(message);
            // A loading-false message marks the message just before it as the tree. This only
            // counts once loading true was seen, because a keep-alive empty list may come first.
            if (message.equals("{\"loading\": false}") && seen.contains("{\"loading\": true}")) {
                trees = mapper.readTree(seen.get(seen.size() - 2));
            }
        }
        // The next message, within three seconds, must equal the tree.
        JsonNode resent = mapper.readTree(messages.poll(3, TimeUnit.SECONDS));
        socket.abort();

        assertEquals(trees, resent);
        assertEquals(1, trees.size());
        JsonNode tree = trees.get(0);
        String encoded = CanBridgeController.encodeDescriptor(SimulatedCanBridge.BUS);
        assertEquals(encoded, tree.get("descriptor").asText());
        assertEquals(SimulatedCanBridge.BUS, CanBridgeController.decodeDescriptor(encoded));
        List<String> devices = new ArrayList<>();
        // The id node prints as a bare number and type as text, so entries read like "1
        // SPARK_MAX".
        devices.add(tree.get("root").get("id") + " " + tree.get("root").get("type").asText());
        tree.get("children").forEach(device -> {
            assertEquals(encoded, device.get("descriptor").asText());
            devices.add(device.get("id") + " " + device.get("type").asText());
        });
        assertEquals(List.of("1 SPARK_MAX", "2 A301", "3 MAXSPLINE_ENCODER", "4 PDH", "5 PH", "6 SERVO_HUB"), devices);
        // The root uuid must match Detector's formula for CAN id 1, the motor-controller type and
        // the manufacturer.
        assertEquals(Detector.deviceUUID(1, DeviceType.MOTOR_CONTROLLER, Manufacturer.REV).toString(),
                tree.get("root").get("uuid").asText());
    }

    @Test
    void descriptorsSurviveAPathSegment() {
        for (String descriptor : List.of("/dev/ttyACM0", "COM3", "can0", "ä?#%/")) {
            String encoded = CanBridgeController.encodeDescriptor(descriptor);
            // getPath decodes percent escapes and splits at ?, #. Equality therefore shows the
            // encoded text holds nothing that a URI would decode or cut off, even for a raw
            // descriptor with a slash, #, ? or %.
            assertEquals(encoded, URI.create("http://localhost/" + encoded).getPath().substring(1));
            assertEquals(descriptor, CanBridgeController.decodeDescriptor(encoded));
        }
    }
}
