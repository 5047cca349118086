/*
 * Ends the request with HTTP 400 Bad Request and the fixed body "Invalid mode" when the requested
 * mode is rejected.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class InvalidModeException extends WebApplicationException {

    public InvalidModeException() {
        super(Response.status(Response.Status.BAD_REQUEST)
                .entity("Invalid mode")
                .build());
    }
}
