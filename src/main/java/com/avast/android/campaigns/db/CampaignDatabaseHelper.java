/*
 * Opens the "Campaigns.db" SQLite file through OrmLite and builds or migrates its tables. A fresh
 * install gets every current table in onCreate. An existing file at an older version is brought
 * forward in onUpgrade by a chain of per-version steps that run in order. Each step logs its own
 * SQLException and does not rethrow it, so a failed step does not stop the later ones. The version
 * 4 step also clears the app cache directory and, when preferences were supplied, the stored
 * last-update timestamp.
 */
package com.avast.android.campaigns.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.internal.CacheUtils;
import com.avast.android.campaigns.internal.http.metadata.MessagingMetadataDao;
import com.avast.android.campaigns.internal.http.metadata.PurchaseScreenMetadataDao;
import com.avast.android.campaigns.internal.http.metadata.ResourceMetadataDao;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;

/**
 * Opens the campaigns database and migrates its schema between versions.
 */
public class CampaignDatabaseHelper extends OrmLiteSqliteOpenHelper {

    // any change to the DB must be reflected here
    private static final int DB_VERSION = 6;

    /**
     * Application context, read only by the version 4 step to find the cache directory.
     */
    private final Context context;
    /**
     * May be null, as when NotificationsDatabaseManager builds its helper; the version 4 step
     * checks for this before using it.
     */
    private final CampaignPreferences settings;

    public CampaignDatabaseHelper(Context context, CampaignPreferences settings) {
        // OrmLite compares DB_VERSION with the version stored in the file to decide whether
        // onCreate, onUpgrade or neither runs.
        super(context, "Campaigns.db", null, DB_VERSION);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // All five tables share one try block, so an exception on one table skips the tables
            // after it. The purchase screen metadata table is not created here because the version
            // 5 step drops it.
            TableUtils.createTable(connectionSource, CampaignEvent.class);
            TableUtils.createTable(connectionSource, ResourceMetadataDao.class);
            TableUtils.createTable(connectionSource, MessagingMetadataDao.class);
            TableUtils.createTable(connectionSource, FailedIpmResource.class);
            TableUtils.createTable(connectionSource, NotificationFiredMetadataDao.class);
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, final int oldVersion, int newVersion) {
        // The cases have no break statements, so each one falls through. For example, oldVersion 3
        // runs the version 4, 5 and 6 steps in that order. Versions 1 and 2 both start at the
        // version 3 step, and newVersion is not read.
        switch (oldVersion) {
            case 1:
            case 2:
                upgradeToVersion3(connectionSource);
            case 3:
                upgradeToVersion4(sqLiteDatabase, connectionSource);
            case 4:
                upgradeToVersion5();
            case 5:
                upgradeToVersion6(connectionSource);
        }
    }

    private void upgradeToVersion3(ConnectionSource connectionSource) {
        // add FailedIpmResource table
        try {
            TableUtils.createTable(connectionSource, FailedIpmResource.class);
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error moving database to version 3.");
        }
    }

    private void upgradeToVersion4(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionsource) {
        // The cache and the last-update timestamp are cleared along with the old metadata table,
        // so the new metadata tables start empty.
        CacheUtils.clearDirectory(context.getCacheDir());
        if (settings != null) {
            settings.clearLastUpdateTimestamp();
        }

        try {
            // The old "metadata" table is dropped before ResourceMetadataDao and
            // MessagingMetadataDao get their own tables.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS metadata");

            TableUtils.createTable(connectionsource, ResourceMetadataDao.class);
            TableUtils.createTable(connectionsource, MessagingMetadataDao.class);
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error moving database to version 4.");
        }
    }

    private void upgradeToVersion5() {
        try {
            // Rows are copied into the messaging metadata table before the old table is dropped.
            // Swapping these two steps would lose the rows. The drop passes true, so errors during
            // the drop itself are ignored.
            final Dao<PurchaseScreenMetadataDao, ?> purchaseScreenMetadataDao = getDao(PurchaseScreenMetadataDao.class);
            migratePurchaseScreenMetadata(purchaseScreenMetadataDao);
            TableUtils.dropTable(purchaseScreenMetadataDao, true);
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error moving database to version 5.");
        }
    }

    private void upgradeToVersion6(final ConnectionSource connectionSource) {
        try {
            // Version 6 only adds the notification fired metadata table, which onCreate also
            // creates for new installs.
            TableUtils.createTable(connectionSource, NotificationFiredMetadataDao.class);
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "Error moving database to version 6.");
        }
    }

    /**
     * Migrate purchase screen metadata into default Messaging metadata
     *
     * @param purchaseScreenMetadataDao DAO of the old purchase screen metadata table
     */
    private void migratePurchaseScreenMetadata(Dao<PurchaseScreenMetadataDao, ?> purchaseScreenMetadataDao) {
        try {
            // first check if db table exists
            if (purchaseScreenMetadataDao.isTableExists()) {
                final Dao<MessagingMetadataDao, ?> mmDao = getDao(MessagingMetadataDao.class);
                final List<PurchaseScreenMetadataDao> purchaseScreenMetadata = purchaseScreenMetadataDao.queryForAll();
                final List<MessagingMetadataDao> messagingMetadata = new ArrayList<>(purchaseScreenMetadata.size());

                for (PurchaseScreenMetadataDao data : purchaseScreenMetadata) {
                    // Each old row becomes one messaging metadata row with messaging id
                    // "purchase_screen". The cache file name is stored as the file name, the
                    // content identifier as the content id, and the encoded included resource file
                    // names as the resources.
                    messagingMetadata.add(MessagingMetadataDao.builder()
                            .setETag(data.getETag())
                            .setTimestamp(data.getTimestamp())
                            .setFileName(data.getCacheFileName())
                            .setCategory(data.getCategory())
                            .setCampaignId(data.getCampaignId())
                            .setContentId(data.getContentIdentifier())
                            .setIpmTest(data.getIpmTest())
                            .setMessagingId("purchase_screen")
                            .setResources(data.getEncodedIncludedResourceFilenames())
                            .build());
                }

                // All converted rows are inserted in one batch call. An error here is logged, and
                // the old table is still dropped afterwards.
                mmDao.create(messagingMetadata);
            }
        }
        catch (SQLException e) {
            CampaignsLogger.log.error(e, "CampaignDatabaseHelper: Error migrating purchase screen metadata DAO.");
        }
    }
}
