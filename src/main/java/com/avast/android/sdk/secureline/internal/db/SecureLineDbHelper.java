/*
 * Defines the SQLite schema for the single locations table and hands out one shared helper per
 * process. onCreate builds the table with an autoincrement _id plus one column for each Location
 * field written by LocationRepository. onUpgrade ignores the old and new versions: it drops the
 * gateways and locations tables and recreates the schema, so any version change discards stored
 * locations.
 */
package com.avast.android.sdk.secureline.internal.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SecureLineDbHelper extends SQLiteOpenHelper {

    /**
     * The table name is also the URI path segment that SecureLineProvider matches and
     * SecureLineUris appends.
     */
    protected static final String TABLE_LOCATIONS = "locations";

    private static final String DATABASE_NAME = "avast-secureline-sdk.db";
    /**
     * Raising this number runs onUpgrade on existing installs, which wipes all stored rows.
     */
    private static final int DATABASE_VERSION = 4;

    private static SecureLineDbHelper instance;

    private SecureLineDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only the first call creates the helper; later calls return that same instance whatever
     * Context they pass.
     */
    public static SecureLineDbHelper getInstance(Context context) {
        if (instance == null)
            synchronized (SecureLineDbHelper.class) {
                if (instance == null) {
                    instance = new SecureLineDbHelper(context);
                }
            }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Boolean flags are stored as INTEGER 0 or 1, and location_type holds the enum constant
        // name as TEXT.
        db.execSQL("CREATE TABLE " + TABLE_LOCATIONS +
                "(" +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "location_id" +                                 " INTEGER," +
                "location_fqdn" +                               " TEXT," +
                "location_detail_city_id" +                     " TEXT," +
                "location_detail_city_name" +                   " TEXT," +
                "location_detail_country_id" +                  " TEXT," +
                "location_detail_country_name" +                " TEXT," +
                "location_detail_region_id" +                   " TEXT," +
                "location_detail_region_name" +                 " TEXT," +
                "location_detail_state_id" +                    " TEXT," +
                "location_detail_state_name" +                  " TEXT," +
                "location_detail_latitude" +                    " REAL," +
                "location_detail_longtitude" +                  " REAL," +
                "location_detail_egress_ip_country_id" +        " TEXT," +
                "location_detail_egress_ip_country_name" +      " TEXT," +
                "location_p2p" +                                " INTEGER," +
                "location_freedom" +                            " INTEGER," +
                "location_streaming" +                          " INTEGER," +
                "location_type" +                               " TEXT" +
                ")"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the gateways table too, so databases from versions that still had it are cleaned
        // up before the locations table is rebuilt.
        db.execSQL("DROP TABLE IF EXISTS gateways;");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATIONS + ";");
        onCreate(db);
    }
}
