/*
 * Runs the session IP fetch on an AsyncTask background thread and hands the outcome to the
 * callback on the main thread. It reports either the IP string or the BackendException.
 */
package com.avast.android.lib.ipinfo.internal.sessionIp;

import android.os.AsyncTask;

import com.avast.android.lib.ipinfo.SessionIpCallback;
import com.avast.android.lib.ipinfo.exception.BackendException;

public class SessionIpTask extends AsyncTask<Void, Void, BackendException> {

    SessionIpCallback callback;

    /**
     * Written in doInBackground and read in onPostExecute, and used only when the result is null.
     */
    String sessionIp;

    public SessionIpTask(SessionIpCallback callback) {
        this.callback = callback;
    }

    @Override
    protected BackendException doInBackground(Void... params) {
        try {
            // SessionIpManager.init must already have run, since the IllegalStateException from
            // getCommunicator is not caught here.
            sessionIp = SessionIpManager.getCommunicator().fetchSessionIp();
            // A null result means success. The BackendException is returned rather than thrown, so
            // onPostExecute can route it to onFailure.
            return null;
        } catch (BackendException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(BackendException result) {
        if (result == null) {
            callback.onSuccess(sessionIp);
        } else {
            callback.onFailure(result);
        }
    }
}
