package com.revrobotics.revui.app.download.metadata.repo.model;

/**
 * Version of a software entry in the published metadata. A version with a prerelease number is
 * not public: it is only offered through the channels it names.
 */
public record Version(int major, int minor, int fix, int prerelease) {

    public boolean isPublic() {
        // Only 0 counts as public; any other value, negative ones included, is treated as a
        // prerelease.
        return prerelease == 0;
    }

    /**
     * Used in download file names, e.g. "25.0.1" or "25.1.0-pre2".
     */
    @Override
    public String toString() {
        return major + "." + minor + "." + fix + (prerelease == 0 ? "" : "-pre" + prerelease);
    }
}
