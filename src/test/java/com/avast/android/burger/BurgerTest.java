package com.avast.android.burger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.analytics.sender.proto.Envelope;
import com.avast.analytics.sender.proto.Record;
import com.avast.android.burger.event.CodeEvent;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AsyncBundleSource;

/**
 * Analytics events: an event logged through Burger is queued by the message service, stored as a
 * record and sent by the sender to a local stand-in of the analytics backend, which keeps what it
 * receives and answers with the status the test gives it. A remote configuration bundle changes
 * what is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BurgerTest {

    private HttpServer server;
    private final List<byte[]> received = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private volatile boolean acknowledge = true;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void loggedEventIsRecordedAndSentUntilAcknowledged() throws Exception {
        startServer();
        Context context = RuntimeEnvironment.getApplication();
        String guid = UUID.randomUUID().toString();
        BurgerConfig config = BurgerConfig.builderWithDefaults()
                .setGuid(guid)
                .setProfileId("profile")
                .setSecretKey("1.0")
                .setProductCode(3)
                .setDataRetentionDays(0)
                .setMaxEventsPerRequest(40)
                .setAnalyticsUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .setCompressionEnabled(false)
                .setUserInfo(new AnalyticsHelper())
                .build();
        AsyncBundleSource<Bundle> remoteConfig = new AsyncBundleSource<Bundle>() {
            @Override
            protected Bundle buildBundle(Bundle settings) {
                return settings;
            }
        };
        Burger burger = Burger.initialize(context, config, remoteConfig);

        // an event without a type is refused before anything is queued
        try {
            burger.logEvent(new TypelessEvent());
            fail();
        } catch (IllegalArgumentException expected) {
        }

        CodeEvent event = CodeEvent.create(5);
        burger.logEvent(event);
        handle(context, event);

        // the backend fails: the record stays for the next run
        status = 500;
        assertEquals(6, burger.mDataSenderHelper.send());
        status = 200;
        assertEquals(3, burger.mDataSenderHelper.send());
        // acknowledged: nothing is left to send
        assertEquals(2, burger.mDataSenderHelper.send());

        assertEquals(2, received.size());
        Envelope envelope = Envelope.ADAPTER.decode(received.get(1));
        Record record = envelope.record.get(0);
        assertEquals(guid, record.identity.guid);
        assertEquals("1.0", record.product.version.utf8());
        assertEquals(Arrays.asList(42, 1, 5), record.event.get(0).type);
        assertTrue(record.connection.send_time > 0);

        // an answer without the acknowledgement keeps the record for the next run
        CodeEvent unacknowledged = CodeEvent.create(6);
        handle(context, unacknowledged);
        acknowledge = false;
        assertEquals(7, burger.mDataSenderHelper.send());
        acknowledge = true;
        assertEquals(3, burger.mDataSenderHelper.send());

        // a filtering rule from the remote configuration is applied and drops matching events
        Bundle remote = new Bundle();
        remote.putStringArrayList("burgerFilteringRules", new ArrayList<>(Collections.singletonList("-42.1.*")));
        remoteConfig.publish(remote);
        assertEquals(Collections.singletonList("-42.1.*"),
                ComponentHolder.get().configHolder().getConfig().getEventWhitelist());
        handle(context, CodeEvent.create(7));
        assertEquals(2, burger.mDataSenderHelper.send());
        assertEquals(4, received.size());

        // initialize runs once per process
        try {
            Burger.initialize(context, config, null);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    /** Runs the message service's work for the event as BurgerMessageService.sendEvent queues it. */
    private static void handle(Context context, TemplateBurgerEvent event) throws Exception {
        BurgerMessageService service = Robolectric.buildService(BurgerMessageService.class).create().get();
        Intent intent = new Intent(context, BurgerMessageService.class)
                .putExtra("intent.RECORD_EVENT", event.getEvent().encode());
        Method onHandleWork = BurgerMessageService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, intent);
    }

    private void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/receive3", exchange -> {
            received.add(readAll(exchange.getRequestBody()));
            byte[] answer = (acknowledge ? "Receiver-Ack" : "ok").getBytes("UTF-8");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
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

    private static final class TypelessEvent extends TemplateBurgerEvent {
        TypelessEvent() {
            super(newBuilder().setEventType(new int[] {7}));
        }
    }
}
