/*
 * Otto subscriber that queues an AddonAppInstallJob for the package named in each
 * AppInstalledEvent.
 */
package com.avast.android.mobilesecurity.scanner;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInstalledEvent;
import com.squareup.otto.Subscribe;

public class AppInstalledReceiver {
    @Inject
    public AppInstalledReceiver() {}

    @Subscribe
    public void onAppInstalled(AppInstalledEvent event) {
        AddonAppInstallJob.schedule(event.getPackageName());
    }
}
