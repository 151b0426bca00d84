/*
 * Stand-in for the campaign messages (IPM) server, run on this machine (127.0.0.1, a free port); the
 * "ipm.server.url" setting points the campaigns' IpmServer at it. A form POST whose "data" field is a
 * Base64 IpmProto.Request gets the content file shipped for the request's messaging id
 * (ipm/<messaging id>.json, or .html for a page, on the classpath; "{server}" in it stands for this
 * server's address) with its Content-Identifier and, as IPM-Asset-URL headers, the assets of this
 * server that it names; a messaging with no file gets 204 No Content. A GET of /<name> gets the asset
 * file ipm/<name> (an image), or 404. It speaks plain HTTP/1.1 on a socket, one request a connection,
 * as the client matches the IPM-Asset-URL headers by exact name, which the JDK's HTTP server would
 * rewrite.
 */
package ua.ixrorex.ams.pro.stubs;

import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IpmServer {

    /** The request's field tag of the messaging id (IpmProto.Request). */
    private static final int MESSAGING_ID = 27;

    /** An asset of this server named in a content file. */
    private static final Pattern ASSET = Pattern.compile("\\{server\\}([^\"'\\s]+)");

    private final ServerSocket server;

    public IpmServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "IpmServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** The server's address, for the "ipm.server.url" setting. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                String[] requestLine = readLine(in).split(" ");
                int length = 0;
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                byte[] request = new byte[length];
                in.readFully(request);
                OutputStream out = socket.getOutputStream();
                if ("GET".equals(requestLine[0])) {
                    try (InputStream file = IpmServer.class.getResourceAsStream("/ipm" + requestLine[1])) {
                        send(out, file == null ? "404 Not Found" : "200 OK", "",
                                file == null ? new byte[0] : file.readAllBytes());
                    }
                } else {
                    reply(out, new String(request, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                // a closed server ends the loop; a broken connection is dropped
            }
        }
    }

    private void reply(OutputStream out, String form) throws IOException {
        String data = "";
        for (String field : form.split("&")) {
            if (field.startsWith("data=")) {
                data = URLDecoder.decode(field.substring(5), "UTF-8");
            }
        }
        String messagingId = messagingId(Base64.getDecoder().decode(data));
        for (String type : new String[]{"json", "html"}) {
            try (InputStream file = IpmServer.class.getResourceAsStream("/ipm/" + messagingId + "." + type)) {
                if (file != null) {
                    String content = new String(file.readAllBytes(), StandardCharsets.UTF_8);
                    StringBuilder headers = new StringBuilder("Content-Type: ")
                            .append("json".equals(type) ? "application/json" : "text/html")
                            .append("\r\nContent-Identifier: ").append(messagingId)
                            .append("\r\nIPM-Asset-Base-URL: ").append(getUri()).append("\r\n");
                    // The assets the content names, as the client downloads only those listed.
                    Matcher asset = ASSET.matcher(content);
                    for (int i = 0; asset.find(); i++) {
                        headers.append("IPM-Asset-URL-").append(i).append(": ").append(getUri())
                                .append(asset.group(1)).append("\r\n");
                    }
                    send(out, "200 OK", headers.toString(),
                            content.replace("{server}", getUri()).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        send(out, "204 No Content", "", new byte[0]);
    }

    private static void send(OutputStream out, String status, String headers, byte[] body) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\n" + headers + "Content-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
    }

    private static String messagingId(byte[] request) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(request);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 == MESSAGING_ID) {
                return in.readString();
            }
            in.skipField(tag);
        }
        return "";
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
