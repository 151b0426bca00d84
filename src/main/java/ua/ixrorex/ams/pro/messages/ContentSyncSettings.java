/*
 * Forwards the global automatic sync switch to static ContentResolver calls. It keeps no state, so
 * every instance acts on the same device-wide setting.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;

import javax.inject.Inject;

public class ContentSyncSettings implements SyncSettings {

    @Inject
    public ContentSyncSettings() {}

    @Override
    public void setMasterSyncAutomatically(boolean sync) {
        ContentResolver.setMasterSyncAutomatically(sync);
    }

    @Override
    public boolean getMasterSyncAutomatically() {
        return ContentResolver.getMasterSyncAutomatically();
    }

}
