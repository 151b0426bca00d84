/*
 * Runs SecureLine.getInstance().refreshOptimalLocation off the main thread and reports on the main
 * thread, with the same null-means-success result as PrepareAsyncTask. The refreshed location does
 * not travel as the task result. It is parked in a field written by doInBackground and read by
 * onPostExecute, and AsyncTask runs these two in that order.
 */
package com.avast.android.sdk.secureline.util;

import android.os.AsyncTask;

import com.avast.android.sdk.secureline.SecureLine;
import com.avast.android.sdk.secureline.exception.SecureLineException;
import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.model.OptimalLocationMode;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

public abstract class RefreshOptimalLocationAsyncTask extends AsyncTask<Void, Void, SecureLineException> {

    private final OptimalLocationMode mode;
    private final SecureLineTracker tracker;
    /**
     * Stays null when refreshOptimalLocation threw; in that case only the exception reaches the
     * subclass.
     */
    private OptimalLocation optimalLocation;

    public RefreshOptimalLocationAsyncTask(OptimalLocationMode mode, SecureLineTracker tracker) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    protected SecureLineException doInBackground(Void... voids) {
        try {
            optimalLocation = SecureLine.getInstance().refreshOptimalLocation(mode, tracker);
            return null;
        } catch (SecureLineException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(SecureLineException exception) {
        if (exception == null) {
            // Hands over exactly what refreshOptimalLocation returned in doInBackground.
            onPostExecuteSuccess(optimalLocation);
        } else {
            onPostExecuteFailed(exception);
        }
    }

    protected abstract void onPostExecuteSuccess(OptimalLocation location);

    protected abstract void onPostExecuteFailed(SecureLineException exception);

}
