/*
 * Ends the request with HTTP 400 Bad Request when the device given does not match the kind this
 * endpoint serves.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class WrongDeviceTypeException extends WebApplicationException {

    public WrongDeviceTypeException() {
        super(Response.status(Response.Status.BAD_REQUEST)
                .entity("Wrong device type for this endpoint")
                .build());
    }
}
