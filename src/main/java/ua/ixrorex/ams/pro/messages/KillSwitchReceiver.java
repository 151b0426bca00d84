package ua.ixrorex.ams.pro.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;

/**
 * Base class for receivers that need to know whether app should be disabled or not
 *
 * @see KillSwitchChecker
 */
public abstract class KillSwitchReceiver extends BroadcastReceiver {

    private KillSwitchChecker killSwitch;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context leaves the previous checker in place, which may still be null.
        if (context == null) {
            return;
        }
        // Subclasses must call super.onReceive before isKillSwitchOff. Otherwise the field stays
        // null and the check returns false.
        killSwitch = MobileSecurityApplication.fromContext(context)
            .getKillSwitchComponent();
    }

    /**
     * Checks if value is initialized and app is not disabled on the kill switch.
     *
     * @return true if app is enabled, false otherwise
     */
    protected boolean isKillSwitchOff() {
        return killSwitch != null && !killSwitch.isEnabled();
    }
}
