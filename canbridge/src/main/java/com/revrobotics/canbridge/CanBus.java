/*
 * Immutable pairing of a bus descriptor string with a numeric handle.
 */
package com.revrobotics.canbridge;

public record CanBus(String descriptor, long handle) {
}
