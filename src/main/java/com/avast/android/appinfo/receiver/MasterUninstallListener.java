/*
 * Handles the broadcast sent after a package is fully removed. If the removed package matches the
 * master app stored in the settings, it calls updateMaster on the core. A wrong action or an
 * uninitialised AppInfo ends the call with a warning, and a missing data Uri ends it silently.
 */
package com.avast.android.appinfo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avast.android.appinfo.AppInfo;
import com.avast.android.appinfo.internal.AppInfoCore;
import com.avast.android.appinfo.internal.dagger.AppInfoHolder;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInfoSettings;
import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;

public class MasterUninstallListener extends BroadcastReceiver {

    @Inject
    CompositeAppInfoSettings mSettings;

    @Inject
    AppInfoCore mAppInfoCore;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || !AppInfoHolder.isCreated()) {
            AppInfo.Logger.warn("Can't proceed with uninstall receiver, AppInfo hasn't been initialized");
            return;
        }

        String action = intent.getAction();
        if (!Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)) {
            AppInfo.Logger.warn("invalid action " + action + " in MasterUninstallListener");
            return;
        }

        // Injection happens only after the action check, so a broadcast with any other action
        // never touches the component.
        AppInfoHolder.getInstance().getComponent().inject(this);

        Uri data = intent.getData();
        if (data == null) {
            return;
        }

        // For a data Uri of package:com.example.app this yields com.example.app, the same form as
        // the stored packageName it is compared with.
        String uninstalledMasterPackage = data.getEncodedSchemeSpecificPart();
        AppInfoSettings.MasterApp currentMaster = mSettings.getMasterApp();
        if (currentMaster != null && currentMaster.packageName.equals(uninstalledMasterPackage)) {
            mAppInfoCore.updateMaster();
        }
    }
}
