/*
 * Runs the blacklist queries and updates on the BlackListEntry table through OrmLite query and
 * update builders, on top of BaseNotifyingDao. Column names are given as literal strings, so they
 * must match the entity's column names exactly.
 */
package com.avast.android.mobilesecurity.callblock.database.dao;

import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class BlackListDaoImpl extends BaseNotifyingDao<BlackListEntry, Integer> implements BlackListDao {

    public BlackListDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, BlackListEntry.class);
    }

    @Override
    public List<BlackListEntry> getActiveEntries() throws SQLException {
        // Rows without a phone number are left out even when they are active.
        return queryBuilder().where().isNotNull("phone_number").and().eq("active", true).query();
    }

    @Override
    public BlackListEntry findByLookupKey(String lookupKey, boolean includeInactive) throws SQLException {
        // SelectArg binds the key as a query parameter instead of pasting it into the SQL text.
        SelectArg lookupKeyArg = new SelectArg();
        lookupKeyArg.setValue(lookupKey);

        if (includeInactive) {
            // queryForFirst gives null when no row matches, and only the first row when several
            // match.
            return queryBuilder().where().eq("lookup_key", lookupKeyArg).queryForFirst();
        } else {
            return queryBuilder().where().eq("lookup_key", lookupKeyArg).and().eq("active", true).queryForFirst();
        }
    }

    @Override
    public BlackListEntry findByPhoneNumber(String phoneNumber) throws SQLException {
        SelectArg phoneNumberArg = new SelectArg();
        phoneNumberArg.setValue(phoneNumber);
        // Only rows with a null lookup key match, so an entry that also has a lookup key is not
        // found by its number.
        return queryBuilder().where().eq("phone_number", phoneNumberArg).and().isNull("lookup_key").queryForFirst();
    }

    @Override
    public void setActive(long id, boolean active) throws SQLException {
        final UpdateBuilder<BlackListEntry, Integer> builder = updateBuilder();
        builder.updateColumnValue("active", active);
        // If no row has this id, nothing changes and no error is raised.
        builder.where().eq("_id", id);
        builder.update();

    }

}
