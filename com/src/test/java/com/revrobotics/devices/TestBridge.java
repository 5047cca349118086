/*
 * Implements CanBridge for tests. sendMessage records each message with its period. If a reply
 * function is scripted for the message's id, the reply is stored as the latest frame under the
 * reply's own id. getLatestMessage then returns it by exact id. The remaining methods return fixed
 * values for the one bus.
 */
package com.revrobotics.devices;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.Stream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/** One bus whose peer answers the requests scripted with answer; it records every send. */
public class TestBridge implements CanBridge {
  public static final CanBus BUS = new CanBus("test", 1);

  public record Sent(CanMessage message, int periodMs) {}

  /**
   * A plain list that tests read and clear directly.
   */
  public final List<Sent> sent = new ArrayList<>();
  /**
   * One frame per id; a later frame with the same id replaces the earlier one.
   */
  private final Map<Integer, CanMessage> received = new ConcurrentHashMap<>();
  private final Map<Integer, Function<CanMessage, CanMessage>> answers = new ConcurrentHashMap<>();

  public void answer(int requestId, Function<CanMessage, CanMessage> reply) {
    answers.put(requestId, reply);
  }

  public void receive(int id, byte[] data) {
    received.put(id, CanMessage.createClassic(id, data));
  }

  @Override
  public void sendMessage(CanBus bus, CanMessage message, int periodMs) {
    sent.add(new Sent(message, periodMs));
    // Unscripted ids fall back to a function returning null, so nothing is stored. A scripted
    // function may also return null.
    var reply = answers.getOrDefault(message.messageId(), m -> null).apply(message);
    if (reply != null) {
      received.put(reply.messageId(), reply);
    }
  }

  @Override
  public CanMessage getLatestMessage(CanBus bus, int id, int mask) {
    // Bus and mask are ignored; only an exact id match is returned.
    return received.get(id);
  }

  @Override public int scanForBuses() { return 1; }
  @Override public CanBus[] getBuses() { return new CanBus[] {BUS}; }
  /**
   * Every descriptor maps to the single test bus.
   */
  @Override public CanBus getBusOrNull(String descriptor) { return BUS; }
  @Override public CanMessage[] getLatestMessages(CanBus bus, int cutoffMillis) { return new CanMessage[0]; }
  @Override public void attachStream(String descriptor, Stream stream) {}
  @Override public void detachStream(String descriptor, Stream stream) {}
}
