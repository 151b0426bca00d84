/*
 * Maps one row of the messaging_metadata table through ORMLite: the ETag, timestamp, cache file
 * name, content id, AB test and encoded resource file names stored for one messaging entry. A row
 * is identified by its category, campaign and messaging id, which the storage code uses for
 * updates, lookups and deletes. Instances are made through Builder, which turns null or empty
 * strings into empty strings so stored keys match the storage code's null-to-empty query values;
 * toBuilder copies any MessagingMetadata into a Builder.
 */
package com.avast.android.campaigns.internal.http.metadata;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Metadata for a messaging type campaign.
 */
@DatabaseTable(tableName = "messaging_metadata")
public class MessagingMetadataDao implements MessagingMetadata {

    /**
     * Column names are package-visible so the storage code can name the same columns in its
     * update, query and delete builders.
     */
    static final String COLUMN_NAME_ETAG = "etag";
    static final String COLUMN_NAME_TIMESTAMP = "timestamp";
    static final String COLUMN_NAME_FILENAME = "filename";
    static final String COLUMN_NAME_CATEGORY = "category";
    static final String COLUMN_NAME_CAMPAIGN_ID = "campaign";
    static final String COLUMN_NAME_MESSAGING_ID = "messagingid";
    static final String COLUMN_NAME_CONTENT_ID = "contentid";
    static final String COLUMN_NAME_IPM_TEST = "ipmtest";
    static final String COLUMN_NAME_RESOURCES = "resources";

    @DatabaseField(columnName = COLUMN_NAME_ETAG)
    String etag;

    @DatabaseField(columnName = COLUMN_NAME_TIMESTAMP)
    long timestamp;

    @DatabaseField(columnName = COLUMN_NAME_FILENAME)
    String fileName;

    /**
     * category, campaign and messagingId carry uniqueCombo, so ORMLite's generated table rejects a
     * second row with the same three values; contentId, etag and the other columns are not part of
     * the key.
     */
    @DatabaseField(columnName = COLUMN_NAME_CATEGORY, uniqueCombo = true)
    String category;

    @DatabaseField(columnName = COLUMN_NAME_CAMPAIGN_ID, uniqueCombo = true)
    String campaign;

    @DatabaseField(columnName = COLUMN_NAME_MESSAGING_ID, uniqueCombo = true)
    String messagingId;

    @DatabaseField(columnName = COLUMN_NAME_CONTENT_ID)
    String contentId;

    @DatabaseField(columnName = COLUMN_NAME_IPM_TEST)
    String ipmTest; // each campaign can be included in AB test

    @DatabaseField(columnName = COLUMN_NAME_RESOURCES)
    String resources;

    /**
     * Package-private, so code outside the package obtains instances through builder().
     */
    MessagingMetadataDao() {
        // needs default constructor
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getETag() {
        return etag;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getCacheFileName() {
        return fileName;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getCampaignId() {
        return campaign;
    }

    @Override
    public String getContentIdentifier() {
        return contentId;
    }

    @Override
    public String getIpmTest() {
        return ipmTest;
    }

    @Override
    public String getEncodedIncludedResourceFilenames() {
        return resources;
    }

    @Override
    public String getMessagingId() {
        return messagingId;
    }

    /**
     * Returns the Builder rather than a built object, so callers can override fields before
     * build(); all nine fields are copied, and build() then normalizes them.
     */
    public static Builder toBuilder(MessagingMetadata m) {
        return MessagingMetadataDao.builder()
                .setETag(m.getETag())
                .setTimestamp(m.getTimestamp())
                .setFileName(m.getCacheFileName())
                .setCategory(m.getCategory())
                .setCampaignId(m.getCampaignId())
                .setContentId(m.getContentIdentifier())
                .setIpmTest(m.getIpmTest())
                .setResources(m.getEncodedIncludedResourceFilenames())
                .setMessagingId(m.getMessagingId());
    }

    @Override
    public String toString() {
        // Printed by the storage code's debug and verbose log lines.
        return "MessagingMetadata {" +
                "category=" + category +
                ", campaign=" + campaign +
                ", messagingId=" + messagingId +
                ", contentId=" + contentId +
                ", etag=" + etag +
                ", timestamp=" + timestamp +
                ", fileName=" + fileName +
                ", ipmTest=" + ipmTest +
                ", encodedResourceFilenames=" + resources +
                '}';
    }

    /**
     * Mutable collector for the nine fields; each setter stores the value as given and returns
     * this for chaining, with all normalization left to build().
     */
    public static final class Builder {

        private String etag;
        private long timestamp;
        private String fileName;
        private String category;
        private String campaign;
        private String contentId;
        private String ipmTest;
        private String messagingId;
        private String resources;

        public Builder setETag(String etag) {
            this.etag = etag;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setCampaignId(String campaign) {
            this.campaign = campaign;
            return this;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setIpmTest(String ipmTest) {
            this.ipmTest = ipmTest;
            return this;
        }

        public Builder setMessagingId(String messagingId) {
            this.messagingId = messagingId;
            return this;
        }

        public Builder setResources(String resources) {
            this.resources = resources;
            return this;
        }

        /**
         * The timestamp is copied unchanged while every string passes through emptyIfNull, so a
         * built object never holds null strings; for example setETag(null) yields etag "".
         */
        public MessagingMetadataDao build() {
            MessagingMetadataDao dao = new MessagingMetadataDao();
            dao.etag = emptyIfNull(etag);
            dao.timestamp = timestamp;
            dao.fileName = emptyIfNull(fileName);
            dao.category = emptyIfNull(category);
            dao.campaign = emptyIfNull(campaign);
            dao.contentId = emptyIfNull(contentId);
            dao.ipmTest = emptyIfNull(ipmTest);
            dao.messagingId = emptyIfNull(messagingId);
            dao.resources = emptyIfNull(resources);
            return dao;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so both give ""; any other string,
         * including one made of spaces, is returned as is.
         */
        private String emptyIfNull(String str) {
            return TextUtils.isEmpty(str) ? "" : str;
        }
    }
}
