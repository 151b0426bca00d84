package ua.ixrorex.ams.pro.messages;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.avast.android.lib.cloud.CloudConnectorAuthenticationException;
import com.avast.android.lib.cloud.CloudConnectorException;

import java.util.List;

/**
 * Delegates the process of the Google Drive authentication and is able to handle all the necessary Intents.
 */
public class GoogleDriveAuthenticator extends com.avast.android.lib.cloud.core.a {

	private Context appContext;
	private String accountName;
	private List<String> scopes;
	private String selectedAccount;
	private boolean pickerLaunched;

	public GoogleDriveAuthenticator(Activity activity, String accountName,  List<String> scopes, String selectedAccount) {
		super(activity);
		this.appContext = activity.getApplicationContext();
		this.accountName = accountName;
		this.scopes = scopes;
		this.selectedAccount = selectedAccount;
	}

	public void setSelectedAccount(String selectedAccount) {
		this.selectedAccount = selectedAccount;
	}

	/**
	 * A preset account skips the picker. pickerLaunched records which path ran and later decides
	 * whether the connector goes to com.avast.android.lib.cloud.a.a.
	 */
	@Override
	public void onStart() {
		b_5 = true;
		if (selectedAccount != null) {
			pickerLaunched = false;
			finishAuth();
		} else {
			pickerLaunched = true;
			final com.google.api.client.googleapis.extensions.android.gms.auth.a credential = GoogleDriveConnector.createCredential(appContext, accountName, scopes);
			// Request code 1: account picker
			a_4.startActivityForResult(credential.b(), 1);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are ignored while b_5 is false; finishAuth clears it before launching
		// authorization.
		if (!b_5) {
			return;
		}

		// Without network, finishAuth runs at once and the request code is not checked.
		if (!NetworkUtils.isNetworkAvailable(appContext)) {
			finishAuth();
		} else if (requestCode == 1) {
			// Account picker
			selectedAccount = null;
			// The account was just cleared, so only RESULT_OK selects one. Codes other than OK and
			// CANCELED give no callback.
			if (resultCode == Activity.RESULT_OK) {
				selectedAccount = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
				finishAuth();
			} else if (resultCode == Activity.RESULT_CANCELED) {
				// Canceled by the user; treat as a failure.
				a(false, null);
			}
		} else if (requestCode == 2) {
			// Need to authenticate
			if (resultCode == Activity.RESULT_OK) {
				finishAuth();
			} else if (resultCode == Activity.RESULT_CANCELED) {
				// Canceled by the user; treat as a failure.
				a(false, null);
			}
		} else {
			// Default case - fail the connection.
			a(false, null);
		}
	}

	@Override
	public void onStop() {
		// Ignored
	}

	/**
	 * Finishes the authentication and informs callback.
	 */
	private void finishAuth() {
		CloudLog.LOG.debug("Finishing authentication");

		// Connector creation runs on the calling thread; token and user ID are fetched on
		// ExecutorHolder.executor.
		try {
			if (selectedAccount != null) {
				final GoogleDriveConnector connector = (GoogleDriveConnector) com.avast.android.lib.cloud.b.a(
						appContext, CloudConnectorType.GOOGLE_DRIVE, selectedAccount);
				ExecutorHolder.executor.execute(new Runnable() {
					@Override
					public void run() {
						// Both getToken and getUserId must succeed before success is reported.
						try {
							// To have a concrete result we perform following task
							connector.getToken();
							connector.getUserId();
							// If all was ok fire connected.
							a(true, connector);
						} catch (CloudConnectorAuthenticationException e) {
							// Only an exception carrying an intent leads to authorization with
							// request code 2; without one the attempt fails.
							if (e.a() != null) {
								//at this stage, we already received an activity request -> we need to add the listener
								if (pickerLaunched) {
									com.avast.android.lib.cloud.a.a(connector);
								}
								b_5 = false;
								//set the in-progress state on the new activity delegate
								((GoogleDriveAuthenticator) connector.getActivityDelegate(a_4)).a(true);
								// Request code 2: authorization
								a_4.startActivityForResult(e.a(), 2);
							} else {
								a(false, connector);
							}
						} catch (CloudConnectorException e) {
							CloudLog.LOG.error(e.getMessage());
							a(false, connector);
						}
					}
				});
			} else {
				a(false, null);
			}
		} catch (CloudConnectorException e) {
			// Connector creation failures are logged and reported as failure with no connector.
			CloudLog.LOG.error(e.getMessage());
			a(false, null);
		}
	}

}
