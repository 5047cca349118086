/*
 * Ends the request with HTTP 409 Conflict, naming the session and the status it is in, for example
 * "CAN update session 3 is not ready: " followed by the status's text.
 */
package com.revrobotics.revui.app.exceptions;

import com.revrobotics.revui.app.REVUpController.SessionUpdateStatus;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class CANUpdateSessionNotReadyException extends WebApplicationException {

    public CANUpdateSessionNotReadyException(int sessionId, SessionUpdateStatus status) {
        super(Response.status(Response.Status.CONFLICT)
                .entity("CAN update session " + sessionId + " is not ready: " + status)
                .build());
    }
}
