/*
 * Adapts the getAngleConversionFactor endpoint to an untyped call. The instance is cast to
 * EncoderController, and parameters[0] and parameters[1] become the descriptor String and UUID in
 * that order. The double result is returned boxed as a Double.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated invoker, method getAngleConversionFactor(String, UUID) of type com.revrobotics.revui.app.devices.EncoderController
 */
public class EncoderController$quarkusrestinvoker$getAngleConversionFactor_7c5ba38a02d69bbe3491ab84180b1c66e8ecf4da implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        // A parameter of the wrong type in either slot fails here with ClassCastException.
        return ((EncoderController) instance).getAngleConversionFactor((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
