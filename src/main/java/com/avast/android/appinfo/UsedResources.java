/*
 * Collects per-app resource data for scans: permissions, storage sizes, network and CPU usage
 * since the previous scan, and current-draw values. initialize builds the Dagger component once,
 * injects this object's fields and registers the power and network receivers.
 * startResourceTracking also schedules the network stats fetch service. scan fills an
 * AppInfoRawResources message for the given packages and stores lastScanTimestamp in mSettings,
 * and the next scan uses that value as the start of its window. scan and initialize are both
 * synchronized on this instance, so a scan can initialize lazily when startResourceTracking was
 * never called.
 */
package com.avast.android.appinfo;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.avast.analytics.proto.blob.appinfo.AppInfoRawResources;
import com.avast.analytics.proto.blob.appinfo.AppInfoStats;
import com.avast.analytics.proto.blob.appinfo.BatteryInfo;
import com.avast.analytics.proto.blob.appinfo.NetworkInfo;
import com.avast.analytics.proto.blob.appinfo.Permissions;
import com.avast.analytics.proto.blob.appinfo.StorageInfo;
import com.avast.analytics.proto.blob.appinfo.StorageInfoV26;
import com.avast.android.appinfo.usedresources.dagger.ComponentHolder;
import com.avast.android.appinfo.usedresources.dagger.DaggerUsedResourcesComponent;
import com.avast.android.appinfo.usedresources.dagger.UsedResourcesComponent;
import com.avast.android.appinfo.usedresources.dagger.UsedResourcesModule;
import com.avast.android.appinfo.usedresources.netstat.NetStatSource;
import com.avast.android.appinfo.usedresources.netstat.fetch.NetStatFetchService;
import com.avast.android.appinfo.usedresources.receiver.PowerReceiver;
import com.avast.android.appinfo.usedresources.scanner.consumption.CurrentStatesHolder;
import com.avast.android.appinfo.usedresources.scanner.consumption.CurrentStatesProvider;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementAggregator;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppInfoResources;
import ua.ixrorex.ams.pro.messages.PackageStorageStats;
import ua.ixrorex.ams.pro.messages.PermissionChecker;
import ua.ixrorex.ams.pro.messages.PowerConsumptionMeasurer;
import ua.ixrorex.ams.pro.messages.StorageStatsApi26;
import ua.ixrorex.ams.pro.messages.StorageStatsFetcher;
import ua.ixrorex.ams.pro.messages.StorageStatsLegacy;
import ua.ixrorex.ams.pro.messages.UsageAccess2;
import ua.ixrorex.ams.pro.messages.UsedResourcesStore;

@Singleton
public final class UsedResources implements AppInfoListener {

    /**
     * Null until initialize runs, and it serves as the flag that makes initialization happen only
     * once.
     */
    private UsedResourcesComponent component;

    /**
     * Holds lastScanTimestamp and receives the bundles passed to onResult.
     */
    @Inject UsedResourcesStore mSettings;

    /**
     * These are wrapped in Lazy and are first resolved in addAppStats, which runs only for a
     * non-empty package set.
     */
    @Inject Lazy<CpuMeasurementAggregator> mCpuMeasurementAggregator;
    @Inject Lazy<CurrentStatesProvider> mCurrentStatesProvider;
    @Inject Lazy<StorageStatsFetcher> mStorageStatsFetcher;

    @Inject PowerConsumptionMeasurer mPowerConsumptionMeasurer;
    @Inject NetStatSource mNetStatSource;

    public void startResourceTracking(Context context) {
        initialize(context);

        NetStatFetchService.schedule(context);
    }

    /**
     * Synchronized so two callers cannot both build and inject a component.
     */
    private synchronized void initialize(Context context) {
        if (component != null) {
            return;
        }

        component = DaggerUsedResourcesComponent.builder()
                .usedResourcesModule(new UsedResourcesModule(context))
                .build();
        component.injectUsedResources(this);

        // The component is stored in ComponentHolder as well as in this field.
        ComponentHolder.setComponent(component);

        // Must come after injection, because mPowerConsumptionMeasurer is null before
        // injectUsedResources.
        mPowerConsumptionMeasurer.checkStickyEvents(this.component.getEventBus());

        // On Android N (API 24) and later, power connect and disconnect broadcasts go to a
        // PowerReceiver registered at runtime with the given context. Earlier versions skip this
        // registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
            batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
            IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);

            PowerReceiver receiver = new PowerReceiver();
            component.injectPowerReceiver(receiver);
            context.registerReceiver(receiver, filter);
        }

        component.getNetworkChangeReceiver().register(context);

    }

    @Override
    public void onResult(Bundle result) {
        // mSettings is null until initialize has injected it, so a bundle that arrives earlier is
        // dropped.
        if (mSettings != null) {
            mSettings.storeBundle(result);
        }
    }

    /**
     * Returns null if the job is already canceled. Otherwise it always returns a built message,
     * which may have no app stats.
     */
    @Override
    public synchronized AppInfoRawResources scan(ScanJob job, Set<String> resources) {
        if (AppInfoResources.isEnabled()) {
            AppInfoResources.resources.debug("scanJob");
        }

        if (job.isCanceled()) {
            if (AppInfoResources.isEnabled()) {
                AppInfoResources.resources.debug("scanJob.canceled");
            }

            return null;
        }

        // Initializes lazily with the job's context, which also sets up the receivers and
        // ComponentHolder, but this path does not schedule NetStatFetchService.
        if (component == null) {
            AppInfoResources.resources.warn("Init wasn't called before job start, the data gather will be incomplete.");
            initialize(job.getContext());
        }

        // last_check is the timestamp the previous scan stored, read here before it is overwritten
        // below.
        AppInfoRawResources.Builder data = new AppInfoRawResources
                .Builder()
                .api_level(Build.VERSION.SDK_INT)
                .last_check(mSettings.getLong("lastScanTimestamp"))
                .up_time(SystemClock.elapsedRealtime());

        addPermissions(job.getContext(), data);

        // An empty set skips all per-app work, so the Lazy dependencies are never created.
        if (!resources.isEmpty()) {
            addAppStats(job, resources, data);
        }

        // Written even when cancellation stopped the package loop early, so the next scan's window
        // starts from now.
        mSettings.putLong("lastScanTimestamp", System.currentTimeMillis());

        if (AppInfoResources.isEnabled()) {
            AppInfoResources.resources.debug("scanJob.finished");
        }

        return data.build();
    }

    /**
     * Usage access counts only when it is granted and the usage settings screen is available.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void addPermissions(Context context, AppInfoRawResources.Builder data) {
        data.permissions(new Permissions.Builder()
                .package_usage_stats(UsageAccess2.hasUsageAccess(context) && !UsageAccess2.isUsageSettingsUnavailable(context))
                .read_phone_state(PermissionChecker.checkPermission(context, Manifest.permission.READ_PHONE_STATE))
                .read_storage(PermissionChecker.checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE))
                .build());
    }

    private void addAppStats(ScanJob job, Set<String> resources, AppInfoRawResources.Builder data)  {
        // Network and CPU stats both cover the time since the previous scan's timestamp.
        final long since = mSettings.getLong("lastScanTimestamp");
        final StorageStatsFetcher storageStatsFetcher = mStorageStatsFetcher.get();
        final Map<String, NetworkInfo> netStats = mNetStatSource.getNetworkStats(since);
        final List<AppInfoStats> appStats = new ArrayList<>();

        // Device-wide current-draw values go on the top-level message, not on each app entry.
        CurrentStatesHolder currentStates = mCurrentStatesProvider.get().currentStates();
        data.cpu_current(currentStates.getCpuCurrent())
                .wifi_current(currentStates.getWifiRadioCurrent())
                .radio_current(currentStates.getMobileRadioCurrent());

        PackageManager pm =  job.getContext().getPackageManager();

        Map<String, Long> cpuTimeMap = mCpuMeasurementAggregator.get().fetchStats(since);

        // Cancellation is checked before each package, and entries built before it are kept and
        // still reported.
        for (String res : resources) {
            if (job.isCanceled()) {
                if (AppInfoResources.isEnabled()) {
                    AppInfoResources.storageResources.debug("scanJob.canceled");
                }
                break;
            }

            AppInfoStats.Builder appStat = new AppInfoStats.Builder();
            appStat.package_name(res)
                    .source_package(pm.getInstallerPackageName(res));

            addStorageStats(res, storageStatsFetcher, appStat);

            // Packages with no network or CPU record get no such field, rather than zero values.
            if (netStats.containsKey(res)) {
                appStat.network_stats = netStats.get(res);
            }

            if (cpuTimeMap.containsKey(res)) {
                appStat.battery_stats(new BatteryInfo.Builder()
                        .cpu_usage(cpuTimeMap.get(res))
                        .build());
            }

            appStats.add(appStat.build());
        }

        data.app_info_raw(appStats);
    }

    private void addStorageStats(String packageName, StorageStatsFetcher storageStatsFetcher, AppInfoStats.Builder data) {
        PackageStorageStats storageStats = storageStatsFetcher.queryStats(packageName);

        // The fetcher's result maps to one of two message fields. Any other type, or null, adds no
        // storage data because instanceof is false for null.
        if (storageStats instanceof StorageStatsLegacy) {
            StorageStatsLegacy stats = (StorageStatsLegacy) storageStats;
            data.storage_stats(new StorageInfo.Builder()
                            .code_size(stats.getCodeSize())
                            .data_size(stats.getDataSize())
                            .cache_size(stats.getCacheSize())
                            .ext_code_size(stats.getExtCodeSize())
                            .ext_data_size(stats.getExtDataSize())
                            .ext_cache_size(stats.getExtCacheSize())
                            .ext_media_size(stats.getExtMediaSize())
                            .ext_obb_size(stats.getExtObbSize())
                            .build());
        } else if (storageStats instanceof StorageStatsApi26) {
            StorageStatsApi26 stats = (StorageStatsApi26) storageStats;
            data.storage_stats_v26(new StorageInfoV26.Builder()
                    .code_bytes(stats.getCodeBytes())
                    .data_bytes(stats.getDataBytes())
                    .cache_bytes(stats.getCacheBytes())
                    .build());
        }
    }
}
