/*
 * Adapts the getZeroCentered endpoint to an untyped call. The instance is cast to
 * EncoderController, and parameters[0] and parameters[1] become the descriptor String and UUID.
 * The boolean result is returned boxed as a Boolean.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated invoker, method getZeroCentered(String, UUID) of type com.revrobotics.revui.app.devices.EncoderController
 */
public class EncoderController$quarkusrestinvoker$getZeroCentered_a3167ee1641a263f8ab24fd5dc741909b0d0bbaa implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((EncoderController) instance).getZeroCentered((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
