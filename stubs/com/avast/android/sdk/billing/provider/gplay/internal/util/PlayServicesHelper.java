/*
 * Stand-in for the Google Play services availability check (a device service, not rebuilt): this
 * host has no Play services, and that is not a state the user can recover from here.
 */
package com.avast.android.sdk.billing.provider.gplay.internal.util;

import android.content.Context;

public class PlayServicesHelper {

    public PlayServicesHelper(Context context) {
    }

    public boolean isUserRecoverable() {
        return false;
    }

    public void update() {
    }
}
