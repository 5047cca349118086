/*
 * Drives the device REST routes of one simulated CAN bus: the spark, a301, encoder and
 * firmware-update routes, plus the 404 and 400 answers for unknown or wrong-type devices. Before
 * each test a leader session is claimed and the test waits until detection answers for SPARK and
 * ENCODER; the session is released after. Device UUIDs come from the same Detector formula, from
 * CAN id, type and manufacturer. dfuSe builds a small firmware file for the upload route.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasKey;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.device.detection.Detector;
import com.revrobotics.revup.DeviceType;
import com.revrobotics.revup.Manufacturer;
import com.revrobotics.stubs.canbus.SimulatedCanBridge;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The device endpoints on the stand-in bus (revui.can.simulated=true for the tests). */
@QuarkusTest
class DeviceEndpointsTest {
    /**
     * The bus descriptor is encoded so that it fits in one path segment.
     */
    static final String BUS = "/v1/bus/" + CanBridgeController.encodeDescriptor(SimulatedCanBridge.BUS);
    static final UUID SPARK = uuid(1, DeviceType.MOTOR_CONTROLLER);
    static final UUID A301 = uuid(2, DeviceType.MOTOR_CONTROLLER);
    static final UUID ENCODER = uuid(3, DeviceType.ENCODER);
    static final UUID PDH = uuid(4, DeviceType.POWER_DISTRIBUTION);
    /**
     * No device on the simulated bus answers at CAN id 9, so every device route given this UUID is
     * expected to answer 404.
     */
    static final UUID MISSING = uuid(9, DeviceType.MOTOR_CONTROLLER);

    static UUID uuid(int id, DeviceType type) {
        return Detector.deviceUUID(id, type, Manufacturer.REV);
    }

    /**
     * Checks the condition before each 200 ms sleep, so a condition that already holds returns at
     * once. The test fails with the given label after 15 seconds.
     */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean(); Thread.sleep(200)) {
            assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
        }
    }

    /**
     * Any status other than 200 counts as false, so await keeps polling.
     */
    static boolean answers(String path) {
        return given().get(path).statusCode() == 200;
    }

    @BeforeEach
    void claimLeaderAndAwaitDevices() throws InterruptedException {
        // Claiming first sets RestAssured's default spec, so every request in the test, including
        // the await below, carries the leader cookie.
        LeaderSession.claim();
        // Detection starts with the first request that needs the device daemon.
        await("the devices", () -> answers(BUS + "/spark/" + SPARK + "/voltage")
                && answers(BUS + "/encoder/" + ENCODER + "/position"));
    }

    @AfterEach
    void releaseLeader() {
        LeaderSession.release();
    }

    @Test
    void sparkEndpointsReachTheSimulatedSparkMax() throws InterruptedException {
        String p = BUS + "/spark/" + SPARK;
        // Slot 2 is accepted here; errorPaths shows slot 4 refused with 400.
        given().queryParam("setpoint", 12.5).queryParam("slot", 2).queryParam("controlType", "kVelocity")
                .post(p + "/setpoint").then().statusCode(204);
        // The stored setpoint is read back as a bare JSON number, 12.5.
        given().get(p + "/setpoint").then().statusCode(200).body(equalTo("12.5"));
        given().get(p + "/voltage").then().statusCode(200).body(equalTo("0.0"));
        given().get(p + "/version").then().statusCode(200).body("major", equalTo(25)).body("minor", equalTo(1));
        given().get(p + "/faults").then().statusCode(200).body("$", hasKey("stickyWarnings"));
        given().get(p + "/limits").then().statusCode(200).body("forwardHardLimit", equalTo(false));
        given().get(p + "/usb-check").then().statusCode(200).body(equalTo("true"));
        // Each action answers 204 with no body. The list ends with enable=false, leaving the
        // controller disabled.
        for (String post : List.of("/enable?enable=true", "/identify", "/faults/clear", "/parameter/burn",
                "/encoder/primary/position?position=3", "/encoder/absolute/position?position=0.5",
                "/encoder/external/position?position=1", "/enable?enable=false")) {
            given().post(p + post).then().statusCode(204);
        }
        given().delete(p + "/setpoint").then().statusCode(204);

        // The SPARK restarts into its DFU bootloader and leaves the bus for a while.
        given().post(p + "/dfu/enter").then().statusCode(204);
        // Waiting first for usb-check to stop answering true shows the restart really began. Only
        // after that does its return to true mean the device is back.
        await("the SPARK to go quiet", () -> !given().get(p + "/usb-check").asString().equals("true"));
        await("the SPARK to come back", () -> given().get(p + "/usb-check").asString().equals("true")
                && answers(p + "/voltage"));
    }

    @Test
    void a301EndpointsHandOnToTheSparkRoutes() {
        String p = BUS + "/a301/" + A301;
        // Velocity setpoint 7 is stored and read back as the double 7.0.
        given().queryParam("setpoint", 7).queryParam("controlType", "kVelocity")
                .post(p + "/setpoint").then().statusCode(204);
        given().get(p + "/setpoint").then().statusCode(200).body(equalTo("7.0"));
        // A position setpoint goes to the A301 on the bus, not to the SPARK's closed loop.
        given().queryParam("setpoint", 90).queryParam("controlType", "kPosition").queryParam("responsiveness", 1)
                .post(p + "/setpoint").then().statusCode(204);
        // Still 7.0, so the kPosition request did not replace the stored setpoint.
        given().get(p + "/setpoint").then().body(equalTo("7.0"));
        // Responsiveness 1 was accepted above; 3 is refused with 400.
        given().queryParam("setpoint", 90).queryParam("controlType", "kPosition").queryParam("responsiveness", 3)
                .post(p + "/setpoint").then().statusCode(400);
        given().get(p + "/version").then().statusCode(200).body("major", equalTo(25));
        given().get(p + "/faults").then().statusCode(200).body("$", hasKey("faults"));
        // On this route usb-check answers false, unlike the spark route's true.
        given().get(p + "/usb-check").then().statusCode(200).body(equalTo("false"));
        for (String post : List.of("/enable?enable=true", "/identify", "/faults/clear", "/parameter/burn",
                "/encoder/primary/position?position=2", "/encoder/absolute/position?position=0.5")) {
            given().post(p + post).then().statusCode(204);
        }
        given().delete(p + "/setpoint").then().statusCode(204);
    }

    @Test
    void encoderParametersWrittenAreReadBack() {
        String p = BUS + "/encoder/" + ENCODER;
        // Each value is written in the exact form the route returns, for example 360.0 rather than
        // 360, so each read-back body must equal the written string.
        Map<String, String> written = Map.of("inverted", "true", "average_depth", "16",
                "position_conversion_factor", "2.5", "velocity_conversion_factor", "0.5",
                "angle_conversion_factor", "360.0", "zero_centered", "true", "absolute_offset", "0.125",
                "start_pulse_us", "1.0", "end_pulse_us", "1024.0", "absolute_period", "1025.0");
        written.forEach((name, value) ->
                given().queryParam("value", value).post(p + "/parameter/" + name).then().statusCode(204));
        written.forEach((name, value) ->
                given().get(p + "/parameter/" + name).then().statusCode(200).body(equalTo(value)));
        // The frame period is read back as a double, so 20 comes back as 20.0.
        given().post(p + "/parameter/status_frame_period?frame=3&value=20").then().statusCode(204);
        given().get(p + "/parameter/status_frame_period?frame=3").then().body(equalTo("20.0"));
        given().post(p + "/relative/position?value=42.5").then().statusCode(204);
        given().get(p + "/position").then().body(equalTo("42.5"));
        // After the reset, inverted, which was written as true above, reads false.
        given().post(p + "/parameter/reset").then().statusCode(204);
        given().get(p + "/parameter/inverted").then().body(equalTo("false"));

        given().get(p + "/velocity").then().statusCode(200);
        given().get(p + "/angle").then().statusCode(200);
        given().get(p + "/version").then().statusCode(200).body("$", hasKey("major"));
        given().get(p + "/faults").then().statusCode(200).body("$", hasKey("stickyFaults"));
        given().post(p + "/identify").then().statusCode(204);
        given().post(p + "/faults/clear").then().statusCode(204);
    }

    @Test
    void encoderTakesANewCanIdAndAnswersUnderItsNewUuid() throws InterruptedException {
        UUID moved = uuid(12, DeviceType.ENCODER);
        // The route answers with the encoder's new UUID as a JSON string, derived from CAN id 12.
        given().post(BUS + "/encoder/" + ENCODER + "/id?value=12").then().statusCode(200)
                .body(equalTo("\"" + moved + "\""));
        await("the encoder under CAN id 12", () -> answers(BUS + "/encoder/" + moved + "/position"));
        // Moving the encoder back to id 3 makes the ENCODER UUID answer again, since the other
        // tests and the before-each wait use it.
        given().post(BUS + "/encoder/" + moved + "/id?value=3").then().statusCode(200);
        await("the encoder back under CAN id 3", () -> answers(BUS + "/encoder/" + ENCODER + "/position"));
    }

    @Test
    void revUpSessionFlashesTheSimulatedPdh() throws InterruptedException {
        String r = BUS + "/revup/update/can";
        // Before any session, the PDH version route reports major 1.
        given().get(r + "/" + PDH + "/version").then().statusCode(200).body("major", equalTo(1));
        // Opening a session returns its id as the plain body, and that id is used in every later
        // path.
        String id = given().contentType(ContentType.JSON).body(Map.of("uuids", List.of(PDH), "isUpdatingApp", true))
                .post(r + "/").then().statusCode(200).extract().asString();
        given().get(r + "/" + id).then().body("status", equalTo("READY_FOR_UPLOAD"));

        byte[] app = new byte[200];
        for (int i = 0; i < app.length; i++) app[i] = (byte) i;
        // Three elements: two of 64 zero bytes, then one of 200 bytes counting 0 to 199.
        byte[] file = dfuSe(new byte[64], new byte[64], app);
        given().multiPart("file", "fw.dfu", file).post(r + "/" + id + "/upload").then().statusCode(204);
        given().get(r + "/" + id).then().body("status", equalTo("READY_TO_FLASH"));
        // Once the session is READY_TO_FLASH, a second upload is refused with 409.
        given().multiPart("file", "fw.dfu", file).post(r + "/" + id + "/upload").then().statusCode(409);

        given().post(r + "/" + id + "/start").then().statusCode(204);
        // A second start while the first flash runs is refused.
        given().post(r + "/" + id + "/start").then().statusCode(409);
        // The flash goes on after start returns, so status is polled until COMPLETED; percentage
        // then reads 100.
        await("the update", () -> given().get(r + "/" + id).path("status").equals("COMPLETED"));
        given().get(r + "/" + id).then().body("percentage", equalTo(100));
        given().delete(r + "/" + id).then().statusCode(204);
        // Once deleted, the session id answers 404.
        given().get(r + "/" + id).then().statusCode(404);
    }

    @Test
    void errorPaths() {
        for (String route : List.of("/spark/%s/voltage", "/a301/%s/setpoint", "/encoder/%s/position",
                "/revup/update/can/%s/version")) {
            // MISSING matches no device, so each route family answers 404.
            given().get(BUS + route.formatted(MISSING)).then().statusCode(404);
        }
        for (String route : List.of("/spark/%s/voltage", "/a301/%s/setpoint", "/encoder/%s/position")) {
            // PDH exists but is the wrong type for these routes, so they answer 400 rather than
            // 404.
            given().get(BUS + route.formatted(PDH)).then().statusCode(400);
        }
        // SPARK exists, but the update route's version call refuses it with 400.
        given().get(BUS + "/revup/update/can/" + SPARK + "/version").then().statusCode(400);
        // A missing A301 is refused before its cancel frame, whatever the control type.
        given().post(BUS + "/a301/" + MISSING + "/setpoint?setpoint=1&controlType=kVelocity").then().statusCode(404);
        given().post(BUS + "/spark/" + SPARK + "/setpoint?setpoint=1&slot=4&controlType=kVelocity").then().statusCode(400);

        String r = BUS + "/revup/update/can";
        // A UUID listed twice is refused with 400, and an unknown one with 404.
        given().contentType(ContentType.JSON).body(Map.of("uuids", List.of(PDH, PDH), "isUpdatingApp", true))
                .post(r + "/").then().statusCode(400);
        given().contentType(ContentType.JSON).body(Map.of("uuids", List.of(MISSING), "isUpdatingApp", true))
                .post(r + "/").then().statusCode(404);
        // Session 9999 was never opened.
        given().post(r + "/9999/start").then().statusCode(404);
        String id = given().contentType(ContentType.JSON).body(Map.of("uuids", List.of(PDH), "isUpdatingApp", true))
                .post(r + "/").then().extract().asString();
        // Bytes not in the expected file layout fail with 400 and leave the session unable to
        // start, hence the 409 that follows. The delete then closes the session.
        given().multiPart("file", "fw.dfu", "not a DfuSe file".getBytes(StandardCharsets.US_ASCII))
                .post(r + "/" + id + "/upload").then().statusCode(400);
        given().post(r + "/" + id + "/start").then().statusCode(409);
        given().delete(r + "/" + id).then().statusCode(204);
    }

    /** A DfuSe file with one image holding the given elements. */
    static byte[] dfuSe(byte[]... elements) {
        // Each element adds 8 bytes for its address and length. For the PDH test that is 72 + 72 +
        // 208 = 352.
        int size = 0;
        for (byte[] e : elements) size += 8 + e.length;
        // Allocates 11 prefix bytes, a 274-byte target header (6+1+4+255+4+4), the elements, and
        // 16 bytes that stay zero at the end. For the PDH test that is 653 bytes. The size written
        // in the prefix covers everything except those last 16.
        ByteBuffer b = ByteBuffer.allocate(11 + 274 + size + 16).order(ByteOrder.LITTLE_ENDIAN);
        // Prefix: the DfuSe text, a version byte of 1, the size without the trailing 16 bytes, and
        // a target count of 1.
        b.put("DfuSe".getBytes(StandardCharsets.US_ASCII)).put((byte) 1).putInt(11 + 274 + size).put((byte) 1);
        // Target header: the Target text, a zero byte, a zero int, 255 zero bytes, then the total
        // element bytes and the element count.
        b.put("Target".getBytes(StandardCharsets.US_ASCII)).put((byte) 0).putInt(0).put(new byte[255])
                .putInt(size).putInt(elements.length);
        // Addresses start here and step by 0x4000, so the three elements go to 0x08000000,
        // 0x08004000 and 0x08008000.
        int address = 0x08000000;
        for (byte[] e : elements) {
            b.putInt(address).putInt(e.length).put(e);
            address += 0x4000;
        }
        return b.array();
    }
}
