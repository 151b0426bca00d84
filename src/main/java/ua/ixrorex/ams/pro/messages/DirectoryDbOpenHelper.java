/*
 * Keeps a bundled SQLite database in app storage. It copies the database from the app's assets
 * when the file is missing or outdated, and it can replace the file from any stream. The
 * constructor opens an existing file first, so SQLiteOpenHelper's onCreate or onUpgrade can set
 * updateDbRequired, and only then decides whether to copy from assets. Each copy moves the current
 * file to directory.db.bak and records the new copy's timestamp in directory.db.inf; restoreDb
 * uses that backup, or the assets, to roll back. The built-in timestamp constant is both the
 * assets copy's timestamp and the fallback when no valid timestamp is stored.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.cleanercore.exception.DbOpenException;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class DirectoryDbOpenHelper extends OrmLiteSqliteOpenHelper {

    private final Context context;
    /**
     * Set only by onCreate or onUpgrade, so it is true only when opening found no database or an
     * older version; shouldCopyDbFromAssets reads it right after the constructor's open.
     */
    private boolean updateDbRequired = false;

    public DirectoryDbOpenHelper(Context context) throws DbOpenException {
        super(context, "directory.db", null, 4131);

        this.context = context;

        try {
            // check if the database exists yet. If not, do the update from assets
            File dbFile = this.context.getDatabasePath("directory.db");
            DebugLog.b("DirectoryDbOpenHelper() - version: 4131, path:" + dbFile.getAbsolutePath());
            // Opening must come before the assets check, because without it the version callbacks
            // never run and an outdated file is never replaced. Closing releases the handle before
            // the file may be renamed.
            if (dbFile.exists()) {
                SQLiteDatabase db = getReadableDatabase();
                if (db != null) {
                    db.close();
                }
            }

            if (shouldCopyDbFromAssets()) {
                copyDbFromAssets();
            }
        } catch (Exception e) {
            // Any failure here, such as an unreadable assets list or a failed copy, reaches the
            // caller only as DbOpenException with the cause attached.
            throw new DbOpenException("DirectoryDbOpenHelper constructor failed", e);
        }
    }

    /**
     * Copies the db from the stream to internal storage, keeping the current db as backup
     */
    public void copyDbFromStream(InputStream in, long timestamp) throws IOException {
        DebugLog.b("DirectoryDbOpenHelper.copyDbFromStream(" + timestamp + ")");
        try {
            File dbFile = this.context.getDatabasePath("directory.db");
            if (dbFile.exists()) {
                File backup = this.context.getDatabasePath("directory.db.bak");
                // The old file becomes the backup, and the stored timestamp is written into its
                // modification time, so restoreDb can put that value back into directory.db.inf.
                boolean rename = dbFile.renameTo(backup);
                backup.setLastModified(getLastModification());
                DebugLog.b("DirectoryDbOpenHelper.copyDbFromStream - rename current db: " + rename);
            }

            if (!dbFile.getParentFile().exists()) {
                dbFile.getParentFile().mkdir();
            }

            long copySize = StreamUtils.copyToFile(in, dbFile);
            dbFile.setReadable(true, true);
            dbFile.setWritable(true, true);
            DebugLog.b("DirectoryDbOpenHelper.copyDbFromStream - new db copied size: " + copySize);
            // The timestamp is recorded only after the copy returned, so a failed copy leaves the
            // previous value in directory.db.inf.
            setLastModification(timestamp);
        } finally {
            // The stream is closed here on every path, so callers hand over ownership of it.
            CloseUtils.closeQuietly(in);
        }
    }

    /**
     * copies the db shipped in the assets to internal storage
     */
    public void copyDbFromAssets() throws IOException {
        DebugLog.b("DirectoryDbOpenHelper.copyDbFromAssets()");

        InputStream in = this.context.getAssets().open("directory.db");
        copyDbFromStream(in, 1516973226410L);
    }

    /**
     * restoreDb restores the backup db, or the assets db if there is no backup
     */
    public boolean restoreDb() throws IOException {
        File dbFile = this.context.getDatabasePath("directory.db");
        File backup = this.context.getDatabasePath("directory.db.bak");
        DebugLog.b("DirectoryDbOpenHelper.restoreDb() - " + dbFile + " - " + (dbFile.exists() ? "found" : "not found"));
        // The current file is deleted first in both branches. Returns true when the backup was
        // used and false when the assets copy was made instead; a failing assets copy throws
        // IOException.
        dbFile.delete();
        if (backup.exists()) {
            setLastModification(backup.lastModified());
            boolean rename = backup.renameTo(dbFile);
            dbFile.setReadable(true, true);
            dbFile.setWritable(true, true);
            DebugLog.b("DirectoryDbOpenHelper.restoreDb() - use backup: " + rename);
            return true;
        } else {
            copyDbFromAssets();
            return false;
        }
    }

    private boolean shouldCopyDbFromAssets() throws IOException {
        File dbFile = this.context.getDatabasePath("directory.db");

        DebugLog.a("DirectoryDbOpenHelper.shouldCopyDbFromAssets(): updateDbRequired=" + updateDbRequired
                + ", build timestamp diff:" + (getLastModification() - 1516973226410L)
                + ", dbExists: " + dbFile.exists() + "(" + dbFile.getAbsolutePath() + ")"
        );

        // Copies only if the asset exists and either the file is missing, or the version changed
        // and the stored timestamp is older than the built-in one. Example: with no .inf file,
        // getLastModification returns the built-in value, so the comparison is false and an
        // upgraded file is kept.
        boolean result = dbExistsInAssets() && (
                !dbFile.exists() ||
                        (updateDbRequired && getLastModification() < 1516973226410L));
        return result;
    }

    private boolean dbExistsInAssets() throws IOException {
        boolean result = Arrays.asList(this.context.getAssets().list("")).contains("directory.db");
        DebugLog.a("DirectoryDbOpenHelper.dbExistsInAssets() - " + result);
        return result;
    }

    /**
     * Called when the database is first created
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        DebugLog.a("DirectoryDbOpenHelper.onCreate()");
        updateDbRequired = true;
    }

    /**
     * Called when an upgrade is detected
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion,
            int newVersion) {
        DebugLog.b("DirectoryDbOpenHelper.onUpgrade(" + oldVersion + "," + newVersion + ")");
        updateDbRequired = true;
    }

    /**
     * Overrides SQLiteOpenHelper's default, which throws on a downgrade, so opening a file with a
     * higher stored version succeeds and leaves updateDbRequired false.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DebugLog.b("DirectoryDbOpenHelper.onDowngrade(" + oldVersion + "," + newVersion + ")");
    }

    // store last_modified value of db file
    public void setLastModification(long lastModified) {
        try {
            // Failures are only logged, so getLastModification keeps returning the previous or
            // built-in value.
            FileUtils.overwriteString(this.context.getDatabasePath("directory.db.inf"), Long.toString(lastModified));
        } catch (IOException e) {
            DebugLog.b("DirectoryDbOpenHelper.setLastModification() failed", e);
        }
    }

    // return last_modification value, or if not set, same as at compile time
    public long getLastModification() {
        // Falls back to the built-in value when the .inf file is missing, unreadable, not a number
        // or not positive; a stored "0" and a stored "abc" both yield it.
        long result = 1516973226410L;
        try {
            var file = this.context.getDatabasePath("directory.db.inf");
            if (file.exists()) {
                long parsedResult = Long.parseLong(FileUtils.readFileToString(file, null));
                if (parsedResult > 0) {
                    result = parsedResult;
                }
            }
        } catch (IOException | NumberFormatException e) {
            DebugLog.c("DirectoryDbOpenHelper.getLastModification() failed", e);
        }
        return result;
    }

    public File getDbFile() {
        return this.context.getDatabasePath(getDatabaseName());
    }
}
