/*
 * Checks the four /v1/about routes on a running Quarkus app. version comes back as a quoted JSON
 * string, while build time and the systemcore flag come back as bare JSON values.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class AboutControllerTest {

    @Test
    void answersWithTheBuildsValues() {
        given().get("/v1/about/version").then().statusCode(200).body(equalTo("\"1.3.1\""));
        given().get("/v1/about/build-time").then().statusCode(200).body(equalTo("1785191653920"));
        given().get("/v1/about/is-systemcore").then().statusCode(200).body(equalTo("false"));
        given().get("/v1/about/supported-devices").then().statusCode(200)
                .body("", hasSize(11))
                .body("find { it.deviceName == 'A301' }.productNumber", equalTo("REV-41-2714"))
                .body("findAll { !it.isSupported }.deviceName", hasItem("Android Phones"));
    }
}
