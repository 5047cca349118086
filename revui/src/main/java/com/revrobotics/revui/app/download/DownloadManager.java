/*
 * Keeps a local table of downloadable software in step with remote metadata and fetches files on
 * request. syncDatabaseFiles holds the lock, loads the metadata, then in one repository
 * transaction deletes every download row and rebuilds one DownloadModel per entry for each listed
 * context, noting whether its file is already on disk. getModel takes the same lock, so it does
 * not run while a sync in this instance is rebuilding. downloadSoftwareIfNeeded writes a file to
 * its path and checks the HTTP status and SHA-256, deleting the file on any failure so a later
 * call tries again. createChannel stores a channel only when its code appears in the metadata and
 * is not stored yet.
 */
package com.revrobotics.revui.app.download;

import ca.gosyer.appdirs.AppDirs;

import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadModel;
import com.revrobotics.revui.app.download.db.DownloadRepository;
import com.revrobotics.revui.app.download.metadata.repo.MetadataHandler;
import com.revrobotics.revui.app.download.metadata.repo.model.Channel;
import com.revrobotics.revui.app.download.metadata.repo.model.Metadata;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareContext;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareEntry;
import com.revrobotics.revui.app.files.DirectoryManager;

import jakarta.transaction.Transactional;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Each instance has its own lock and repositories, while the HTTP client is static and shared by
 * all instances.
 */
public class DownloadManager {
    private final Logger logger = Logger.getLogger(getClass().getName());

    /**
     * Result of downloadSoftwareIfNeeded; isSuccess is true only for ALREADY_EXISTS and
     * DOWNLOADED, so callers can test for a usable file without listing the states.
     */
    public enum DownloadState {
        ALREADY_EXISTS(true),
        DOWNLOADED(true),
        FAILED_TO_DOWNLOAD(false),
        MISMATCHED_SHA(false),
        ;
        private final boolean isSuccess;
        DownloadState(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
        public boolean isSuccess() {
            return isSuccess;
        }
    }

    private static AppDirs appDirs;
    private static HttpClient httpClient;
    private final DownloadRepository repository;
    private final DownloadChannelRepository downloadChannelRepository;
    /**
     * Held by syncDatabaseFiles and getModel so that the two never overlap.
     */
    private final ReentrantLock lock = new ReentrantLock();

    public DownloadManager(DownloadRepository repository, DownloadChannelRepository downloadChannelRepository) {
        this.repository = repository;
        this.downloadChannelRepository = downloadChannelRepository;
    }

    // Lazily creates the shared HTTP client on first use
    private static HttpClient getHttpClient() {
        if (httpClient == null) {
            // HTTP/1.1 with NORMAL redirects, so a redirected download URL is followed unless it
            // redirects from HTTPS to HTTP.
            httpClient = HttpClient.newBuilder()
                    .version(HttpClient.Version.HTTP_1_1)
                    .followRedirects(HttpClient.Redirect.NORMAL)
                    .build();
        }
        return httpClient;
    }

    /**
     * If the metadata cannot be fetched, the method returns before the transaction, and the
     * existing rows stay as they were.
     */
    public void syncDatabaseFiles() {
        try {
            lock.lock();
            long startTime = System.currentTimeMillis();
            Metadata metadata;
            try {
                metadata = MetadataHandler.getMetadata();
            } catch (IOException e) {
                return;
            }
            repository.doWithTransaction(() -> {
                // Every row is dropped first, so software removed from the metadata does not
                // linger in the table.
                repository.deleteAllDownloads();
                // Contexts are processed one after another in this order; any DownloadContext not
                // listed here gets no rows.
                syncDatabaseFilesForContext(metadata, DownloadContext.CONTROL_HUB_OS);
                syncDatabaseFilesForContext(metadata, DownloadContext.DRIVER_HUB_OS);
                syncDatabaseFilesForContext(metadata, DownloadContext.FTC_ROBOT_CONTROLLER_APP);
                syncDatabaseFilesForContext(metadata, DownloadContext.FTC_DRIVER_STATION_APP);
                syncDatabaseFilesForContext(metadata, DownloadContext.EXPANSION_HUB_FIRMWARE);
                syncDatabaseFilesForContext(metadata, DownloadContext.A301);
                syncDatabaseFilesForContext(metadata, DownloadContext.SPARK_MAX);
                syncDatabaseFilesForContext(metadata, DownloadContext.SPARK_FLEX);
                syncDatabaseFilesForContext(metadata, DownloadContext.PDH);
                syncDatabaseFilesForContext(metadata, DownloadContext.PH);
                syncDatabaseFilesForContext(metadata, DownloadContext.SERVO_HUB);
                syncDatabaseFilesForContext(metadata, DownloadContext.MAXSPLINE_ENCODER);
            });
            long endTime = System.currentTimeMillis();
            logger.log(Level.INFO, "Took " + (endTime - startTime) + "ms to synchronize download database");
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reads one download row by id while holding the lock, so the call waits for a running sync to
     * finish.
     */
    public DownloadModel getModel(long id) {
        try {
            lock.lock();
            return repository.findById(id);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Any failure, including a missing file, is rethrown unchecked as a RuntimeException that
     * wraps the IOException.
     */
    public void deleteFile(String path) {
        try {
            Files.delete(Path.of(path));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Turns each metadata entry for one context into a DownloadModel row. Channel codes are looked
     * up in the channel table and unknown codes are dropped. An entry left with no known channel
     * is skipped unless its version is public, so non-public builds appear only once one of their
     * channels is stored.
     */
    @Transactional
    void syncDatabaseFilesForContext(Metadata metadata, DownloadContext context) {
        List<SoftwareEntry> softwares = MetadataHandler.getSoftwareEntries(metadata, context);
        for (SoftwareEntry software: softwares) {
            // The path is derived only from the entry's context, version and hash, so a later sync
            // maps the same entry to the same file.
            Path downloadPath = getPathForSoftware(software);
            System.out.println(downloadPath);
            Set<DownloadChannel> channels = software.channels().stream()
                    .map(downloadChannelRepository::findByCode)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());
            if (channels.isEmpty() && !software.version().isPublic()) {
                continue;
            }
            // isDownloaded records only that the file exists now; its hash is not checked here.
            boolean isDownloaded = Files.exists(downloadPath);
            BootloaderVersion bootloaderVersion = software.bootloaderVersion();

            // The id is passed as null, and an absent bootloader version is stored as major and
            // minor -1.
            DownloadModel model = new DownloadModel(
                    null,
                    downloadPath.toAbsolutePath().toString(),
                    software.url(),
                    isDownloaded,
                    context,
                    software.sha256(),
                    software.releaseNotes(),
                    software.timestamp(),
                    channels,
                    software.version().major(),
                    software.version().minor(),
                    software.version().fix(),
                    software.version().prerelease(),
                    bootloaderVersion != null ? bootloaderVersion.major() : -1,
                    bootloaderVersion != null ? bootloaderVersion.minor() : -1
            );

            repository.persistDownloadModel(model);
        }
    }

    /**
     * Returns null for a null code, for metadata that cannot be fetched, or for a code absent from
     * the metadata. Otherwise it returns the stored channel, or persists a new one built from the
     * metadata's name, code and public flag. The metadata is fetched again on every call.
     */
    public DownloadChannel createChannel(String code) {
        if (code == null) {
            return null;
        }
        Metadata metadata;
        try {
            metadata = MetadataHandler.getMetadata();
        } catch (IOException e) {
            return null;
        }
        Optional<Channel> metadataChannel = metadata.channels().stream()
                .filter(entry -> code.equals(entry.code()))
                .findFirst();
        if (metadataChannel.isEmpty()) {
            return null;
        }
        // The metadata check runs before this lookup, so a code that is stored but no longer in
        // the metadata still yields null.
        DownloadChannel existing = downloadChannelRepository.findByCode(code);
        if (existing != null) {
            return existing;
        } else {
            Channel channel = metadataChannel.get();
            DownloadChannel newChannel = new DownloadChannel(
                null,
                channel.name(),
                channel.code(),
                channel.isPublic()
            );
            downloadChannelRepository.doWithTransaction(() -> {
                downloadChannelRepository.persistChannel(newChannel);
                return;
            });
            return newChannel;
        }
    }

    /**
     * An existing file at the path counts as success and is not re-hashed; a failed download
     * leaves none behind. The request times out after 60 seconds.
     */
    public DownloadState downloadSoftwareIfNeeded(Path path, URI uri, String sha256) {
        // Check file does not already exist
        if (!Files.exists(path)) {
            // Send GET request for file
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(uri)
                    .timeout(Duration.ofSeconds(60))
                    .GET()
                    .build();
            try {
                // BodyHandlers.ofFile writes the body straight to the target path whatever the
                // status, so the file exists before the status and hash checks run.
                HttpResponse<Path> response = getHttpClient().send(request, HttpResponse.BodyHandlers.ofFile(path));
                if (response.statusCode() != 200) {
                    // The body written is the server's error page, not the file.
                    Files.delete(path);
                    return DownloadState.FAILED_TO_DOWNLOAD;
                }
                // For example, a 200 response whose bytes hash to anything other than sha256 ends
                // as MISMATCHED_SHA with the file removed.
                boolean shaMatches = matchesSha(path, sha256);
                if (!shaMatches) {
                    Files.delete(path);
                    return DownloadState.MISMATCHED_SHA;
                }
                return DownloadState.DOWNLOADED;
            } catch (IOException | InterruptedException e) {
                // A body cut off part-way is removed too, so the next call downloads it again.
                try {
                    Files.deleteIfExists(path);
                } catch (IOException ignored) {
                }
                return DownloadState.FAILED_TO_DOWNLOAD;
            }
        } else {
            return DownloadState.ALREADY_EXISTS;
        }
    }

    /**
     * The file name is context, version and the first 10 characters of the hash, joined by
     * hyphens, followed by the context's extension. For example, context text C, version text V
     * and a hash starting 0123456789ab give C-V-0123456789.dfu for a .dfu context. The hash part
     * keeps two builds with the same version text apart, and a hash shorter than 10 characters
     * makes substring throw.
     */
    Path getPathForSoftware(SoftwareEntry software) {
        String filename = software.context() + "-" + software.version().toString() + "-" + software.sha256().substring(0,10) + getExtensionForSoftware(software.context());
        return DirectoryManager.getDownloadsPath().resolve(filename);
    }

    /**
     * The switch has no default, so a new SoftwareContext constant fails to compile until it is
     * added here. Unknown is logged and given .unknown.
     */
    private String getExtensionForSoftware(SoftwareContext context) {
        return switch (context) {
            case FtcRobotControllerApp -> ".apk";
            case FtcDriverStationApp -> ".apk";
            case ControlHubOs -> ".zip";
            case PowerHub, PneumaticsHub, SparkMax, SparkFlex, MAXSplineEncoder, ServoHub, A301 -> ".dfu";
            case DriverHubOs -> ".zip";
            case ExpansionHubFirmware -> ".bin";
            case REVLib -> ".zip";
            case Unknown -> {
                logger.severe("Processing unknown software context");
                yield ".unknown";
            }
        };
    }

    /**
     * Reads the whole file into memory, hashes it with SHA-256 and compares the hex text ignoring
     * case. A read error or a missing algorithm counts as a mismatch, which makes the caller
     * delete the file.
     */
    private boolean matchesSha(Path path, String sha256) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] fileBytes = Files.readAllBytes(path);
            byte[] hash = digest.digest(fileBytes);
            String hexHash = bytesToHex(hash);

            return hexHash.equalsIgnoreCase(sha256);
        } catch (NoSuchAlgorithmException | IOException e) {
            return false;
        }
    }

    /**
     * Writes two lowercase hex digits per byte: 0xff & b maps negative bytes to 0 to 255, and a
     * single digit gets a leading zero. For example, byte -1 gives ff and byte 10 gives 0a.
     */
    private static String bytesToHex(byte[] hash) {
        StringBuilder hexString = new StringBuilder(2 * hash.length);
        for (byte b : hash) {
            String hex = Integer.toHexString(0xff & b);
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }


}
