/*
 * Backend failure carrying an integer Vaar status, readable through getVaarStatus and appended to
 * the message as " Vaar status: N".
 */
package com.avast.android.sdk.secureline.internal.server.exception;

public class VaarBackendException extends BackendException {
    private final int mVaarStatus;

    public VaarBackendException(int vaarStatus, String message) {
        super(message + " Vaar status: " + vaarStatus);

        mVaarStatus = vaarStatus;
    }

    public int getVaarStatus() {
        return mVaarStatus;
    }
}
