/*
 * Manages saved persistent-condition entries in the key-value store, whose keys are a subclass
 * prefix followed by a card key. getAll lists card keys by stripping the prefix from matching
 * store keys. resetAll and resetBatch put the prefix back on chosen keys and remove them in one
 * removeAll call. exists and reset work on one card key.
 */
package com.avast.android.feed.conditions;

import android.text.TextUtils;

import com.avast.android.feed.internal.KeyValueStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Named;

public abstract class PersistentCardsManager implements PersistentConditionsAccess {

    private final KeyValueStore keyValueStorage;

    public PersistentCardsManager(@Named("CardsKeyValueStorage") KeyValueStore keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public List<String> getAll() {
        final String prefix = getConditionKeyPrefix();

        List<String> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : keyValueStorage.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                // Store key "P_card1" with prefix "P_" yields "card1". Store keys without the
                // prefix are ignored.
                list.add(entry.getKey().substring(prefix.length()));
            }
        }
        return list;
    }

    @Override
    public void resetAll() {
        final String prefix = getConditionKeyPrefix();

        List<String> suggestsToRemove = getAll();
        // Reuses the list from getAll in place, putting the prefix back on each entry so that
        // removeAll gets full store keys.
        for (int i = 0; i < suggestsToRemove.size(); i++) {
            String suggest = suggestsToRemove.get(i);
            suggestsToRemove.set(i, prefix + suggest);
        }

        keyValueStorage.removeAll(suggestsToRemove);
    }

    @Override
    public boolean exists(final String cardKey) {

        // -1 is the default for getLong, so a missing key counts as absent. A stored value of -1
        // also counts as absent.
        return keyValueStorage.getLong(getConditionKeyPrefix() + cardKey, -1) != -1;
    }

    @Override
    public boolean reset(final String cardKey) {
        if (exists(cardKey)) {
            keyValueStorage.remove2(getConditionKeyPrefix() + cardKey);
            return true;
        }

        return false;
    }

    @Override
    public void resetBatch(String regexp) {
        // A null or empty pattern removes nothing.
        if (TextUtils.isEmpty(regexp)) {
            return;
        }

        final String prefix = getConditionKeyPrefix();

        // A malformed pattern throws PatternSyntaxException here, before anything is removed.
        Pattern pattern = Pattern.compile(regexp);

        List<String> keysFiltered = new ArrayList<>();
        for (Map.Entry<String, ?> entry : keyValueStorage.getAll().entrySet()) {
            final String fullKey = entry.getKey();
            if (fullKey.startsWith(prefix)) {
                final String subStr = fullKey.substring(prefix.length());
                // Only the part after the prefix is tested, and matches() requires the whole part
                // to match. A key equal to the bare prefix is skipped.
                if (!TextUtils.isEmpty(subStr) && pattern.matcher(subStr).matches()) {
                    keysFiltered.add(fullKey);
                }
            }
        }

        if (keysFiltered.size() > 0) {
            keyValueStorage.removeAll(keysFiltered);
        }
    }

    abstract protected String getConditionKeyPrefix();
}
