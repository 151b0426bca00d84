/*
 * Stand-in for the Mblix licence server, run on this machine (127.0.0.1, a free port; the
 * mblix.server.url system property points the app at getUri()). It always refuses: every POST under /v2/ (licence check, licence
 * request, subscription) is answered with error code 101 and no wallet key or licence, and is
 * recorded with its Api-Key header and body.
 */
package ua.ixrorex.ams.pro.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LicenseServer {

    public static final int REFUSED = 101;

    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public LicenseServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Api-Key") + " " + body.toString("UTF-8"));
            byte[] answer = ("{\"errorCode\":" + REFUSED + ",\"errorDescription\":\"refused\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public String getUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests received so far: method, path, Api-Key header and body. */
    public List<String> getRequests() {
        return Collections.unmodifiableList(requests);
    }

    public void stop() {
        server.stop(0);
    }
}
