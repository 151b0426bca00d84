/*
 * Routes content URIs under a package-derived authority to the locations table. Match code 1 is
 * the whole table path, and code 2 is the table path plus a numeric id, which adds an _id
 * condition. onCreate gets the shared helper, computes the authority, initializes SecureLineUris
 * so other code can build URIs, then builds the matcher; every other method relies on those
 * fields. Queries register the requested URI on the returned cursor, and writes that change rows
 * notify that URI.
 */
package com.avast.android.sdk.secureline.internal.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Content provider over the locally stored locations table.
 */
public abstract class SecureLineProvider extends ContentProvider {

    private SecureLineDbHelper dbHelper;
    private UriMatcher uriMatcher;
    private String authority;

    @Override
    public boolean onCreate() {
        dbHelper = SecureLineDbHelper.getInstance(getContext());
        authority = getAuthority(getContext());
        // This must run here because LocationRepository builds its URIs from the static base set
        // by initialize.
        SecureLineUris.initialize(getContext());
        buildUriMatcher();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // get table, select by id if necessary
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String tableName;
        // The codes 1 and 2 are the ones registered in buildUriMatcher; anything else is rejected.
        switch (uriMatcher.match(uri)) {
            case 1:
                tableName = SecureLineDbHelper.TABLE_LOCATIONS;
                qb.setTables(tableName);
                break;
            case 2:
                // parseId reads the last path segment, so .../locations/7 restricts the query to
                // _id = 7.
                long id = ContentUris.parseId(uri);
                tableName = SecureLineDbHelper.TABLE_LOCATIONS;
                qb.appendWhere("_id = " + id);
                qb.setTables(tableName);
                break;
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }

        // query database
        Cursor c = qb.query(
                dbHelper.getWritableDatabase(),
                projection,
                selection,
                selectionArgs,
                null,
                null,
                TextUtils.isEmpty(sortOrder) ? "_id" : sortOrder);

        // make sure we will know when the Uri content changes
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A null value set is treated as an empty one rather than passed on as null.
        ContentValues actualValues = (values != null) ? new ContentValues(values) : new ContentValues();
        switch (uriMatcher.match(uri)) {
            case 1: {
                long id = dbHelper.getWritableDatabase().insert(SecureLineDbHelper.TABLE_LOCATIONS, null, actualValues);
                // SQLiteDatabase.insert returns -1 on failure, so in that case no change is
                // notified and null is returned.
                if (id > 0) {
                    Uri itemUri = ContentUris.appendId(uri.buildUpon(), id).build();
                    getContext().getContentResolver().notifyChange(itemUri, null);
                    return itemUri;
                }
                return null;
            }
            default: {
                throw new IllegalArgumentException("Unknown content uri.");
            }
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int updated;
        switch (uriMatcher.match(uri)) {
            case 1: {
                // A whole-table update becomes an upsert: see updateOrInsertLocations for the
                // return codes.
                return updateOrInsertLocations(uri, SecureLineDbHelper.TABLE_LOCATIONS, values, selection, selectionArgs);
            }
            case 2:
                // The id is ANDed onto any caller selection. For example, "location_id = ?" on
                // .../locations/5 becomes "location_id = ? AND _id = 5".
                Long id = ContentUris.parseId(uri);
                if (TextUtils.isEmpty(selection)) {
                    selection = "_id = " + id;
                } else {
                    selection += " AND _id = " + id;
                }

                updated = dbHelper.getWritableDatabase().update(SecureLineDbHelper.TABLE_LOCATIONS, values, selection, selectionArgs);
                if (updated > 0)
                    getContext().getContentResolver().notifyChange(uri, null);

                return updated;

            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A whole-table URI with no selection removes every row; saveLocations relies on this to
        // clear the list.
        String table = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                table = SecureLineDbHelper.TABLE_LOCATIONS;
                break;
            case 2:
                Long id = ContentUris.parseId(uri);
                if (TextUtils.isEmpty(selection)) {
                    selection = "_id = " + id;
                } else {
                    selection += " AND _id = " + id;
                }

                table = SecureLineDbHelper.TABLE_LOCATIONS;
                break;
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }

        int deleted = dbHelper.getWritableDatabase().delete(table, selection, selectionArgs);
        if (deleted > 0)
            getContext().getContentResolver().notifyChange(uri, null);

        return deleted;
    }

    @Override
    public String getType(Uri uri) {
        // The dir type answers whole-table URIs and the item type answers single-id URIs, matching
        // codes 1 and 2.
        switch (uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd.com.avast.android.vpn.locations";
            case 2:
                return "vnd.android.cursor.item/vnd.com.avast.android.vpn.locations";
            default:
                throw new IllegalArgumentException("Unknown content uri.");
        }
    }

    /**
     * The authority is the package name plus a fixed suffix, so "com.example.app" gives
     * "com.example.app.sdk.secureline". SecureLineUris uses this method as well, so both agree.
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".sdk.secureline";
    }

    /**
     * Returns the number of rows updated, -1 when nothing matched and a row was inserted instead,
     * or 0 when neither happened. The update and the fallback insert share one transaction. If an
     * exception skips setTransactionSuccessful, endTransaction in the finally block rolls both
     * back.
     */
    private int updateOrInsertLocations(Uri uri, String tableName, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            int updated = database.update(tableName, values, selection, selectionArgs);
            if (updated == 0) {
                long id = database.insert(tableName, null, values);
                if (id > 0) {
                    updated = -1; // marks that a row was inserted instead of updated
                }
            }

            if (updated != 0) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            database.setTransactionSuccessful();
            return updated;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * "#" matches only a numeric segment, so a non-numeric id path gets NO_MATCH and the callers
     * throw.
     */
    private void buildUriMatcher() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, SecureLineDbHelper.TABLE_LOCATIONS, 1);
        uriMatcher.addURI(authority, SecureLineDbHelper.TABLE_LOCATIONS + "/#", 2);
    }
}
