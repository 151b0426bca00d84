/*
 * Loads every activity-log entry through ActivityLogDao when the loader runs in the background. As
 * an ObservingLoader subclass, it also exposes that same DAO through getDaos.
 */
package com.avast.android.mobilesecurity.app.activitylog;

import android.content.Context;

import com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao;
import com.avast.android.mobilesecurity.activitylog.db.model.ActivityLogEntry;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.ObservingLoader;

public class ActivityLogLoader extends ObservingLoader<List<ActivityLogEntry>> {

    private final ActivityLogDao entryDao;
    /**
     * Built once in the constructor; getDaos returns this same one-element array on every call.
     */
    private final NotifyingDao[] daos2;

    public ActivityLogLoader(Context context, ActivityLogDao entryDao) {
        super(context);

        this.entryDao = entryDao;
        daos2 = new NotifyingDao[]{this.entryDao};
    }

    @Override
    public List<ActivityLogEntry> loadInBackground() {
        return loadEntries();
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return daos2;
    }

    /**
     * Runs the query on the calling thread. A SQLException yields an empty immutable list, so
     * callers cannot tell a failed read from an empty log.
     */
    public List<ActivityLogEntry> loadEntries() {
        try {
            return entryDao.getAllEntries();
        } catch (SQLException e) {
            return Collections.emptyList();
        }
    }
}
