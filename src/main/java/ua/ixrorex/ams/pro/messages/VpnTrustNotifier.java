/*
 * Records whether the VPN trust dialog is showing and forwards each dialog event to the listener
 * configured on the SecureLineCore singleton. A shown event sets the flag, and a confirmed or
 * dismissed event clears it.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.VpnTrustListener;
import com.avast.android.sdk.secureline.internal.core.SecureLineCore;

public class VpnTrustNotifier {

    /**
     * Volatile so a change made on one thread is visible to readers on another.
     */
    private volatile boolean trustDialogShown;

    public void notifyDialogShown() {
        SecureLineLog.logger.info("Notifying VpnTrustListener with onVpnTrustDialogShown.");
        trustDialogShown = true;

        // The listener is looked up again for the call, reading the current config each time; with
        // no listener the event is only logged and the flag still changes.
        if (getListener() != null) {
            getListener().onVpnTrustDialogShown();
        }
    }

    public void notifyDialogConfirmed() {
        SecureLineLog.logger.info("Notifying VpnTrustListener with onVpnTrustDialogConfirmed.");
        trustDialogShown = false;

        if (getListener() != null) {
            getListener().onVpnTrustDialogConfirmed();
        }
    }

    public void notifyDialogDismissed() {
        SecureLineLog.logger.info("Notifying VpnTrustListener with onVpnTrustDialogDismissed.");
        trustDialogShown = false;

        if (getListener() != null) {
            getListener().onVpnTrustDialogDismissed();
        }
    }

    private VpnTrustListener getListener() {
        return SecureLineCore.getInstance().getConfig().getVpnTrustListener();
    }
}
