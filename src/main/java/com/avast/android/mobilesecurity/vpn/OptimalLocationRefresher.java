/*
 * Starts an asynchronous optimal-location refresh through the SecureLine SDK task and reports the
 * outcome to an optional listener. Each call to refreshOptimalLocation builds and executes its own
 * RefreshTask. On success the task logs the location and passes the successValue fixed at
 * construction to onResult. On failure it forwards the SDK exception to onError. With a null
 * listener, only the success log line remains.
 */
package com.avast.android.mobilesecurity.vpn;

import com.avast.android.sdk.secureline.exception.SecureLineException;
import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.model.OptimalLocationMode;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;
import com.avast.android.sdk.secureline.util.RefreshOptimalLocationAsyncTask;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class OptimalLocationRefresher {

    private final RefreshListener listener;

    /**
     * Reported unchanged on every success and never derived from the returned location.
     */
    private final boolean successValue;

    public OptimalLocationRefresher(RefreshListener listener, boolean successValue) {
        this.listener = listener;
        this.successValue = successValue;
    }

    public void refreshOptimalLocation(OptimalLocationMode mode, SecureLineTracker tracker) {
        new RefreshTask(mode, tracker).execute();
    }

    private class RefreshTask extends RefreshOptimalLocationAsyncTask {

        public RefreshTask(OptimalLocationMode mode, SecureLineTracker tracker) {
            super(mode, tracker);
        }

        @Override
        protected void onPostExecuteSuccess(OptimalLocation optimalLocation) {
            FeatureNames.vpn.debug("Refresh Optimal Location success. Result: " + optimalLocation);
            if (listener != null) {
                listener.onResult(successValue);
            }
        }

        @Override
        protected void onPostExecuteFailed(SecureLineException secureLineException) {
            if (listener != null) {
                listener.onError(secureLineException);
            }
        }

    }

    public interface RefreshListener {

        void onResult(boolean success);

        void onError(SecureLineException e);

    }

}
