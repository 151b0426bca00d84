/*
 * Base for one settings migration step; needsMigration reports false unless a subclass overrides
 * it.
 */
package com.avast.android.mobilesecurity.settings.migration;

public abstract class Migration {

    public abstract void migrate();

    public boolean needsMigration() {
        return false;
    }

}
