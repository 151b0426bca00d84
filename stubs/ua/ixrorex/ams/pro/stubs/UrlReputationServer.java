/*
 * Stand-in for the URL reputation server, run on this machine (127.0.0.1, a free port). It answers
 * the requests of UrlLookupService: GET /lookup?url=... gives the verdict of the URL's host from the
 * table it was started with (a host matches itself and its subdomains; a host not in the table is
 * RESULT_OK) as {"result": "...", "categories": [...]}; POST /report and /submit are recorded.
 */
package ua.ixrorex.ams.pro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UrlReputationServer {

    /** A table row: the verdict name and the content category ids of a host. */
    public static final class Entry {
        final String result;
        final int[] categories;

        public Entry(String result, int... categories) {
            this.result = result;
            this.categories = categories;
        }
    }

    private final Map<String, Entry> table;
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer server;

    public UrlReputationServer(Map<String, Entry> table) throws IOException {
        this.table = new HashMap<>(table);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/lookup", this::lookup);
        server.createContext("/report", this::record);
        server.createContext("/submit", this::record);
        server.start();
    }

    /** The server's address, for the engine configuration's server URI. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The bodies of the reports and submissions received so far. */
    public List<String> getReceived() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void lookup(HttpExchange exchange) throws IOException {
        String url = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("url=")) {
                    url = URLDecoder.decode(pair.substring(4), "UTF-8");
                }
            }
        }
        if (url == null) {
            reply(exchange, 400, "");
            return;
        }
        Entry entry = verdict(url);
        StringBuilder json = new StringBuilder("{\"result\":\"").append(entry.result).append("\",\"categories\":[");
        for (int i = 0; i < entry.categories.length; i++) {
            json.append(i > 0 ? "," : "").append(entry.categories[i]);
        }
        reply(exchange, 200, json.append("]}").toString());
    }

    private Entry verdict(String url) {
        String host;
        try {
            host = new URI(url.contains("://") ? url : "http://" + url).getHost();
        } catch (Exception e) {
            host = null;
        }
        if (host != null) {
            host = host.toLowerCase(Locale.ROOT);
            for (String candidate = host; ; candidate = candidate.substring(candidate.indexOf('.') + 1)) {
                Entry entry = table.get(candidate);
                if (entry != null) {
                    return entry;
                }
                if (candidate.indexOf('.') < 0) {
                    break;
                }
            }
        }
        return new Entry("RESULT_OK");
    }

    private void record(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) != -1) {
                body.write(chunk, 0, read);
            }
            received.add(new String(body.toByteArray(), StandardCharsets.UTF_8));
        }
        reply(exchange, 200, "{}");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
