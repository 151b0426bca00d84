/*
 * Turns AuthenticationListener callbacks into FingerprintAuthenticatedEvent posts on the event
 * bus.
 */
package com.avast.android.mobilesecurity.applocking.fingerprint;

import android.content.Context;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.EventBus;

public class FingerprintEventPublisher implements FingerprintAuthenticator.AuthenticationListener {

    private EventBus eventBus;
    private Context context;

    public FingerprintEventPublisher(Context context, EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }

    @Override
    public void showMessage(boolean isLocked, CharSequence message) {
        // Every message, whether a hint, a non-match or the lockout error, is posted as a failed
        // event; isLocked alone marks lockout.
        eventBus.post(new FingerprintAuthenticatedEvent(false, isLocked, message));
    }

    @Override
    public void onSucceeded() {
        // A success event never carries the lock flag and always uses the app's own success text.
        eventBus.post(new FingerprintAuthenticatedEvent(true, false, context.getString(R.string.fingerprint_success)));
    }
}
