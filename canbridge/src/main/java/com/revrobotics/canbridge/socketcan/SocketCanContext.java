/*
 * Sends and receives CAN frames on one Linux SocketCAN network device through a raw channel. The
 * constructor opens the channel and initialize binds it to the device. beginReceiving hands the
 * channel to the shared SocketCanEpoll poller, whose thread passes each frame it reads to
 * onReceive. Sending runs on the caller's thread through the same channel, and stop closes it,
 * after which isOpen reports false.
 */
package com.revrobotics.canbridge.socketcan;

import com.revrobotics.canbridge.AbstractCanContext;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.io.IOException;
import java.util.Objects;
import java.util.logging.Logger;

import tel.schich.javacan.CanChannels;
import tel.schich.javacan.CanFrame;
import tel.schich.javacan.CanId;
import tel.schich.javacan.NetworkDevice;
import tel.schich.javacan.RawCanChannel;

public class SocketCanContext extends AbstractCanContext {
    private static final Logger logger = Logger.getLogger(SocketCanContext.class.getName());
    private final NetworkDevice device;
    private final RawCanChannel canChannel;

    public SocketCanContext(NetworkDevice device, CanBus bus) throws IOException {
        super(bus);
        this.device = device;
        // The channel exists from here on, but it is bound to the device only in initialize.
        canChannel = CanChannels.newRawChannel(device);
    }

    public String getDeviceName() {
        return device.getName();
    }

    @Override
    protected boolean initialize() {
        try {
            canChannel.bind(device);
        } catch (IOException e) {
            // A failed bind closes the channel through stop, so the context then reports not open
            // and does not keep the unbound socket.
            this.stop();
            return false;
        }

        return true;
    }

    @Override
    public boolean beginReceiving() {
        logger.info("Adding channel: " + getDeviceName());
        // getInstance returns null when the epoll instance cannot be created. That null becomes a
        // NullPointerException here, so the missing receiver shows up as an error.
        Objects.requireNonNull(SocketCanEpoll.getInstance()).addChannel(canChannel, this::onReceive);

        return true;
    }

    @Override
    public void sendMessage(CanMessage message) {
        try {
            // Every frame is sent with the extended flag set. For example, id 0x123 with RTR
            // becomes 0x123 | RTR_FLAG | EFF_FLAG, and the payload length is the full length of
            // the data array.
            int id = message.messageId();
            // Remote transmission request flag
            if (message.isRtr()) id |= CanId.RTR_FLAG;

            // Top bit marks the frame as using an extended identifier
            CanFrame frame = CanFrame.createRaw(id | CanId.EFF_FLAG, CanFrame.FD_NO_FLAGS, message.data(), 0, message.data().length);
            canChannel.send(frame);
        } catch (IOException e) {
            // When the kernel send queue is full, the frame is dropped with no log line; any other
            // send failure is logged, and that frame is dropped too.
            if (e.getMessage().contains("errorNumber=105, errorMessage='No buffer space available'")) {
                // Too many messages
            } else {
                logger.severe("Failed to send frame: " + e.getMessage());
            }
        }
    }

    @Override
    public String getThreadBaseName() {
        return "SocketCan(" + device.getName() + ")";
    }

    @Override
    public boolean isOpen() {
        return canChannel != null && canChannel.isOpen();
    }

    @Override
    public void stop() {
        super.stop();

        try {
            canChannel.close();
        } catch (IOException e) {
            logger.severe("Error closing channel: " + e.getMessage());
        }
    }
}
