/*
 * Thrown from an endpoint, it ends the request with HTTP 500 and the plain body "Action failed".
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class ActionFailedException extends WebApplicationException {

    public ActionFailedException() {
        super(Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                .entity("Action failed")
                .build());
    }
}
