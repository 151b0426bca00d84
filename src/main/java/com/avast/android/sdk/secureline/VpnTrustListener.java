package com.avast.android.sdk.secureline;

/**
 * Interface to handle events from vpn trust dialog.
 */

public interface VpnTrustListener {

    /**
     * Called when dialog to confirm virtual private network has been shown.
     */
    void onVpnTrustDialogShown();

    /**
     * Called when dialog to confirm virtual private network has been confirmed by user.
     */
    void onVpnTrustDialogConfirmed();

    /**
     * Called when dialog to confirm virtual private network has been dismissed by user.
     */
    void onVpnTrustDialogDismissed();
}
