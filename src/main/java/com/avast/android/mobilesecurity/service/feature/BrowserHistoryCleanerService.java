/*
 * Runs browser-history cleaning as a service that clients drive through the base class's binder.
 * startTask launches a CleanTask on the injected executor and also starts the service so it stays
 * alive. The task reports a time-based progress ramp over about 1.5 seconds through the base
 * notify methods. Unless cancelled, it then calls the cleaner's cleanAll, reports full progress
 * and a result, and stops the service. isRunning is derived from the task's status, so the
 * binder's start and stop guards depend on it.
 */
package com.avast.android.mobilesecurity.service.feature;

import android.os.AsyncTask;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class BrowserHistoryCleanerService extends BaseFeatureService<FeatureProgress, FeatureService> {

    @Inject
    BrowserHistoryCleaner mHistoryCleaner;

    @Inject
    ThreadPoolExecutor mExecutor;

    private CleanTask cleanTask;

    @Override
    public void onCreate() {
        super.onCreate();
        // mHistoryCleaner and mExecutor stay null until this runs, so startTask must not be
        // reached before onCreate completes.
        MobileSecurityApplication.getAppComponent(this).inject(this);
    }

    @Override
    protected boolean startTask(int origin) {
        // When the feature is disabled, no task is created, and the binder's startTask returns
        // false.
        if (!isEnabled()) {
            return false;
        }

        cleanTask = new CleanTask();
        cleanTask.executeOnExecutor(mExecutor);

        // The intent built here carries no start-now extra, so onStartCommand only preloads popups
        // and cannot launch a second task.
        startSelfService();

        return true;
    }

    @Override
    protected boolean stopTask() {
        stopSelfService();
        if (cleanTask != null) {

            // cancel(true) interrupts the worker, and both the loop and the cleanAll guard check
            // isCancelled, so history is not cleaned after a stop. AsyncTask skips onPostExecute
            // for a cancelled task, so onStopped is sent from here instead.
            cleanTask.cancel(true);
            notifyStopped();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean isRunning() {
        return (cleanTask != null && (cleanTask.getStatus() != AsyncTask.Status.FINISHED));
    }

    @Override
    protected int getType() {
        return 3;
    }

    private final class CleanTask extends AsyncTask<Void, Float, Void> {

        private static final long WORK_TIMEOUT = 1500L;

        private boolean running = true;

        private long elapsed;

        @Override
        protected void onPreExecute() {
            notifyStarted();
            elapsed = 0L;
        }

        @Override
        protected Void doInBackground(Void... params) {
            long start = System.currentTimeMillis();
            // elapsed is tested before it is refreshed, so the last pass can see, say, 1530 ms,
            // giving 1.02 before the clamp. With 100 ms pauses, this runs about 16 times, and 750
            // ms gives progress 0.5.
            while (running && !isCancelled() && elapsed <= WORK_TIMEOUT) {
                elapsed = System.currentTimeMillis() - start;
                float currentProgress = (float) elapsed / (float) WORK_TIMEOUT;
                // clamp progress to 1
                if (currentProgress > 1.0f) {
                    currentProgress = 1.0f;
                }
                FeatureNames.microFeature.debug("BrowserHistoryCleanTask [working] Current progress = " + currentProgress);
                publishProgress(currentProgress);
                // pause swallows the interrupt from cancel(true), so a stop during the sleep is
                // only noticed at the next isCancelled check.
                pause(100L);
            }

            if (!isCancelled()) {
                mHistoryCleaner.cleanAll();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            FeatureNames.microFeature.debug("BrowserHistoryCleanTask [finished]");

            // publish full progress and the result
            notifyProgress(new FeatureProgress(1.0f));
            notifyResult(new FeatureService(true));

            // we don't need to be alive
            stopSelfService();
        }

        @Override
        protected void onProgressUpdate(Float... progress) {
            if (progress == null || progress[0] == null) {
                return;
            }

            FeatureNames.microFeature.debug("BrowserHistoryCleanTask progress = " + progress[0]);
            notifyProgress(new FeatureProgress(progress[0]));
        }

        /**
         * Thread.sleep() with exception handling.
         */
        private void pause(long ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException ex) {
                FeatureNames.microFeature.debug(ex, "Can't rest.");
            }
        }

    }
}
