/*
 * Stand-in for the account sign-in service (its ID and device APIs), run on this machine (127.0.0.1,
 * a free port); the sign-in service is not rebuilt. It answers what comes through EnvelopeClient (an
 * envelope Request2 around the message, answered with a Response2 of status 0): POST
 * /v1/loginToAccount signs in any e-mail and password, answering an account for that e-mail with a
 * uuid and a PART ticket; POST /v1/connect answers an empty ConnectResponse.
 */
package ua.ixrorex.ams.pro.stubs;

import com.avast.id.proto.Account;
import com.avast.id.proto.LoginToAccountRequest;
import com.avast.id.proto.LoginToAccountResponse;
import com.avast.id.proto.Ticket;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.UUID;

import ua.ixrorex.ams.pro.messages.MessageProtos;

public class AccountServer {

    private final HttpServer server;

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/loginToAccount", this::login);
        server.createContext("/v1/connect", exchange -> reply(exchange, new byte[0]));
        server.start();
    }

    /** The server's address, for the "account.server.url" setting. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        MessageProtos.Request2 envelope = MessageProtos.Request2.parseFrom(exchange.getRequestBody());
        LoginToAccountRequest request = LoginToAccountRequest.ADAPTER.decode(envelope.getPayload().toByteArray());
        String email = request.email_credentials.username;
        LoginToAccountResponse response = new LoginToAccountResponse.Builder()
                .account(new Account.Builder().uuid(UUID.nameUUIDFromBytes(email.getBytes("UTF-8")).toString())
                        .primary_email(email).build())
                .tickets(Collections.singletonList(new Ticket.Builder().type("PART")
                        .ticket(UUID.randomUUID().toString()).build()))
                .build();
        reply(exchange, LoginToAccountResponse.ADAPTER.encode(response));
    }

    private void reply(HttpExchange exchange, byte[] payload) throws IOException {
        exchange.getRequestBody().close();
        byte[] body = MessageProtos.Response2.newBuilder()
                .setVersion(MessageProtos.Version.V0)
                .setStatus(0)
                .setPayload(ByteString.copyFrom(payload))
                .buildChecked()
                .toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
