package com.avast.android.mobilesecurity.clipboardcleaner;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.notification.safeguard.SafeGuardChecker;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;
import ua.ixrorex.ams.pro.messages.Settings2;

public class ClipboardCleanerReceiver extends KillSwitchReceiver {

    @Inject
    ClipboardCleaner mClipboardCleaner;

    @Inject
    SafeGuardChecker mSafeGuardFilter;

    @Inject
    Settings2 mSettings;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("ClipboardCleanerReceiver is disabled by killswitch.");
            return;
        }

        MobileSecurityApplication.fromContext(context)
                .getAppComponent()
                .inject(this);

        // A notification is shown only when all of these hold: the cleaner (its notification) is
        // enabled, the notifications mode is exactly 1, the clipboard holds data and the safe
        // guard check returns 0. Evaluation stops at the first false.
        if (mSettings.getNotifications().isClipboardCleanerEnabled() &&
                mSettings.getNotifications().getPermanentNotificationType() == 1 &&
                mClipboardCleaner.isClipboardNotEmpty() &&
                mSafeGuardFilter.check(ClipboardCleanerNotification.safeGuardSource()) == 0) {
            mClipboardCleaner.showNotification(false);
        }
    }
}
