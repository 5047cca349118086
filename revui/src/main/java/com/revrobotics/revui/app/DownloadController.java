/*
 * Serves REST endpoints for download channels and downloadable files. Plain reads go straight to
 * the two repositories. Creating channels, syncing, fetching and deleting files go through a
 * DownloadManager built in the constructor from those same repositories. File endpoints look up a
 * DownloadModel by id, act on the file at its stored path, and then set the model's downloaded
 * flag from whether that file exists on disk. The folder endpoints answer only when both the Host
 * header and the connection's peer address are local.
 */
package com.revrobotics.revui.app;

import com.revrobotics.executable.BundledResourceFinder;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.download.DownloadFile;
import com.revrobotics.revui.app.download.DownloadManager;
import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadModel;
import com.revrobotics.revui.app.download.db.DownloadRepository;
import com.revrobotics.revui.app.exceptions.ChannelNotFoundException;
import com.revrobotics.revui.app.exceptions.DownloadFileNotFound;
import com.revrobotics.revui.app.exceptions.NotRunningLocallyException;
import com.revrobotics.revui.app.files.DirectoryManager;

import io.smallrye.common.annotation.RunOnVirtualThread;
import io.vertx.core.http.HttpServerRequest;

import jakarta.transaction.Transactional;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

/**
 * Each request runs on a virtual thread, which is what lets the repository, file and network calls
 * below block.
 */
@RunOnVirtualThread
@Path("/v1/download")
public class DownloadController {

    final DownloadRepository repository;
    final DownloadChannelRepository downloadChannelRepository;
    final DownloadManager manager;

    DownloadController(DownloadRepository downloadRepository, DownloadChannelRepository downloadChannelRepository) {
        this.repository = downloadRepository;
        this.downloadChannelRepository = downloadChannelRepository;
        // The manager works on the same repository instances the controller reads from, so both
        // see the same data.
        this.manager = new DownloadManager(downloadRepository, downloadChannelRepository);
    }

    // Channels
    @Success
    @GET
    @Path("/")
    public List<DownloadFile> listDownloadedFiles(@RestQuery String code) {
        List<DownloadModel> models;
        // A missing or blank code lists every download, without any channel filter.
        if (code == null || code.isBlank()) {
            models = repository.findAllDownloads();
        } else {
            DownloadChannel channel = downloadChannelRepository.findChannel(code);
            // An unknown channel code yields an empty list rather than an error.
            if (channel == null) return List.of();
            models = repository.findDownloadsContainingChannelCode(code);
        }
        return models.stream().map(DownloadModel::toDownloadFile).toList();
    }

    @Success
    @StandardExceptions
    @POST
    @Path("/channel")
    public DownloadChannel createChannel(@RestQuery String code) throws ChannelNotFoundException {
        DownloadChannel channel = manager.createChannel(code);
        // A null result from the manager is reported to the client as a missing channel.
        if (channel == null) {
            throw new ChannelNotFoundException(code);
        }
        return channel;
    }

    @Success
    @GET
    @Path("/channel")
    public List<DownloadChannel> listChannels() {
        return downloadChannelRepository.findAllChannels();
    }

    @Success
    @StandardExceptions
    @DELETE
    @Path("/channel")
    public DownloadChannel deleteChannel(@RestQuery String code) throws ChannelNotFoundException {
        DownloadChannel channel = downloadChannelRepository.findByCode(code);
        if (channel == null) {
            throw new ChannelNotFoundException(code);
        }

        // The channel deletion and the cleanup below run inside one doWithTransaction call.
        downloadChannelRepository.doWithTransaction(() -> {
            downloadChannelRepository.deleteChannel(channel);

            // This query runs after the channel is deleted, so prereleases that belonged only to
            // that channel now count as having no channel and are removed.
            List<DownloadModel> releasesToDelete = repository.findPrereleasesWithoutChannel();
            for (DownloadModel release : releasesToDelete) {
                repository.deleteDownload(release);
            }
        });

        return channel;
    }

    @Success
    @POST
    @Path("/sync")
    public void syncDownloadFiles() {
        manager.syncDatabaseFiles();
    }

    // Files
    @APIResponses(value = {
            @APIResponse(responseCode = "200", description = "found existing download"),
            @APIResponse(responseCode = "201", description = "downloaded new file"),
            @APIResponse(responseCode = "404", description = "file not found"),
            @APIResponse(responseCode = "502", description = "download SHA mismatch"),
            @APIResponse(responseCode = "504", description = "download failed"),
    })
    @PUT
    @Transactional
    @Path("/{id}/file")
    public Response downloadFile(@RestPath long id) throws DownloadFileNotFound {
        // An unknown id is reported as DownloadFileNotFound before any download is attempted.
        DownloadModel model = repository.findById(id);
        if (model == null) {
            throw new DownloadFileNotFound();
        }
        // The manager gets the target path, the source URL and the expected SHA-256, and reports
        // the outcome as a DownloadState.
        var state = manager.downloadSoftwareIfNeeded(java.nio.file.Path.of(model.getPath()),
                URI.create(model.getDownloadUrl()), model.getSha256());

        if(state.isSuccess()) {
            // The download was a success and so the model should be updated
            boolean isDownloaded = Files.exists(java.nio.file.Path.of(model.getPath()));
            model.setDownloaded(isDownloaded);
            repository.persistDownloadModel(model);
            // Flushing writes the change within this @Transactional call, before the response is
            // built.
            repository.flush();
        }

        // The states map to 200 for ALREADY_EXISTS, 201 for DOWNLOADED, 504 for FAILED_TO_DOWNLOAD
        // and 502 for MISMATCHED_SHA, and any other state gives 500.
        if(state == DownloadManager.DownloadState.ALREADY_EXISTS) {
            return Response.ok().build();
        } else if(state == DownloadManager.DownloadState.DOWNLOADED) {
            return Response.status(Response.Status.CREATED).build();
        } else if(state == DownloadManager.DownloadState.FAILED_TO_DOWNLOAD) {
            return Response.status(Response.Status.GATEWAY_TIMEOUT).build();
        } else if(state == DownloadManager.DownloadState.MISMATCHED_SHA) {
            return Response.status(Response.Status.BAD_GATEWAY).build();
        } else {
            return Response.serverError().build();
        }
    }

    @Success
    @StandardExceptions
    @GET
    @Path("/{id}/file")
    public Response getFile(@RestPath long id) throws DownloadFileNotFound {
        DownloadModel model = repository.findById(id);
        if (model == null) {
            throw new DownloadFileNotFound();
        }

        java.nio.file.Path path = java.nio.file.Path.of(model.getPath());

        // A record whose file is gone from disk is reported the same way as an unknown id.
        if (!Files.exists(path)) {
            throw new DownloadFileNotFound();
        }

        try {
            // The file is sent as an attachment named after the last path element, so a path
            // ending in a.ipk sends filename="a.ipk". The length comes from Files.size, and an
            // IOException from it is wrapped unchecked.
            return Response.ok(path.toFile())
                    .header("Content-Type", "application/octet-stream")
                    .header("Content-Disposition", "attachment; filename=\"" + path.getFileName() + "\"")
                    .header("Content-Length", Files.size(path))
                    .build();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @GET
    @Path("/bundled-rhc2-ipk")
    public Response getBundledRhc2Ipk() {
        java.nio.file.Path path = BundledResourceFinder.getBundledRhc2Ipk();

        // A null path means no bundled package was found, which is answered with a plain 404
        // instead of an exception.
        if (path == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }

        try {
            return Response.ok(path.toFile())
                    .header("Content-Type", "application/octet-stream")
                    .header("Content-Disposition", "attachment; filename=\"" + path.getFileName() + "\"")
                    .header("Content-Length", Files.size(path))
                    .build();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Success
    @StandardExceptions
    @GET
    @Path("/{id}")
    public DownloadFile getFileInfo(@RestPath long id) throws DownloadFileNotFound {
        DownloadModel model = repository.findById(id);
        if (model == null) {
            throw new DownloadFileNotFound();
        }
        // Only the stored metadata is returned, and the file on disk is not checked.
        return DownloadModel.toDownloadFile(model);
    }

    @Success
    @StandardExceptions
    @GET
    @Path("/{id}/releaseNotes")
    public String getReleaseNotes(@RestPath long id) throws DownloadFileNotFound {
        DownloadModel model = repository.findById(id);
        if (model == null) {
            throw new DownloadFileNotFound();
        }
        // The notes are returned exactly as they are stored on the model.
        return model.getReleaseNotes();
    }

    @Success
    @StandardExceptions
    @DELETE
    @Transactional
    @Path("/{id}/file")
    public DownloadFile deleteFile(@RestPath long id) throws DownloadFileNotFound {
        DownloadModel model = repository.findById(id);
        if (model == null) {
            throw new DownloadFileNotFound();
        }
        // The flag is set from whether the file still exists after deletion, so if the file
        // remains, the model keeps saying it is downloaded.
        manager.deleteFile(model.getPath());
        boolean isDownloaded = Files.exists(java.nio.file.Path.of(model.getPath()));
        model.setDownloaded(isDownloaded);
        repository.persistDownloadModel(model);
        repository.flush();
        return DownloadModel.toDownloadFile(model);
    }

    @Success
    @StandardExceptions
    @GET
    @Path("/folder")
    public String getDownloadFolderPath(@HeaderParam("Host") String host, @Context HttpServerRequest request) {
        // Local filesystem paths are exposed only when the connection comes from this machine and
        // the request's Host header names it.
        if (!isLocalHost(host) || !isLoopbackPeer(request)) {
            throw new NotRunningLocallyException();
        }
        // The path is made absolute, so the client gets a full location rather than one relative
        // to the working directory.
        java.nio.file.Path path = DirectoryManager.getDownloadsPath();
        return path.toAbsolutePath().toString();
    }

    @POST
    @Path("/folder/open")
    public void openDownloadFolder(@HeaderParam("Host") String host, @Context HttpServerRequest request) {
        // The same two local checks as the folder-path endpoint guard this one, since it opens a
        // window on this machine.
        if (!isLocalHost(host) || !isLoopbackPeer(request)) {
            throw new NotRunningLocallyException();
        }
        var path = DirectoryManager.getDownloadsPath().toAbsolutePath().toString();
        DirectoryManager.openUsingDesktop(path);
    }

    private static boolean isLocalHost(String host) {
        if (host == null) return false;
        String name = host.trim();
        int colon = name.lastIndexOf(':');
        if (colon >= 0) {
            name = name.substring(0, colon);
        }
        // "localhost" is matched in any letter case, and the IPv4 loopback only as the exact text.
        return name.equalsIgnoreCase("localhost") || name.equals("127.0.0.1");
    }

    /**
     * Whether the connection comes from a loopback address: unlike the Host header, the client
     * cannot choose it.
     */
    public static boolean isLoopbackPeer(HttpServerRequest request) {
        String address = request.remoteAddress().hostAddress();
        try {
            // A null address counts as not loopback. An address that cannot be parsed throws
            // UnknownHostException, which also gives false.
            return address != null && InetAddress.getByName(address).isLoopbackAddress();
        } catch (UnknownHostException e) {
            return false;
        }
    }

    /**
     * Shows a file chooser at the given path on a separate thread, so the calling thread does not
     * wait for the dialog.
     */
    private void openJFileChooser(String path) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        fileChooser.setSelectedFile(new File(path));
        fileChooser.setVisible(true);
        Thread thread = new Thread(() -> {
            // showOpenDialog blocks this thread until the user closes the dialog, and with no
            // parent component it is centred on the screen.
            int result = fileChooser.showOpenDialog(null);

            if (result == JFileChooser.APPROVE_OPTION) {
                File selectedFile = fileChooser.getSelectedFile();
                try {
                    Desktop.getDesktop().open(selectedFile);
                } catch (IOException e) {
                    // A failure to open the selected file is rethrown on the chooser thread, so it
                    // never reaches any request.
                    throw new RuntimeException(e);
                }
            }
            fileChooser.setVisible(false);
        }, "File chooser Thread");
        thread.start();
    }

}
