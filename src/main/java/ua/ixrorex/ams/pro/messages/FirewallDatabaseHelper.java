/*
 * Singleton OrmLite SQLite helper for the database file "firewall.db" at schema version 1. On
 * creation it builds the single table mapped from FirewallRule. The SQLite open helper calls
 * onCreate when the file does not yet exist and onUpgrade when the stored version is lower than
 * the version given here.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.firewall.db.model.FirewallRule;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirewallDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private final Context context;

    @Inject
    public FirewallDatabaseHelper(@Application Context context) {
        // The null argument selects the default cursor factory. Raising the 1 to a higher number
        // is what makes existing databases go through onUpgrade.
        super(context, "firewall.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            FeatureNames.database.debug("Creating database 'firewall.db' with version '1'");
            TableUtils.createTable(connectionSource, FirewallRule.class);
        } catch (SQLException e) {
            FeatureNames.database.error("Can't create database 'firewall.db'", e);
            // The exception is rethrown unchecked because the overridden signature cannot declare
            // SQLException. Opening then fails instead of going on with a database that has no
            // table.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        FeatureNames.database.debug("Upgrading database 'firewall.db' with version '" + oldVersion + "' to version '" + newVersion + "'.");
    }

}
