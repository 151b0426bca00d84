/*
 * ORMLite DAO over dataUsageEntry rows, each with a date, boot timestamp, UID, rx and tx byte
 * counts and an is_interface flag. Reads catch SQLException, log it and fall back to an empty list
 * or -1, while writes let it propagate. getUsageSummaries reads per-app rows, and
 * getTotalUsageSince reads interface rows.
 */
package com.avast.android.mobilesecurity.datausage.db.dao;

import android.util.SparseArray;

import com.avast.android.mobilesecurity.datausage.db.model.DataUsageEntry;
import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;
import ua.ixrorex.ams.pro.messages.UsageSummary;
import ua.ixrorex.ams.pro.messages.FeatureNames;

public class DataUsageDaoImpl extends BaseNotifyingDao<DataUsageEntry, Integer> implements DataUsageDao {
    public DataUsageDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, DataUsageEntry.class);
    }

    @Override
    @SuppressFBWarnings(justification = "Long.compare(long, long) available since API 19.", value = {"DM_BOXED_PRIMITIVE_FOR_COMPARE"})
    public List<DataUsageAppItem> getUsageSummaries(long bootTimestamp, String from) {
        try {
            // is_interface false keeps only per-app rows, and bootTimestamp plays no part in this
            // filter.
            List<DataUsageEntry> list = queryBuilder().where().ge("date", from).and().eq("is_interface", false).query();

            int count = list.size();
            List<DataUsageAppItem> results = new ArrayList<>(count);
            // SparseArray keeps its keys in ascending order, so the results come out ordered by
            // UID.
            SparseArray<List<DataUsageEntry>> map = new SparseArray<>();
            for (DataUsageEntry entry : list) {
                int uid = entry.getUID();
                if (map.get(uid) == null) {
                    map.put(uid, new ArrayList<>());
                }

                map.get(uid).add(entry);
            }

            for (int i = 0; i < map.size(); i++) {
                UsageSummary usageSummary = new UsageSummary(0, 0);
                List<DataUsageEntry> entries = map.get(map.keyAt(i));
                count = entries.size();
                for (int j = 0; j < count; j++) {
                    DataUsageEntry entry = entries.get(j);
                    usageSummary.add(entry.getRxBytes(), entry.getTxBytes());
                }

                // Example: UID 10 with rows (rx 100, tx 50) and (rx 0, tx 20) gives one item of
                // 170 bytes, while a UID whose rows sum to zero gives none.
                if (!entries.isEmpty() && usageSummary.getTotalBytes() > 0) {
                    // Package and name come from the group's last row in query order.
                    DataUsageEntry last = entries.get(entries.size() - 1);

                    results.add(new DataUsageAppItem(last.getUID(), last.getPackageName(), last.getName(), usageSummary.getRxBytes() + usageSummary.getTxBytes(), bootTimestamp));
                }
            }

            return results;
        } catch (SQLException e) {
            FeatureNames.database.error(e, "Can't load DataUsageEntry objects from database.");

            return Collections.emptyList();
        }
    }

    @Override
    public List<DataUsageEntry> getEntries(long bootTimestamp, String from, boolean infTotalUsage) {
        SelectArg date = new SelectArg();
        date.setValue(from);
        try {
            // All three filters are exact matches, and the date is passed as a bound SelectArg
            // parameter.
            return queryBuilder().where().eq("boot_timestamp", bootTimestamp).and().eq("date", date).and().eq("is_interface", infTotalUsage).query();
        } catch (SQLException e) {
            FeatureNames.database.error(e, "Can't load DataUsageEntry objects from database.");

            return Collections.emptyList();
        }
    }

    @Override
    public long getTotalUsageSince(String from) {
        try {
            // Only interface rows are summed, and from is bound to the single ? placeholder.
            GenericRawResults<Long> result = queryRaw("SELECT SUM(rx + tx) FROM dataUsageEntry WHERE date >= ? AND " + "is_interface = 1", (columnNames, resultColumns) -> parseSum(columnNames, resultColumns), String.valueOf(from));

            return result.getFirstResult();
        } catch (SQLException e) {
            FeatureNames.database.error(e, "Can't load DataUsageEntry objects from database.");

            return -1;
        }
    }

    private static Long parseSum(String[] columnNames, String[] resultColumns) throws SQLException {
        try {
            // A value that does not parse, including a null sum when no rows match, becomes -1,
            // the same value returned on SQL failure.
            return Long.parseLong(resultColumns[0]);
        } catch (NumberFormatException e) {
            return (long) -1;
        }
    }

    @Override
    public void updateEntries(List<DataUsageEntry> entries) throws SQLException {
        int count = entries.size();
        // Each entry gets its own update call. An exception stops the loop, and later entries stay
        // unchanged.
        for (int i = 0; i < count; i++) {
            update(entries.get(i));
        }
    }

    @Override
    public void createEntries(List<DataUsageEntry> entries) throws SQLException {
        create(entries);
    }

    @Override
    public void deleteBefore(String to) throws SQLException {
        // The comparison is strict, so rows dated exactly to are kept.
        List<DataUsageEntry> entries = queryBuilder().where().lt("date", to).query();
        delete(entries);
    }
}
