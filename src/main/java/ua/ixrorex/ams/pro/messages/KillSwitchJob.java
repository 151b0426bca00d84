package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;

public class KillSwitchJob extends com.evernote.android.job.a {

    private KillSwitchChecker killSwitch;

    @Override
    protected com.evernote.android.job.a.a_2 b(com.evernote.android.job.c.a params) {
        // The checker is fetched on every run. isKillSwitchOff returns false until the first run
        // has set it. The result is always SUCCESS.
        killSwitch = MobileSecurityApplication.fromContext(l())
                .getKillSwitchComponent();
        return com.evernote.android.job.a.a_2.SUCCESS;
    }

    /**
     * Checks if value is initialized and app is not disabled on the kill switch.
     *
     * @return true if app is enabled, false otherwise
     */
    protected final boolean isKillSwitchOff() {
        return killSwitch != null && !killSwitch.isEnabled();
    }
}
