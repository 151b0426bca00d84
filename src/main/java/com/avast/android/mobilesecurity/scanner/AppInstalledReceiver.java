package com.avast.android.mobilesecurity.scanner;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInstalledEvent;
import ua.ixrorex.ams.pro.shared.EventSubscriber;

public class AppInstalledReceiver {
    @Inject
    public AppInstalledReceiver() {}

    /**
     * Every install event schedules one job for that package; nothing checks for a job already
     * queued.
     */
    @EventSubscriber
    public void onAppInstalled(AppInstalledEvent event) {
        AddonAppInstallJob.schedule(event.getPackageName());
    }
}
