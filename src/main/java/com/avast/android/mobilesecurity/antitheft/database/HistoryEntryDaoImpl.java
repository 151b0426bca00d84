/*
 * ORMLite DAO that returns the command history newest first and keeps it to roughly sixty days.
 * Reading all entries also looks at the oldest row. When that row is past the cutoff, every row
 * older than sixty days is deleted.
 */
package com.avast.android.mobilesecurity.antitheft.database;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class HistoryEntryDaoImpl extends BaseDaoImpl<HistoryEntryModel, Integer> implements HistoryEntryDao {
    public HistoryEntryDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, HistoryEntryModel.class);
    }

    @Override
    public List<HistoryEntryModel> getEntries() throws SQLException {
        // Descending order puts the oldest entry last, so checking only the final element tells
        // whether any row is past the cutoff.
        final List<HistoryEntryModel> entries = queryBuilder().orderBy(HistoryEntryModel.COLUMN_TIMESTAMP, false).query();
        final long oldestEntryTimestampToRemove = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60L);
        // Example: with now at day 100 the cutoff is day 40, and an oldest entry at day 30
        // triggers the delete. The list returned was read before that delete ran.
        if(!entries.isEmpty() && entries.get(entries.size() - 1).getTimestamp() < oldestEntryTimestampToRemove) {
            deleteOldEntries();
        }
        return entries;
    }

    public void deleteOldEntries() {
        // Any SQLException from pruning is swallowed, so callers of this method never see a delete
        // failure.
        try {
            // The cutoff is recomputed so the method also works when called on its own. Because
            // the comparison is strict less-than, a row exactly at the cutoff is kept.
            final long oldestEntryTimestampToRemove = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60L);
            final DeleteBuilder<HistoryEntryModel, Integer> deleteBuilder = deleteBuilder();
            deleteBuilder.where().lt(HistoryEntryModel.COLUMN_TIMESTAMP, oldestEntryTimestampToRemove);
            final int deletedItemsCount = deleteBuilder.delete();
            FeatureNames.amsAntiTheft.debug("Items deleted from command history; "+deletedItemsCount);
        } catch (SQLException e) {
            // ignore
        }
    }
}
