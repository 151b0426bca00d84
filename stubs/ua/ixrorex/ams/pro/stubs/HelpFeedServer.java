/*
 * Stand-in for the help topics feed server, run on this machine (the loopback address, a free
 * port); the "help.feed.url" setting points the help screen's feed at it. Every GET is answered
 * with the RSS file it was started with (an <item> with <title>, <link> and <description> a topic).
 */
package ua.ixrorex.ams.pro.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class HelpFeedServer {

    private final HttpServer server;

    public HelpFeedServer(File feed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(feed.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The feed's address. */
    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/feed.xml";
    }

    public void stop() {
        server.stop(0);
    }
}
