/*
 * Checks session roles and the settings routes. A claim asking for the leader role gets LEADER
 * when no leader exists, and READER otherwise. Only the leader may change settings or log out, and
 * its logout frees the role. The theme is checked in the settings file on disk. Tracing is checked
 * by opening test buses before, during and after tracing and listing the trace files written.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.canbridge.AbstractCanBridge;
import com.revrobotics.canbridge.AbstractCanContext;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.trace.PCANTracingCanContext;
import com.revrobotics.revui.app.files.DirectoryManager;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

@QuarkusTest
class SettingsAndLoginTest {

    /**
     * Claims a session, asserts the body shows Principal= with the expected role, and returns the
     * JSESSIONID cookie for use through as.
     */
    private static String claim(boolean leader, String expectedRole) {
        var response = given().queryParam("claimLeader", leader).post("/v1/login/claim");
        response.then().statusCode(200).body(containsString("Principal=" + expectedRole));
        return response.getCookie("JSESSIONID");
    }

    private static RequestSpecification as(String session) {
        return given().cookie("JSESSIONID", session);
    }

    @Test
    void onlyTheLeaderMayChangeThingsUntilItLogsOut() {
        // With no session, a change gets 401, and the claim route answering true shows the leader
        // role is free.
        given().queryParam("theme", "LIGHT").post("/v1/settings/theme").then().statusCode(401);
        given().get("/v1/login/claim").then().body(equalTo("true"));

        String leader = claim(true, "LEADER");
        given().get("/v1/login/claim").then().body(equalTo("false"));
        as(leader).queryParam("theme", "LIGHT").post("/v1/settings/theme").then().statusCode(204);
        // The leader's session claiming again stays the leader.
        as(leader).queryParam("claimLeader", true).post("/v1/login/claim").then().body(containsString("Principal=LEADER"));
        as(leader).queryParam("theme", "LIGHT").post("/v1/settings/theme").then().statusCode(204);

        // A second claim while a leader exists gets READER, even though it asks for the leader
        // role. Readers may read the theme but get 403 on changes and on logout.
        String reader = claim(true, "READER");
        as(reader).queryParam("theme", "DARK").post("/v1/settings/theme").then().statusCode(403);
        as(reader).get("/v1/settings/theme").then().statusCode(200).body(equalTo("\"LIGHT\""));
        as(reader).post("/v1/login/logout").then().statusCode(403);
        given().get("/v1/login/claim").then().body(equalTo("false"));

        // After the leader logs out, its old session is treated as having no session, hence the
        // 401 below.
        as(leader).post("/v1/login/logout").then().statusCode(204);
        given().get("/v1/login/claim").then().body(equalTo("true"));
        as(leader).queryParam("theme", "LIGHT").post("/v1/settings/theme").then().statusCode(401);
    }

    @Test
    void theThemeIsKeptInTheSettingsFile() throws Exception {
        Path file = DirectoryManager.getAppStoragePath().resolve("settings.properties");
        // With no settings file, the theme reads DEFAULT.
        Files.deleteIfExists(file);
        given().get("/v1/settings/theme").then().statusCode(200).body(equalTo("\"DEFAULT\""));

        String leader = claim(true, "LEADER");
        try {
            // A theme change without the theme parameter is refused with 400.
            as(leader).post("/v1/settings/theme").then().statusCode(400);
            as(leader).queryParam("theme", "DARK").post("/v1/settings/theme").then().statusCode(204);
        } finally {
            // Logging out in finally keeps a failed step from leaving the leader role held.
            as(leader).post("/v1/login/logout");
        }
        // Nothing is kept in memory: the file is what the program reads after a restart.
        assertTrue(Files.readString(file).contains("theme=DARK"));
        given().get("/v1/settings/theme").then().body(equalTo("\"DARK\""));
    }

    @Test
    void busesOpenedAfterTracingIsOnWriteATraceFile() throws Exception {
        // Main sets the traces folder at start; @QuarkusTest does not run Main.main.
        PCANTracingCanContext.setPcanTracingPath(DirectoryManager.getTracingPath());
        // Deleting old traces leaves the listing below with only this test's files.
        try (Stream<Path> old = Files.list(DirectoryManager.getTracingPath())) {
            for (Path trace : old.toList()) Files.delete(trace);
        }
        String leader = claim(true, "LEADER");
        try {
            // Each scan opens one bus named after the phase, and only the one opened while tracing
            // was on should leave a trace file.
            new TestBridge("before-tracing").scanForBuses();
            as(leader).queryParam("enabled", true).post("/v1/settings/tracing").then().statusCode(204);
            new TestBridge("after-tracing").scanForBuses();
            as(leader).queryParam("enabled", false).post("/v1/settings/tracing").then().statusCode(204);
            new TestBridge("after-tracing-off").scanForBuses();
        } finally {
            as(leader).post("/v1/login/logout");
        }
        try (Stream<Path> traces = Files.list(DirectoryManager.getTracingPath())) {
            // The bus name is cut at the first underscore of the file name, so the phase names use
            // hyphens to stay whole.
            assertEquals(List.of("after-tracing"), traces.map(p -> p.getFileName().toString())
                    .filter(name -> name.endsWith("_trace.trc")).map(name -> name.substring(0, name.indexOf('_'))).toList());
        }
    }

    /** A bridge that finds one bus of the given name. */
    private static final class TestBridge extends AbstractCanBridge<String> {
        private final String name;

        TestBridge(String name) {
            this.name = name;
        }

        @Override protected String[] listBridges() { return new String[] {name}; }
        @Override protected boolean contextIsCompatible(CanContext bus, String bridge) { return true; }
        /**
         * Counts the bridge as new only while the inherited contexts is empty.
         */
        @Override protected boolean bridgeIsNew(String bridge) { return contexts.isEmpty(); }

        @Override
        protected CanContext createNewContext(String bridge) {
            // The context sends nothing and reports itself open, and its bus name is the bridge
            // name.
            return new AbstractCanContext(new CanBus(bridge, 1)) {
                @Override protected void sendMessage(CanMessage message) {}
                @Override protected boolean initialize() { return true; }
                @Override protected boolean beginReceiving() { return true; }
                @Override public boolean isOpen() { return true; }
                @Override public String getThreadBaseName() { return bridge; }
            };
        }
    }
}
