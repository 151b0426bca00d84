/*
 * Runs one license-association call off the main thread and hands either the VPN name or the
 * backend error to a callback. setParams must be called before execute, because doInBackground
 * reads the account fields and the tracking params on the worker thread. onPostExecute then
 * delivers on the main thread, and the result is dropped when no listener is set.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import com.avast.android.sdk.secureline.internal.server.exception.BackendException;

import javax.inject.Inject;

public class VpnNameFetchTask extends AsyncTask<Void, Void, VpnNameFetchTask.Result> {

    interface FetchCallback {
        void onSuccess(String vpnName);
        void onError(BackendException exception);
    }

    /**
     * Exactly one constructor runs; the error field alone decides which callback fires, so a
     * success can still carry a null name.
     */
    class Result {
        private final String name;
        private final BackendException error;

        Result(String vpnName) {
            this.name = vpnName;
            this.error = null;
        }

        Result(BackendException exception) {
            this.name = null;
            this.error = exception;
        }
    }

    private String accountId;
    private String accountToken;
    private ControllerCallParams tracking;
    private FetchCallback listener;

    private ControllerCommunicator api;

    @Inject
    public VpnNameFetchTask(ControllerCommunicator api) {
        this.api = api;
    }

    public void setParams(FetchCallback listener, String accountId, String accountToken, ControllerCallParams tracking) {
        this.listener = listener;
        this.accountId = accountId;
        this.accountToken = accountToken;
        this.tracking = tracking;
    }

    @Override
    protected Result doInBackground(Void... args) {
        try {
            // Only BackendException is turned into a Result; any other exception escapes the
            // worker thread.
            final VpnProto.ClientCertificate clientCertificate = api.associateLicense(accountId, accountToken, tracking);
            return new Result(clientCertificate.getVpnName());
        } catch (BackendException e) {
            return new Result(e);
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        deliverResult(result);
    }

    /**
     * With no listener the result is discarded without any log.
     */
    protected void deliverResult(Result result) {
        if (this.listener == null) {
            return;
        }

        if (result.error == null) {
            this.listener.onSuccess(result.name);
        } else {
            this.listener.onError(result.error);
        }
    }
}
