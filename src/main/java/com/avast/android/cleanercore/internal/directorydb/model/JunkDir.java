/*
 * ORMLite child row in table junkDirs naming one path relative to its AppLeftOver root.
 * residualDirId is a foreign key to that owner, which collects these rows and prefixes its root in
 * getJunkDirsPaths.
 */
package com.avast.android.cleanercore.internal.directorydb.model;

import android.provider.BaseColumns;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "junkDirs")
public class JunkDir {

    public static final String COLUMN_RESIDUAL_DIR_ID = "residualDirId";
    public static final String COLUMN_JUNK_DIR = "junkDir";

    @DatabaseField(columnName = BaseColumns._ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_RESIDUAL_DIR_ID, foreign = true)
    private AppLeftOver mResidualDir;

    @DatabaseField(columnName = COLUMN_JUNK_DIR)
    private String mPath;

    public AppLeftOver getResidualDir() {
        return mResidualDir;
    }

    public String getPath() {
        return mPath;
    }
}
