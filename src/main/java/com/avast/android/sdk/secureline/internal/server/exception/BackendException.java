/*
 * Base checked exception for backend failures, carrying only a message.
 */
package com.avast.android.sdk.secureline.internal.server.exception;

public class BackendException extends Exception {

    public BackendException(String message) {
        super(message);
    }

}
