/*
 * Ends the request with HTTP 404 and a body naming the channel code that matched no channel.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class ChannelNotFoundException extends WebApplicationException {

    public ChannelNotFoundException(String code) {
        super(Response.status(Response.Status.NOT_FOUND)
                .entity("Channel not found: " + code)
                .build());
    }
}
