/*
 * Records which notifications have fired for each campaign, category and messaging id, and removes
 * those records when campaigns are deleted. It opens its own CampaignDatabaseHelper with null
 * preferences and uses the notification_fired_metadata DAO. Each method logs SQL errors instead of
 * throwing them.
 */
package com.avast.android.campaigns.db;

import android.content.Context;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.CampaignsLogger;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationsDatabaseManager {

    private Dao<NotificationFiredMetadataDao, ?> dao;

    @Inject
    public NotificationsDatabaseManager(final Context context) {
        // With null preferences, a version 4 upgrade started from here skips clearing the
        // last-update timestamp.
        final CampaignDatabaseHelper helper = new CampaignDatabaseHelper(context, null);

        try {
            dao = helper.getDao(NotificationFiredMetadataDao.class);
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "NotificationsDatabaseManager: Error creating messaging fired metadata DAO.");
        }
    }

    public void saveMetadata(final NotificationFiredMetadataDao metadata) {
        try {
            // Inserting a campaign, category and messaging id triple that already exists breaks
            // the table's unique combination. The resulting exception is logged below.
            if (dao.create(metadata) > 0) {
                CampaignsLogger.log.debug("NotificationsDatabaseManager: Saved notification metadata: " + metadata);
            }
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "NotificationsDatabaseManager: Error writing notification fired metadata to DB.");
        }
    }

    /**
     * All three values must match. The method returns false both when nothing matches and when the
     * query fails.
     */
    public boolean hasMetadata(final String campaignId, final String category, final String messagingId) {
        try {
            return dao.queryBuilder()
                    .where()
                    .eq(NotificationFiredMetadataDao.COLUMN_NAME_CAMPAIGN_ID, campaignId)
                    .and()
                    .eq(NotificationFiredMetadataDao.COLUMN_NAME_CATEGORY, category)
                    .and()
                    .eq(NotificationFiredMetadataDao.COLUMN_NAME_MESSAGING_ID, messagingId)
                    .countOf() > 0;
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "NotificationsDatabaseManager: Error checking for notification fired metadata.");
        }

        return false;
    }

    public void deleteMetadata(Set<CampaignKey> deletedKeys) {
        // Rows are deleted by campaign id and category only, so every messaging id under that key
        // is removed. Each key has its own try block, so one failing key does not stop the others.
        for (CampaignKey key : deletedKeys) {
            try {
                final DeleteBuilder<NotificationFiredMetadataDao, ?> deleteBuilder = dao.deleteBuilder();
                deleteBuilder.where()
                        .eq(NotificationFiredMetadataDao.COLUMN_NAME_CAMPAIGN_ID, key.getCampaignId())
                        .and()
                        .eq(NotificationFiredMetadataDao.COLUMN_NAME_CATEGORY, key.getCategory());

                int numOfDeletedRecords = deleteBuilder.delete();
                CampaignsLogger.log.debug("NotificationsDatabaseManager: " + numOfDeletedRecords + " rows deleted for campaign key " + key);
            }
            catch (SQLException e) {
                CampaignsLogger.log.error(e, "NotificationsDatabaseManager: error while deleting notification metadata for " + key);
            }
        }
    }
}
