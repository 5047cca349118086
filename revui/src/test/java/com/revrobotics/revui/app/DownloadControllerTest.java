/*
 * Runs the download routes against a local HTTP server that serves a temporary copy of
 * stubs/metadata, with its metadata file rewritten to point at that server. The tests run in the
 * @Order sequence because each builds on the table the earlier ones leave: sync, then adding a
 * preview channel, then downloads, then removing the channel, then the local-only folder route.
 * Each test runs in a leader session.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.revrobotics.revui.app.download.metadata.repo.MetadataHandler;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.SimpleFileServer;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.RestAssured;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@QuarkusTest
@QuarkusTestResource(value = DownloadControllerTest.MetadataServer.class, restrictToAnnotatedClass = true)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DownloadControllerTest {

    @BeforeEach
    void claimLeader() {
        LeaderSession.claim();
    }

    @AfterEach
    void releaseLeader() {
        LeaderSession.release();
    }

    /**
     * Resolved from the working directory, so the tests expect a stubs folder beside the module
     * they run from.
     */
    static final Path STUB = Path.of("../stubs/metadata").toAbsolutePath().normalize();

    /** Serves a copy of stubs/metadata on a free loopback port; its robot-controller file is altered. */
    public static class MetadataServer implements QuarkusTestResourceLifecycleManager {
        /**
         * Quarkus calls start before this class's tests and stop after them;
         * restrictToAnnotatedClass keeps the server from other test classes.
         */
        HttpServer server;

        @Override
        public Map<String, String> start() {
            try {
                Path root = Files.createTempDirectory("metadata");
                // Port 0 lets the system pick a free port, and the real port is read after start
                // to build base.
                server = SimpleFileServer.createFileServer(new InetSocketAddress(
                        InetAddress.getByName("127.0.0.1"), 0), root, SimpleFileServer.OutputLevel.NONE);
                // Sends the first bytes of a file, then drops the connection.
                server.createContext("/cut", exchange -> {
                    // Declares a 1000-byte body, sends five bytes, then closes, so the client
                    // receives a truncated response.
                    exchange.sendResponseHeaders(200, 1000);
                    exchange.getResponseBody().write("first".getBytes());
                    exchange.getResponseBody().flush();
                    exchange.close();
                });
                server.start();
                String base = "http://127.0.0.1:" + server.getAddress().getPort();
                Files.createDirectories(root.resolve("files"));
                try (Stream<Path> files = Files.list(STUB.resolve("files"))) {
                    for (Path file : files.toList()) {
                        Files.copy(file, root.resolve("files").resolve(file.getFileName()));
                    }
                }
                // Overwrites the copied robot-controller file with other bytes; downloading it is
                // expected to answer 502.
                Files.writeString(root.resolve("files/ftc-robot-controller-10.3.0.apk"), "altered");
                // Swaps the stub's fixed server base for this server's, and routes control-hub-os
                // files through the /cut context.
                Files.writeString(root.resolve("metadata.yaml"), Files.readString(STUB.resolve("metadata.yaml"))
                        .replace("http://127.0.0.1:8000", base).replace("files/control-hub-os", "cut/control-hub-os"));
                // The setting returned here points the app's metadata lookup at this server for
                // the run.
                return Map.of(MetadataHandler.METADATA_URL_SETTING, base + "/metadata.yaml");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void stop() {
            server.stop(0);
        }
    }

    static int idOf(String context) {
        // Finds a table entry's id by its context field with a GPath find.
        return given().get("/v1/download/").jsonPath().getInt("find { it.context == '" + context + "' }.id");
    }

    @Test
    @Order(1)
    void syncFillsTheTableWithPublicEntries() throws IOException {
        // Left by an earlier run in the test data folder.
        given().delete("/v1/download/channel?code=preview");
        // Emptying the downloads folder makes the later isDownloaded checks start from no files.
        try (Stream<Path> files = Files.list(DirectoryManager.getDownloadsPath())) {
            for (Path file : files.toList()) Files.delete(file);
        }

        given().post("/v1/download/sync").then().statusCode(204);
        given().get("/v1/download/").then().statusCode(200)
                .body("context", containsInAnyOrder("SPARK_MAX", "CONTROL_HUB_OS", "FTC_ROBOT_CONTROLLER_APP"));
        // Without a sync after adding its channel, a channel code lists nothing.
        given().get("/v1/download/?code=public-beta").then().statusCode(200).body("", empty());
    }

    @Test
    @Order(2)
    void aChannelFromTheMetadataBringsItsPrereleases() {
        // unlisted is not in the metadata, so adding it answers 404. preview is in it, and adding
        // it answers its display name.
        given().post("/v1/download/channel?code=unlisted").then().statusCode(404);
        given().post("/v1/download/channel?code=preview").then().statusCode(200)
                .body("name", equalTo("Team Preview"));
        given().get("/v1/download/channel").then().body("code", hasItem("preview"));

        // The prerelease entries arrive only with the next sync, and they are listed under the
        // channel's display name.
        given().post("/v1/download/sync").then().statusCode(204);
        given().get("/v1/download/?code=preview").then().statusCode(200)
                .body("context", containsInAnyOrder("SPARK_FLEX"))
                .body("[0].channels", containsInAnyOrder("Team Preview"));
    }

    @Test
    @Order(3)
    void filesAreDownloadedCheckedServedAndDeleted() throws IOException {
        int id = idOf("SPARK_MAX");
        // The first PUT fetches the file and answers 201; the second finds it present and answers
        // 200.
        given().put("/v1/download/" + id + "/file").then().statusCode(201);
        given().put("/v1/download/" + id + "/file").then().statusCode(200);
        byte[] served = given().get("/v1/download/" + id + "/file").then().statusCode(200)
                .extract().asByteArray();
        // The served bytes must match the stub file exactly.
        assertArrayEquals(Files.readAllBytes(STUB.resolve("files/spark-max-25.0.0.dfu")), served);
        given().get("/v1/download/" + id).then().statusCode(200)
                .body("isDownloaded", equalTo(true))
                .body("version.major", equalTo(25))
                .body("bootloaderVersion.minor", equalTo(2))
                .body("timestamp", equalTo("2026-01-12"));
        given().get("/v1/download/" + id + "/releaseNotes").then().statusCode(200)
                .body(equalTo("SPARK MAX firmware 25.0.0."));

        // Deleting the file answers the updated entry, with isDownloaded false.
        given().delete("/v1/download/" + id + "/file").then().statusCode(200).body("isDownloaded", equalTo(false));
        given().get("/v1/download/" + id + "/file").then().statusCode(404);
        given().get("/v1/download/" + id).then().body("isDownloaded", equalTo(false));

        given().put("/v1/download/" + idOf("FTC_ROBOT_CONTROLLER_APP") + "/file").then().statusCode(502);
        // A download cut off part-way leaves no file that a second call would take as downloaded.
        for (int attempt = 0; attempt < 2; attempt++) {
            // Both attempts must give 504; a 200 on the second would mean the truncated file had
            // been kept.
            given().put("/v1/download/" + idOf("CONTROL_HUB_OS") + "/file").then().statusCode(504);
        }
        // An id 1000 past a real one is expected to be absent from the table.
        given().get("/v1/download/" + (id + 1000)).then().statusCode(404);
    }

    @Test
    @Order(4)
    void deletingAChannelRemovesThePrereleasesLeftWithoutOne() {
        // Deleting answers the removed channel; the same delete afterwards answers 404.
        given().delete("/v1/download/channel?code=preview").then().statusCode(200)
                .body("code", equalTo("preview"));
        // SPARK_FLEX came only from the preview channel, so it goes, while the public SPARK_MAX
        // stays.
        given().get("/v1/download/").then().body("context", not(hasItem("SPARK_FLEX")))
                .body("context", hasItem("SPARK_MAX"));
        given().delete("/v1/download/channel?code=preview").then().statusCode(404);
    }

    @Test
    @Order(5)
    void theFolderIsShownOnlyToLocalCallers() throws IOException {
        // Here the connection is loopback, so only the Host header differs. A non-local name gets
        // 403, and localhost gets the downloads folder path.
        given().header("Host", "robot.example:52714").get("/v1/download/folder").then().statusCode(403);
        given().header("Host", "localhost:52714").get("/v1/download/folder").then().statusCode(200)
                .body(equalTo(DirectoryManager.getDownloadsPath().toAbsolutePath().toString()));

        // A connection from another address of this machine stands for a remote caller naming localhost.
        InetAddress own = NetworkInterface.networkInterfaces().flatMap(NetworkInterface::inetAddresses)
                .filter(address -> address instanceof Inet4Address && !address.isLoopbackAddress()).findFirst().orElse(null);
        // Skips the rest when the machine has only loopback addresses.
        Assumptions.assumeTrue(own != null, "no address but loopback");
        try (Socket socket = new Socket()) {
            // Binding to that address makes it the peer address the server sees, while the
            // connection still goes to the loopback port.
            socket.bind(new InetSocketAddress(own, 0));
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), RestAssured.port));
            // A raw request lets Host say localhost while the source address is not loopback.
            socket.getOutputStream().write("GET /v1/download/folder HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.US_ASCII));
            String status = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
            // The status code is the second word of the status line. A 403 shows the peer address
            // is checked as well as the Host header.
            assertEquals("403", status.split(" ")[1], status);
        }
    }
}
