/*
 * Stores the metadata of downloaded campaign files in the app's ORMLite database, with one DAO for
 * messaging rows and one for resource rows. Messaging rows are keyed by campaign id, category and
 * messaging id, each null mapped to an empty string; resource rows are keyed by URL. Saving a
 * messaging entry first tries an update on that key and inserts only when no row changed, while
 * resources use createOrUpdate. Every public method catches SQLException, logs it and reports
 * false, null or an empty list instead of throwing.
 */
package com.avast.android.campaigns.internal.http.metadata;

import static com.avast.android.campaigns.CampaignsLogger.log;

import android.content.Context;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.db.CampaignDatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

/**
 * Keeps information about campaign auxiliary files - timestamps, content IDs, ETags etc. in the database.
 */
public class MetadataDbStorage implements HttpMetadataProvider {

    /**
     * Messaging rows are always reached through the three key columns, never by id, which is why
     * that id type is a wildcard; resource rows are looked up by their URL id.
     */
    private Dao<MessagingMetadataDao, ?> messagingDao;
    private Dao<ResourceMetadataDao, String> resourceDao;

    public MetadataDbStorage(Context context) {
        // If either getDao call throws, the error is only logged and the DAO field that failed
        // stays null.
        CampaignDatabaseHelper helper = new CampaignDatabaseHelper(context, null);
        try {
            messagingDao = helper.getDao(MessagingMetadataDao.class);
            resourceDao = helper.getDao(ResourceMetadataDao.class);
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: Error creating metadata DAO.");
        }
    }

    @Override
    public boolean saveMessagingMetadata(MessagingMetadata metadata) {
        try {
            // Update first: if a row with the same campaign, category and messaging id exists, its
            // non-key columns are overwritten and no insert is attempted.
            if (updateMessagingMetadata(metadata)) {
                log.debug("MetadataDBStorage: updated " + metadata);
                return true;
            } else {
                // Insert path: the builder turns null or empty values into "", matching how the
                // key columns are compared in the update's where clause.
                MessagingMetadataDao data = MessagingMetadataDao.builder()
                        .setETag(metadata.getETag())
                        .setTimestamp(metadata.getTimestamp())
                        .setFileName(metadata.getCacheFileName())
                        .setCategory(metadata.getCategory())
                        .setCampaignId(metadata.getCampaignId())
                        .setContentId(metadata.getContentIdentifier())
                        .setIpmTest(metadata.getIpmTest())
                        .setMessagingId(metadata.getMessagingId())
                        .setResources(metadata.getEncodedIncludedResourceFilenames())
                        .build();

                // create returns the number of rows inserted; 0 falls through to the false return
                // below.
                int numLinesChanged = messagingDao.create(data);
                if (numLinesChanged > 0) {
                    log.debug("MetadataDBStorage: created new " + metadata);
                    return true;
                }
            }
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: Can't store metadata.");
        }

        return false;
    }

    @Override
    public boolean saveResourceMetadata(ResourceMetadata metadata) {
        try {
            ResourceMetadataDao data = ResourceMetadataDao.builder()
                    .setETag(metadata.getETag())
                    .setTimestamp(metadata.getTimestamp())
                    .setFileName(metadata.getCacheFileName())
                    .setUrl(metadata.getResourceUrl())
                    .build();

            // createOrUpdate matches on the URL id column, so a row for an already stored URL is
            // updated instead of duplicated; only a change of at least one row with the created or
            // updated flag set counts as success.
            Dao.CreateOrUpdateStatus status = resourceDao.createOrUpdate(data);
            if (status.getNumLinesChanged() > 0) {
                if (status.isCreated()) {
                    log.debug("MetadataDBStorage: created new " + metadata);
                    return true;
                } else if (status.isUpdated()) {
                    log.debug("MetadataDBStorage: updated " + metadata);
                    return true;
                }
            }
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: Can't store metadata.");
        }

        return false;
    }

    private boolean updateMessagingMetadata(MessagingMetadata metadata) throws SQLException {
        log.debug("MetadataDBStorage: check if exists " + metadata);
        // The update writes the six non-key values as given, without the builder's null-to-empty
        // step used on the insert path.
        UpdateBuilder<MessagingMetadataDao, ?> builder = messagingDao.updateBuilder()
                .updateColumnValue(MessagingMetadataDao.COLUMN_NAME_ETAG, metadata.getETag())
                .updateColumnValue(MessagingMetadataDao.COLUMN_NAME_TIMESTAMP, metadata.getTimestamp())
                .updateColumnValue(MessagingMetadataDao.COLUMN_NAME_CONTENT_ID, metadata.getContentIdentifier())
                .updateColumnValue(MessagingMetadataDao.COLUMN_NAME_FILENAME, metadata.getCacheFileName())
                .updateColumnValue(MessagingMetadataDao.COLUMN_NAME_IPM_TEST, metadata.getIpmTest())
                .updateColumnValue(MessagingMetadataDao.COLUMN_NAME_RESOURCES, metadata.getEncodedIncludedResourceFilenames());

        // Key values are mapped from null to "" because rows inserted through the builder store
        // empty strings, never null, in these columns.
        builder.where()
                .eq(MessagingMetadataDao.COLUMN_NAME_CAMPAIGN_ID, emptyIfNull(metadata.getCampaignId())).and()
                .eq(MessagingMetadataDao.COLUMN_NAME_CATEGORY, emptyIfNull(metadata.getCategory())).and()
                .eq(MessagingMetadataDao.COLUMN_NAME_MESSAGING_ID, emptyIfNull(metadata.getMessagingId()));

        int numLinesChanged = builder.update();
        return numLinesChanged > 0;
    }

    private static String emptyIfNull(String value) {
        return value != null ? value : "";
    }

    /**
     * The third argument is compared with the messagingid column, not contentid; queryForFirst
     * gives the first match or null, and both a miss and an SQLException end in the null return
     * below.
     */
    @Override
    @SuppressWarnings("unchecked")
    public MessagingMetadata findMessagingMetadata(String campaign, String category, String contentId) {
        try {
            log.debug("MetadataDBStorage: look up messaging metadata for campaign: " + campaign + " category: " + category +
                    " content id: " + contentId);
            MessagingMetadataDao m = messagingDao.queryBuilder().where()
                    .eq(MessagingMetadataDao.COLUMN_NAME_CATEGORY, emptyIfNull(category))
                    .and().eq(MessagingMetadataDao.COLUMN_NAME_CAMPAIGN_ID, emptyIfNull(campaign))
                    .and().eq(MessagingMetadataDao.COLUMN_NAME_MESSAGING_ID, emptyIfNull(contentId))
                    .queryForFirst();
            if (m != null) {
                log.verbose("MetadataDBStorage: found " + m);
                return m;
            }
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: error while getting messaging metadata for campaign: " + campaign + " category: " + category +
                    " content id: " + contentId);
        }

        log.verbose("MetadataDBStorage: Messaging metadata not found");
        return null;
    }

    @Override
    public MessagingMetadata findMessagingMetadata(MessagingKey messagingKey) {
        // Passes the key's messaging id in the third position, which the overload matches against
        // the messagingid column.
        return findMessagingMetadata(messagingKey.getCampaignKey().getCampaignId(), messagingKey.getCampaignKey().getCategory(), messagingKey.getMessagingId());
    }

    @Override
    public ResourceMetadata findResourceMetadata(String resourceUrl) {
        try {
            log.debug("MetadataDBStorage: look up resources metadata for url " + resourceUrl);
            // queryForId looks up by the url primary key; null means no row is stored for that
            // URL.
            ResourceMetadataDao r = resourceDao.queryForId(resourceUrl);
            if (r != null) {
                log.verbose("MetadataDBStorage: found " + r);
                return r;
            }
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: error while getting resource metadata for url: " + resourceUrl);
        }

        return null;
    }

    @Override
    public String getCacheFileName(String category, String campaignId, String contentId) {
        // Parameters arrive as category, campaign id, content id but are passed on as campaign id,
        // category, content id to match findMessagingMetadata; returns null when no row is found.
        MessagingMetadata clm = findMessagingMetadata(campaignId, category, contentId);
        return (clm != null ? clm.getCacheFileName() : null);
    }

    @Override
    public boolean hasCachedFile(String fileName) {
        // Deletes resource rows with this file name and, because || short-circuits, tries
        // messaging rows only when no resource row was removed; returns true when either delete
        // removed at least one row, false otherwise, including after logged SQL errors.
        return deleteResourceByFileName(fileName) || deleteMessagingByFileName(fileName);
    }

    @Override
    public boolean deleteMetadata(CacheMetadata metadata) {
        try {
            // Resource rows are deleted by their URL id; messaging rows by the same three key
            // columns used for update and lookup, with nulls mapped to ""; any other CacheMetadata
            // type is logged and yields false.
            if (metadata instanceof ResourceMetadataDao) {
                return resourceDao.delete((ResourceMetadataDao) metadata) > 0;
            } else if (metadata instanceof MessagingMetadataDao) {
                MessagingMetadataDao messaging = (MessagingMetadataDao) metadata;
                DeleteBuilder<MessagingMetadataDao, ?> builder = messagingDao.deleteBuilder();
                builder.where()
                        .eq(MessagingMetadataDao.COLUMN_NAME_CAMPAIGN_ID, emptyIfNull(messaging.getCampaignId())).and()
                        .eq(MessagingMetadataDao.COLUMN_NAME_CATEGORY, emptyIfNull(messaging.getCategory())).and()
                        .eq(MessagingMetadataDao.COLUMN_NAME_MESSAGING_ID, emptyIfNull(messaging.getMessagingId()));
                return builder.delete() > 0;
            } else {
                log.error("Unknown metadata DAO instance");
            }
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: error while deleting metadata " + metadata);
        }

        return false;
    }

    private boolean deleteResourceByFileName(String fileName) {
        try {
            // Removes every resource row whose filename column equals fileName; true if at least
            // one row was deleted.
            DeleteBuilder<ResourceMetadataDao, String> builder = resourceDao.deleteBuilder();
            builder.where().eq(ResourceMetadataDao.COLUMN_NAME_FILENAME, fileName);
            int numLinesChanged = builder.delete();
            return (numLinesChanged > 0);
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: error while deleting resource metadata for fileName: " + fileName);
        }

        return false;
    }

    private boolean deleteMessagingByFileName(String fileName) {
        try {
            DeleteBuilder<MessagingMetadataDao, ?> builder = messagingDao.deleteBuilder();
            builder.where().eq(MessagingMetadataDao.COLUMN_NAME_FILENAME, fileName);
            int numLinesChanged = builder.delete();
            return (numLinesChanged > 0);
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: error while deleting messaging metadata for fileName: " + fileName);
        }

        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<MessagingMetadataDao> findMessagingMetadataByAbTest(String abTest) {
        try {
            log.debug("MetadataDBStorage: look up messaging metadata for AB test: " + abTest);
            // abTest is compared as given, without the null-to-empty mapping; an SQL error gives
            // an empty list, not null.
            List<MessagingMetadataDao> list = messagingDao.queryBuilder().where()
                    .eq(MessagingMetadataDao.COLUMN_NAME_IPM_TEST, abTest)
                    .query();
            if (list != null) {
                log.verbose("MetadataDBStorage: found " + list.size() + " items.");
                return list;
            }
        } catch (SQLException e) {
            log.error(e, "MetadataDBStorage: error while getting messaging metadata for AB test: " + abTest);
        }

        return Collections.emptyList();
    }
}
