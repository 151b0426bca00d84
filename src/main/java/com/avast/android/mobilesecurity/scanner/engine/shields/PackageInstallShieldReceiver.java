/*
 * A shield extension receiver that, while registered, listens for package added and replaced
 * broadcasts and supplies per-package Bundles before and after a scan. register and unregister
 * toggle dynamic registration on the application context. One flag guards both, so repeated calls
 * do nothing. Both scan hooks return null when the antivirus engine cannot be initialized.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ShieldExtensionReceiver;

/**
 * Shield for Android Package Installer. It listens for added and replaced packages and provides scan parameters
 * for them.
 */
public class PackageInstallShieldReceiver extends ShieldExtensionReceiver {

    /**
     * Tracks dynamic registration. unregisterReceiver throws for a receiver that is not
     * registered, so unregister checks this first.
     */
    private boolean registered;

    private final Context context;

    private final AntiVirusEngineInitializer engineInitializer;

    @Inject
    public PackageInstallShieldReceiver(@Application Context context, AntiVirusEngineInitializer engineInitializer) {
        this.context = context;
        this.engineInitializer = engineInitializer;
    }

    public void register() {
        if (!registered) {
            registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a package: URI, so without this data scheme the filter
            // would match none of them.
            filter.addDataScheme("package");
            context.registerReceiver(this, filter);
        }
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public Bundle onPreScan(Context context, String packageName) {
        ensureInjected(context);

        if (!isEngineReady()) {
            return null;
        }

        // Returns an empty Bundle when the engine is ready; no pre-scan parameters are set.
        Bundle params = new Bundle();

        return params;
    }

    @Override
    public Bundle onPostScan(Context context, String packageName) {
        ensureInjected(context);

        if (!isEngineReady()) {
            return null;
        }

        Bundle params = new Bundle();

        // Only the app's own package, matched by exact name, gets scanApp set to false; other
        // packages leave that key unset, while update is set to true for all.
        if (isOwnPackage(context, packageName)) {
            params.putBoolean("avast.sdk.shield.scanApp", false);
        }

        params.putBoolean("update", true);

        return params;
    }

    private void ensureInjected(Context context) {
        // Falls back to the application component when no initializer was supplied.
        if (engineInitializer == null) {
            MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);
        }
    }

    private boolean isEngineReady() {
        try {
            engineInitializer.ensureInitialized();
        } catch (AntiVirusEngineInitializer.AntiVirusEngineInitException e) {
            FeatureNames.scanner.debug(e, "Can't init engine, not going to do anything.");
            return false;
        }

        return true;
    }

    private boolean isOwnPackage(Context context, String packageName) {
        return context.getPackageName().equals(packageName);
    }
}
