/*
 * Stand-in for the partner id server, run on this machine (127.0.0.1, a free port). It answers
 * PartnerIdApi's POST /v1/android/identity as it comes through EnvelopeClient (an envelope Request2
 * around the AppInfo2, answered with a Response2 of status 0 around the PartnerInfo). An AppInfo2 that
 * carries a partner id stores it for its profile id; every request is answered with the partner id
 * stored for the profile, else the one the server was started with (none when that is null).
 * Requests are recorded.
 */
package ua.ixrorex.ams.pro.stubs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.AppProtos;
import ua.ixrorex.ams.pro.messages.MessageProtos;

public class PartnerIdServer {

    private final String servedPartnerId;
    private final Map<String, String> stored = Collections.synchronizedMap(new HashMap<String, String>());
    private final List<AppProtos.AppInfo2> received = Collections.synchronizedList(new ArrayList<AppProtos.AppInfo2>());
    private final HttpServer server;

    public PartnerIdServer(String servedPartnerId) throws IOException {
        this.servedPartnerId = servedPartnerId;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/android/identity", this::identity);
        server.start();
    }

    /** The server's address, for PartnerConfig's app id. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<AppProtos.AppInfo2> getReceived() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void identity(HttpExchange exchange) throws IOException {
        MessageProtos.Request2 envelope = MessageProtos.Request2.parseFrom(exchange.getRequestBody());
        AppProtos.AppInfo2 request = AppProtos.AppInfo2.parseFrom(envelope.getPayload().newInput());
        received.add(request);
        String profileId = request.getProfileIdBytes().toStringUtf8();
        if (request.hasPartnerId()) {
            stored.put(profileId, request.getPartnerIdBytes().toStringUtf8());
        }
        String partnerId = stored.containsKey(profileId) ? stored.get(profileId) : servedPartnerId;
        // PartnerInfo: field 1, partner_id
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream reply = CodedOutputStream.newInstance(bytes);
        if (partnerId != null) {
            reply.writeString(1, partnerId);
        }
        reply.flush();
        byte[] body = MessageProtos.Response2.newBuilder()
                .setVersion(MessageProtos.Version.V0)
                .setStatus(0)
                .setPayload(ByteString.copyFrom(bytes.toByteArray()))
                .buildChecked()
                .toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
