/*
 * Maps one row of the resources_metadata table through ORMLite: the ETag, timestamp and cache file
 * name of a downloaded resource, with the resource URL as primary key. Because the URL is the id,
 * there is at most one row per URL, and storage code can fetch or delete a row by URL alone.
 * Builder turns null or empty strings into empty strings.
 */
package com.avast.android.campaigns.internal.http.metadata;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Metadata for stored resources. Resources don't have category or campaign id associated.
 */
@DatabaseTable(tableName = "resources_metadata")
public class ResourceMetadataDao implements ResourceMetadata {

    static final String COLUMN_NAME_ETAG = "etag";
    static final String COLUMN_NAME_TIMESTAMP = "timestamp";
    static final String COLUMN_NAME_FILENAME = "filename";
    static final String COLUMN_NAME_URL = "url";

    @DatabaseField(columnName = COLUMN_NAME_ETAG)
    String etag;

    @DatabaseField(columnName = COLUMN_NAME_TIMESTAMP)
    long timestamp;

    @DatabaseField(columnName = COLUMN_NAME_FILENAME)
    String fileName;

    /**
     * id = true makes the URL the primary key that queryForId, createOrUpdate and delete in the
     * storage code work on.
     */
    @DatabaseField(id = true, columnName = COLUMN_NAME_URL)
    String url;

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
    public String getResourceUrl() {
        return url;
    }

    ResourceMetadataDao() {
        // needs default constructor
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a Builder with all four values copied, so callers can change some of them before
     * calling build().
     */
    public static Builder toBuilder(ResourceMetadata r) {
        return ResourceMetadataDao.builder()
                .setETag(r.getETag())
                .setTimestamp(r.getTimestamp())
                .setFileName(r.getCacheFileName())
                .setUrl(r.getResourceUrl());
    }

    @Override
    public String toString() {
        return "ResourceMetadata {" +
                "etag=" + etag +
                ", timestamp=" + timestamp +
                ", fileName=" + fileName +
                ", resourceUrl=" + url +
                '}';
    }

    public static final class Builder {

        private String etag;
        private long timestamp;
        private String fileName;
        private String url;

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

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * For example a response without an ETag header stores etag "" rather than null; the
         * timestamp is copied unchanged.
         */
        public ResourceMetadataDao build() {
            ResourceMetadataDao dao = new ResourceMetadataDao();
            dao.etag = emptyIfNull(etag);
            dao.timestamp = timestamp;
            dao.fileName = emptyIfNull(fileName);
            dao.url = emptyIfNull(url);
            return dao;
        }

        /**
         * Both null and "" map to ""; anything else is returned as is.
         */
        private String emptyIfNull(String str) {
            return TextUtils.isEmpty(str) ? "" : str;
        }
    }
}
