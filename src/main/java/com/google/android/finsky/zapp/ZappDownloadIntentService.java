package com.google.android.finsky.zapp;

import android.app.IntentService;
import android.content.Intent;

/**
 * Intent service that handles intents for completed downloads.
 *
 * <p>These come from an intent sent by the {@link ZappDownloadReceiver}.
 */
public class ZappDownloadIntentService extends IntentService {
  /**
   * IntentService runs onHandleIntent on one worker thread, one intent at a time, so completions
   * are handled in order of arrival.
   */
  public ZappDownloadIntentService() {
    super("ZappDownloadIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // A missing extra gives -1, which is looked up like any other id; without a stored record for
    // it nothing is done.
    long id = intent.getLongExtra("extra_download_id", -1L);
    // Get an instance of the downloader and ask it to handle the download
    ModuleDownloader.getInstance(this).onDownloadComplete(id);
  }
}
