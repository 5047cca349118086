/*
 * Runs AbstractCanBridge over an in-memory bridge. FakeBridge reports the names in present as
 * found buses and builds a FakeContext for each, which records every frame sent. Tests feed
 * received frames by calling onReceive directly. The tests cover bus ids, reopen, latest-message
 * lookup under a mask, periodic send and stop, streams and PCAN tracing. BusIdMapper and the
 * tracing switch are static, so each test uses its own bus name and tracing is turned off after
 * each test.
 */
package com.revrobotics.canbridge;

import com.revrobotics.canbridge.trace.AbstractTraceableCanContext;
import com.revrobotics.canbridge.trace.PCANTracingCanContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.jupiter.api.Assertions.*;

class CanBridgeTest {

    /** A context whose hardware is a list of the frames written to it. */
    static class FakeContext extends AbstractCanContext {
        /**
         * Periodic sends add from another thread while the test polls size, so the list must allow
         * this.
         */
        final List<CanMessage> written = new CopyOnWriteArrayList<>();
        int reopened = 0;

        FakeContext(String name) {
            super(new CanBus(name, 1));
        }

        @Override protected void sendMessage(CanMessage message) { written.add(message); }
        @Override protected boolean initialize() { return true; }
        @Override protected boolean beginReceiving() { return true; }
        /**
         * Always open, so a context is never dropped for being closed.
         */
        @Override public boolean isOpen() { return true; }
        @Override public String getThreadBaseName() { return "Fake"; }
        @Override public void reopen() { reopened++; }
    }

    /** A bridge over named fake buses. */
    static class FakeBridge extends AbstractCanBridge<String> {
        final List<String> present = new ArrayList<>();
        final Map<String, FakeContext> opened = new HashMap<>();

        @Override protected String[] listBridges() { return present.toArray(String[]::new); }
        /**
         * Compatible by name alone, unlike the SocketCAN bridge, which also needs the context
         * open.
         */
        @Override protected boolean contextIsCompatible(CanContext bus, String name) { return bus.getDescriptor().equals(name); }
        @Override protected boolean bridgeIsNew(String name) { return getBusOrNull(name) == null; }

        @Override
        protected CanContext createNewContext(String name) {
            var context = new FakeContext(name);
            // Recorded before start, so the context is stopped after the test even if it is not
            // kept.
            opened.put(name, context);
            return context.start() ? context : null;
        }

        FakeContext open(String name) {
            present.add(name);
            scanForBuses();
            // Gives the FakeContext itself, the one whose written frames the test reads and into
            // which it injects received frames.
            return opened.get(name);
        }
    }

    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh bridge.
     */
    final FakeBridge bridge = new FakeBridge();

    @AfterEach
    void stopContexts() {
        // Stops every context the test created, including ones a later scan left out.
        bridge.opened.values().forEach(FakeContext::stop);
        AbstractTraceableCanContext.setIsTracingEnabled(false);
    }

    @Test
    void scannedBusGetsBusIdBothWays() {
        bridge.open("bus-ids");
        Integer id = BusIdMapper.getBusIdOrNull("bus-ids");
        assertNotNull(id);
        assertEquals("bus-ids", BusIdMapper.getBusDescriptor(id));
        assertNull(BusIdMapper.getBusIdOrNull("never-scanned"));

        // Found again after being removed: same id.
        bridge.present.clear();
        // A scan with no buses present; the id must still survive it.
        bridge.scanForBuses();
        bridge.open("bus-ids");
        // The mapper never forgets a descriptor, so the bus found again gets the same id.
        assertEquals(id, BusIdMapper.getBusIdOrNull("bus-ids"));
    }

    @Test
    void reopenReachesTheWrappedContext() {
        var context = bridge.open("reopen");
        // Reopen called through the bridge's context list must reach the fake; one open bus gives
        // a count of 1.
        bridge.contexts.forEach(CanContext::reopen);
        assertEquals(1, context.reopened);
    }

    @Test
    void latestMessageMatchesIdUnderMask() {
        var context = bridge.open("latest");
        CanBus bus = bridge.getBusOrNull("latest");
        context.onReceive(CanMessage.createClassic(0x2051805, new byte[]{5}));

        // The mask clears the low six bits: 0x2051805 and 0x2051800 both become 0x2051800, so they
        // match.
        assertEquals(0x2051805, bridge.getLatestMessage(bus, 0x2051800, 0x1FFFFFC0).messageId());
        assertEquals(0x2051805, bridge.getLatestMessage(bus, 0x2051805).messageId());
        assertNull(bridge.getLatestMessage(bus, 0x2051806));
        // Under the same mask 0x2051900 stays 0x2051900, which differs from 0x2051800.
        assertNull(bridge.getLatestMessage(bus, 0x2051900, 0x1FFFFFC0));
        assertEquals(1, bridge.getLatestMessages(bus, 1000).length);
    }

    @Test
    void periodicSendStopsWithPeriodMinusOne() throws InterruptedException {
        var context = bridge.open("periodic");
        CanBus bus = bridge.getBusOrNull("periodic");
        var message = CanMessage.createClassic(0x100, new byte[2]);

        bridge.sendMessage(bus, message, 5);
        long deadline = System.currentTimeMillis() + 5000;
        // Waits up to five seconds for at least two periodic frames at a 5 ms period.
        while (context.written.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        bridge.stopMessage(bus, message);
        // Lets a send already under way finish, so the count taken next is final.
        Thread.sleep(50);
        int sent = context.written.size();
        assertTrue(sent >= 2, "sent " + sent);
        Thread.sleep(100);
        // No frame in the next 100 ms shows the periodic send has stopped.
        assertEquals(sent, context.written.size());
    }

    @Test
    void periodicSendGoesOnAfterAFailedTick() throws InterruptedException {
        var context = bridge.open("failing");
        var failed = new AtomicBoolean();
        // Throws on the first frame sent only; three frames sent prove later ticks still ran.
        context.addMessageSentCallback(message -> {
            if (!failed.getAndSet(true)) throw new IllegalStateException("sent callback failed");
        });

        bridge.sendMessage(bridge.getBusOrNull("failing"), CanMessage.createClassic(0x101, new byte[2]), 5);
        long deadline = System.currentTimeMillis() + 5000;
        while (context.written.size() < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(context.written.size() >= 3, "sent " + context.written.size());
    }

    @Test
    void streamCollectsOnlyMatchingFramesWhileAttached() {
        var context = bridge.open("stream");
        // With all 29 bits in the mask only the exact id matches, so the frames with data 0 and 2
        // are kept, data 1 has another id, and data 3 comes after detaching.
        var stream = new Stream(0x2036045, 0x1FFFFFFF);
        bridge.attachStream("stream", stream);

        context.onReceive(CanMessage.createClassic(0x2036045, new byte[]{0}));
        context.onReceive(CanMessage.createClassic(0x2036046, new byte[]{1}));
        context.onReceive(CanMessage.createClassic(0x2036045, new byte[]{2}));
        bridge.detachStream("stream", stream);
        context.onReceive(CanMessage.createClassic(0x2036045, new byte[]{3}));

        assertEquals(List.of(0, 2), stream.getMessages().stream().map(m -> (int) m.data()[0]).toList());
    }

    @Test
    void traceFileWrittenOnlyWhileTracingIsOn(@TempDir Path dir) throws IOException {
        // Set before the bus opens, so its trace file is created in the temporary directory.
        PCANTracingCanContext.setPcanTracingPath(dir);
        AbstractTraceableCanContext.setIsTracingEnabled(true);
        var context = bridge.open("traced");
        CanBus bus = bridge.getBusOrNull("traced");
        bridge.sendMessage(bus, CanMessage.createClassic(0x2051840, new byte[]{(byte) 0xAB, 1}));
        // A remote frame with no data must show as length 0 and RTR.
        context.onReceive(CanMessage.createRtr(0x2051880, new byte[0]));

        try (var files = Files.list(dir)) {
            List<Path> traces = files.toList();
            assertEquals(1, traces.size());
            assertTrue(traces.getFirst().getFileName().toString().startsWith("traced_"));
            String text = Files.readString(traces.getFirst());
            assertTrue(text.startsWith(";$FILEVERSION=1.1"));
            // Expects frame 1 as Tx, the id padded to eight hex digits, length 2, bytes AB 01;
            // \r?\n accepts either line separator that the tracer may use.
            assertTrue(text.matches("(?s).*\n\\s+1\\)\\s+\\d+\\.\\d  Tx\\s+02051840  2  AB 01\r?\n.*"), text);
            assertTrue(text.matches("(?s).*\n\\s+2\\)\\s+\\d+\\.\\d  Rx\\s+02051880  0  RTR\r?\n.*"), text);
        }

        AbstractTraceableCanContext.setIsTracingEnabled(false);
        // Opening another bus with tracing off must add no second file.
        bridge.sendMessage(bridge.getBusOrNull(bridge.open("untraced").getDescriptor()), CanMessage.createClassic(1, new byte[1]));
        try (var files = Files.list(dir)) {
            assertEquals(1, files.count());
        }
    }
}
