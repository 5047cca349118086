/*
 * Forwards an untyped call to setAngleConversionFactor, casting parameters[0], [1] and [2] to
 * String, UUID and Float. The Float is unboxed into the method's float argument, so a null value
 * there throws NullPointerException.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated invoker, method setAngleConversionFactor(String, UUID, Float) of type com.revrobotics.revui.app.devices.EncoderController
 */
public class EncoderController$quarkusrestinvoker$setAngleConversionFactor_0610bb242d9b79ad557e53ec1fd25a28d81e2082 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((EncoderController) instance).setAngleConversionFactor((java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Float) parameters[2]);
        // The endpoint is void, so there is no result to pass back.
        return null;
    }
}
