/*
 * Maps one row of the notification_fired_metadata table, which records a fired notification for a
 * campaign, category and messaging id together with its system notification id, tag and
 * notification category. Instances are built through the nested Builder, which replaces missing
 * strings with "". toBuilder copies an existing row back into a builder.
 * NotificationsDatabaseManager uses the column name constants to query and delete rows.
 */
package com.avast.android.campaigns.db;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * DAO class for notification fired metadata with builder for easy construction and conversion.
 */
@DatabaseTable(tableName = "notification_fired_metadata")
public class NotificationFiredMetadataDao {

    /**
     * The column names are package-private so that NotificationsDatabaseManager can build
     * where-clauses against the same names.
     */
    static final String COLUMN_NAME_TIMESTAMP = "timestamp";

    static final String COLUMN_NAME_CATEGORY = "category";

    static final String COLUMN_NAME_CAMPAIGN_ID = "campaign";

    static final String COLUMN_NAME_MESSAGING_ID = "messagingid";

    static final String COLUMN_NAME_NOTIFICATION_SYSTEM_ID = "systemid";

    static final String COLUMN_NAME_SYSTEM_TAG = "systemtag";

    static final String COLUMN_NAME_NOTIFICATION_CATEGORY = "notification_category";

    @SuppressWarnings("UnusedDeclaration")
    @DatabaseField(columnName = COLUMN_NAME_TIMESTAMP)
    long timestamp;

    /**
     * Campaign category column
     */
    @DatabaseField(columnName = COLUMN_NAME_CATEGORY, uniqueCombo = true)
    String category;

    /**
     * category, campaign and messagingId all carry uniqueCombo, so OrmLite gives the table a
     * UNIQUE constraint over the three columns together. Inserting a second row with the same
     * triple fails with a SQLException.
     */
    @SuppressWarnings("UnusedDeclaration")
    @DatabaseField(columnName = COLUMN_NAME_CAMPAIGN_ID, uniqueCombo = true)
    String campaign;

    @SuppressWarnings("UnusedDeclaration")
    @DatabaseField(columnName = COLUMN_NAME_MESSAGING_ID, uniqueCombo = true)
    String messagingId;

    /**
     * The id and tag are stored alongside the campaign key for the posted system notification.
     */
    @DatabaseField(columnName = COLUMN_NAME_NOTIFICATION_SYSTEM_ID)
    int systemNotificationId;

    @DatabaseField(columnName = COLUMN_NAME_SYSTEM_TAG)
    String systemNotificationTag;

    @DatabaseField(columnName = COLUMN_NAME_NOTIFICATION_CATEGORY)
    int notificationCategory;

    /**
     * Of the getters, timestamp, category, campaign id and messaging id are package-private; the
     * notification fields are public.
     */
    long getTimestamp() {
        return timestamp;
    }

    String getCategory() {
        return category;
    }

    String getCampaignId() {
        return campaign;
    }

    String getMessagingId() {
        return messagingId;
    }

    public int getSystemNotificationId() {
        return systemNotificationId;
    }

    public String getSystemNotificationTag() {
        return systemNotificationTag;
    }

    public int getNotificationCategory() {
        return notificationCategory;
    }

    /**
     * Collects field values before build. Any int or long that is not set stays 0.
     */
    public static final class Builder {
        private long timestamp;
        private String category;
        private String campaignId;
        private String messagingId;
        private int systemNotificationId;
        private String systemNotificationTag;
        private int notificationCategory;

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setCampaignId(String campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        public Builder setMessagingId(String messagingId) {
            this.messagingId = messagingId;
            return this;
        }

        public Builder setSystemNotificationId(int systemNotificationId) {
            this.systemNotificationId = systemNotificationId;
            return this;
        }

        public Builder setSystemNotificationTag(String systemNotificationTag) {
            this.systemNotificationTag = systemNotificationTag;
            return this;
        }

        public Builder setNotificationCategory(int notificationCategory) {
            this.notificationCategory = notificationCategory;
            return this;
        }

        /**
         * The string fields pass through emptyIfNull, so a built row never holds null in category,
         * campaign, messagingId or systemNotificationTag. Empty strings take part in the unique
         * combination like any other value.
         */
        public NotificationFiredMetadataDao build() {
            NotificationFiredMetadataDao metadata = new NotificationFiredMetadataDao();
            metadata.timestamp = timestamp;
            metadata.category = emptyIfNull(category);
            metadata.campaign = emptyIfNull(campaignId);
            metadata.messagingId = emptyIfNull(messagingId);
            metadata.systemNotificationId = systemNotificationId;
            metadata.systemNotificationTag = emptyIfNull(systemNotificationTag);
            metadata.notificationCategory = notificationCategory;
            return metadata;
        }

        private String emptyIfNull(String s) {
            // TextUtils.isEmpty is true for both null and "", so both map to "".
            return (TextUtils.isEmpty(s)) ? "" : s;
        }
    }

    /**
     * Copies all seven fields. If a row holds a null string, calling build on this builder turns
     * it into "".
     */
    public static Builder toBuilder(final NotificationFiredMetadataDao metadata) {
        return builder().setTimestamp(metadata.getTimestamp())
                .setCategory(metadata.getCategory())
                .setCampaignId(metadata.getCampaignId())
                .setMessagingId(metadata.getMessagingId())
                .setSystemNotificationId(metadata.getSystemNotificationId())
                .setSystemNotificationTag(metadata.getSystemNotificationTag())
                .setNotificationCategory(metadata.getNotificationCategory());
    }

    @Override
    public String toString() {
        // Lists all seven fields; the timestamp comes last.
        return "MessagingMetadata {"
                + "category="
                + category
                + ", campaign="
                + campaign
                + ", messagingId="
                + messagingId
                + ", systemNotificationId="
                + systemNotificationId
                + ", systemNotificationTag="
                + systemNotificationTag
                + ", notificationCategory="
                + notificationCategory
                + ", timestamp="
                + timestamp
                + ", "
                + "}";
    }

    /**
     * Returns a builder with every field unset.
     */
    public static Builder builder() {
        return new Builder();
    }
}
