/*
 * Stand-in for the feed definitions server, run on this machine (127.0.0.1, a free port); the
 * "feed.server.url" setting points the feed's API at it. POST /v1/feed takes a FeedRequest and
 * answers the definition file shipped for its feed id (feed/<feed id>.json on the classpath) as a
 * FeedData with Vaar status 0; a feed id with no file gets Vaar status 1 (no feed with cards found).
 * It speaks plain HTTP/1.1 on a socket, one request a connection.
 */
package ua.ixrorex.ams.pro.stubs;

import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import ua.ixrorex.ams.pro.messages.FeedProto;

public class FeedServer {

    private final ServerSocket server;

    public FeedServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "FeedServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** The server's address, for the "feed.server.url" setting. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                int length = 0;
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                byte[] request = new byte[length];
                in.readFully(request);
                reply(socket.getOutputStream(), FeedProto.FeedRequest.parseFrom(new ByteArrayInputStream(request)));
            } catch (IOException e) {
                // a closed server ends the loop; a broken connection is dropped
            }
        }
    }

    private static void reply(OutputStream out, FeedProto.FeedRequest request) throws IOException {
        FeedProto.FeedData.Builder data = FeedProto.FeedData.newBuilder();
        String feedId = request.getFeedParams().getFeedId();
        try (InputStream file = FeedServer.class.getResourceAsStream("/feed/" + feedId + ".json")) {
            if (file != null) {
                data.setFeed(ByteString.readFrom(file));
            }
            byte[] body = data.build().toByteArray();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/x-protobuf\r\nVaar-Status: "
                    + (file != null ? 0 : 1) + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
