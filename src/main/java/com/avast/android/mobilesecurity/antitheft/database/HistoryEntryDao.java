/*
 * DAO contract for history rows keyed by integer id, adding a fetch of all entries to the generic
 * ORMLite operations.
 */
package com.avast.android.mobilesecurity.antitheft.database;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public interface HistoryEntryDao extends Dao<HistoryEntryModel, Integer> {
    List<HistoryEntryModel> getEntries() throws SQLException;
}
