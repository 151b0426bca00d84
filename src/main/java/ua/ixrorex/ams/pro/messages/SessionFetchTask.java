/*
 * Fetches the connection settings for one name off the UI thread and hands them to
 * OpenVpnConfigManager.saveConfig. It then reports success or the backend error to the callback on
 * the UI thread. setParams must run before execute, because fetch reads the values it stores.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import com.avast.android.sdk.secureline.internal.server.exception.BackendException;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.VpnProto.ConnectionSettings;

/**
 * FetchTask for pulling server config blob from backend.
 *
 */

public class SessionFetchTask extends AsyncTask<Void, Void, SessionFetchTask.TaskResult> {

	@Inject public SessionFetchTask(ControllerCommunicator api, 
			OpenVpnConfigManager serverConfigStorage) {
		this.api = api;
		this.store = serverConfigStorage;
	}
	
	public void setParams(TaskCallback callback, String vpnName, ControllerCallParams apiCallParams) {
		this.callback = callback;
		// The vpnName argument is kept in walletKey and used both for the request and as the key
		// passed to saveConfig.
		this.walletKey = vpnName;
		request = apiCallParams;
	}
	
	@Override
	protected TaskResult doInBackground(Void... params) {
		return fetch(params);
	}

	@Override
	protected void onPostExecute(TaskResult result) {
		deliver(result);
	}
	
	protected TaskResult fetch(Void... params) {
		try {
			final ConnectionSettings settings = api.getConfiguration2(walletKey, request);
			
			store.saveConfig(settings, walletKey);
			
			return new TaskResult();
		} catch (BackendException be) {
			return new TaskResult(be);
		}
	}

	protected void deliver(TaskResult result) {
		// Without a callback the result is dropped; a configuration saved by fetch stays saved.
		if (callback == null) return;
		
		if (result.error == null) {
			callback.onSuccess();
		} else {
			callback.onError(result.error);
		}
	}

	private TaskCallback callback;
	private String walletKey;
	private ControllerCallParams request;
	private ControllerCommunicator api;
	private OpenVpnConfigManager store;

	interface TaskCallback {
		void onSuccess();
		void onError(BackendException be);
	}
	
	/**
	 * A null error means success; deliver relies on that check alone.
	 */
	class TaskResult {
		TaskResult() {
			error = null;
		}
		
		TaskResult(BackendException error) {
			this.error = error;
		}

		private final BackendException error;
	}
}
