/*
 * Runs one credentials request off the UI thread through AsyncTask. fetch asks the controller for
 * credentials for the given VPN name and passes them to CertificateStore.save. deliver then
 * reports success or the backend error to the callback on the UI thread. setParams must be called
 * before execute, because fetch reads the name and request it stores.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import com.avast.android.sdk.secureline.internal.server.exception.BackendException;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.VpnProto.Credentials2;

/**
 * FetchTask for pulling the client's vpn credentials from backend.
 * 
 */

public class CredentialsFetchTask extends AsyncTask<Void, Void, CredentialsFetchTask.CredentialsResult> {

	@Inject public CredentialsFetchTask(ControllerCommunicator api, CertificateStore store) {
		this.api = api;
		this.store = store;
	}
	
	public void setParams(CredentialsCallback callback, String vpnName, ControllerCallParams apiCallParams) {
		this.callback = callback;
		this.vpnName = vpnName;
		
		request = apiCallParams;
	}

	@Override
	protected CredentialsResult doInBackground(Void... params) {
		return fetch(params);
	}
	
	@Override
	protected void onPostExecute(CredentialsResult result) {
		deliver(result);
	}
	
	protected CredentialsResult fetch(Void... params) {
		try {
			final Credentials2 credentials = api.getCredentials2(vpnName, request);
			store.save(credentials, vpnName);
			
			return new CredentialsResult();
		} catch (BackendException be) {
			return new CredentialsResult(be);
		}
	}

	protected void deliver(CredentialsResult result) {
		// With no callback the result is dropped; anything fetch already stored stays stored.
		if (callback == null) return;
		
		if (result.error == null) {
			callback.onSuccess();
		} else {
			callback.onError(result.error);
		}
	}

	private CredentialsCallback callback;
	private String vpnName;
	private ControllerCallParams request;
	private ControllerCommunicator api;
	private CertificateStore store;

	interface CredentialsCallback {
		void onSuccess();
		void onError(BackendException e);
	}
	
	/**
	 * Holds the backend error, or null for success; deliver decides by that null check alone.
	 */
	class CredentialsResult {
		CredentialsResult() {
			error = null;
		}
		
		CredentialsResult(BackendException error) {
			this.error = error;
		}
		private final BackendException error;
	}
}
