/*
 * Counts block-history entries since the timestamp held in the call-blocking settings, on a
 * background thread, with the history DAO returned from getDaos so the base class can observe it.
 */
package com.avast.android.mobilesecurity.app.callfilter;

import android.content.Context;

import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.sql.SQLException;

import ua.ixrorex.ams.pro.messages.ObservingLoader;
import ua.ixrorex.ams.pro.messages.Settings2;

public class LastBlockTimeLoader extends ObservingLoader {

    private final BlockHistoryDao historyDao;
    private final Settings2 settings;
    private final NotifyingDao[] daos;

    public LastBlockTimeLoader(Context context, BlockHistoryDao historyDao, Settings2 settings) {
        super(context);
        this.historyDao = historyDao;
        this.settings = settings;
        this.daos = new NotifyingDao[]{historyDao};
    }

    public Long registerObservers() {
        try {
            return historyDao.countEntriesSince(settings.getCallBlocking().getLastBlockedCallsSeen());
        } catch (SQLException e) {
            // A database failure is reported as a count of zero without logging, so it looks the
            // same as having no entries since that time.
            return 0L;
        }
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return daos;
    }

    @Override
    public Object loadInBackground() {
        return registerObservers();
    }
}
