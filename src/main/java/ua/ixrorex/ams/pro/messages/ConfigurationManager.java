/*
 * Makes sure an unexpired VPN configuration exists before connecting, and lets that configuration
 * be discarded. prepare returns at once when OpenVpnConfigManager still holds a valid
 * configuration for vpnName; otherwise it starts a new SessionFetchTask and stores it in
 * currentTask. The task callback records each BackendException on the ErrorListener and then
 * completes, so Callback.onComplete follows both success and failure. Both public methods are
 * synchronized on this instance, which guards currentTask.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLinePrepareException;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.internal.server.exception.NetworkBackendException;
import com.avast.android.sdk.secureline.internal.server.exception.VaarBackendException;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ConfigurationManager {
    private Provider<SessionFetchTask> taskProvider;
    private final OpenVpnConfigManager vpnConfig;
    private SessionFetchTask currentTask;

    @Inject
    public ConfigurationManager(OpenVpnConfigManager vpnConfig, Provider<SessionFetchTask> taskProvider) {
        this.vpnConfig = vpnConfig;
        this.taskProvider = taskProvider;
    }

    public synchronized void invalidateConfiguration() {
        SecureLineLog.logger.info("ConfigurationManager:invalidateConfiguration called.");
        if (this.currentTask != null) {
            SecureLineLog.logger.debug("ConfigurationManager:invalidateConfiguration: Task already running. Canceling the run and.", new Object[0]);
            // cancel(true) also allows the background thread to be interrupted, and AsyncTask then
            // runs onCancelled instead of onPostExecute.
            this.currentTask.cancel(true);
            this.currentTask = null;
        }
        // Clearing resets the stored name and validity time, so the next prepare fails isCurrent
        // and fetches again.
        this.vpnConfig.clearConfig();
    }

    public synchronized void prepare(final ErrorListener errorListener, final Callback callback, String vpnName, String walletKey, String licenseId, SecureLineTracker tracker) {
        if (this.vpnConfig.isCurrent(vpnName)) {
            // On this path onComplete runs synchronously on the calling thread while the lock is
            // held, and the ErrorListener is not touched.
            callback.onComplete();
            return;
        }
        // A fresh task is needed because an AsyncTask instance can run only once.
        this.currentTask = this.taskProvider.get();
        this.currentTask.setParams(new SessionFetchTask.TaskCallback() {
            @Override
            public void onSuccess() {
                callback.onComplete();
            }

            @Override
            public void onError(BackendException e) {
                // A VaarBackendException whose getVaarStatus() returns 1 maps to
                // SERVICE_UNAVAILABLE_IN_CLIENT_LOCATION; any other value maps to
                // UNKNOWN_PREPARE_ERROR.
                if (e instanceof VaarBackendException) {
                    if (((VaarBackendException) e).getVaarStatus() == 1) {
                        errorListener.setPrepareError(new SecureLinePrepareException(e.getMessage(), SecureLinePrepareException.ErrorCode.SERVICE_UNAVAILABLE_IN_CLIENT_LOCATION));
                    } else {
                        errorListener.setPrepareError(new SecureLinePrepareException(e.getMessage(), SecureLinePrepareException.ErrorCode.UNKNOWN_PREPARE_ERROR));
                    }
                } else if (e instanceof NetworkBackendException) {
                    errorListener.setNetworkError(new SecureLineNetworkException(e.getMessage()));
                } else {
                    errorListener.setPrepareError(new SecureLinePrepareException(e.getMessage(), SecureLinePrepareException.ErrorCode.GENERAL_PREPARE_ERROR));
                }
                // The error is recorded before onComplete, so whatever onComplete triggers can
                // already read it from the ErrorListener.
                callback.onComplete();
            }
        }, vpnName, new ControllerCallParams(tracker, walletKey, licenseId));
        AsyncTaskExecutor.executeAsyncTask(this.currentTask, new Void[0]);
    }

    public interface Callback {
        void onComplete();
    }
}
