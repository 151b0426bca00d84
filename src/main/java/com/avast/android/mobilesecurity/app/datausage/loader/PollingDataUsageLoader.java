/*
 * Data usage loader for Android M and later that reads mobile traffic from a NetworkUsageProvider
 * and refreshes by polling. While listeners exist, a runnable on a handler calls refresh every
 * five minutes and reschedules itself. loadData joins per-uid byte counts for the billing period
 * with app labels. The query methods return totals for the billing period and for today.
 */
package com.avast.android.mobilesecurity.app.datausage.loader;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.util.PackageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;
import ua.ixrorex.ams.pro.messages.DateRanges;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;
import ua.ixrorex.ams.pro.messages.OrderedMap;
import ua.ixrorex.ams.pro.messages.Settings2;

@TargetApi(Build.VERSION_CODES.M)
public class PollingDataUsageLoader extends AbstractDataUsageLoader {

    private static final long POLL_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Created without a looper argument, so it posts to the thread that constructs the loader,
     * which must therefore have a looper.
     */
    private final Handler handler = new Handler();

    private final Runnable pollRunnable = new Runnable() {

        @Override
        public void run() {
            // Rescheduling after each refresh keeps the loop going until removeCallbacks. The
            // first run comes five minutes after registration, not at once.
            refresh();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };
    private final Context context;
    private final Settings2 settings;
    private final PackageManager packageManager;

    private final NetworkUsageProvider networkStats;

    public PollingDataUsageLoader(Context context, Settings2 settings, NetworkUsageProvider networkStats) {
        this.context = context;
        this.settings = settings;
        this.packageManager = this.context.getPackageManager();
        this.networkStats = networkStats;
    }

    @Override
    List<DataUsageAppItem> loadData() {
        List<PackageInfo> packages = PackageUtils.getInstalledPackages(context);

        // No readable packages means no rows, whatever the network stats hold.
        if (packages == null || packages.isEmpty()) {
            return Collections.emptyList();
        }

        long periodStart = DateRanges.periodStartMillis(settings.getDataUsage().getBillingCycleStart());
        long periodEnd = DateRanges.periodEndMillis(settings.getDataUsage().getBillingCycleStart());
        long usageLimit = settings.getDataUsage().getDataLimit();

        // Byte counts keyed by uid for mobile traffic between the billing period start and end.
        // Both bounds are derived from the same billing cycle setting.
        Map<Integer, Long> stats = networkStats.getBytesByUid(ConnectivityManager.TYPE_MOBILE, periodStart, periodEnd);
        if (stats.isEmpty()) {
            return new ArrayList<>();
        }

        OrderedMap<Integer, String> uidLabels = AppLabelResolver.buildUidLabelMap(packages);

        // Sized for one row per labeled uid, the most rows the loop can add.
        List<DataUsageAppItem> records = new ArrayList<>(uidLabels.size());

        for (Entry<Integer, String> uid : uidLabels.entrySet()) {

            Long totalBytes = stats.get(uid.getKey());
            String label = AppLabelResolver.resolveUidLabel(context, packageManager, uid.getKey());

            // A uid is listed only when it has a positive byte count and a non-empty label. For
            // example, a uid absent from stats or with 0 bytes is skipped.
            if (totalBytes != null && totalBytes > 0 && !TextUtils.isEmpty(label)) {
                records.add(new DataUsageAppItem(uid.getKey(), uid.getValue(), label, totalBytes, usageLimit));
            }
        }

        return records;
    }

    @Override
    long queryPeriodTotal() {
        long rangeStart = DateRanges.periodStartMillis(settings.getDataUsage().getBillingCycleStart());
        long rangeEnd = DateRanges.periodEndMillis(settings.getDataUsage().getBillingCycleStart());

        return networkStats.getTotalBytes(ConnectivityManager.TYPE_MOBILE, rangeStart, rangeEnd);
    }

    @Override
    long queryTodayTotal() {
        long rangeStart = DateRanges.todayStartMillis();
        // Today is taken as the 24 hours after the day start that DateRanges reports.
        long rangeEnd = rangeStart + TimeUnit.DAYS.toMillis(1);

        return networkStats.getTotalBytes(ConnectivityManager.TYPE_MOBILE, rangeStart, rangeEnd);
    }

    @Override
    void registerObserver() {
        FeatureNames.dataUsage.debug("Live updates V23 used.");
        this.handler.postDelayed(this.pollRunnable, POLL_INTERVAL_MS);
    }

    @Override
    void unregisterObserver() {
        // Removes any pending poll, which ends the self-rescheduling loop.
        this.handler.removeCallbacks(this.pollRunnable);
    }
}
