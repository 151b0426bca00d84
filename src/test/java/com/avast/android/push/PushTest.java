package com.avast.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.push.proto.Heartbeat;
import com.avast.push.proto.PayloadEntry;
import com.avast.push.proto.Platform;
import com.avast.push.proto.RegistrationRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit.client.UrlConnectionClient;

import ua.ixrorex.ams.pro.messages.PushTokenStore;

/**
 * Push messages: the app registers its token with a local stand-in of the push server, then
 * messages delivered to the messaging service reach the module they name, and heartbeats are
 * confirmed to the server they name. The stand-in keeps what it receives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTest {

    private HttpServer server;
    private final Map<String, LinkedBlockingQueue<byte[]>> received = new ConcurrentHashMap<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void registersThenRoutesCommandsAndConfirmsHeartbeats() throws Exception {
        startServer("/v1/register", "/v1/heartbeat");
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        Context context = RuntimeEnvironment.getApplication();
        RecordingModule module = new RecordingModule();
        PushConfig config = PushConfig.builder()
                .setApplicationContext(context)
                .addModuleListener(module)
                .setClient(new UrlConnectionClient())
                .setProductId("ams")
                .setPushServerUrl(url)
                .setNewInstall(true)
                .build();

        PushManager.getInstance().init(config);

        byte[] registration = received.get("/v1/register").poll(10, TimeUnit.SECONDS);
        assertNotNull(registration);
        RegistrationRequest request = RegistrationRequest.ADAPTER.decode(registration);
        assertEquals(FirebaseInstanceId.getInstance().d(), request.native_token);
        assertEquals("ams", request.product_id);
        assertEquals(Platform.ANDROID, request.platform);

        // an unchanged token is not sent again unless forced
        PushTokenStore tokens = new PushTokenStore(context);
        for (int i = 0; i < 100 && !tokens.isTokenCurrent(request.native_token); i++) {
            Thread.sleep(50);
        }
        assertTrue(tokens.isTokenCurrent(request.native_token));
        PushManager.getInstance().refreshRegistration();
        assertNull(received.get("/v1/register").poll(500, TimeUnit.MILLISECONDS));
        PushManager.getInstance().refreshRegistrationWithForce(true);
        assertNotNull(received.get("/v1/register").poll(10, TimeUnit.SECONDS));

        // a command for another module is dropped, one for this module reaches it
        deliver(context, message("7", "SHOW"));
        assertNull(module.command);
        deliver(context, message("3", "SCAN"));
        assertEquals("SCAN", module.command);
        assertEquals("3", module.extras.getString("MODULE_ID"));

        // a heartbeat is echoed back to its server and never reaches a module
        module.command = null;
        Intent heartbeat = new Intent().putExtra("heartbeatId", "hb-1").putExtra("heartbeatServer", url)
                .putExtra("MODULE_ID", "3");
        deliver(context, heartbeat);
        assertNull(module.command);
        byte[] confirmation = received.get("/v1/heartbeat").poll(10, TimeUnit.SECONDS);
        assertNotNull(confirmation);
        boolean echoed = false;
        for (PayloadEntry entry : Heartbeat.ADAPTER.decode(confirmation).payload) {
            echoed |= "heartbeatId".equals(entry.key) && "hb-1".equals(entry.value);
        }
        assertTrue(echoed);
    }

    @Test
    public void delayedRegistrationWaitsForPermission() throws Exception {
        startServer("/v1/register");
        PushConfig config = PushConfig.builder()
                .setApplicationContext(RuntimeEnvironment.getApplication())
                .addModuleListener(new RecordingModule())
                .setClient(new UrlConnectionClient())
                .setProductId("ams")
                .setPushServerUrl("http://127.0.0.1:" + server.getAddress().getPort())
                .setNewInstall(false)
                .setRegistrationDelayed(true)
                .build();

        PushManager.getInstance().init(config);
        assertFalse(PushManager.getInstance().isRegistrationAllowed());
        PushManager.getInstance().refreshRegistrationWithForce(true);
        assertNull(received.get("/v1/register").poll(500, TimeUnit.MILLISECONDS));

        PushManager.getInstance().setRegistrationAllowed(true);
        assertNotNull(received.get("/v1/register").poll(10, TimeUnit.SECONDS));
    }

    private static Intent message(String moduleId, String commandId) {
        return new Intent().putExtra("from", "sender").putExtra("MODULE_ID", moduleId)
                .putExtra("COMMAND_ID", commandId);
    }

    /** Starts the messaging service with the message, as the platform delivers one. */
    private static void deliver(Context context, Intent message) {
        Robolectric.buildService(PushFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private void startServer(String... paths) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (final String path : paths) {
            received.put(path, new LinkedBlockingQueue<byte[]>());
            server.createContext(path, exchange -> {
                received.get(path).add(readAll(exchange.getRequestBody()));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
        }
        server.start();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class RecordingModule implements ModulePushMessageListener {
        volatile String command;
        volatile Bundle extras;

        @Override
        public String getModuleId() {
            return "3";
        }

        @Override
        public String getModuleName() {
            return "recording";
        }

        @Override
        public void onCommand(String commandId, Bundle extras) {
            this.command = commandId;
            this.extras = extras;
        }
    }
}
