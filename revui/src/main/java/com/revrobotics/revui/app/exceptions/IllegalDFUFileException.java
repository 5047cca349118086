/*
 * Ends the request with HTTP 400 Bad Request and the fixed body "Illegal DFU file" when a DFU file
 * is rejected.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class IllegalDFUFileException extends WebApplicationException {

    public IllegalDFUFileException() {
        super(Response.status(Response.Status.BAD_REQUEST)
                .entity("Illegal DFU file")
                .build());
    }
}
