package com.google.android.finsky.zapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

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

    @Test
    public void aFailedModuleDownloadIsAnnouncedAndItsRecordKeptForAnotherTry() {
        Application context = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/maps.apk")));
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(downloads).getRequest(id));
        request.setStatus(DownloadManager.STATUS_FAILED);
        String record = id + "@maps@com.example.maps@2@100@00@";
        SharedPreferences modules = context.getSharedPreferences("AndroidDynamicModules", Context.MODE_PRIVATE);
        modules.edit().putString(Long.toString(id), record).commit();
        List<Intent> announced = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                announced.add(intent);
            }
        }, new IntentFilter("com.google.android.finsky.zapp.ACTION_MODULE_DOWNLOAD_COMPLETE"));

        ZappDownloadIntentService service = Robolectric.buildService(ZappDownloadIntentService.class).create().get();
        service.onHandleIntent(new Intent().putExtra("extra_download_id", id));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("maps", announced.get(0).getStringExtra("com.google.android.finsky.zapp.MODULE_NAME"));
        assertEquals(DownloadManager.STATUS_FAILED,
                announced.get(0).getIntExtra("com.google.android.finsky.zapp.DOWNLOAD_STATUS", 0));
        assertEquals(record, modules.getString(Long.toString(id), null));
    }
}
