/*
 * ORMLite child row in table usefulCacheDirs naming one path relative to its AppLeftOver root,
 * plus an int CacheDirType id. residualDirId is a foreign key to the owner, which turns these rows
 * into a path-to-type map in getUsefulCacheDirs.
 */
package com.avast.android.cleanercore.internal.directorydb.model;

import android.provider.BaseColumns;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "usefulCacheDirs")
public class UsefulCacheDir {

    public static final String COLUMN_RESIDUAL_DIR_ID = "residualDirId";
    public static final String COLUMN_USEFUL_CACHE_DIR = "usefulCacheDir";
    public static final String COLUMN_USEFUL_CACHE_TYPE = "usefulCacheType";

    @DatabaseField(columnName = BaseColumns._ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_RESIDUAL_DIR_ID, foreign = true)
    private AppLeftOver mResidualDir;

    @DatabaseField(columnName = COLUMN_USEFUL_CACHE_DIR)
    private String mPath;

    @DatabaseField(columnName = COLUMN_USEFUL_CACHE_TYPE)
    private int mUsefulCacheType;

    public AppLeftOver getResidualDir() {
        return mResidualDir;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Maps the stored int through CacheDirType.getById, so an unknown id comes back as null.
     */
    public CacheDirType getUsefulCacheType() {
        return CacheDirType.getById(mUsefulCacheType);
    }
}
