/*
 * DAO contract for DataUsageEntry rows keyed by Integer, adding date-based usage queries and bulk
 * writes on top of NotifyingDao. In DataUsageDaoImpl, failed reads return empty lists or -1, while
 * writes throw SQLException.
 */
package com.avast.android.mobilesecurity.datausage.db.dao;

import com.avast.android.mobilesecurity.datausage.db.model.DataUsageEntry;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.sql.SQLException;
import java.util.List;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;

public interface DataUsageDao extends NotifyingDao<DataUsageEntry, Integer> {

    long getTotalUsageSince(String from);

    List<DataUsageAppItem> getUsageSummaries(long bootTimestamp, String date);

    List<DataUsageEntry> getEntries(long bootTimestamp, String date, boolean isInterface);

    void updateEntries(List<DataUsageEntry> entries) throws SQLException;

    void deleteBefore(String date) throws SQLException;

    void createEntries(List<DataUsageEntry> summaries) throws SQLException;
}
