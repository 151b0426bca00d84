package com.avast.android.appinfo.usedresources.netstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.avast.analytics.proto.blob.appinfo.NetworkInfo;
import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.NetStat;

/**
 * Data usage per app from the stored traffic samples: unsent samples are summed per app once, then
 * marked as sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetStatManagerDefaultTest {

    private static <T> T offMainThread(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void sumsUnsentSamplesPerAppOnce() throws Exception {
        // Built as NetStatModule builds it.
        final NetStatDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NetStatDatabase.class, "netstat.db").build();
        final NetStatSource source = new NetStatManagerDefault(database);

        Map<String, NetworkInfo> first = offMainThread(new Callable<Map<String, NetworkInfo>>() {
            @Override
            public Map<String, NetworkInfo> call() {
                // update() inserts new samples (uid 0 gets a fresh row id); pid is the app's uid.
                database.getDao().update(Arrays.asList(
                        new NetStat(0, 10001, "com.example.a", 100L, 10L, 1000L, 1L, 5000L, false),
                        new NetStat(0, 10001, "com.example.a", 200L, 20L, 2000L, 2L, 6000L, false),
                        new NetStat(0, 10002, "com.example.b", 7L, 8L, 9L, 10L, 6000L, false),
                        new NetStat(0, 10003, "com.example.old", 1L, 1L, 1L, 1L, 1000L, false)));
                return source.getNetworkStats(5000L);
            }
        });

        assertEquals(2, first.size());
        NetworkInfo a = first.get("com.example.a");
        assertEquals(Long.valueOf(300L), a.mobile_in);
        assertEquals(Long.valueOf(30L), a.mobile_out);
        assertEquals(Long.valueOf(3000L), a.wifi_in);
        assertEquals(Long.valueOf(3L), a.wifi_out);
        assertEquals(Long.valueOf(7L), first.get("com.example.b").mobile_in);

        Map<String, NetworkInfo> second = offMainThread(new Callable<Map<String, NetworkInfo>>() {
            @Override
            public Map<String, NetworkInfo> call() {
                return source.getNetworkStats(5000L);
            }
        });
        assertTrue(second.isEmpty());
    }
}
