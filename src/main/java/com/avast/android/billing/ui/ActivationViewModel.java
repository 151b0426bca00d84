/*
 * Keeps at most one pending error for ActivationFragment across configuration changes; null means
 * nothing is pending.
 */
package com.avast.android.billing.ui;

import android.arch.lifecycle.ViewModel;

public final class ActivationViewModel extends ViewModel {

    private Throwable error;

    Throwable getError() {
        return error;
    }

    void setError(Throwable error) {
        this.error = error;
    }
}
