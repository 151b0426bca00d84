/*
 * Supplies the VPN name for a wallet key and license id pair. It reuses the name stored in prefs
 * when that name was saved for the same pair, and otherwise fetches a new one through a fresh
 * VpnNameFetchTask. Outcomes are written into the caller's VpnNameResult as a name, a network
 * error or a prepare error. callback.onComplete runs once on every path: synchronously on reuse,
 * and after the task finishes otherwise. invalidateVpnName clears only the name, which forces the
 * next refresh to fetch.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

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
public class VpnNameManager {
    public interface RefreshCallback {
        void onComplete();
    }

    /**
     * Holds only the latest task; a new refresh overwrites it without cancelling an earlier one
     * still running.
     */
    private VpnNameFetchTask fetchTask;
    private Provider<VpnNameFetchTask> fetchTaskProvider;

    private SecureLinePrefs config;

    @Inject
    public VpnNameManager(SecureLinePrefs config, Provider<VpnNameFetchTask> fetchTaskProvider) {
        this.config = config;
        this.fetchTaskProvider = fetchTaskProvider;
    }

    public void invalidateVpnName() {
        SecureLineLog.logger.debug("ConfigurationManager:invalidateVpnName called.");
        // The stored wallet key and license id are left in place, but an empty name alone fails
        // the reuse check.
        config.setVpnName(null);
    }

    public void refreshVpnName(final VpnNameResult result, final RefreshCallback callback, final String accountId, final String accountToken, SecureLineTracker tracker) {
        SecureLineLog.logger.debug("VpnNameManager:refreshVpnName called.");

        // Verify if the vpnName is valid and if we can re-use it.
        String vpnName = config.getVpnName();
        // The pair the stored name was saved for, written by storeVpnName after a successful
        // fetch.
        String vpnNameWalletKey = config.getVpnNameWalletKey();
        String vpnNameLicenseId = config.getVpnNameLicenseId();
        // Example: a name saved for key A and license L is reused by a refresh with A and L; a
        // refresh with A and L2, or with an empty stored name, fetches. TextUtils.equals treats
        // two nulls as equal.
        if (!TextUtils.isEmpty(vpnName) &&
                TextUtils.equals(vpnNameWalletKey, accountId) &&
                TextUtils.equals(vpnNameLicenseId, accountToken)) {
            // The vpnName is still valid, reuse and notify the caller.
            result.setVpnName(vpnName);
            // Reuse completes before this method returns, so callers must not assume the callback
            // arrives later.
            callback.onComplete();
            return;
        }

        // A new task per fetch, because an AsyncTask instance can execute only once.
        fetchTask = fetchTaskProvider.get();
        fetchTask.setParams(new VpnNameFetchTask.FetchCallback() {
            @Override
            public void onSuccess(String vpnName) {
                // Stored before the result is filled, so the saved name and its pair are in prefs
                // by the time the callback runs.
                storeVpnName(vpnName, accountId, accountToken);
                result.setVpnName(vpnName);
                callback.onComplete();
            }

            @Override
            public void onError(BackendException error) {
                // Example: status 1 or 4 becomes DENIED_BY_LICENSE, 2 EXPIRED_LICENSE, 3
                // SERVICE_UNAVAILABLE_IN_CLIENT_LOCATION, and any other value
                // UNKNOWN_PREPARE_ERROR.
                if (error instanceof VaarBackendException) {
                    // Map the VAAR status code to a prepare error.
                    switch (((VaarBackendException) error).getVaarStatus()) {
                        case 1:
                            reportError(result, error.getMessage(), SecureLinePrepareException.ErrorCode.DENIED_BY_LICENSE);
                            break;

                        case 2:
                            reportError(result, error.getMessage(), SecureLinePrepareException.ErrorCode.EXPIRED_LICENSE);
                            break;

                        case 3:
                            reportError(result, error.getMessage(), SecureLinePrepareException.ErrorCode.SERVICE_UNAVAILABLE_IN_CLIENT_LOCATION);
                            break;

                        case 4:
                            reportError(result, error.getMessage(), SecureLinePrepareException.ErrorCode.DENIED_BY_LICENSE);
                            break;

                        default:
                            // Unknown vaarStatus
                            reportError(result, error.getMessage(), SecureLinePrepareException.ErrorCode.UNKNOWN_PREPARE_ERROR);
                    }
                } else if (error instanceof NetworkBackendException) {
                    // Network failures go to their own setter as a network error, not as a prepare
                    // error.
                    result.setNetworkError(new SecureLineNetworkException(error.getMessage()));
                } else {
                    // Unknown general exception
                    reportError(result, error.getMessage(), SecureLinePrepareException.ErrorCode.GENERAL_PREPARE_ERROR);
                }

                // Runs after the error has been recorded, so the caller can read it from the
                // result inside onComplete.
                callback.onComplete();
            }
        }, accountId, accountToken, new ControllerCallParams(tracker, accountId, accountToken));

        // The fetch runs asynchronously; this method returns before the task's callback fires.
        AsyncTaskExecutor.executeAsyncTask(fetchTask);
    }

    private void storeVpnName(String vpnName, String accountId, String accountToken) {
        config.setVpnName(vpnName);
        config.setVpnNameWalletKey(accountId);
        config.setVpnNameLicenseId(accountToken);
    }

    private void reportError(VpnNameResult result, String message, SecureLinePrepareException.ErrorCode errorCode) {
        // Wraps the backend message with the chosen code, so callers see the server's text
        // alongside the mapped reason.
        result.setPrepareError(new SecureLinePrepareException(message, errorCode));
    }
}
