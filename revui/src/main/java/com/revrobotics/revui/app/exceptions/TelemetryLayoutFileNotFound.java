/*
 * Signals a missing telemetry layout file by failing the request with a 404 response.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class TelemetryLayoutFileNotFound extends WebApplicationException {

    public TelemetryLayoutFileNotFound() {
        // The prebuilt response carries a fixed message body, so callers pass no file name or
        // path.
        super(Response.status(Response.Status.NOT_FOUND)
                .entity("Telemetry layout file not found")
                .build());
    }
}
