package com.avast.android.campaigns.internal;

import android.text.TextUtils;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.http.metadata.MessagingMetadataDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;

/**
 * Keeps the last applied setup in memory. The first change after construction only records a
 * baseline: it returns false and leaves changedKeys null.
 */
@Singleton
public class MessagingChangeDetector {

    private final CampaignPreferences settings;
    private final HttpMetadataProvider metadataStorage;
    private String currentSettings;
    private HashMap<String, String> keyValueMap;
    private Set<String> changedKeys;

    /**
     * Creates settings change detector. {@code changedKeys} will contain the old {@code key:value} pairs of keys
     * that were removed or changed value if you call {@link #updateSettings(String)} with list of tests in form
     * {@code A:a,B:b}
     */
    @Inject
    public MessagingChangeDetector(CampaignPreferences settings, HttpMetadataProvider metadataStorage) {
        this.settings = settings;
        this.metadataStorage = metadataStorage;
    }

    /**
     * Updates settings and detects changes
     *
     * @param newSetup settings setup such as {@code A:a,B:b}
     * @return {@code true} if there were some changes since last update, {@code false} otherwise
     */
    public boolean updateSettings(String newSetup) {
        // Nothing happens if the setup is the same non-empty value, or if it is empty both times.
        // Nothing is parsed, stored or persisted, and changedKeys keeps its previous content.
        if ((!TextUtils.isEmpty(currentSettings) && currentSettings.equals(newSetup)) ||
            (TextUtils.isEmpty(newSetup) && TextUtils.isEmpty(currentSettings)))
            return false;

        // The previous map is kept aside so it can be compared with the newly parsed one. An empty
        // newSetup leaves keyValueMap empty, so every old key counts as removed.
        final HashMap<String, String> oldKeyValues = keyValueMap;
        keyValueMap = new HashMap<>();
        if (!TextUtils.isEmpty(newSetup))
            parseSettings(newSetup);

        boolean changed = false;
        if (oldKeyValues != null) {
            // Keys that appear only in the new setup are not recorded. Example: old A:a,B:b and
            // new A:x,C:c give changedKeys {A:a, B:b}, always with the old value.
            changedKeys = new HashSet<>();
            // process removed keys
            for (String oldKey : difference(oldKeyValues.keySet(), keyValueMap.keySet()))
                changedKeys.add(keyValue(oldKey, oldKeyValues.get(oldKey)));

            // process changed values for existing keys
            for (String newKey : intersection(keyValueMap.keySet(), oldKeyValues.keySet())) {
                final String newValue = keyValueMap.get(newKey);
                final String oldValue = oldKeyValues.get(newKey);
                if (!newValue.equals(oldValue))
                    changedKeys.add(keyValue(newKey, oldValue));
            }

            changed = changedKeys.size() > 0;
        }


        // update cached set of curently used settings
        currentSettings = newSetup;
        // The setup is persisted even on the first call. getSettingsValue reads this stored value,
        // not currentSettings.
        this.settings.setActiveTests(newSetup);
        return changed;
    }

    private void parseSettings(String newSetup) {
        for (String line : newSetup.split(",")) {
            // format key:value
            final String[] values = line.split(":");
            keyValueMap.put(values[0], values.length > 1 ? values[1] : "");
        }
    }

    private Set<String> intersection(Set<String> newKeySet, Set<String> oldKeySet) {
        Set<String> result = new HashSet<>(newKeySet);
        result.retainAll(oldKeySet);
        return result;
    }

    private Set<String> difference(Set<String> a, Set<String> b) {
        Set<String> result = new HashSet<>(a);
        result.removeAll(b);
        return result;
    }

    private String keyValue(String key, String value) {
        return key + ":" + value;
    }


    public String getSettingsValue() {
        return this.settings.getActiveTests();
    }

    /**
     * Retrieve a set of all messaging keys that should be reloaded for current changed keys
     */
    public Set<MessagingKey> getMessagingKeys() {

        Set<MessagingKey> result = new HashSet<>();

        if (changedKeys == null || changedKeys.isEmpty())
            return result;

        CampaignKey key;
        // Each entry is an old key:value string built by keyValue. It is used as-is to look up
        // stored messaging metadata.
        for (String value : changedKeys) {
            List<MessagingMetadataDao> messagingMetadataSet = metadataStorage.findMessagingMetadataByAbTest(value);

            for (MessagingMetadataDao messagingMetadata : messagingMetadataSet) {
                key = CampaignKey.create(messagingMetadata.getCampaignId(), messagingMetadata.getCategory());
                MessagingKey messagingKey = MessagingKey.create(messagingMetadata.getMessagingId(), key);
                result.add(messagingKey);
            }
        }

        return result;
    }

}
