/*
 * Ends the request with HTTP 400 Bad Request when a REVUp session is asked to update anything but
 * exactly one device.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class REVUpOnlySupportsOneUUIDException extends WebApplicationException {

    public REVUpOnlySupportsOneUUIDException() {
        super(Response.status(Response.Status.BAD_REQUEST)
                .entity("REVUp updates exactly one device per session")
                .build());
    }
}
