/*
 * Loads every block-history entry on a background thread and wraps each one with a flag derived
 * from a stored settings value. The single history DAO is returned from getDaos so the
 * ObservingLoader base can watch it. loadInBackground delegates to registerObservers, which
 * queries the table and builds the item list in the same order as the query result.
 */
package com.avast.android.mobilesecurity.app.callfilter;

import android.content.Context;

import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.callblock.database.model.BlockHistoryEntry;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ObservingLoader;
import ua.ixrorex.ams.pro.messages.Settings2;

public class BlockHistoryLoader extends ObservingLoader {

    private final BlockHistoryDao historyDao;
    private final Settings2 settings;
    private final NotifyingDao[] daos;

    public BlockHistoryLoader(Context context, BlockHistoryDao historyDao, Settings2 settings) {
        super(context);
        this.historyDao = historyDao;
        this.settings = settings;
        this.daos = new NotifyingDao[]{historyDao};
    }

    public List<BlockHistoryItem> registerObservers() {
        try {
            // A SQLException is logged and turned into an empty immutable list, so a database
            // failure yields no items rather than an exception.
            return buildHistoryItems(historyDao.getAllEntries());
        } catch (SQLException e) {
            FeatureNames.callBlock.error(e, "Failed to load data from BlockHistoryEntry table.");
        }

        return Collections.emptyList();
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return daos;
    }

    private List<BlockHistoryItem> buildHistoryItems(List<BlockHistoryEntry> entries) {
        long lastBlockOutOfApp = settings.getCallBlocking().getLastBlockedCallsSeen();

        int entriesCount = entries.size();
        List<BlockHistoryItem> result = new ArrayList<>(entriesCount);
        for (int i = 0; i < entriesCount; i++) {
            BlockHistoryEntry entry = entries.get(i);
            // An entry is flagged when its timestamp is at or after the stored value: with a
            // stored 1000, timestamps 999 and 1000 give false and true.
            boolean isBlocked = entry.getTimestamp() >= lastBlockOutOfApp;
            result.add(new BlockHistoryItem(entry, isBlocked));
        }
        return result;
    }

    @Override
    public Object loadInBackground() {
        return registerObservers();
    }

}
