/*
 * Ends the request with HTTP 403 Forbidden and the fixed body "Not running locally" when an action
 * is refused.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class NotRunningLocallyException extends WebApplicationException {

    public NotRunningLocallyException() {
        super(Response.status(Response.Status.FORBIDDEN)
                .entity("Not running locally")
                .build());
    }
}
