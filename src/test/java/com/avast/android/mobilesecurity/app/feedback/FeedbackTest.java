package com.avast.android.mobilesecurity.app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.StreamBackServer;

/**
 * The feedback form sends its ticket through StreamBack: it reaches the StreamBack server (the
 * stand-in on this machine, where the "streamback.server.url" setting points the engine).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedbackTest {

    @Test
    public void sendUploadsTheTicket() throws Exception {
        StreamBackServer server = new StreamBackServer();
        System.setProperty("streamback.server.url", server.getUrl());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Activity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.feedback_email)).setText("user@example.com");
            ((EditText) screen.findViewById(R.id.feedback_description)).setText("The scan found nothing.");
            screen.findViewById(R.id.feedback_send).performClick();
            assertTrue(screen.isFinishing());

            // The result comes back from the sender's thread as the main looper's clock moves.
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(c.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
            List<String> tickets = server.getTickets();
            assertEquals(1, tickets.size());
            assertTrue(tickets.get(0), tickets.get(0).contains("The scan found nothing.")
                    && tickets.get(0).contains("user@example.com"));
        } finally {
            System.clearProperty("streamback.server.url");
            server.stop();
        }
    }
}
