/*
 * Turns package install and removal broadcasts into app-wide effects once registered. onReceive
 * returns early when the killswitch disables it, when the intent, its data URI or the context is
 * missing, or before the EULA is accepted. Otherwise it extracts the package name and posts an
 * installed or uninstalled event on the lazily resolved EventBus. For removed packages it also
 * deletes their firewall rules. For packages that AppLockingUtils reports as sensitive, it asks
 * AppLockingNotificationService to react. register() must be called first and uses the application
 * context kept from construction.
 */
package com.avast.android.mobilesecurity.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.applocking.AppLockingUtils;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;
import com.avast.android.mobilesecurity.notification.AppLockingNotificationService;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppInstalledEvent;
import ua.ixrorex.ams.pro.messages.AppUninstalledEvent;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;
import ua.ixrorex.ams.pro.messages.UriUtils;
import ua.ixrorex.ams.pro.messages.UsageAccess2;

@Singleton
public class AppInstallMonitorReceiver extends KillSwitchReceiver {

    private final Context context;
    private final Lazy<EventBus> eventBus;
    private final Lazy<FirewallRuleDao> firewallAppDao;
    private final EulaManager2 eulaManager;

    @Inject
    public AppInstallMonitorReceiver(
            @Application Context appContext,
            Lazy<EventBus> eventBus,
            Lazy<FirewallRuleDao> firewallAppDao,
            EulaManager2 eulaManager)
    {
        context = appContext;
        this.eventBus = eventBus;
        this.firewallAppDao = firewallAppDao;
        this.eulaManager = eulaManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("AppInstallMonitorReceiver is disabled by killswitch.");
            return;
        }

        // Package broadcasts carry a package: URI; without it there is no name to extract.
        if (intent == null || intent.getData() == null || context == null) {
            return;
        }

        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);

        // Broadcasts that arrive before the EULA is accepted are dropped, not queued.
        if (!eulaManager.isEulaAccepted()) {
            return;
        }

        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            String packageName = UriUtils.getPackageName(data);
            // only handle the event if package is actually removed, not updated
            boolean isPackageIsUpdating = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);

            if (!TextUtils.isEmpty(packageName) && !isPackageIsUpdating) {
                eventBus.get().post(new AppUninstalledEvent(packageName));
                firewallAppDao.get().removeRulesForPackage(packageName);
                boolean isSensitive = AppLockingUtils.isSensitiveApp(packageName);
                FeatureNames.appLock.debug("App uninstalled: " + packageName + "; is sensitive=" + isSensitive);

                // Below Lollipop the sensitive-app notification always fires. From Lollipop on it
                // fires only when UsageAccess2 reports the usage settings as available; for
                // example, on an API 23 device where isUsageSettingsUnavailable returns true,
                // nothing is shown.
                if (isSensitive && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                    || !UsageAccess2.isUsageSettingsUnavailable(context))) {
                    AppLockingNotificationService.onSensitiveAppUninstalled(context, packageName);
                }
            }
        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {

            // Unlike the removal branch, this one does not check EXTRA_REPLACING, so the ADDED
            // broadcast of an update also posts AppInstalledEvent.
            String packageName = UriUtils.getPackageName(data);
            if (!TextUtils.isEmpty(packageName)) {
                eventBus.get().post(new AppInstalledEvent(packageName));
                boolean isSensitive = AppLockingUtils.isSensitiveApp(packageName);
                FeatureNames.appLock.debug("App installed: " + packageName + "; is sensitive=" + isSensitive);
                if (isSensitive && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                    || !UsageAccess2.isUsageSettingsUnavailable(context)))
                {
                    AppLockingNotificationService.onSensitiveAppInstalled(context, packageName);
                }
            }
        }
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // REPLACED broadcasts reach onReceive but match neither branch there, so they cause no
        // action.
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry package: URIs, and a filter with no data scheme does not match
        // intents that have data, so this line is what lets them through.
        filter.addDataScheme("package");

        context.registerReceiver(this, filter);
    }
}
