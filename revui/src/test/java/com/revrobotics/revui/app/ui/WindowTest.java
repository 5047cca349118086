/*
 * Checks the served OpenAPI document and Swagger UI. With a display, it also drives the desktop
 * Window: the main frame's size, its icon recolored by theme changes made under a leader login,
 * and a second window opened for a URL. Frames are found by their exact title.
 */
package com.revrobotics.revui.app.ui;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Arrays;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

@QuarkusTest
class WindowTest {

    /**
     * Root URL of the test server; its port starts the window, and root plus "other" is both the
     * new window's address and its title.
     */
    @TestHTTPResource("/")
    URL root;

    @Test
    void theApiDocumentListsTheProgramsEndpoints() {
        given().get("/q/openapi?format=json").then().statusCode(200)
                .body("paths", hasKey("/v1/settings/theme"))
                .body("paths", hasKey("/v1/login/claim"))
                .body("paths", hasKey("/v1/about/version"));
        given().get("/q/swagger-ui/").then().statusCode(200);
    }

    @Test
    void windowsShowTheProgramAndTheThemeIcon() throws Exception {
        // Skipped without an X display, since Swing frames cannot be shown headless.
        assumeTrue(System.getenv("DISPLAY") != null, "needs a display, e.g. Xvfb");
        Window.getInstance().start(root.getPort());
        Frame main = showing("REV Hardware Client");
        assertEquals(new Dimension(1280, 800), main.getSize());

        // Claims the leader role and keeps its session cookie; the theme changes are sent with it,
        // and the session is logged out in finally.
        String leader = given().queryParam("claimLeader", true).post("/v1/login/claim").getCookie("JSESSIONID");
        try {
            given().cookie("JSESSIONID", leader).queryParam("theme", "DARK").post("/v1/settings/theme").then().statusCode(204);
            // An empty task run with invokeAndWait returns only after the events already queued on
            // the Swing thread, so any icon update queued there has run before the pixel is read.
            SwingUtilities.invokeAndWait(() -> {});
            // The dark theme gives a light icon pixel, and the light theme a dark one.
            assertEquals(0xFFEEEEEE, iconCenter(main));
            given().cookie("JSESSIONID", leader).queryParam("theme", "LIGHT").post("/v1/settings/theme").then().statusCode(204);
            SwingUtilities.invokeAndWait(() -> {});
            assertEquals(0xFF222222, iconCenter(main));
        } finally {
            given().cookie("JSESSIONID", leader).post("/v1/login/logout");
        }

        Window.getInstance().openNewWindow(root + "other", "640", "480");
        assertEquals(new Dimension(640, 480), showing(root + "other").getSize());
    }

    private static int iconCenter(Frame frame) {
        // Reads the ARGB pixel at (32, 32) of the first icon image.
        return ((BufferedImage) frame.getIconImages().getFirst()).getRGB(32, 32);
    }

    private static Frame showing(String title) {
        Frame frame = Arrays.stream(Frame.getFrames()).filter(f -> title.equals(f.getTitle())).findFirst().orElseThrow();
        assertTrue(frame.isShowing());
        return frame;
    }
}
