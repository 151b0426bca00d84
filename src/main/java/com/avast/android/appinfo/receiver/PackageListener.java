/*
 * Listens for package added and removed broadcasts and turns each new install or removal into an
 * analytics event sent through the injected EventLogger. register and unregister add or remove the
 * receiver on the application context under the object's lock, and the registered flag makes
 * repeated calls do nothing. onReceive injects its fields on each broadcast and stops unless both
 * the local setting and the remote config allow tracking. It skips broadcasts that are part of an
 * update, then builds either a detailed install event or an uninstall event that carries only the
 * name, time and network type.
 */
package com.avast.android.appinfo.receiver;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.avast.analytics.proto.blob.appinfo.Source;
import com.avast.android.appinfo.AppInfo;
import com.avast.android.appinfo.AppInfoLogs;
import com.avast.android.appinfo.InstallSourceType;
import com.avast.android.appinfo.internal.AppInfoConfig;
import com.avast.android.appinfo.internal.dagger.AppInfoHolder;
import com.avast.android.burger.EventLogger;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInstallBurgerEvent;
import ua.ixrorex.ams.pro.messages.AppUninstallBurgerEvent;
import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;
import ua.ixrorex.ams.pro.messages.NetworkTypeHelper;
import ua.ixrorex.ams.pro.messages.PackageHashHelper;

public class PackageListener extends BroadcastReceiver {

    /**
     * Read and written only inside the synchronized register and unregister; onReceive does not
     * use it.
     */
    private boolean registered;

    @Inject
    CompositeAppInfoSettings mSettings;

    @Inject
    EventLogger mBurgerInterface;

    /**
     * Register receiver. If registered receiver does nothing.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public synchronized void register(Context context) {
        // A second register call while registered returns here, so the receiver is never added
        // twice.
        if (registered) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter();

        // Set broadcast receiver to listen to APP install and uninstall intents
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");

        // Registration and unregister both go through getApplicationContext, so they act on the
        // same Context. The flag is set only after registerReceiver returns, so a registration
        // that throws leaves it false.
        context.getApplicationContext().registerReceiver(this, intentFilter);
        registered = true;
    }

    /**
     * Unregister receiver. If the receiver is already unregister it does nothing.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public synchronized void unregister(Context context) {
        if (registered) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which the flag check avoids.
            context.getApplicationContext().unregisterReceiver(this);
            registered = false;
        }
    }

    /**
     * Called when package install or uninstall intent received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || !AppInfoHolder.isCreated()) {
            return;
        }

        // Fields are injected on every broadcast, before the tracking check reads mSettings.
        AppInfoHolder.getInstance().getComponent().inject(this);

        boolean localTrackingEnabled = mSettings.isTrackingEnabled();
        boolean remoteTrackingEnabled = AppInfoConfig.isTrackingEnabled();

        // Both switches must be on; if either is off the event is dropped after a debug log.
        if (!localTrackingEnabled || !remoteTrackingEnabled) {
            AppInfoLogs.appInfoLogger.debug("Tracking is disabled. Don't send package install/uninstall event.\n" +
                    "  Local setting = " + localTrackingEnabled + "\n" +
                    "  Remote setting = " + remoteTrackingEnabled, new Object[0]);
            return;
        }

        Context appContext = context.getApplicationContext();

        String action = intent.getAction();
        boolean installAction = Intent.ACTION_PACKAGE_ADDED.equals(action);
        boolean uninstallAction = Intent.ACTION_PACKAGE_REMOVED.equals(action);
        // EXTRA_REPLACING is true when the broadcast is part of an app update, where the system
        // sends REMOVED and then ADDED for the same package. Both halves are ignored, so an update
        // produces no event.
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);

        if (installAction || uninstallAction) {
            if (replacing) {
                // Don't process replaced apps
                return;
            }

            // Getting package name
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            String packageName = data.getEncodedSchemeSpecificPart();

            if (installAction) {
                // The size is read here only for the debug log; sendInstallEvent reads it again.
                long size = PackageHashHelper.getPackageSize(context, packageName);
                AppInfo.Logger.debug("Detect INSTALL -> " + packageName + " Size -> " + size);
                sendInstallEvent(appContext, packageName);
            } else if (uninstallAction) {
                AppInfo.Logger.debug("Detect UNINSTALL -> " + packageName);
                sendUninstallEvent(appContext, packageName);
            }
        }
    }

    /**
     * Sends install event.
     *
     * @param context     {@link Context}
     * @param packageName Installed package name
     */
    private void sendInstallEvent(Context context, String packageName) {
        // Gathers the version code, size, install source, a hash of the APK at sourceDir, flags,
        // installer name and network type, then logs one install event. A failed hash lookup
        // leaves certificate null and a failed flags lookup leaves the flags at 0, but the event
        // is still sent with those values.
        int versionCode = PackageHashHelper.getVersionCode(context, packageName);
        // The long size is narrowed to int, so a size above Integer.MAX_VALUE does not keep its
        // value in the event.
        int packageSize = (int) PackageHashHelper.getPackageSize(context, packageName);

        int installSourceCode = PackageHashHelper.getInstallSource(context, packageName).getCode();

        byte[] certificate = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
            // computeHash can return null as well as throw. In either case certificate stays null
            // and the event is still built.
            certificate = PackageHashHelper.computeHash(appInfo.sourceDir, packageName);
            if (certificate == null) {
                AppInfo.Logger.debug("Could not get hash value from package");
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppInfo.Logger.info("NameNotFoundException -> " + packageName);
        } catch (NoSuchAlgorithmException e) {
            AppInfo.Logger.error(e, "NoSuchAlgorithmException");
        }

        // Get package flags
        int packageFlags = 0;
        try {
            packageFlags = PackageHashHelper.getPackageFlags(context, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            AppInfo.Logger.info("NameNotFoundException -> " + packageName);
            // Couldn't get package flags, continue nevertheless
        }

        AppInfo.Logger.debug("Send install event");

        // IllegalArgumentException and IllegalStateException from building or logging the event
        // are logged and swallowed, so these two failures do not escape onReceive.
        try {
            mBurgerInterface.logEvent(AppInstallBurgerEvent.create(
                    packageName,
                    certificate,
                    Source.fromValue(installSourceCode),
                    versionCode,
                    packageSize,
                    packageFlags,
                    System.currentTimeMillis(),
                    context.getPackageManager().getInstallerPackageName(packageName),
                    NetworkTypeHelper.getNetworkTypeName(context)));
        } catch (IllegalArgumentException | IllegalStateException e) {
            AppInfo.Logger.error(e, "Unable to send install event");
        }
    }

    /**
     * Sends uninstall event
     *
     * @param context     {@link Context}
     * @param packageName Name of the uninstalled package
     */
    private void sendUninstallEvent(Context context, String packageName) {
        // Uses the same event fields as an install, but with no hash, the UNKNOWN install source,
        // zero version, size and flags, and no installer name. Only the package name, the current
        // time and the network type carry data.
        AppInfo.Logger.debug("Send uninstall event");

        try {
            mBurgerInterface.logEvent(AppUninstallBurgerEvent.create(
                    packageName,
                    null,
                    Source.fromValue(InstallSourceType.UNKNOWN.getCode()),
                    0,
                    0,
                    0,
                    System.currentTimeMillis(),
                    null,
                    NetworkTypeHelper.getNetworkTypeName(context)));
        } catch (IllegalArgumentException | IllegalStateException e) {
            AppInfo.Logger.error(e, "Unable to send uninstall event");
        }
    }
}
