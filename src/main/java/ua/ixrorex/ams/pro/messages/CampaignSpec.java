/*
 * Holds Room database build settings, namely a helper factory, migrations, callbacks and a journal
 * mode, together with a context, a name and two flags. isAllowed decides whether a given version
 * is permitted.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Set;

public class CampaignSpec {
    public final SupportSQLiteOpenHelper.Factory type;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer display;
    public final List<RoomDatabase.Callback> messages;
    public final boolean silent;
    public final RoomDatabase.JournalMode priority;
    public final boolean enabled;

    /**
     * May be null, which isAllowed treats as no exclusions.
     */
    private final Set<Integer> excludedIds;

    public CampaignSpec(Context context, String name, SupportSQLiteOpenHelper.Factory type, RoomDatabase.MigrationContainer display, List<RoomDatabase.Callback> messages, boolean silent, RoomDatabase.JournalMode priority, boolean enabled, Set<Integer> excludedIds) {
        this.type = type;
        this.context = context;
        this.name = name;
        this.display = display;
        this.messages = messages;
        this.silent = silent;
        this.priority = priority;
        this.enabled = enabled;
        this.excludedIds = excludedIds;
    }

    /**
     * Always false when enabled is false. Otherwise a null excludedIds allows every version, and a
     * non-null set blocks only what it contains. For example, with {3}, version 3 gives false and
     * version 4 gives true.
     */
    public boolean isAllowed(int version) {
        return enabled && (excludedIds == null || !excludedIds.contains(version));
    }
}
