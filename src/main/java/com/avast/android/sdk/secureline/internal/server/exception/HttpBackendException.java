/*
 * Backend failure carrying an HTTP status code, appended to the message, e.g. "Failed. Http code:
 * 503".
 */
package com.avast.android.sdk.secureline.internal.server.exception;

public class HttpBackendException extends BackendException {
    private final int mHttpCode;

    public HttpBackendException(int httpCode, String message) {
        super(message + " Http code: " + httpCode);

        mHttpCode = httpCode;
    }
}
