/*
 * Implements the settings store on top of Ffl2Manager. The store counts as available only while
 * the manager is initialized and the account is allowed. Reads return null while the store is
 * unavailable. Writes are skipped silently while it is unavailable, and a write the manager
 * reports as failed is only logged at debug level.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.appinfo.AppInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Settings store backed by FFL2 storage.
 */
@Singleton
public final class StorageSettingsStore implements AppInfoSettingsStore {
    private final Ffl2Manager storage;

    @Inject
    public StorageSettingsStore(Ffl2Manager storage) {
        this.storage = storage;
    }

    @Override
    public boolean isAvailable() {
        return storage.isInitialized() && storage.isAccountAllowed();
    }

    @Override
    public String getString(String key) {
        // Availability is checked again on every read, so a store that becomes unavailable returns
        // null right away.
        return isAvailable() ? storage.getStringPreference(key) : null;
    }

    @Override
    public void putString(String key, String value) {
        // putValue runs only when the store is available; a false result is logged and not
        // rethrown.
        if (isAvailable() && !storage.putValue(key, value)) {
            AppInfo.Logger.debug("Failed to write value for:" + key);
        }
    }
}
