/*
 * Opens a given app when it can be launched, or else its store page, and then reports which of the
 * two happened as a side-drawer analytics event.
 */
package com.avast.android.mobilesecurity.app.main;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.avast.android.mobilesecurity.util.PackageUtils;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.LaunchUtils;
import ua.ixrorex.ams.pro.messages.SideDrawerItemEvent;

public class AppOpenClickListener implements View.OnClickListener {
    private final String packageName;
    private final Uri marketUri;
    private AnalyticsTracker2 tracker;

    public AppOpenClickListener(String packageName, Uri marketUri, AnalyticsTracker2 tracker) {
        this.packageName = packageName;
        this.marketUri = marketUri;
        this.tracker = tracker;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // The launchability check runs once and is reused, so the event at the end always records
        // the same branch that was taken.
        boolean isInstalled = PackageUtils.canLaunchPackage(context, packageName);
        if (isInstalled) {
            LaunchUtils.launchApp(context, packageName);
        } else {
            PackageUtils.openUri(context, marketUri);
        }
        tracker.sendEvent(new SideDrawerItemEvent(packageName, isInstalled));
    }
}
