/*
 * Stand-in for the campaign messages (IPM) server, run on this machine (127.0.0.1, a free port); the
 * "ipm.server.url" setting points the campaigns' IpmServer at it. A form POST whose "data" field is a
 * Base64 IpmProto.Request gets the content file shipped for the request's messaging id
 * (ipm/<messaging id>.json on the classpath, "{server}" in it standing for this server's address)
 * with its Content-Identifier; a messaging with no file gets 204 No Content. A GET of /<name> gets
 * the asset file ipm/<name> (an overlay's image), or 404.
 */
package ua.ixrorex.ams.pro.stubs;

import com.google.protobuf.CodedInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class IpmServer {

    /** The request's field tag of the messaging id (IpmProto.Request). */
    private static final int MESSAGING_ID = 27;

    private final HttpServer server;

    public IpmServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::reply);
        server.start();
    }

    /** The server's address, for the "ipm.server.url" setting. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void reply(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            try (InputStream file = IpmServer.class.getResourceAsStream("/ipm" + exchange.getRequestURI().getPath())) {
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file.readAllBytes());
            }
            return;
        }
        String data = "";
        for (String field : readText(exchange.getRequestBody()).split("&")) {
            if (field.startsWith("data=")) {
                data = URLDecoder.decode(field.substring(5), "UTF-8");
            }
        }
        String messagingId = messagingId(Base64.getDecoder().decode(data));
        try (InputStream file = IpmServer.class.getResourceAsStream("/ipm/" + messagingId + ".json")) {
            if (file == null) {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.getResponseHeaders().set("Content-Identifier", messagingId);
                send(exchange, 200, readText(file).replace("{server}", getUri()).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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

    private static String readText(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
