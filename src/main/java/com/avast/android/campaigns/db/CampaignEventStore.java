/*
 * Stores campaign events in SQLite through an OrmLite DAO and answers queries about them: the
 * latest event, event counts, expiry cleanup, raw SQL conditions and the licence type. The store
 * creates its own CampaignDatabaseHelper, so building it opens the database and can trigger schema
 * creation or migration. Query methods log SQL errors and return a fallback value instead of
 * throwing.
 */
package com.avast.android.campaigns.db;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CloseUtils;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;

@Singleton
public class CampaignEventStore {
    /**
     * Owned by this store and used only to obtain the event DAO.
     */
    private final CampaignDatabaseHelper helper;

    /**
     * Assigned once in the constructor and used by every other method.
     */
    private Dao<CampaignEvent, Integer> dao;

    @Inject
    public CampaignEventStore(Context context, CampaignPreferences settings) {
        this.helper = new CampaignDatabaseHelper(context, settings);

        try {
            dao = helper.getDao(CampaignEvent.class);
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error creating event DAO.");
        }
    }

    /**
     * The CampaignEvent constructor takes ttl and timestamp before param, which is a different
     * order from this method's parameters.
     */
    public boolean insertEvent(String name, String category, String param, Long ttl, long timestamp, String messagingId) {
        return saveEvent(new CampaignEvent(name, category, ttl, timestamp, param, messagingId));
    }

    public boolean saveEvent(CampaignEvent event) {
        boolean ret = false;

        try {
            // create returns the number of rows inserted, so true means the row was written. A SQL
            // error gives false.
            ret = dao.create(event) > 0;
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error writing event to DB.");
        }

        return ret;
    }

    public boolean saveEvents(Collection<CampaignEvent> events) {
        boolean ret = false;

        try {
            // For example, with 3 events of which 2 are saved, the shortfall is logged at info
            // level and the method still returns true. It returns false only if no rows were saved
            // or an error occurred.
            int updated = dao.create(events);

            if (updated < events.size()) {
                CampaignsLogger.log.info("Not all events were saved to DB.");
            }

            ret = updated > 0;
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error writing events to DB.");
        }

        return ret;
    }

    public long getLastTimestamp(String event) {
        // Matches by name only; the null category and param add no filter.
        return getLastTimestampFiltered(event, null, null);
    }

    public long getLastTimestampFiltered(String event, String category, String param) {
        // Returns 0 both when no matching event exists and when the lookup failed.
        long ret = 0;
        CampaignEvent campaignEvent = findLatestEvent(event, category, param);

        if (campaignEvent != null) {
            ret = campaignEvent.timestamp;
        }

        return ret;
    }

    public long countEvents(String event, String category, String param) {
        // -1 marks a query failure, as distinct from a count of 0 matches.
        long ret = -1;

        try {
            final QueryBuilder<CampaignEvent, Integer> queryBuilder = dao.queryBuilder();
            // The name is always matched. Category and param are added with AND only when they are
            // non-empty, the same rule findLatestEvent uses.
            final Where<CampaignEvent, Integer> where = queryBuilder.where().eq("name", event);

            if (!TextUtils.isEmpty(category)) {
                where.and().eq("category", category);
            }
            if (!TextUtils.isEmpty(param)) {
                where.and().eq("param", param);
            }
            ret = queryBuilder.countOf();
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error reading event from DB.");
        }

        return ret;
    }

    /**
     * Returns a latest event by name, category, param.
     *
     * @param event The event name to select.
     * @param category The category to query for. If it is empty,
     * category won't be used in the query.
     * @param param The parameter to query for. If it is empty, parameter
     * won't be used in the query.
     * @return Latest event if any found, otherwise {@code null}.
     */
    public CampaignEvent findLatestEvent(String event, String category, String param) {
        CampaignEvent camapignEvent = null;

        try {
            final QueryBuilder<CampaignEvent, Integer> queryBuilder = dao.queryBuilder();
            // Sorting by timestamp in descending order makes queryForFirst return the newest
            // matching row.
            final Where<CampaignEvent, Integer> where = queryBuilder.orderBy("timestamp", false)
                    .where().eq("name", event);

            if (!TextUtils.isEmpty(category)) {
                where.and().eq("category", category);
            }
            if (!TextUtils.isEmpty(param)) {
                where.and().eq("param", param);
            }
            camapignEvent = queryBuilder.queryForFirst();
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error reading event from DB.");
        }

        return camapignEvent;
    }

    public CampaignEvent findLatestEventByName(String name) {
        CampaignEvent campaignEvent = null;

        try {
            QueryBuilder<CampaignEvent, Integer> queryBuilder = dao.queryBuilder();
            // Same newest-first query as findLatestEvent, with no category or param filters.
            queryBuilder.orderBy("timestamp", false)
                    .where().eq("name", name);

            campaignEvent = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error reading events from DB");
        }

        return campaignEvent;
    }

    /**
     * Performs cleanup of campaign events by <code>ttl</code> param.
     */
    public void deleteExpiredEvents() {
        try {
            final DeleteBuilder<CampaignEvent, Integer> deleteBuilder = dao.deleteBuilder();
            // The SQLite clause strftime('%s','now') gives the current time in seconds, and it is
            // multiplied by 1000 to match millisecond timestamps. For example, timestamp 1000 with
            // ttl 500 expires once the current time passes 1500 ms. A row with a NULL ttl makes
            // the sum NULL, so it is never deleted.
            deleteBuilder.where().raw("(timestamp + ttl) < ((strftime('%s','now')) * 1000)");
            deleteBuilder.delete();
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Failed to delete events with expired ttl.");
        }
    }

    public boolean hasEvent(String eventRawSQL) {
        String returnValue = "True";
        boolean hasEvent = false;
        GenericRawResults<String[]> result = null;

        try {
            // The caller's SQL is placed verbatim as the CASE condition, so it must be a valid
            // SQLite boolean expression. The query yields 'True' when the condition holds and
            // 'False' otherwise.
            result = dao.queryRaw(String.format("SELECT CASE WHEN %s THEN '%s' ELSE 'False' END AS 'result'", eventRawSQL, returnValue));
            if (result != null) {
                for (String[] string : result) {
                    // Only the first column is checked; any row equal to "True" is enough.
                    if (returnValue.equals(string[0])) {
                        hasEvent = true;
                        break;
                    }
                }
            }
        } catch (SQLException e) {
            // A malformed expression or any other SQL error is treated as "no event" and is not
            // logged.
            hasEvent = false;
        }
        finally {
            // The raw results are closed on every path, including when the query threw and result
            // is still null.
            CloseUtils.closeQuietly(result);
        }

        return hasEvent;
    }

    public Integer getLicenseType() {
        // The param of the newest "license_type" event must be a decimal integer string. Returns
        // null when there is no such event or the param does not parse.
        CampaignEvent campaignEvent = findLatestEventByName("license_type");
        if (campaignEvent != null) {
            try {
                return Integer.parseInt(campaignEvent.getParam());
            } catch (NumberFormatException e) {
                CampaignsLogger.log.warn("Failed to parse license type parameter");
            }
        }

        return null;
    }
}
