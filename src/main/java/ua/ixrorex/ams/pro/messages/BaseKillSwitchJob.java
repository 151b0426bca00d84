package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.evernote.android.job.Job;

public abstract class BaseKillSwitchJob extends Job {

    private KillSwitchChecker killSwitch;

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        // The checker is fetched on every run. isKillSwitchOff returns false until the first run
        // has set it. The result is always SUCCESS.
        killSwitch = MobileSecurityApplication.fromContext(getContext()).getKillSwitchComponent();

        return Job.Result.SUCCESS;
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
