/*
 * Forwards an untyped call to setVelocityConversionFactor, casting parameters[0], [1] and [2] to
 * String, UUID and Float. The Float is unboxed into the method's float argument, so a null in
 * parameters[2] throws NullPointerException.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated invoker, method setVelocityConversionFactor(String, UUID, Float) of type com.revrobotics.revui.app.devices.EncoderController
 */
public class EncoderController$quarkusrestinvoker$setVelocityConversionFactor_81f9ee9fb860e092abc9000409c93125954298f1 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((EncoderController) instance).setVelocityConversionFactor((java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Float) parameters[2]);
        // The endpoint is void, so there is no result to pass back.
        return null;
    }
}
