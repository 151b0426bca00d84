/*
 * Runs SecureLine.getInstance().prepare off the main thread, using the credentials, endpoint,
 * container mode and tracker captured at construction. The outcome goes to one of two subclass
 * hooks on the main thread. A caught SecureLineException becomes the task's result instead of
 * propagating, so a null result means success.
 */
package com.avast.android.sdk.secureline.util;

import android.os.AsyncTask;

import com.avast.android.sdk.secureline.SecureLine;
import com.avast.android.sdk.secureline.exception.SecureLineException;
import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

public abstract class PrepareAsyncTask extends AsyncTask<Void, Void, SecureLineException> {

    private final String clientId;
    private final String clientSecret;
    private final String endpoint;
    private final ContainerMode containerMode;
    private final SecureLineTracker tracker;

    public PrepareAsyncTask(String clientId, String clientSecret, String endpoint, ContainerMode containerMode, SecureLineTracker tracker) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.endpoint = endpoint;
        this.containerMode = containerMode;
        this.tracker = tracker;
    }

    @Override
    protected final SecureLineException doInBackground(Void... voids) {
        try {
            SecureLine.getInstance().prepare(clientId, clientSecret, endpoint, containerMode, tracker);
            return null;
        } catch (SecureLineException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(SecureLineException exception) {
        // Runs on the main thread after doInBackground and picks the hook by whether an exception
        // came back.
        if (exception == null) {
            onPostExecuteSuccess();
        } else {
            onPostExecuteFailed(exception);
        }
    }

    protected abstract void onPostExecuteSuccess();

    protected abstract void onPostExecuteFailed(SecureLineException exception);
}
