package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanMessage;

/**
 * Receives every frame a traced context sends or receives.
 */
public interface CanTracer {
    /**
     * Called for each frame the traced context sends; the method below for each frame it receives.
     */
    void onCanMessageSentByDesktop(CanMessage message);

    void onCanMessageReceivedByDesktop(CanMessage message);
}
