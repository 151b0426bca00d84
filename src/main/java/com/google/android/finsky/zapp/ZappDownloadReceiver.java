package com.google.android.finsky.zapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that handles intents for completed downloads.
 *
 * <p>It passes the download id on to {@link ZappDownloadIntentService}, which
 * handles it in the background.
 */
public class ZappDownloadReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context c, Intent i) {
    // onReceive runs on the main thread, so the copy and hash work is handed to the service.
    c.startService(
        new Intent(c, ZappDownloadIntentService.class)
            .putExtra(
                "extra_download_id",
                i.getLongExtra("extra_download_id", -1)));
  }
}
