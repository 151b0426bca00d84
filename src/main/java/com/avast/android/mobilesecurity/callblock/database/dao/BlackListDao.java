package com.avast.android.mobilesecurity.callblock.database.dao;

import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.sql.SQLException;
import java.util.List;

public interface BlackListDao extends NotifyingDao<BlackListEntry, Integer> {

    /**
     * Returns a list of blocked (active==true) entries.
     */
    List<BlackListEntry> getActiveEntries() throws SQLException;

    /**
     * Find entry by lookup key
     * @return matching blacklist entry or null
     */
    BlackListEntry findByLookupKey(String lookupKey, boolean includeInactive) throws SQLException;

    /**
     * Returns the first entry with this number and no lookup key, or null.
     */
    BlackListEntry findByPhoneNumber(String phoneNumber) throws SQLException;

    /**
     * Sets the active flag of the entry with this id.
     */
    void setActive(long id, boolean active) throws SQLException;

}
