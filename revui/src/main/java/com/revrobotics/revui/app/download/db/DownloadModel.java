package com.revrobotics.revui.app.download.db;

import com.revrobotics.revui.app.download.BootloaderVersion;
import com.revrobotics.revui.app.download.DownloadContext;
import com.revrobotics.revui.app.download.DownloadFile;
import com.revrobotics.revui.app.download.Version;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Set;

/**
 * JPA entity for one downloadable firmware file, with its version, bootloader version, location
 * and release channels. The build enhances it (com keeps the enhanced form).
 */
@Entity
public class DownloadModel {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    String path;
    String downloadUrl;
    boolean isDownloaded;

    /**
     * Stored as the enum constant's name, so renaming a DownloadContext constant leaves existing
     * rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "varchar(255)")
    DownloadContext context;

    int major;
    int minor;
    int fix;
    /**
     * The 0 defaults apply only to the no-argument constructor and count as bootloader version
     * 0.0, not as none; only -1 in either part means no bootloader.
     */
    int bootloaderMajor = 0;
    int bootloaderMinor = 0;
    int prerelease;

    String sha256;
    String releaseNotes;

    LocalDate timestamp;

    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(joinColumns = @JoinColumn(name = "download_channel_id"))
    Set<DownloadChannel> channels;

    /**
     * JPA creates the instance through this constructor and then sets the columns; only reflection
     * calls it.
     */
    @SuppressWarnings("unused")
    public DownloadModel(){
    }
    /**
     * The parameters are not in field order: the four version parts follow channels and the
     * bootloader parts come last. Since all of them are ints, a swapped argument still compiles.
     */
    public DownloadModel(
            Long id,
            String path,
            String downloadUrl,
            boolean isDownloaded,
            DownloadContext context,
            String sha256,
            String releaseNotes,
            LocalDate timestamp,
            Set<DownloadChannel> channels,
            int major,
            int minor,
            int fix,
            int prerelease,
            int bootloaderMajor,
            int bootloaderMinor
    ) {
        this.id = id;
        this.path = path;
        this.downloadUrl = downloadUrl;
        this.isDownloaded = isDownloaded;
        this.context = context;
        this.major = major;
        this.minor = minor;
        this.fix = fix;
        this.prerelease = prerelease;
        this.bootloaderMajor = bootloaderMajor;
        this.bootloaderMinor = bootloaderMinor;
        this.sha256 = sha256;
        this.releaseNotes = releaseNotes;
        this.timestamp = timestamp;
        this.channels = channels;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    /**
     * The setter drops the "is" prefix that the getter and the field keep.
     */
    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public DownloadContext getContext() {
        return context;
    }

    public void setContext(DownloadContext context) {
        this.context = context;
    }

    public Set<DownloadChannel> getChannels() {
        return channels;
    }

    public void setChannels(Set<DownloadChannel> channels) {
        this.channels = channels;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getFix() {
        return fix;
    }

    public void setFix(int fix) {
        this.fix = fix;
    }

    public int getPrerelease() {
        return prerelease;
    }

    public void setPrerelease(int prerelease) {
        this.prerelease = prerelease;
    }

    public int getBootloaderMajor() {
        return bootloaderMajor;
    }

    public void setBootloaderMajor(int bootloaderMajor) {
        this.bootloaderMajor = bootloaderMajor;
    }

    public int getBootloaderMinor() {
        return bootloaderMinor;
    }

    public void setBootloaderMinor(int bootloaderMinor) {
        this.bootloaderMinor = bootloaderMinor;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public LocalDate getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(LocalDate timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Builds a new DownloadFile from the model's current values and leaves the model unchanged.
     */
    public static DownloadFile toDownloadFile(DownloadModel model) {
        // -1 in bootloaderMajor or bootloaderMinor means there is no bootloader for the firmware
        boolean hasBootloader = model.getBootloaderMajor() != -1
                && model.getBootloaderMinor() != -1;

        // Example: id 7, version 25.1.0 with prerelease 2, bootloader 1 and -1, and channels
        // {Beta} give DownloadFile 7 with Version(25, 1, 0, 2), a null bootloader and names
        // ["Beta"]. The order of the names follows the set's iteration order. The id is narrowed
        // to int.
        return new DownloadFile(
                model.getId().intValue(),
                new Version(model.getMajor(), model.getMinor(),
                        model.getFix(), model.getPrerelease()),
                hasBootloader ?
                    new BootloaderVersion(model.getBootloaderMajor(),
                            model.getBootloaderMinor()) : null,
                model.getContext(),
                Path.of(model.getPath()),
                model.getChannels().stream()
                        .map(DownloadChannel::getName).toList(),
                model.isDownloaded(),
                model.getTimestamp()
        );
    }
}
