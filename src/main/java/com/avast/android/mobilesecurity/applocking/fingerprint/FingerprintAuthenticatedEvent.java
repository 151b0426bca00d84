/*
 * Event that carries the outcome of one fingerprint attempt: whether it succeeded, whether the
 * sensor is locked out, and a message for display.
 */
package com.avast.android.mobilesecurity.applocking.fingerprint;

public final class FingerprintAuthenticatedEvent {

    private final boolean mIsSuccess;
    private String mMessage;
    private boolean mIsLocked;

    public FingerprintAuthenticatedEvent(boolean isSuccess) {
        mIsSuccess = isSuccess;
        // The one-argument form leaves the message empty rather than null and the lock flag false.
        mMessage = "";
    }

    public FingerprintAuthenticatedEvent(boolean isSuccess, boolean isLocked, CharSequence message) {
        this(isSuccess);
        // Calls toString on message, so a null message throws NullPointerException.
        mMessage = message.toString();
        mIsLocked = isLocked;
    }

    public CharSequence getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public String toString() {
        return "FingerprintAuthenticatedEvent{" +
                "mIsSuccess=" + mIsSuccess +
                ", mMessage='" + mMessage + '\'' +
                ", mIsLocked=" + mIsLocked +
                '}';
    }
}
