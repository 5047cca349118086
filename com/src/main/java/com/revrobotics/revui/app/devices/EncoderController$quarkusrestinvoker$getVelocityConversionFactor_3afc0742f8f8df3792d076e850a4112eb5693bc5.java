/*
 * Adapts the getVelocityConversionFactor endpoint to an untyped call. The instance is cast to
 * EncoderController, and parameters[0] and parameters[1] become the descriptor String and UUID.
 * The float result is returned boxed as a Float.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated invoker, method getVelocityConversionFactor(String, UUID) of type com.revrobotics.revui.app.devices.EncoderController
 */
public class EncoderController$quarkusrestinvoker$getVelocityConversionFactor_3afc0742f8f8df3792d076e850a4112eb5693bc5 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        // A parameter of the wrong type in either slot fails here with ClassCastException.
        return ((EncoderController) instance).getVelocityConversionFactor((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
