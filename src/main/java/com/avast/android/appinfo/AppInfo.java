/*
 * Static entry point that sets the library up once and then lets callers switch app usage
 * collection and tracking on or off. The full init overload stores the config provider and takes
 * settings, core, usage tracker and executor from the component in AppInfoHolder. It then
 * registers a config callback and a job creator, loads the latest config bundle and queues the
 * core's startup calls on the executor. The setters and getters share the static initialized flag
 * through isReady, and before init they do nothing or return false or null. Later config bundles
 * reach ConfigChangeListener, which compares old and new AppInfoConfig values and queues only the
 * core updates the differences call for.
 */
package com.avast.android.appinfo;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.appinfo.internal.AppInfoConfig;
import com.avast.android.appinfo.internal.AppInfoCore;
import com.avast.android.appinfo.internal.dagger.AppInfoComponent;
import com.avast.android.appinfo.internal.dagger.AppInfoHolder;
import com.avast.android.appinfo.appusage.AppUsageTracker;
import com.avast.android.burger.EventLogger;
import com.evernote.android.job.JobManager;

import java.util.concurrent.Executor;

import ua.ixrorex.ams.pro.messages.AppInfoJobCreator;
import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.BundleCallback;
import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.Logger;
import ua.ixrorex.ams.pro.messages.UsageDao;

public final class AppInfo {

    /**
     * Becomes true only at the end of the full init overload, and nothing resets it, so a second
     * init call logs a warning and returns without changing anything.
     */
    private static boolean initialized = false;

    /**
     * Kept from init, and configListener is registered as this same source's callback.
     */
    private static AsyncBundleSource configProvider;

    /**
     * Static reference to the callback registered on configProvider in init.
     */
    private static BundleCallback configListener;

    /**
     * Tag appInfo, used here for the repeated-init and readiness warnings.
     */
    public static final Logger Logger = new Logger("appInfo");

    /**
     * Init AppInfo without callback.
     */
    public static void init(Context context,
                            AsyncBundleSource configProvider,
                            EventLogger eventLogger,
                            Ffl2Manager ffl2Manager) {
        // Passes a null listener, so the startup runnable never calls setMaster.
        init(context, configProvider, eventLogger, ffl2Manager, null);
    }

    /**
     * Init AppInfo with ability to receive new data.
     */
    public static void init(Context context,
                            AsyncBundleSource configProvider,
                            EventLogger eventLogger,
                            Ffl2Manager ffl2Manager,
                            AppInfoListener listener) {
        // App usage collection defaults to off.
        init(context, configProvider, eventLogger, ffl2Manager, listener, false);
    }

    /**
     * Init AppInfo with ability to receive new data and app usage data collection.
     */
    public static void init(Context context,
                            AsyncBundleSource configProvider,
                            EventLogger eventLogger,
                            Ffl2Manager ffl2Manager,
                            AppInfoListener listener,
                            boolean appUsageEnabled) {
        // Tracking defaults to off.
        init(context, configProvider, eventLogger, ffl2Manager, listener, appUsageEnabled, false);
    }

    /**
     * Init AppInfo with listener, app usage data collection and tracking settings.
     */
    public static void init(Context context,
                            AsyncBundleSource configProvider,
                            EventLogger eventLogger,
                            Ffl2Manager ffl2Manager,
                            final AppInfoListener listener,
                            boolean appUsageEnabled,
                            boolean trackingEnabled) {
        // Because the flag is static, the component lookup, callback registration and job creator
        // below happen at most once per process.
        if (initialized) {
            Logger.warn("init called, but AppInfo has already been initialized");
            return;
        }

        AppInfo.configProvider = configProvider;

        // Components are taken from the holder obtained here, while the later setters and getters
        // use the no-argument getInstance after isReady has checked AppInfoHolder.isCreated.
        final AppInfoComponent component =  AppInfoHolder.getInstance(context, eventLogger, ffl2Manager).getComponent();

        final CompositeAppInfoSettings settings = component.getSettings();
        final AppInfoCore appInfoCore = component.getAppInfoCore();
        final AppUsageTracker appUsageTracker = component.getAppUsageManager();
        final Executor executor = component.getExecutor();

        // The flags are written before any work is queued, so the startup runnable reads the
        // values passed to init.
        settings.setTrackingEnabled(trackingEnabled);
        settings.setAppUsageEnabled(appUsageEnabled);

        // The listener keeps the core and executor, so later config bundles queue their component
        // updates on the same executor the startup work uses.
        configListener = new ConfigChangeListener(appInfoCore, executor);
        configProvider.setCallback(configListener);

        // The job creator receives the event logger, settings, core and usage tracker, which gives
        // jobs created through JobManager access to them.
        JobManager.create(context).addJobCreator(new AppInfoJobCreator(eventLogger, settings, appInfoCore, appUsageTracker));

        // Loads a copy of the current bundle straight into AppInfoConfig, so config values exist
        // before any callback arrives, and unlike ConfigChangeListener this path compares nothing.
        AppInfoConfig.newConfig(new Bundle(configProvider.getLatestBundle()));

        Logger.debug("Setting up AppInfo components");

        // The startup calls run on the component's executor, not on the caller's thread. Within
        // the runnable, scan scheduling starts first and the listener becomes master only after
        // the three updates.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                appInfoCore.startScanScheduling();
                appInfoCore.updateMaster();
                appInfoCore.updateComponentStates();
                appInfoCore.updateAppUsageService();

                if (listener != null) {
                    appInfoCore.setMaster(listener);
                }
            }
        });

        // Set once the startup work is queued, so isReady can pass while that runnable is still
        // pending on the executor.
        initialized = true;
    }

    /**
     * Enables or disables app usage data collection.
     *
     * @param enabled
     */
    public static void setAppUsageEnabled(final boolean enabled) {
        // Returns silently, after isReady's warning, if init has not completed or the component is
        // missing.
        if (!isReady()) {
            return;
        }

        final AppInfoComponent component = AppInfoHolder.getInstance().getComponent();
        final Executor executor = component.getExecutor();
        final CompositeAppInfoSettings settings = component.getSettings();

        // Only a real change writes the setting and queues updateAppUsageService, so passing the
        // current value does nothing.
        if (settings.isAppUsageEnabled() != enabled) {
            settings.setAppUsageEnabled(enabled);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    component.getAppInfoCore().updateAppUsageService();
                }
            });
        }
    }

    /**
     * Check if app usage data collection is enabled.
     *
     * @return {@code true} if app usage data collection is enabled
     */
    public static boolean isAppUsageEnabled() {
        // Before init this reports false rather than throwing.
        if (!isReady()) {
            return false;
        }
        return AppInfoHolder.getInstance().getComponent().getSettings().isAppUsageEnabled();
    }

    /**
     * Enables or disables tracking.
     *
     * @param enabled
     */
    public static void setTrackingEnabled(final boolean enabled) {
        if (!isReady()) {
            return;
        }

        final AppInfoComponent component = AppInfoHolder.getInstance().getComponent();
        final Executor executor = component.getExecutor();
        final CompositeAppInfoSettings settings = component.getSettings();

        // Only a real change queues work. Disabling tracking also calls reportConsentRevoked after the
        // component states are updated.
        if (settings.isTrackingEnabled() != enabled) {
            settings.setTrackingEnabled(enabled);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    component.getAppInfoCore().updateComponentStates();
                    if (!enabled) {
                        component.getAppInfoCore().reportConsentRevoked();
                    }
                }
            });
        }
    }

    /**
     * Check if tracking is enabled.
     *
     * @return {@code true} if tracking is enabled
     */
    public static boolean isTrackingEnabled() {
        if (!isReady()) {
            return false;
        }
        return AppInfoHolder.getInstance().getComponent().getSettings().isTrackingEnabled();
    }

    /**
     * Returns null before init, so callers must check the result.
     */
    public static UsageDao getAppUsageStatsProvider() {
        if (!isReady()) {
            return null;
        }
        return AppInfoHolder.getInstance().getComponent().getAppUsageSource();
    }

    /**
     * Both checks must pass, and each failure logs its own warning. Every public accessor then
     * falls back to its default value.
     */
    private static boolean isReady() {
        if (!initialized) {
            Logger.warn("AppInfo library is not initialized yet. Have you called init() method?");
            return false;
        }

        if (!AppInfoHolder.isCreated()) {
            Logger.warn("We are missing library component.");
            return false;
        }

        return true;
    }

    private AppInfo() {
    }

    /**
     * Bundle callback that applies new config, queues only the core work the changed values need,
     * and then passes the raw bundle to the master listener.
     */
    private static class ConfigChangeListener implements BundleCallback {

        private final AppInfoCore appInfoComponent;

        private final Executor executor;

        public ConfigChangeListener(AppInfoCore appInfoComponent, Executor executor) {
            this.appInfoComponent = appInfoComponent;
            this.executor = executor;
        }

        @Override
        public void onResult(Bundle result) {
            // Defensive copy of the incoming config.
            final Bundle configBundle = new Bundle(result);

            // The old values are captured before newConfig replaces them. Without this snapshot
            // every comparison below would compare the new config with itself and find no change.
            final boolean scanAppServiceEnabled = AppInfoConfig.isScanAppServiceEnabled();
            final boolean packageListenerEnabled = AppInfoConfig.isPackageListenerEnabled();
            final boolean appUsageServiceEnabled = AppInfoConfig.isAppUsageServiceEnabled();
            final long reportingInterval = AppInfoConfig.getAppUsageReportingInterval();
            final boolean trackingEnabled = AppInfoConfig.isTrackingEnabled();

            AppInfoConfig.newConfig(configBundle);

            // Example: if only the reporting interval changes, just isReportingIntervalChanged is
            // true, and the queued runnable calls only refreshAppUsage.
            final boolean isScanServiceChanged = AppInfoConfig.isScanAppServiceEnabled() != scanAppServiceEnabled;
            final boolean isPackageListenerChanged = AppInfoConfig.isPackageListenerEnabled() != packageListenerEnabled;
            final boolean isAppUsageServiceChanged = AppInfoConfig.isAppUsageServiceEnabled() != appUsageServiceEnabled;
            final boolean isReportingIntervalChanged = AppInfoConfig.getAppUsageReportingInterval() != reportingInterval;
            final boolean isTrackingEnabled = AppInfoConfig.isTrackingEnabled();
            final boolean isTrackingChanged = isTrackingEnabled != trackingEnabled;

            // When nothing tracked has changed, no executor work is queued, but the master is
            // still notified below.
            if (isScanServiceChanged ||
                    isPackageListenerChanged ||
                    isAppUsageServiceChanged ||
                    isReportingIntervalChanged ||
                    isTrackingChanged) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Here consent revocation is reported before component states are updated,
                        // which is the reverse of the order in setTrackingEnabled.
                        if (isTrackingChanged && !isTrackingEnabled) {
                            appInfoComponent.reportConsentRevoked();
                        }

                        // A tracking change also updates component states, alongside the scan
                        // service and package listener flags.
                        if (isScanServiceChanged || isPackageListenerChanged || isTrackingChanged) {
                            appInfoComponent.updateComponentStates();
                        }

                        if (isAppUsageServiceChanged) {
                            appInfoComponent.updateAppUsageService();
                        }

                        if (isReportingIntervalChanged) {
                            appInfoComponent.refreshAppUsage();
                        }
                    }
                });
            }

            // The master gets the original bundle, not the copy. It is read at callback time and
            // stays null until init's startup runnable has called setMaster.
            AppInfoListener master = appInfoComponent.getMaster();
            if (master != null) {
                master.onResult(result);
            }
        }
    }
}
