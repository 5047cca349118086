/*
 * Ends the request with HTTP 404 and a body naming the CAN bus descriptor that was looked up.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class CanBusNotFoundException extends WebApplicationException {

    public CanBusNotFoundException(String descriptor) {
        super(Response.status(Response.Status.NOT_FOUND)
                .entity("CAN bus " + descriptor + " not found")
                .build());
    }
}
