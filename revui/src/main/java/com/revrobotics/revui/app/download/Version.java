package com.revrobotics.revui.app.download;

/**
 * Version of a downloadable software file; prerelease 0 means a release.
 */
public record Version(int major, int minor, int fix, int prerelease) {
}
