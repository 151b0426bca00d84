/*
 * Singleton Dagger factory that returns a new, stateless ContentSyncSettings from each get call.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public enum ContentSyncSettingsFactory implements dagger.internal.Factory<ContentSyncSettings> {
    INSTANCE;

    @Override
    public ContentSyncSettings get() {
        return new ContentSyncSettings();
    }

    public static Factory<ContentSyncSettings> create() {
        return INSTANCE;
    }
}
