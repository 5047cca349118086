package com.revrobotics.revui.app.download;

import ca.gosyer.appdirs.AppDirs;

import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadModel;
import com.revrobotics.revui.app.download.db.DownloadRepository;
import com.revrobotics.revui.app.download.metadata.repo.MetadataHandler;
import com.revrobotics.revui.app.download.metadata.repo.model.Channel;
import com.revrobotics.revui.app.download.metadata.repo.model.Metadata;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareEntry;
import com.revrobotics.revui.app.files.DirectoryManager;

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
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.orm.jpa.JpaSystemException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Keeps the downloads table in sync with remote metadata and fetches firmware files into the
 * downloads directory.
 */
public class DownloadManager {

    private final Logger logger = Logger.getLogger(this.getClass().getName());

    private final DownloadRepository repository;
    private final DownloadChannelRepository downloadChannelRepository;

    public enum DownloadState {
        ALREADY_EXISTS(true),
        DOWNLOADED(true),
        FAILED_TO_DOWNLOAD(false),
        MISMATCHED_SHA(false);

        private final boolean isSuccess;

        DownloadState(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public boolean isSuccess() {
            return isSuccess;
        }
    }

    public DownloadManager(DownloadRepository repository, DownloadChannelRepository downloadChannelRepository) {
        this.repository = repository;
        this.downloadChannelRepository = downloadChannelRepository;
    }

    private static AppDirs appDirs;
    private static HttpClient httpClient;
    /**
     * Created lazily on first use and not synchronized, so concurrent first calls may each build a
     * client.
     */
    private static HttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = HttpClient.newBuilder()
                    .version(HttpClient.Version.HTTP_1_1)
                    .followRedirects(HttpClient.Redirect.NORMAL)
                    .build();
        }
        return httpClient;
    }

    @Transactional
    public void syncDatabaseFiles() {
        // Locks on the repository so two syncs cannot interleave the delete-all and re-insert
        // steps.
        synchronized (repository) {
            long startTime = System.currentTimeMillis();
            Metadata metadata;
            try {
                metadata = MetadataHandler.getMetadata();
            } catch (IOException e) {
                // If metadata cannot be fetched, the existing rows are kept rather than wiped.
                return;
            }

            // All rows are deleted and rebuilt from the metadata. REVLib is not among the contexts
            // re-synced below.
            repository.deleteAll();

            syncDatabaseFilesForContext(metadata, DownloadContext.A301);
            syncDatabaseFilesForContext(metadata, DownloadContext.SPARK_MAX);
            syncDatabaseFilesForContext(metadata, DownloadContext.SPARK_FLEX);
            syncDatabaseFilesForContext(metadata, DownloadContext.PDH);
            syncDatabaseFilesForContext(metadata, DownloadContext.PH);
            syncDatabaseFilesForContext(metadata, DownloadContext.SERVO_HUB);
            syncDatabaseFilesForContext(metadata, DownloadContext.MAXSPLINE_ENCODER);
            long endTime = System.currentTimeMillis();
            logger.log(Level.INFO, "Took " + (endTime - startTime) + "ms to synchronize download database");
        }
    }

    public void deleteFile(String path) {
        try {
            Files.delete(Path.of(path));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Transactional
    void syncDatabaseFilesForContext(Metadata metadata, DownloadContext context) {
        List<SoftwareEntry> softwares = MetadataHandler.getSoftwareEntries(metadata, context);
        for (SoftwareEntry software : softwares) {
            Path downloadPath = getPathForSoftware(software);
            System.out.println(downloadPath);
            // Channel codes unknown to the local channel table are dropped.
            Set<DownloadChannel> channels = software.channels().stream()
                    .map(downloadChannelRepository::findByCode)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());

            // A non-public version is stored only when at least one of its channels is known
            // locally.
            if (channels.isEmpty() && !software.version().isPublic()) {
                continue;
            }

            boolean isDownloaded = Files.exists(downloadPath);

            BootloaderVersion bootloaderVersion = software.bootloaderVersion();
            DownloadModel model = new DownloadModel(
                    null,
                    downloadPath.toAbsolutePath().toString(),
                    software.url(),
                    isDownloaded,
                    context,
                    software.sha256(),
                    software.releaseNotes(),
                    channels,

                    software.version().major(),
                    software.version().minor(),
                    software.version().fix(),
                    software.version().prerelease(),

                    bootloaderVersion != null ? bootloaderVersion.major() : -1,
                    bootloaderVersion != null ? bootloaderVersion.minor() : -1
            );

            try {
                repository.save(model);
            } catch (JpaSystemException e) {
                System.err.println("Failed to save model: " + e.getMessage());
            }
        }
    }

    /**
     * Returns null when the code is null, when metadata is unreachable, or when the code is not in
     * the metadata. An existing local channel is returned instead of being duplicated.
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
                .filter(c -> code.equals(c.code()))
                .findFirst();
        if (metadataChannel.isEmpty()) {
            return null;
        }
        var existing = downloadChannelRepository.findByCode(code);
        if (existing != null) {
            return existing;
        }

        var channel = metadataChannel.get();
        var newChannel = new DownloadChannel(
                null,
                channel.name(),
                channel.code(),
                channel.isPublic()
        );
        return downloadChannelRepository.save(newChannel);
    }

    public DownloadState downloadSoftwareIfNeeded(Path path, URI uri, String sha256) {
        // Any existing file counts as present; its hash is not rechecked here.
        if (!Files.exists(path)) {
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(uri)
                    .timeout(Duration.ofSeconds(60))
                    .GET()
                    .build();

            try {
                HttpResponse<Path> response = getHttpClient().send(request,
                        HttpResponse.BodyHandlers.ofFile(path));
                // The hash is checked before the status code, so a non-200 body that fails the
                // hash is deleted and reported as MISMATCHED_SHA. A non-200 body that matches
                // stays on disk.
                boolean shaMatches = matchesSha(path, sha256);
                if (!shaMatches) {
                    Files.delete(path);
                    return DownloadState.MISMATCHED_SHA;
                }

                if (response.statusCode() != 200) {
                    return DownloadState.FAILED_TO_DOWNLOAD;
                }
                return DownloadState.DOWNLOADED;
            } catch (IOException | InterruptedException e) {
                return DownloadState.FAILED_TO_DOWNLOAD;
            }
        } else return DownloadState.ALREADY_EXISTS;
    }

    Path getPathForSoftware(SoftwareEntry software) {
        // The name combines context, version and the first 10 hex characters of the hash, e.g.
        // "SPARK_MAX-<version>-0123456789.dfu". This requires a hash of at least 10 characters.
        String filename = software.context() + "-" + software.version().toString() + "-"
                + software.sha256().substring(0, 10) + ".dfu";
        return DirectoryManager.getDownloadsPath().resolve(filename);
    }

    private boolean matchesSha(Path path, String sha256) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Reads the whole file into memory to hash it.
            byte[] fileBytes = Files.readAllBytes(path);
            byte[] hash = digest.digest(fileBytes);
            String hexHash = bytesToHex(hash);
            // The comparison ignores case, so uppercase and lowercase expected hashes both match.
            return hexHash.equalsIgnoreCase(sha256);
        } catch (NoSuchAlgorithmException | IOException e) {
            return false;
        }
    }

    private static String bytesToHex(byte[] hash) {
        StringBuilder hexString = new StringBuilder(2 * hash.length);
        for (byte b : hash) {
            String hex = Integer.toHexString(0xff & b);
            // Pads single-digit bytes, so 0x0f becomes "0f" and the output is always 2 characters
            // per byte.
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

}
