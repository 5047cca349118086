/*
 * Stand-in for a Control Hub (the Android device reached over adb), which this machine lacks. Not
 * part of the program's behaviour: a test or a person starts it, then points the adb server at it
 * with `adb connect 127.0.0.1:PORT`. It answers what the program asks of a Control Hub: its
 * properties (getprop), directory listings (ls -l) and file transfers (sync: STAT, LIST, RECV,
 * SEND). Its storage is a local folder: device path /a/b is FOLDER/a/b.
 */
package com.revrobotics.stubs.controlhub;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Run alone: {@code java -cp stubs/controlhub/target/classes
 * com.revrobotics.stubs.controlhub.StandInControlHub PORT FOLDER}.
 */
public class StandInControlHub implements AutoCloseable {
    private static final int CNXN = 0x4e584e43, OPEN = 0x4e45504f, OKAY = 0x59414b4f, CLSE = 0x45534c43,
            WRTE = 0x45545257;
    private static final int MAX_DATA = 4096;
    private static final byte[] EOF = new byte[0];

    /**
     * A fixed set of four properties, so getprop here lists only these, where a real Control Hub
     * reports many more.
     */
    public static final Map<String, String> PROPERTIES = Map.of(
            "ro.product.manufacturer", "REV Robotics",
            "ro.product.model", "Control Hub",
            "persist.ftcandroid.serialasusb", "true",
            "ro.controlhub.os.version", "1.1.4");

    private final Path storage;
    private final ServerSocket server;
    private final AtomicInteger nextId = new AtomicInteger(1);

    public StandInControlHub(int port, Path storage) throws IOException {
        this.storage = storage;
        this.server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "stand-in Control Hub");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws Exception {
        var hub = new StandInControlHub(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Stand-in Control Hub on 127.0.0.1:" + hub.port());
        Thread.currentThread().join();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> new Connection(socket).run(), "stand-in Control Hub link");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One adb transport: messages of a 24-byte little-endian header and a payload. */
    private class Connection {
        private final Socket socket;
        private final Map<Integer, Channel> channels = new ConcurrentHashMap<>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (socket; var in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    ByteBuffer header = ByteBuffer.wrap(in.readNBytes(24)).order(ByteOrder.LITTLE_ENDIAN);
                    int command = header.getInt(), arg0 = header.getInt(), arg1 = header.getInt();
                    byte[] data = in.readNBytes(header.getInt());
                    switch (command) {
                        case CNXN -> send(CNXN, 0x01000001, MAX_DATA, bytes("device::ro.product.name=controlhub;"
                                + "ro.product.model=Control Hub;ro.product.device=controlhub;"));
                        case OPEN -> {
                            var channel = new Channel(nextId.getAndIncrement(), arg0);
                            channels.put(channel.id, channel);
                            send(OKAY, channel.id, arg0, new byte[0]);
                            String service = new String(data, StandardCharsets.UTF_8).replace("\0", "");
                            Thread thread = new Thread(() -> channel.serve(service), "stand-in " + service);
                            thread.setDaemon(true);
                            thread.start();
                        }
                        case WRTE -> {
                            Channel channel = channels.get(arg1);
                            if (channel != null) {
                                channel.input.add(data);
                                send(OKAY, arg1, arg0, new byte[0]);
                            }
                        }
                        case OKAY -> {
                            Channel channel = channels.get(arg1);
                            if (channel != null) {
                                channel.acks.release();
                            }
                        }
                        case CLSE -> {
                            Channel channel = channels.remove(arg1);
                            if (channel != null) {
                                channel.input.add(EOF);
                                channel.acks.release();
                            }
                        }
                        default -> { }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // The adb server went away.
            }
        }

        synchronized void send(int command, int arg0, int arg1, byte[] data) throws IOException {
            int sum = 0;
            for (byte b : data) {
                sum += b & 0xff;
            }
            ByteBuffer header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(command).putInt(arg0).putInt(arg1).putInt(data.length).putInt(sum).putInt(~command);
            OutputStream out = socket.getOutputStream();
            out.write(header.array());
            out.write(data);
            out.flush();
        }

        /** One service opened by the adb server (OPEN), with its own ids. */
        private class Channel {
            final int id, remoteId;
            final BlockingQueue<byte[]> input = new LinkedBlockingQueue<>();
            final Semaphore acks = new Semaphore(0);
            private byte[] pending = new byte[0];
            private int position;

            Channel(int id, int remoteId) {
                this.id = id;
                this.remoteId = remoteId;
            }

            void serve(String service) {
                try {
                    if (service.startsWith("shell:")) {
                        write(bytes(shell(service.substring("shell:".length()).trim())));
                    } else if (service.equals("sync:")) {
                        sync();
                    }
                    channels.remove(id);
                    send(CLSE, id, remoteId, new byte[0]);
                } catch (IOException | InterruptedException e) {
                    // The stream or the link closed.
                }
            }

            void write(byte[] data) throws IOException, InterruptedException {
                for (int offset = 0; offset < data.length; offset += MAX_DATA) {
                    int length = Math.min(MAX_DATA, data.length - offset);
                    send(WRTE, id, remoteId, java.util.Arrays.copyOfRange(data, offset, offset + length));
                    acks.acquire();
                }
            }

            byte[] read(int count) throws IOException, InterruptedException {
                var out = new ByteArrayOutputStream();
                while (out.size() < count) {
                    if (position == pending.length) {
                        pending = input.take();
                        position = 0;
                        if (pending == EOF) {
                            throw new IOException("closed");
                        }
                    }
                    int length = Math.min(count - out.size(), pending.length - position);
                    out.write(pending, position, length);
                    position += length;
                }
                return out.toByteArray();
            }

            int readInt() throws IOException, InterruptedException {
                return ByteBuffer.wrap(read(4)).order(ByteOrder.LITTLE_ENDIAN).getInt();
            }

            /** The file sync protocol: a 4-letter request, a length, then that many bytes. */
            void sync() throws IOException, InterruptedException {
                while (true) {
                    String request = new String(read(4), StandardCharsets.US_ASCII);
                    String argument = new String(read(readInt()), StandardCharsets.UTF_8);
                    var reply = new ByteArrayOutputStream();
                    switch (request) {
                        case "STAT" -> {
                            Path file = local(argument);
                            reply.write(bytes("STAT"));
                            // The size is cut to an int and falls to 0 for a missing path, and the
                            // mode comes from mode() rather than from the file's own permissions.
                            reply.write(ints(mode(file), Files.exists(file) ? (int) Files.size(file) : 0,
                                    Files.exists(file) ? mtime(file) : 0));
                        }
                        case "LIST" -> {
                            for (Path child : children(local(argument))) {
                                byte[] name = bytes(child.getFileName().toString());
                                reply.write(bytes("DENT"));
                                reply.write(ints(mode(child), (int) Files.size(child), mtime(child), name.length));
                                reply.write(name);
                            }
                            reply.write(bytes("DONE"));
                            reply.write(ints(0, 0, 0, 0));
                        }
                        case "RECV" -> {
                            Path file = local(argument);
                            if (!Files.isRegularFile(file)) {
                                fail(reply, "No such file or directory");
                            } else {
                                byte[] content = Files.readAllBytes(file);
                                for (int offset = 0; offset < content.length; offset += 65536) {
                                    int length = Math.min(65536, content.length - offset);
                                    reply.write(bytes("DATA"));
                                    reply.write(ints(length));
                                    reply.write(content, offset, length);
                                }
                                reply.write(bytes("DONE"));
                                reply.write(ints(0));
                            }
                        }
                        case "SEND" -> {
                            // The mode the client sends after the last comma is dropped, so the
                            // host's default permissions apply. A real adbd applies that mode to
                            // the written file.
                            Path file = local(argument.substring(0, argument.lastIndexOf(',')));
                            var content = new ByteArrayOutputStream();
                            String part;
                            while ((part = new String(read(4), StandardCharsets.US_ASCII)).equals("DATA")) {
                                content.write(read(readInt()));
                            }
                            // The modification time is read only to consume it, so the file keeps
                            // the host's write time. A real adbd stamps the file with it.
                            readInt(); // the DONE's modification time
                            Files.createDirectories(file.getParent());
                            Files.write(file, content.toByteArray());
                            reply.write(bytes("OKAY"));
                            reply.write(ints(0));
                        }
                        default -> {
                            return; // QUIT
                        }
                    }
                    write(reply.toByteArray());
                }
            }

            private void fail(ByteArrayOutputStream reply, String message) throws IOException {
                reply.write(bytes("FAIL"));
                reply.write(ints(message.length()));
                reply.write(bytes(message));
            }
        }
    }

    /** Answers getprop and ls -l [-d] PATH in the forms toybox prints; any other command prints nothing. */
    private String shell(String command) throws IOException {
        if (command.equals("getprop")) {
            var out = new StringBuilder();
            PROPERTIES.forEach((key, value) -> out.append('[').append(key).append("]: [").append(value).append("]\n"));
            return out.toString();
        }
        if (command.startsWith("ls -l ")) {
            boolean self = command.startsWith("ls -l -d ");
            String path = command.substring(self ? 9 : 6).trim();
            Path target = local(path.replaceAll("\\\\(.)", "$1"));
            if (!Files.exists(target)) {
                return "ls: " + path + ": No such file or directory\n";
            }
            var out = new StringBuilder();
            for (Path child : self || !Files.isDirectory(target) ? List.of(target) : children(target)) {
                // The link count, owner, group and permission strings are fixed, and every
                // directory shows size 4096, whatever the host folder holds.
                out.append(Files.isDirectory(child) ? "drwxrwx--x" : "-rw-rw----").append(" 1 root sdcard_rw ")
                        .append(Files.isDirectory(child) ? 4096 : Files.size(child)).append(' ')
                        .append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(mtime(child) * 1000L)))
                        .append(' ').append(self ? path : child.getFileName()).append('\n');
            }
            return out.toString();
        }
        // Any other shell command yields empty output and then a close, unlike a real device,
        // which runs it and returns its output.
        return "";
    }

    private Path local(String devicePath) {
        String plain = devicePath.replaceAll("^/+|/+$", "");
        return plain.isEmpty() ? storage : storage.resolve(plain);
    }

    private static List<Path> children(Path folder) throws IOException {
        if (!Files.isDirectory(folder)) {
            return List.of();
        }
        try (var files = Files.list(folder)) {
            return files.sorted().toList();
        }
    }

    /**
     * Modes are fixed: 040771 for directories and 0100660 for files, or 0 when the path is
     * missing, whatever the host's permissions.
     */
    private static int mode(Path file) {
        return Files.isDirectory(file) ? 040771 : Files.exists(file) ? 0100660 : 0;
    }

    private static int mtime(Path file) throws IOException {
        return (int) (Files.getLastModifiedTime(file).toMillis() / 1000);
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(4 * values.length).order(ByteOrder.LITTLE_ENDIAN);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
