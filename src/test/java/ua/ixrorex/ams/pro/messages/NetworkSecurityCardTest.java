package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.mobilesecurity.networksecurity.ScanProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The dashboard's Wi-Fi scan card: without Wi-Fi it asks to connect and a tap runs the card's
 * handler; while a scan runs it names the running check and shows the share of checks done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkSecurityCardTest {

    @Test
    public void cardAsksForWifiThenFollowsTheScan() {
        AtomicInteger taps = new AtomicInteger();
        NetworkSecurityCard card = new NetworkSecurityCard(RuntimeEnvironment.getApplication(), 0,
                taps::incrementAndGet);

        card.refresh();
        assertEquals("Not connected to Wi-Fi", card.getTitle());
        assertEquals("Connect to Wi-Fi", card.getStatusText());
        card.onClick(null);
        assertEquals(1, taps.get());

        card.onScanProgress(new ScanProgress(2, 1, 4, "home"), true);
        assertEquals("Checking router password…", card.getTitle());
        assertEquals(0.25f, card.getProgress(), 0.001f);
        assertTrue(card.isActive());
    }
}
