/*
 * Decides whether OpenVPN credentials need fetching. If they do, it runs a CredentialsFetchTask
 * and turns any backend error into a SecureLine exception stored in the caller's
 * CredentialsOutcome. The caller's callback fires either right away, when the stored credentials
 * are current, or after the task finishes. invalidate cancels a running task and clears the stored
 * credentials.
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

/**
 * Manages OpenVPN authentication credentials.
 * 
 */
@Singleton
public class CredentialsManager {
	
	public static interface CredentialsManagerCallback {
		void onDone();
	}

	@Inject
	public CredentialsManager(CertificateStore store, Provider<CredentialsFetchTask> taskProvider) {
		this.store = store;
		this.taskProvider = taskProvider;
	}

	public void invalidate() {
		SecureLineLog.logger.debug("CredentialsManager:invalidateCredentials called.");
		// AsyncTask skips onPostExecute for a cancelled task, so the cancelled run reports nothing
		// to its callback.
		if (task != null) {
			SecureLineLog.logger.verbose("CredentialsManager:invalidateCredentials: Task already running. Canceling the run and.");
			
			task.cancel(true);
			task = null;
		} 
		
		store.clear();
	}

	public synchronized void refresh(final CredentialsOutcome outcome,
			final CredentialsManagerCallback callback, final String vpnName, String walletKey, String licenseId, SecureLineTracker tracker) {
		// Stored credentials for this name that have not expired satisfy the call without any
		// network request.
		if (store.isCurrent(vpnName)) {
			callback.onDone();
			return;
		}

		// A fresh task per refresh, since an AsyncTask instance can run only once; the field keeps
		// it so invalidate can cancel it.
		task = taskProvider.get();

		task.setParams(new CredentialsFetchTask.CredentialsCallback() {

			@Override
			public void onSuccess() {
				callback.onDone();
			}

			@Override
			public void onError(BackendException be) {

				// The vaar status picks the prepare error code; each branch below records an error
				// in the outcome before the callback fires.
				if (be instanceof VaarBackendException) {
					switch (((VaarBackendException) be).getVaarStatus()) {
						case 1:
							outcome.setPrepareError(new SecureLinePrepareException(be.getMessage(),
									SecureLinePrepareException.ErrorCode.REASSOCIATE_LICENSE));
							break;
						// Status 2 sets nothing here and leaves the switch for the assignment
						// after it.
						case 2:
							break;
						// Any other status records an unknown error and returns here, skipping the
						// assignment after the switch.
						default:
							outcome.setPrepareError(new SecureLinePrepareException(be.getMessage(),
									SecureLinePrepareException.ErrorCode.UNKNOWN_PREPARE_ERROR));

							callback.onDone();
							return;
					}
					// Every status that leaves the switch through break ends with this location
					// error in the outcome.
					outcome.setPrepareError(new SecureLinePrepareException(be.getMessage(),
							SecureLinePrepareException.ErrorCode.SERVICE_UNAVAILABLE_IN_CLIENT_LOCATION));
				} else if (be instanceof NetworkBackendException) {
					// Network failures go to the separate network slot, which VpnPreparer.rethrow
					// raises only when no prepare error is set.
					outcome.setNetworkError(new SecureLineNetworkException(be.getMessage()));
				} else {
					outcome.setPrepareError(new SecureLinePrepareException(be.getMessage(),
							SecureLinePrepareException.ErrorCode.GENERAL_PREPARE_ERROR));
				}

				callback.onDone();
			}

		}, vpnName, new ControllerCallParams(tracker, walletKey, licenseId));

		AsyncTaskExecutor.executeAsyncTask(task);
	}
	
	private CredentialsFetchTask task;
	private CertificateStore store;
	private Provider<CredentialsFetchTask> taskProvider;
}
