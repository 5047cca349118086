/*
 * Ends the request with HTTP 404 and a body naming the UUID of the device that is not connected.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.UUID;

public class DeviceNotPresentException extends WebApplicationException {

    public DeviceNotPresentException(UUID uuid) {
        super(Response.status(Response.Status.NOT_FOUND)
                .entity("Device " + uuid + " not present")
                .build());
    }
}
