/*
 * ORMLite entity for one row of the url_history table, holding a generated integer id, the URL and
 * the checked time as a Long. The DAO uses the column-name constants to order rows by their
 * checked time. The package-private no-arg constructor lets ORMLite create instances when it reads
 * rows. equals and hashCode both include the id.
 */
package com.avast.android.mobilesecurity.urlhistory.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Defines SQLite row for single URL history entry.
 */
@DatabaseTable(daoClass = UrlEntryDaoImpl.class, tableName = UrlEntry.TABLE_NAME)
public class UrlEntry {

    /**
     * These names are used by the annotations below and by the DAO's queries, so renaming one
     * changes the schema that queries depend on.
     */
    public static final String TABLE_NAME = "url_history";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_CHECKED = "checked";

    /**
     * The database generates this id on insert. It stays 0 until create() stores the entry, so an
     * entry compares unequal to itself after it has been saved.
     */
    @DatabaseField(generatedId = true, columnName = COLUMN_ID)
    private int mId;

    @DatabaseField(columnName = COLUMN_URL)
    private String mUrl;

    /**
     * The field is boxed so a null checked column reads back as null, while the public constructor
     * always stores a value.
     */
    @DatabaseField(columnName = COLUMN_CHECKED)
    private Long mChecked;

    UrlEntry() {
        // for ORMLite
    }

    /**
     * When the DAO's add() calls this, checkedTimestamp is the current time in milliseconds.
     */
    public UrlEntry(String url, long checkedTimestamp) {
        mUrl = url;
        mChecked = checkedTimestamp;
    }

    public String getUrl() {
        return mUrl;
    }

    public Long getChecked() {
        return mChecked;
    }

    /**
     * Equality depends on id, url and checked, the same fields that hashCode() uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UrlEntry urlEntry = (UrlEntry) o;
        return mId == urlEntry.mId
                && (mUrl != null ? mUrl.equals(urlEntry.mUrl) : urlEntry.mUrl == null)
                && (mChecked != null ? mChecked.equals(urlEntry.mChecked) : urlEntry.mChecked == null);

    }

    @Override
    public int hashCode() {
        int result = mId;
        // Null fields contribute 0 to the hash. For example, id 0 with a null URL and null checked
        // gives 0.
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + (mChecked != null ? mChecked.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UrlEntry{" +
                "mId=" + mId +
                ", mUrl='" + mUrl + '\'' +
                ", mChecked='" + mChecked + '\'' +
                '}';
    }
}
