/*
 * ORMLite row in table appInfoCache that caches one package's PackageStats, keyed by package name.
 * The stats are stored as marshalled Parcel bytes together with the creation time, and
 * getPackageStats rebuilds an object from those bytes on every call.
 */
package com.avast.android.cleanercore.internal.cachedb.model;

import android.content.pm.PackageStats;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ua.ixrorex.ams.pro.messages.ParcelUtils;

@DatabaseTable(tableName = "appInfoCache")
public class AppInfoCache {

	@DatabaseField(columnName = "packageName", id = true, index = true)
	private String mPackageName;
	@DatabaseField(columnName = "timestamp")
	private long mTimestamp;
	@DatabaseField(columnName = "packageStats", dataType = DataType.BYTE_ARRAY)
	private byte[] mPackageStats;

	// DB constructor
	public AppInfoCache() {
	}

	public AppInfoCache(String packageName, PackageStats ps) {
		mPackageName = packageName;
		// the package name is not stored with the package stats
		ps.packageName = null;
		mPackageStats = ParcelUtils.marshall(ps);
		// Wall-clock milliseconds at construction, not the time the row is saved.
		mTimestamp = System.currentTimeMillis();
	}

	public String getPackageName() {
		return mPackageName;
	}

	public PackageStats getPackageStats() {
		return ParcelUtils.unmarshall(mPackageStats, PackageStats.CREATOR);
	}

	public long getTimestamp() {
		return mTimestamp;
	}
}
