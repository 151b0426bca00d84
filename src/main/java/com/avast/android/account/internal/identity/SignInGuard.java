/*
 * One shared flag allowing one sign in or out at a time. acquire throws IllegalStateException
 * while the flag is set, release clears it unconditionally, and isInProgress reads the volatile
 * field without locking.
 */
package com.avast.android.account.internal.identity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SignInGuard {
    private volatile boolean inProgress = false;

    @Inject
    public SignInGuard() {}

    /**
     * Remember to call release() when operation finishes!
     */
    public synchronized void acquire() throws IllegalStateException {
        if (inProgress) {
            throw new IllegalStateException("Signing in or out already in progress. Can't start another one.");
        }
        inProgress = true;
    }

    public synchronized void release() {
        inProgress = false;
    }

    public boolean isInProgress() {
        return inProgress;
    }
};
