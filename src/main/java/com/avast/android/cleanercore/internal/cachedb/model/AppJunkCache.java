/*
 * ORMLite row in table appJunkCache holding one long date per package, keyed and indexed by
 * package name. The no-argument constructor is for the database, and the other constructor sets
 * both fields.
 */
package com.avast.android.cleanercore.internal.cachedb.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "appJunkCache")
public class AppJunkCache {

	private static final String COLUMN_PACKAGE_NAME = "packageName";
	private static final String COLUMN_LAST_BIG_JUNK_DATE = "lastBigJunkDate";
	/**
	 * The package name is the id, so a second row for the same package shares the same key.
	 */
	@DatabaseField(columnName = COLUMN_PACKAGE_NAME, id = true, index = true)
	private String mPackageName;
	@DatabaseField(columnName = COLUMN_LAST_BIG_JUNK_DATE)
	private long mLastBigJunkDate;

	// DB constructor
	public AppJunkCache() {
	}

	public AppJunkCache(String packageName, long timestamp) {
		mPackageName = packageName;
		mLastBigJunkDate = timestamp;
	}

	public String getPackageName() {
		return mPackageName;
	}

	public long getLastBigJunkDate() {
		return mLastBigJunkDate;
	}
}
