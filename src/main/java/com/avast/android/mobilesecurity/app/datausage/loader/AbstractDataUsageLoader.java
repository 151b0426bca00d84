/*
 * Shared base for data usage loaders. It keeps two listener sets, caches the last delivered app
 * list and totals, and drives the subclass hooks. The observer hook is registered when the first
 * listener of either kind arrives and unregistered when the last one leaves. refresh starts
 * background tasks that call loadData or the two query methods. Results are delivered on the main
 * thread, where listeners are notified and the cache is replaced.
 */
package com.avast.android.mobilesecurity.app.datausage.loader;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;

abstract class AbstractDataUsageLoader implements DataUsageLoader {

    /**
     * Copy-on-write sets ignore duplicate adds. They also let a listener remove itself during
     * notification, because iteration runs over a snapshot.
     */
    private final CopyOnWriteArraySet<DataListener> dataListeners = new CopyOnWriteArraySet<>();

    private final CopyOnWriteArraySet<UsageListener> usageListeners = new CopyOnWriteArraySet<>();

    private final List<DataUsageAppItem> cachedData = new ArrayList<>();

    /**
     * -1 means no totals have been delivered yet. New usage listeners get this value until the
     * first UsageLoadTask finishes.
     */
    private long periodTotal = -1;
    private long todayTotal = -1;

    @Override
    public final void addDataListener(DataListener listener) {
        // Checked before adding, so registration happens only on the step from zero listeners to
        // one.
        if (!hasListeners()) {
            registerObserver();
        }

        this.dataListeners.add(listener);
        // The listener receives the cache list object itself, whose contents are replaced on each
        // later delivery. Re-adding the same listener still triggers this callback.
        listener.onDataLoaded(cachedData);
    }

    @Override
    public final void addUsageListener(UsageListener listener) {
        if (!hasListeners()) {
            registerObserver();
        }

        this.usageListeners.add(listener);
        listener.onUsageChanged(periodTotal, todayTotal);
    }

    @Override
    public final void removeDataListener(DataListener listener) {
        this.dataListeners.remove(listener);

        // This runs even if the listener was never present, so unregisterObserver can be called
        // without a prior registerObserver.
        if (!hasListeners()) {
            unregisterObserver();
        }
    }

    @Override
    public final void removeUsageListener(UsageListener listener) {
        this.usageListeners.remove(listener);

        if (!hasListeners()) {
            unregisterObserver();
        }
    }

    private boolean hasListeners() {
        return !this.dataListeners.isEmpty() || !this.usageListeners.isEmpty();
    }

    @Override
    public final void refresh() {
        // Only kinds that have listeners are loaded; with no listeners, refresh does nothing.
        if (!dataListeners.isEmpty()) {
            new DataLoadTask().execute();
        }

        if (!usageListeners.isEmpty()) {
            new UsageLoadTask().execute();
        }
    }

    @Override
    public void clearListeners() {
        // Empties both sets directly, without going through the observer hooks.
        dataListeners.clear();
        usageListeners.clear();
    }

    private void notifyDataListeners(List<DataUsageAppItem> data) {
        for (DataListener dataListener : dataListeners) {
            dataListener.onDataLoaded(data);
        }
        // Listeners are handed the fresh list before it is copied into the cache.
        cachedData.clear();
        cachedData.addAll(data);
    }

    private void notifyUsageListeners(long periodTotal, long todayTotal) {
        for (UsageListener usageListener : usageListeners) {
            usageListener.onUsageChanged(periodTotal, todayTotal);
        }
        this.periodTotal = periodTotal;
        this.todayTotal = todayTotal;
    }

    abstract void registerObserver();

    abstract void unregisterObserver();

    abstract List<DataUsageAppItem> loadData();

    abstract long queryPeriodTotal();

    abstract long queryTodayTotal();

    private class DataLoadTask extends AsyncTask<Void, Void, List<DataUsageAppItem>> {

        @Override
        protected List<DataUsageAppItem> doInBackground(Void... params) {
            return loadListData(params);
        }

        @Override
        protected void onPostExecute(List<DataUsageAppItem> dataUsageItems) {
            deliverData(dataUsageItems);
        }

        protected List<DataUsageAppItem> loadListData(Void... params) {
            return loadData();
        }

        protected void deliverData(List<DataUsageAppItem> dataUsageItems) {
            notifyDataListeners(dataUsageItems);
        }
    }

    private class UsageLoadTask extends AsyncTask<Void, Void, Long[]> {

        @Override
        protected Long[] doInBackground(Void... params) {
            return loadUsageTotals(params);
        }

        @Override
        protected void onPostExecute(Long[] longs) {
            deliverUsage(longs);
        }

        protected Long[] loadUsageTotals(Void... params) {
            Long periodTotal = queryPeriodTotal();
            Long todayTotal = queryTodayTotal();

            // Index 0 is the period total and index 1 today's; deliverUsage reads them in that order.
            return new Long[] { periodTotal, todayTotal };
        }

        protected void deliverUsage(Long[] usages) {
            notifyUsageListeners(usages[0], usages[1]);
        }
    }
}
