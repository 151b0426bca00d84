/*
 * Brings the stored preference data to version 2, and clears cached gateway and update-time values
 * only when some older version is found.
 */
package ua.ixrorex.ams.pro.messages;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectionCleaner {
    private final SecureLinePrefs store;

    @Inject
    ConnectionCleaner(SecureLinePrefs store) {
        this.store = store;
    }

    // Migrates stored preferences to version 2, clearing cached endpoints and update times.
    public void reset() {
        int preferencesVersion = store.getPreferencesVersion();

        // A version of -1 is handled like fresh storage: the version is written and nothing is
        // cleared.
        if (-1 == preferencesVersion) {
            store.setPreferencesVersion(2);
            return;
        }

        if (2 == preferencesVersion) {
            return;
        }

        store.setGatewayEndpoints(null);
        store.setConfigurationUpdateTime(0);
        store.setLocationsUpdateTime(0);
        store.setPreferencesVersion(2);
    }
}
