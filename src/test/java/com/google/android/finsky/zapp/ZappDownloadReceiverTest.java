package com.google.android.finsky.zapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZappDownloadReceiverTest {

    @Test
    public void completedDownloadIsHandedToTheService() {
        Application context = RuntimeEnvironment.getApplication();

        new ZappDownloadReceiver().onReceive(context,
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L));

        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(ZappDownloadIntentService.class.getName(), started.getComponent().getClassName());
        assertEquals(42L, started.getLongExtra("extra_download_id", -1));
    }
}
