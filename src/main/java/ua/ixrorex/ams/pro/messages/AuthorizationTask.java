/*
 * Fetches an authorization result on a background thread and delivers it through a ResultCallback.
 * configure must be called before the task is executed, because doInBackground reads the session
 * id and request that configure stores. onPostExecute drops the result when no callback is set. A
 * TaskResult carries either a BackendException or a possibly null integer code, never both.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import com.avast.android.sdk.secureline.internal.server.exception.BackendException;

import javax.inject.Inject;

public class AuthorizationTask extends AsyncTask<Void, Void, AuthorizationTask.TaskResult> {
    private ResultCallback callback;
    private final ControllerCommunicator api;
    private String sessionId;
    private ControllerCallParams request;

    interface ResultCallback {
        void onError(BackendException backendException);

        void onSuccess(Integer num);
    }

    static class TaskResult {
        private Integer code;
        private final BackendException error;

        TaskResult(Integer code) {
            this.error = null;
            this.code = code;
        }

        TaskResult(BackendException error) {
            this.error = error;
        }
    }

    @Inject
    public AuthorizationTask(ControllerCommunicator api) {
        this.api = api;
    }

    public void configure(ResultCallback callback, String sessionId, ControllerCallParams request) {
        this.callback = callback;
        this.sessionId = sessionId;
        this.request = request;
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        try {
            // The proto enum is reduced to its numeric value. A missing response or authorization
            // result leaves result null, which is still reported as a success.
            VpnProto.AuthorizationResponse response = this.api.getAuthorizationResult2(this.sessionId, this.request);
            Integer result = null;
            if (response != null) {
                VpnModelProto.AuthType authorizationResult = response.getAuthorizationResult();
                if (authorizationResult != null) {
                    result = Integer.valueOf(authorizationResult.getNumber());
                }
            }
            return new TaskResult(result);
        } catch (BackendException e) {
            return new TaskResult(e);
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        if (this.callback == null) {
            return;
        }
        // A null error selects onSuccess even when code is null.
        if (result.error == null) {
            this.callback.onSuccess(result.code);
        } else {
            this.callback.onError(result.error);
        }
    }
}
