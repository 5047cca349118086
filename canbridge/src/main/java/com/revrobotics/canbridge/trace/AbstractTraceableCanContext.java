/*
 * Wraps another CanContext, forwarding each CanContext call to it unchanged, and adds optional
 * tracing of the messages it sends and receives. The constructor registers sent and received
 * callbacks on the wrapped context, and these pass each message to the tracer when one exists. The
 * static flag decides at construction time whether a tracer is created, so changing the flag later
 * affects only wrappers built afterwards.
 */
package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;
import com.revrobotics.canbridge.CanMessage;

public abstract class AbstractTraceableCanContext implements CanContext {
    /**
     * Shared by all instances and read only in the constructor.
     */
    private static boolean isTracingEnabled = false;

    public static void setIsTracingEnabled(boolean isTracingEnabled) {
        AbstractTraceableCanContext.isTracingEnabled = isTracingEnabled;
    }

    private final CanContext canContext;
    private CanTracer tracer;

    public AbstractTraceableCanContext(CanContext canContext, String baseName) {
        this.canContext = canContext;

        // These callbacks are registered before the tracer is created. They check for null, so
        // messages that arrive in between, or while tracing is disabled, are not traced.
        canContext.addMessageSentCallback((message) -> {
            if (tracer != null) tracer.onCanMessageSentByDesktop(message);
        });

        canContext.addMessageReceivedCallback((message) -> {
            if (tracer != null) tracer.onCanMessageReceivedByDesktop(message);
        });

        if (isTracingEnabled) {
            // createTracer runs from this constructor, before any subclass constructor body, so
            // implementations must not rely on subclass fields being set.
            tracer = createTracer(baseName);
        }
    }

    /**
     * Subclasses return the tracer for this wrapper; baseName is the name the constructor
     * received.
     */
    protected abstract CanTracer createTracer(String baseName);

    @Override
    public boolean isOpen() {
        return canContext.isOpen();
    }

    @Override
    public String getThreadBaseName() {
        // The suffix keeps a space on each side, so "SocketCan(can0)" becomes "SocketCan(can0)
        // (Traceable) ".
        return canContext.getThreadBaseName() + " (Traceable) ";
    }

    @Override
    public boolean start() {
        return canContext.start();
    }

    @Override
    public void stop() {
        canContext.stop();
    }

    @Override
    public void reopen() {
        canContext.reopen();
    }

    @Override
    public void sendMessage(CanMessage message, int periodMs) {
        canContext.sendMessage(message, periodMs);
    }

    @Override
    public CanMessage getLastMessage() {
        return canContext.getLastMessage();
    }

    @Override
    public CanMessage getLastMessage(int messageId, int mask) {
        return canContext.getLastMessage(messageId, mask);
    }

    @Override
    public CanMessage getMessage(int messageId) {
        return canContext.getMessage(messageId);
    }

    @Override
    public CanMessage[] getLatestMessages(int maxAge) {
        return canContext.getLatestMessages(maxAge);
    }

    @Override
    public CanBus getBus() {
        return canContext.getBus();
    }

    @Override
    public String getDescriptor() {
        return canContext.getDescriptor();
    }

    @Override
    public void addMessageSentCallback(MessageSentCallback callback) {
        // Callbacks added through the wrapper go straight to the wrapped context, next to the
        // tracing callbacks registered in the constructor.
        canContext.addMessageSentCallback(callback);
    }

    @Override
    public void addMessageReceivedCallback(MessageReceivedCallback callback) {
        canContext.addMessageReceivedCallback(callback);
    }

    /**
     * Returns the inner context, where the tracing callbacks are registered; they are not
     * registered on this wrapper.
     */
    public CanContext getWrappedContext() {
        return canContext;
    }
}
