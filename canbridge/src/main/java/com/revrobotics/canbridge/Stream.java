package com.revrobotics.canbridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects every received message whose id matches this stream's id under its mask, while the
 * stream is attached to a bus with {@link CanBridge#attachStream(String, Stream)}.
 */
public class Stream {
    private final int id;
    private final int mask;
    /**
     * Copy-on-write, so getMessages can copy while the receive path keeps adding.
     */
    private final List<CanMessage> messages = new CopyOnWriteArrayList<>();

    /**
     * @param id ID to match against
     * @param mask Bitmask for the ID; bits that are low are ignored
     */
    public Stream(int id, int mask) {
        this.id = id;
        this.mask = mask;
    }

    /**
     * Called by the bridge for every message on the attached bus.
     */
    void offer(CanMessage message) {
        // Example: id 0x100 with mask 0x700 accepts IDs 0x100 to 0x1FF.
        if ((message.messageId() & mask) == (id & mask)) {
            messages.add(message);
        }
    }

    /**
     * @return A snapshot of the messages collected so far, oldest first.
     */
    public List<CanMessage> getMessages() {
        return List.copyOf(messages);
    }
}
