/*
 * Fetches the client IP that the session backend reports. The call uses an empty token. Any
 * Retrofit failure is logged and rethrown as a BackendException.
 */
package com.avast.android.lib.ipinfo.internal.sessionIp;

import com.avast.android.lib.ipinfo.exception.BackendException;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.IpInfoLog;
import ua.ixrorex.ams.pro.messages.SessionProto;

public class SessionIpCommunicator {

    private SessionDirectorApi mApi;

    /**
     * Package-private, so instances come from SessionIpManager.init, which supplies the
     * Retrofit-built API.
     */
    SessionIpCommunicator(SessionDirectorApi api) {
        mApi = api;
    }

    public String fetchSessionIp() throws BackendException {
        try {
            // Sends a TokenInfo built with no fields set and reads the client IP from the reply's
            // session details. The Retrofit call is synchronous, which is why SessionIpTask runs
            // it on a background thread.
            return mApi.getSessionDetails(SessionProto.TokenInfo.newBuilder().build()).getSessionDetails().getClientIp();
        } catch (RetrofitError error) {
            String message = error.getMessage();
            // When the error has no message of its own, the cause's text is used instead for the
            // log line and the exception.
            if (message == null) {
                message = error.getCause().toString();
            }
            IpInfoLog.LOG.debug("SessionIpCommunicator: getSessionDetails onFailure: " + message);
            throw new BackendException(message);
        }
    }

}
