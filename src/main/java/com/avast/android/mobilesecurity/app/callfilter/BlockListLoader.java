/*
 * Produces the call-filter list on a background thread. If the migration-done setting is not yet
 * set, the load waits on a semaphore that the bus event handler releases; the subscription is
 * added in onStartLoading and removed in onReset. The list starts with items for set bits of the
 * controller's flags, followed by active rows from the blacklist DAO, which getDaos exposes for
 * the base class to observe.
 */
package com.avast.android.mobilesecurity.app.callfilter;

import android.content.Context;

import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import ua.ixrorex.ams.pro.messages.CallBlockingMigrationDoneEvent;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ObservingLoader;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

public class BlockListLoader extends ObservingLoader {

    private final BlackListDao blackListDao;
    private final CallBlockingController settings;
    private final NotifyingDao[] daos;
    private final Settings2 appState;
    private final EventBus eventBus;
    private boolean registered;
    /**
     * Starts with no permits, so acquire blocks until the event handler releases one; a release
     * made while no load is waiting is kept, and the next acquire returns at once.
     */
    private final Semaphore migrationSemaphore = new Semaphore(0);

    public BlockListLoader(Context context, BlackListDao blackListDao, CallBlockingController settings, EventBus eventBus, Settings2 appState) {
        super(context);
        this.blackListDao = blackListDao;
        this.settings = settings;
        this.daos = new NotifyingDao[]{blackListDao};
        this.appState = appState;
        this.eventBus = eventBus;
    }

    public List<CallFilterItem> registerObservers() {
        // Wait until the call blocking migration has finished
        if (!appState.getCallBlocking().isCallBlockingMigrationDone()) {
            try {
                migrationSemaphore.acquire();
            } catch (InterruptedException e) {
                // After an interrupt the warning is logged and loading continues even though the
                // migration has not been signalled.
                FeatureNames.callBlock.warn(e, "Call Filter migration semaphore interrupted");
            }
        }
        List<CallFilterItem> entries = new ArrayList<>();
        final int flag = settings.getFlags();
        // Bit 2 is checked before bit 1, so flags of 3 yield a type-2 item then a type-1 item,
        // both with a null entry, ahead of any database rows.
        if ((flag & 2) == 2) {
            CallFilterItem unknownRecord = new CallFilterItem(null, 2);
            entries.add(unknownRecord);
        }
        if ((flag & 1) == 1) {
            CallFilterItem hiddenRecord = new CallFilterItem(null, 1);
            entries.add(hiddenRecord);
        }
        try {
            List<BlackListEntry> dbEntries = blackListDao.queryForAll();
            // A null query result counts as zero rows.
            int size = dbEntries == null ? 0 : dbEntries.size();
            for (int i = 0; i < size; i++) {
                BlackListEntry blackListEntry = dbEntries.get(i);
                if (blackListEntry == null || !blackListEntry.isActive()) {
                    continue;
                }
                CallFilterItem record = new CallFilterItem(blackListEntry, 0);
                entries.add(record);
            }
        } catch (SQLException e) {
            // The items added before the failure, including the flag items, are still returned.
            FeatureNames.callBlock.error(e, "Failed to load data from BlackListEntry table.");
        }
        return entries;
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return daos;
    }

    @Override
    public Object loadInBackground() {
        return registerObservers();
    }

    @Override
    protected void onStartLoading() {
        if (!registered) {
            // Subscribing before the superclass start logic runs lets a migration event posted
            // during this load reach the semaphore; the flag prevents a second registration on
            // repeated starts.
            eventBus.register(this);
            registered = true;
        }

        super.onStartLoading();
    }

    @Override
    protected void onReset() {
        if (registered) {
            eventBus.unregister(this);
            registered = false;
        }

        super.onReset();
    }

    @Subscribe
    public void onCallBlockingMigrationDoneEvent(CallBlockingMigrationDoneEvent event) {
        migrationSemaphore.release();
    }

}
