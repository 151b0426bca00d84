/*
 * Stand-in for the LAN security server, run on this machine (127.0.0.1, a free port); the
 * "lansec.server.url" setting points the app at it. POST /scan/store takes a DeviceReport and keeps
 * its payload for the report's network (SSID and gateway MAC); POST /scan/get answers a DeviceHeader
 * with the payload kept for its network, an empty one when there is none. Bodies are protobuf.
 */
package ua.ixrorex.ams.pro.stubs;

import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.DeviceMessages;

public class LanSecServer {

    private final Map<String, ByteString> payloads = Collections.synchronizedMap(new HashMap<String, ByteString>());
    private final HttpServer server;

    public LanSecServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/scan/get", this::get);
        server.createContext("/scan/store", this::store);
        server.start();
    }

    /** The server's address, for the "lansec.server.url" setting. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String key(DeviceMessages.LanInfo lan) {
        return lan.getName().toStringUtf8() + "|" + lan.getDefaultGatewayMac().toStringUtf8();
    }

    private void get(HttpExchange exchange) throws IOException {
        DeviceMessages.DeviceHeader header = DeviceMessages.DeviceHeader.parseFrom(exchange.getRequestBody());
        ByteString payload = payloads.get(key(header.getLanId()));
        reply(exchange, DeviceMessages.Payload2.newBuilder()
                .setPayload(payload != null ? payload : ByteString.EMPTY).build().toByteArray());
    }

    private void store(HttpExchange exchange) throws IOException {
        DeviceMessages.DeviceReport report = DeviceMessages.DeviceReport.parseFrom(exchange.getRequestBody());
        payloads.put(key(report.getLanId()), report.getPayload());
        reply(exchange, DeviceMessages.Ping.newBuilder().build().toByteArray());
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
