/*
 * Subtype of BackendException adding no state, so callers can catch network failures separately.
 */
package com.avast.android.sdk.secureline.internal.server.exception;

public class NetworkBackendException extends BackendException {

    public NetworkBackendException(String message) {
        super(message);
    }

}
