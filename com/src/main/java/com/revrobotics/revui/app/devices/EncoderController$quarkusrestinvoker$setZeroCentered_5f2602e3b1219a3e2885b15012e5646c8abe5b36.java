/*
 * Forwards an untyped call to setZeroCentered, casting parameters[0], [1] and [2] to String, UUID
 * and Boolean. The Boolean is unboxed into the method's boolean argument, so a null in
 * parameters[2] throws NullPointerException.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated invoker, method setZeroCentered(String, UUID, Boolean) of type com.revrobotics.revui.app.devices.EncoderController
 */
public class EncoderController$quarkusrestinvoker$setZeroCentered_5f2602e3b1219a3e2885b15012e5646c8abe5b36 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((EncoderController) instance).setZeroCentered((java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Boolean) parameters[2]);
        // The endpoint is void, so there is no result to pass back.
        return null;
    }
}
