/*
 * Signals a telemetry layout file with an invalid format by failing the request with a 400
 * response.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class TelemetryLayoutFileInvalidFormat extends WebApplicationException {

    public TelemetryLayoutFileInvalidFormat() {
        // The response, including its plain-text message body, is built once here, so throwing
        // needs no further setup.
        super(Response.status(Response.Status.BAD_REQUEST)
                .entity("Telemetry layout file has invalid format")
                .build());
    }
}
