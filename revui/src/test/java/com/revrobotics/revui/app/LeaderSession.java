package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;

import io.restassured.RestAssured;
import io.restassured.builder.RequestSpecBuilder;

/** Only the leader may POST, PUT or DELETE: tests that change things run in a leader session. */
public final class LeaderSession {

    private LeaderSession() {}

    public static void claim() {
        String session = given().queryParam("claimLeader", true).post("/v1/login/claim")
                .then().statusCode(200).extract().cookie("JSESSIONID");
        // Every later given() carries the leader's session cookie until release.
        RestAssured.requestSpecification = new RequestSpecBuilder().addCookie("JSESSIONID", session).build();
    }

    public static void release() {
        given().post("/v1/login/logout");
        // Clearing this keeps the leader cookie off requests made by other test classes.
        RestAssured.requestSpecification = null;
    }
}
