/*
 * Maps one row of the deprecated campaign_metadata table through ORMLite, holding the ETag,
 * timestamp, cache file name, category, campaign id, content id, AB test and encoded resource file
 * names of a purchase-screen entry. Category and campaign together form the row's unique key.
 * toBuilder copies the values of any PurchaseScreenMetadata into a Builder through its chained
 * setters.
 */
package com.avast.android.campaigns.internal.http.metadata;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "campaign_metadata")
@Deprecated
public class PurchaseScreenMetadataDao implements PurchaseScreenMetadata {

    /**
     * Column names are package-visible so code in the same package can refer to the same columns
     * as the annotations below.
     */
    static final String COLUMN_NAME_ETAG = "etag";
    static final String COLUMN_NAME_TIMESTAMP = "timestamp";
    static final String COLUMN_NAME_FILENAME = "filename";
    static final String COLUMN_NAME_CATEGORY = "category";
    static final String COLUMN_NAME_CAMPAIGN_ID = "campaign";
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
     * Only category and campaign carry uniqueCombo here, so the table allows one row per category
     * and campaign pair; unlike messaging_metadata there is no messaging id column.
     */
    @DatabaseField(columnName = COLUMN_NAME_CATEGORY, uniqueCombo = true)
    String category;

    @DatabaseField(columnName = COLUMN_NAME_CAMPAIGN_ID, uniqueCombo = true)
    String campaign;

    /**
     * contentId is not part of the key, so two entries for the same category and campaign cannot
     * differ only by content id.
     */
    @DatabaseField(columnName = COLUMN_NAME_CONTENT_ID)
    String contentId;

    @DatabaseField(columnName = COLUMN_NAME_IPM_TEST)
    String ipmTest; // each campaign can be included in AB test

    @DatabaseField(columnName = COLUMN_NAME_RESOURCES)
    String resources;

    /**
     * No-argument constructor ORMLite needs to create instances when reading rows; package-private
     * so it is not called from outside the package.
     */
    PurchaseScreenMetadataDao() {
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

    /**
     * All eight values are copied; the resource file names go through setEncodedResources, this
     * Builder's name for that setter.
     */
    public static Builder toBuilder(PurchaseScreenMetadata m) {
        return PurchaseScreenMetadataDao.builder()
                .setETag(m.getETag())
                .setTimestamp(m.getTimestamp())
                .setFileName(m.getCacheFileName())
                .setCategory(m.getCategory())
                .setCampaignId(m.getCampaignId())
                .setContentId(m.getContentIdentifier())
                .setIpmTest(m.getIpmTest())
                .setEncodedResources(m.getEncodedIncludedResourceFilenames());
    }

    /**
     * Lists all eight column values in a single line of text.
     */
    @Override
    public String toString() {
        return "PurchaseScreenMetadata {" +
                "category=" + category +
                ", campaign=" + campaign +
                ", contentId=" + contentId +
                ", etag=" + etag +
                ", timestamp=" + timestamp +
                ", fileName=" + fileName +
                ", ipmTest=" + ipmTest +
                ", encodedResourceFilenames=" + resources +
                '}';
    }

    /**
     * Each setter stores its argument unchanged, with no null-to-empty mapping, and returns the
     * same Builder so calls can be chained.
     */
    public static final class Builder {

        private String etag;
        private long timestamp;
        private String fileName;
        private String category;
        private String campaign;
        private String contentId;
        private String ipmTest;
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

        public Builder setEncodedResources(String resources) {
            this.resources = resources;
            return this;
        }
    }
}
