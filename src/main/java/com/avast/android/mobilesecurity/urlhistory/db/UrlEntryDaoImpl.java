package com.avast.android.mobilesecurity.urlhistory.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * Implements operations required to access URL history database.
 */
public class UrlEntryDaoImpl extends BaseDaoImpl<UrlEntry, Integer> implements UrlEntryDao {

    /**
     * ORMLite builds this through the daoClass named on UrlEntry, so the constructor must take a
     * ConnectionSource.
     */
    public UrlEntryDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, UrlEntry.class);
    }

    /**
     * Stores the URL with the current time as its checked timestamp.
     */
    @Override
    public void add(String url) {
        // A failed insert is only logged, so callers cannot tell whether the URL was stored.
        UrlEntry urlEntry = new UrlEntry(url, System.currentTimeMillis());
        try {
            create(urlEntry);
        } catch (SQLException e) {
            FeatureNames.database.debug("Failed to add URL '" + url + "' to history.");
        }
    }

    /**
     * Trims database to 'keepCount' items.
     */
    @Override
    public void trim(int keepCount) {
        // Entries come oldest-checked first, so the oldest are deleted and the newest keepCount
        // are kept. For example, 12 entries with keepCount 10 delete indexes 0 and 1.
        // keepCount must not be negative, or get(i) throws. A failed listing yields an empty list,
        // and nothing is deleted.
        List<UrlEntry> entries = getEntries();
        if (entries.size() > keepCount) {
            for (int i=0; i<entries.size()-keepCount; i++) {
                try {
                    // Each row is deleted on its own; a failed delete leaves that row in place and
                    // the loop continues.
                    delete(entries.get(i));
                } catch (SQLException e) {
                    // not much we can do
                }
            }
        }
    }

    /**
     * Clears URL entries from database.
     */
    @Override
    public void clearAll() {
        try {
            // A DeleteBuilder with no where clause removes every row in the table.
            DeleteBuilder<UrlEntry, Integer> deleteBuilder = deleteBuilder();
            deleteBuilder.delete();
        } catch (SQLException e) {
            // not much we can do
        }
    }

    @Override
    public List<UrlEntry> getEntries() {
        List<UrlEntry> entries = new ArrayList<UrlEntry>();
        QueryBuilder<UrlEntry, Integer> builder = queryBuilder();
        // Ascending by checked timestamp, which is the order trim() relies on.
        builder.orderBy(UrlEntry.COLUMN_CHECKED, true);
        try {
            entries.addAll(builder.query());
        } catch (SQLException e) {
            FeatureNames.database.debug("Unable to list URL history.");
            // return empty list
        }
        // Never null: on a query failure the empty list is returned.
        return entries;
    }

}
