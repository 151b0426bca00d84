/*
 * Stand-in for the StreamBack (feedback) server, run on this machine (the loopback address, a free
 * port); the "streamback.server.url" setting points the engine configuration's StreamBack address
 * at it. It takes StreamBackClient's POST (field 1 the product event, 2 the processing type, 3 the
 * response action, 4 the data: the feedback ticket's XML), keeps the ticket and answers with the
 * response action asked for as the one it took.
 */
package ua.ixrorex.ams.pro.stubs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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
import java.util.List;

public class StreamBackServer {

    private final List<String> tickets = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer server;

    public StreamBackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::receive);
        server.start();
    }

    /** The server's address, for the "streamback.server.url" setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The tickets received so far, each as its XML. */
    public List<String> getTickets() {
        return new ArrayList<>(tickets);
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        CodedInputStream input = CodedInputStream.newInstance(exchange.getRequestBody());
        int action = 0;
        String ticket = null;
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 24) {
                action = input.readEnum();
            } else if (tag == 34) {
                ticket = input.readBytes().toStringUtf8();
            } else {
                input.skipField(tag);
            }
        }
        if (ticket == null) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        tickets.add(ticket);

        // The envelope's field 1 is the resolution, whose field 1 is the response action taken.
        ByteArrayOutputStream resolution = new ByteArrayOutputStream();
        CodedOutputStream resolutionOutput = CodedOutputStream.newInstance(resolution);
        resolutionOutput.writeEnum(1, action);
        resolutionOutput.flush();
        ByteArrayOutputStream envelope = new ByteArrayOutputStream();
        CodedOutputStream envelopeOutput = CodedOutputStream.newInstance(envelope);
        envelopeOutput.writeBytes(1, ByteString.copyFrom(resolution.toByteArray()));
        envelopeOutput.flush();
        byte[] body = envelope.toByteArray();
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
