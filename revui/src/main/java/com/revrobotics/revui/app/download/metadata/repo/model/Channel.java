package com.revrobotics.revui.app.download.metadata.repo.model;

/**
 * A release channel named in the metadata; its code is what a user enters to join it.
 */
public record Channel(String name, String code, boolean isPublic) {
}
