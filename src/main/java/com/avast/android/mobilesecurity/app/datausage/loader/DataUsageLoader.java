package com.avast.android.mobilesecurity.app.datausage.loader;

import java.util.List;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;

/**
 * Utility which is able to cache and provide data usage data for both current and given period.
 */
public interface DataUsageLoader {

    void addDataListener(DataListener listener);

    void addUsageListener(UsageListener listener);

    void removeDataListener(DataListener listener);

    void removeUsageListener(UsageListener listener);

    /**
     * Reloads only the kinds of data that currently have listeners.
     */
    void refresh();

    void clearListeners();

    interface DataListener {
        void onDataLoaded(List<DataUsageAppItem> data);
    }

    /**
     * In AbstractDataUsageLoader both values are -1 until the first totals have loaded.
     */
    interface UsageListener {
        void onUsageChanged(long periodUsage, long todayUsage);
    }
}
