/*
 * Ends the request with HTTP 404 and the fixed body "Download file not found", without naming the
 * file.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class DownloadFileNotFound extends WebApplicationException {

    public DownloadFileNotFound() {
        super(Response.status(Response.Status.NOT_FOUND)
                .entity("Download file not found")
                .build());
    }
}
