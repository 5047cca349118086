package com.revrobotics.revui.app.download;

/**
 * Bootloader version a firmware file needs.
 */
public record BootloaderVersion(int major, int minor) {
}
