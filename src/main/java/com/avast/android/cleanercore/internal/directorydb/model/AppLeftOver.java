/*
 * ORMLite row in table residualDirs describing one package's leftover root directory. Three child
 * tables, JunkDir, UsefulCacheDir and ExcludedDir, link back to it through their residualDirId
 * foreign field and are loaded as foreign collections. Child rows hold paths relative to the root,
 * and the getters join each one onto getRootDir with a slash, so callers get full paths.
 */
package com.avast.android.cleanercore.internal.directorydb.model;

import android.provider.BaseColumns;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DatabaseTable(tableName = "residualDirs")
public class AppLeftOver {

	public static final String COLUMN_RESIDUAL_DIR = "residualDir";
	public static final String COLUMN_PACKAGE_NAME = "packageName";
	public static final String COLUMN_APP_NAME = "appName";
	public static final String COLUMN_EXTERNAL_CACHE_USEFUL = "externalCacheUseful";

    @DatabaseField(columnName = BaseColumns._ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_RESIDUAL_DIR, index = true)
    private String mPath;

    @DatabaseField(columnName = COLUMN_PACKAGE_NAME, index = true)
    private String mPackageName;

    @DatabaseField(columnName = COLUMN_APP_NAME)
    private String mAppName;

    /**
     * Stored as an int: a positive value marks the cache as useful, and the same value is read as
     * a CacheDirType id.
     */
    @DatabaseField(columnName = COLUMN_EXTERNAL_CACHE_USEFUL)
    private int mExternalCacheUseful;

	@ForeignCollectionField
    private ForeignCollection<JunkDir> mJunkDirs;

	@ForeignCollectionField
    private ForeignCollection<UsefulCacheDir> mUsefulCacheDirs;

	@ForeignCollectionField
    private ForeignCollection<ExcludedDir> mExcludedDirs;

    /**
     * Adds a missing leading slash and writes the result back into mPath, so "data/x" becomes
     * "/data/x" on the first call; a null path stays null.
     */
    public String getRootDir() {
		if (mPath != null && !mPath.startsWith("/")) {
			mPath = "/" + mPath;
		}
		return mPath;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getAppName() {
        return mAppName;
    }

    /**
     * Only values above 0 count as useful; 0 and negative values give false.
     */
    public boolean isExternalCacheUseful() {
        return mExternalCacheUseful > 0;
    }

    public CacheDirType getExternalCacheUsefulType() {
        // Returns null when the stored value matches no CacheDirType id.
        return CacheDirType.getById(mExternalCacheUseful);
    }

    /**
     * For example, root "/a" and junk path "tmp" give "/a/tmp"; the order follows the foreign
     * collection's iteration.
     */
    public List<String> getJunkDirsPaths() {
        List<String> result = new ArrayList<String>();
        for(JunkDir j : mJunkDirs) {
            String filePath = getRootDir() + "/" + j.getPath();
            result.add(filePath);
        }

        return result;
    }

    /**
     * LinkedHashMap keeps the collection's order; two rows with the same path leave one key
     * holding the later row's type, and unknown type ids map to null.
     */
    public Map<String, CacheDirType> getUsefulCacheDirs() {
        Map<String, CacheDirType> result = new LinkedHashMap<String, CacheDirType>();
        for(UsefulCacheDir u : mUsefulCacheDirs) {
            String filePath = getRootDir() + "/" + u.getPath();
            result.put(filePath, u.getUsefulCacheType());
        }

        return result;
    }

    public List<String> getExcludedDirsPaths() {
        List<String> result = new ArrayList<String>();
        for(ExcludedDir d : mExcludedDirs) {
            String filePath = getRootDir() + "/" + d.getPath();
            result.add(filePath);
        }

        return result;
    }
}
