/*
 * Service side of the app exec shield. It injects its engine initializer and event bus on creation
 * and refuses to run when the antivirus engine cannot be initialized. It turns app start and
 * usage-stats permission loss callbacks from ShieldService into events on the bus, and takes no
 * action on app stop or scan requests.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppStartEvent;
import ua.ixrorex.ams.pro.messages.AppUsageStatsPermissionRevokedEvent;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ShieldService;

public class AppExecShieldService extends ShieldService {

    @Inject
    AntiVirusEngineInitializer mAntiVirusEngineInitializer;

    @Inject
    EventBus mBus;

    @Override
    public void onCreate() {
        super.onCreate();

        // The injected fields stay null until this runs, and onCreate comes before any start
        // command, so the engine and bus are set before onStartCommand reads them.
        MobileSecurityApplication.fromContext(this).getAppComponent().vanillaAntiVirusEngineSubcomponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!ensureEngineReady()) {
            FeatureNames.common.warn("AppExecShieldService - engine cannot be initialized.");
            stopSelf();
            // Not sticky, so the system does not recreate the service after killing it while the
            // engine is unusable.
            return START_NOT_STICKY;
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private boolean ensureEngineReady() {
        try {
            mAntiVirusEngineInitializer.ensureInitialized();
        } catch (AntiVirusEngineInitializer.AntiVirusEngineInitException e) {
            FeatureNames.scanner.debug(e, "Can't init engine, not going to do anything.");
            return false;
        }

        return true;
    }

    @Override
    public boolean onAppStarted(String packageName) {
        mBus.post(new AppStartEvent(packageName));

        // Returns false in every case; posting the event is the only effect.
        return false;
    }

    @Override
    public void onAppStopped(String packageName) {

    }

    @Override
    public void onUsageStatsPermissionRevoked() {
        mBus.post(new AppUsageStatsPermissionRevokedEvent());
    }

    @Override
    public boolean onScanRequested(Context context, String packageName, List<PackageScanResult> results) {
        return false;
    }
}
