package com.avast.android.mobilesecurity.app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.NetworkHostSettings;

/**
 * The feedback form sends its ticket through StreamBack: the POST reaches the StreamBack server
 * (here a recorder on this machine, where the StreamBack setting points).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedbackTest {

    @Test
    public void sendUploadsTheTicket() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        BlockingQueue<String> posts = new LinkedBlockingQueue<>();
        HttpServer recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            posts.add(exchange.getRequestMethod() + " " + body.toString(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        recorder.start();
        try {
            // The engine's start sets the URL reputation config's StreamBack server (none); the
            // test points it at its recorder after that.
            MobileSecurityApplication.getAppComponent(c).vanillaAntiVirusEngineSubcomponent().provideEngine().blockingGet();
            NetworkHostSettings.setStreamBackUri("http://" + recorder.getAddress().getHostString() + ":" + recorder.getAddress().getPort());
            Activity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.feedback_email)).setText("user@example.com");
            ((EditText) screen.findViewById(R.id.feedback_description)).setText("The scan found nothing.");
            screen.findViewById(R.id.feedback_send).performClick();

            String post = null;
            for (int i = 0; i < 100 && post == null; i++) {
                post = posts.poll(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull(post);
            assertTrue(post.startsWith("POST "));
            assertTrue(post.contains("The scan found nothing.") && post.contains("user@example.com"));
            assertTrue(screen.isFinishing());
            // The result comes back from the sender's thread as the main looper's clock moves.
            for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(c.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        } finally {
            recorder.stop(0);
        }
    }
}
