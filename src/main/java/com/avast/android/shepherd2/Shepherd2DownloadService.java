/*
 * JobIntentService that asks the config library for an update on its worker thread. startDownload
 * enqueues an explicit intent carrying the FORCE_UPDATE flag. onHandleWork checks d.isInitialized,
 * then calls d.forceUpdate when the flag is set and d.requestUpdate otherwise. createIntent is
 * also used by the pre-Lollipop alarm path, whose intent carries no flag.
 */
package com.avast.android.shepherd2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

public class Shepherd2DownloadService extends JobIntentService {

    /**
     * Every piece of this service's work is enqueued under this one fixed job id.
     */
    private static final int GP_DOWNLOADER_JOB_ID = 1073741887;

    protected static void startDownload(Context context, boolean critical){
        Intent intent = createIntent(context);
        intent.putExtra("intent.extra.FORCE_UPDATE", critical);
        enqueueWork(context, Shepherd2DownloadService.class, GP_DOWNLOADER_JOB_ID, intent);
    }

    protected static Intent createIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context.getApplicationContext(), Shepherd2DownloadService.class);
        return intent;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // The exception is only built for the log and is never thrown, so work arriving before
        // initialization is dropped without a retry here.
        if (!d.isInitialized()) {
            IllegalStateException ex = new IllegalStateException("Shepherd 2 was not initialized.");
            Shepherd2Log.log.error(ex, "Won't download config; library is not initialized.");
            return;
        }

        Shepherd2Log.log.debug("Going to initiate download of the config from service");
        // A null intent or a missing extra both fall back to the regular request.
        boolean force = intent != null && intent.getBooleanExtra("intent.extra.FORCE_UPDATE", /* default */ false);
        if (force) {
            d.forceUpdate();
        } else {
            d.requestUpdate();
        }

    }
}
