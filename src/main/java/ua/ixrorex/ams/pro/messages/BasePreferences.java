/*
 * Opens a private SharedPreferences file whose name subclasses supply through getPreferencesName,
 * and keeps an editor for that file.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public abstract class BasePreferences {
    protected final Context context;
    private final SharedPreferences settings;
    private final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public BasePreferences(Context context) {
        this.context = context;
        // getPreferencesName runs inside this constructor, before subclass fields are assigned, so
        // implementations must not read them.
        this.settings = context.getSharedPreferences(this.getPreferencesName(), Context.MODE_PRIVATE);
        this.editor = this.settings.edit();
    }

    protected abstract String getPreferencesName();
}
