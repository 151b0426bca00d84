/*
 * Loads data usage from a DAO and refreshes when the DAO reports changes. loadData and
 * queryPeriodTotal use the billing cycle start read from settings on each call. queryTodayTotal
 * uses today's formatted date. The change callbacks call refresh, which loads only the kinds that
 * have listeners.
 */
package com.avast.android.mobilesecurity.app.datausage.loader;

import java.util.List;

import com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;
import ua.ixrorex.ams.pro.messages.DateRanges;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * {@link DataUsageLoader} which stores data from {@link DataUsageDao} and updates them when the DAO changes.
 */
public class DatabaseDataUsageLoader extends AbstractDataUsageLoader implements NotifyingDao.ChangeListener {

    private DataUsageDao dataUsageDao;
    private final Settings2 settings;

    public DatabaseDataUsageLoader(Settings2 settings, DataUsageDao dataUsageDao) {
        this.settings = settings;
        this.dataUsageDao = dataUsageDao;
    }

    @Override
    List<DataUsageAppItem> loadData() {
        // The data limit and billing cycle start are read fresh on every load, so settings changes
        // apply at the next refresh.
        return dataUsageDao.getUsageSummaries(settings.getDataUsage().getDataLimit(),
                DateRanges.formatPeriodStart(settings.getDataUsage().getBillingCycleStart()));
    }

    @Override
    long queryPeriodTotal() {
        // The period total is all usage since the billing cycle start.
        return dataUsageDao.getTotalUsageSince(DateRanges.formatPeriodStart(settings.getDataUsage().getBillingCycleStart()));
    }

    @Override
    long queryTodayTotal() {
        // Today's total is all usage since today's formatted date.
        return dataUsageDao.getTotalUsageSince(DateRanges.formatDate(System.currentTimeMillis()));
    }

    /**
     * The int argument is ignored; creates, updates and deletes all cause the same full reload.
     */
    @Override
    public void onUpdated(int i) {
        this.refresh();
    }

    @Override
    public void onDeleted(int i) {
        this.refresh();
    }

    @Override
    public void onCreated(int i) {
        this.refresh();
    }

    @Override
    void registerObserver() {
        // The base class calls this only when the first listener arrives, so the DAO holds this
        // loader only while someone is listening.
        this.dataUsageDao.addListener(this);
    }

    @Override
    void unregisterObserver() {
        this.dataUsageDao.removeListener(this);
    }

}
