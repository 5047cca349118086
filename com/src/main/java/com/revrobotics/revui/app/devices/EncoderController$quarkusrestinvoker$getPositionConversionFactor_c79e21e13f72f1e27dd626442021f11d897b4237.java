/*
 * Adapts the getPositionConversionFactor endpoint to an untyped call. The instance is cast to
 * EncoderController, and parameters[0] and parameters[1] become the descriptor String and UUID.
 * The float result is returned boxed as a Float.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated invoker, method getPositionConversionFactor(String, UUID) of type com.revrobotics.revui.app.devices.EncoderController
 */
public class EncoderController$quarkusrestinvoker$getPositionConversionFactor_c79e21e13f72f1e27dd626442021f11d897b4237 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        // The argument order has to match the controller method: descriptor first, then uuid.
        return ((EncoderController) instance).getPositionConversionFactor((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
