/*
 * Connects the shared context logic to a serial port that speaks a text protocol framed by
 * carriage returns. The inherited start() calls initialize, which opens the port and writes the
 * setup commands, then beginReceiving, which registers the serial listener, and only then starts
 * the shared repeat-send loop. Outgoing frames are encoded by SLCanParser and written as UTF-8
 * bytes. Incoming frames are parsed and handed to onReceive, and a port disconnect stops the send
 * loop and closes the port.
 */
package com.revrobotics.canbridge.slcan;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortEvent;
import com.fazecast.jSerialComm.SerialPortMessageListener;
import com.revrobotics.canbridge.AbstractCanContext;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.nio.charset.StandardCharsets;

public class SLCanContext extends AbstractCanContext {
    private final SerialPort port;

    SLCanContext(SerialPort port, CanBus bus) {
      super(bus);
        this.port = port;
    }

    @Override
    protected boolean initialize() {
        // Returning false here makes start() skip beginReceiving and the send loop, so a port that
        // fails to open never gets a listener.
        var success = tryOpenPort(3);
        if (!success) {
            System.out.println("Error opening port: " + port.getLastErrorCode() + " at line: " + port.getLastErrorLocation());
            return false;
        }

        // The setup commands go through reopen, so the first start and any later reopen write the
        // same sequence.
        reopen();
        return true;
    }

    private boolean tryOpenPort(int tries) {
        // Attempts follow one another with no delay, and the loop returns as soon as one succeeds.
        for (int i = 0; i < tries; i++) {
            var success = port.openPort();
            if (success) {
                System.out.println("Opened port " + port.getSystemPortPath());
                return true;
            }
        }

        return false;
    }

    @Override
    protected void sendMessage(CanMessage message) {
        var slCanMessageString = SLCanParser.encodeCanMessage(message);
        sendString(slCanMessageString);
    }

    @Override
    public String getThreadBaseName() {
        return "SLCan(" + this.port.getSystemPortName() + ")";
    }

    private void sendString(String message) {
        var data = message.getBytes(StandardCharsets.UTF_8);
        port.writeBytes(data, data.length);
    }

    @Override
    public boolean isOpen() {
        return port.isOpen();
    }

    @Override
    public void reopen() {
        // The "S8" command is written before "O", as two separate writes.
        byte[] s8Message = "S8\r".getBytes(StandardCharsets.UTF_8);
        port.writeBytes(s8Message, s8Message.length);

        byte[] startCommandMessage = "O\r".getBytes(StandardCharsets.UTF_8);
        port.writeBytes(startCommandMessage, startCommandMessage.length);
    }

    public int getNumBytesBackedUp() {
        return port.bytesAwaitingWrite();
    }

    @Override
    protected boolean beginReceiving() {
        port.addDataListener(new SerialPortMessageListener() {
            @Override
            public byte[] getMessageDelimiter() {
                return "\r".getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public boolean delimiterIndicatesEndOfMessage() {
                return true;
            }

            @Override
            public int getListeningEvents() {
                return SerialPort.LISTENING_EVENT_DATA_AVAILABLE | SerialPort.LISTENING_EVENT_DATA_RECEIVED | SerialPort.LISTENING_EVENT_PORT_DISCONNECTED;
            }

            @Override
            public void serialEvent(SerialPortEvent serialPortEvent) {
                // A disconnect event carries no frame, so it returns before parsing. Stopping
                // first cancels the repeat-send task, so nothing keeps writing to the closed port.
                if (serialPortEvent.getEventType() == SerialPort.LISTENING_EVENT_PORT_DISCONNECTED) {
                    // Port disconnected
                    SLCanContext.this.stop();
                    port.closePort();
                    System.out.println("Closed port " + port.getSystemPortPath());
                    return;
                }

                // The bytes are decoded with the platform default charset. A frame that fails to
                // parse gives null, and onReceive drops null.
                String dataStr = new String(serialPortEvent.getReceivedData());

                var message = SLCanParser.parseSLCanMessageOrNull(dataStr);
                SLCanContext.this.onReceive(message);
            }
        });

        return true;
    }
}
