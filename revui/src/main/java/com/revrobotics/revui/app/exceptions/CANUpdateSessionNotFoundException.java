/*
 * Ends the request with HTTP 404 and a body naming the CAN update session id that could not be
 * found.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class CANUpdateSessionNotFoundException extends WebApplicationException {

    public CANUpdateSessionNotFoundException(int sessionId) {
        super(Response.status(Response.Status.NOT_FOUND)
                .entity("CAN update session " + sessionId + " not found")
                .build());
    }
}
