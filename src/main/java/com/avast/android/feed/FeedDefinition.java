package com.avast.android.feed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedEventTracker;

/**
 * Each withX method builds a new definition from newBuilder() instead of changing a field of this
 * one.
 */
public abstract class FeedDefinition {

    public abstract String getFeedId();

    public abstract String getTag();

    public abstract String getName();

    public abstract List<FeedEventTracker> getCards();

    public abstract String getCategory();

    public abstract boolean isEnabled();

    public abstract boolean isReloadable();

    public abstract AdConfig getConfig();

    /**
     * Both a null and an empty id count as missing.
     */
    public boolean hasFeedId() {
        return !TextUtils.isEmpty(getFeedId());
    }

    abstract FeedDefinitionBuilder newBuilder();

    /**
     * Defaults are the category "flow_id", disabled and not reloadable. Every other field is left
     * unset.
     */
    public static FeedDefinitionBuilder builder() {
        return new RuntimeConfig.Builder()
                .setCategory("flow_id")
                .setEnabled(false)
                .setReloadable(false);
    }

    public FeedDefinition withFeedId(String feedId) {
        return newBuilder().setFeedId(feedId).build();
    }

    public FeedDefinition withTag(String tag) {
        return newBuilder().setTag(tag).build();
    }

    public FeedDefinition withName(String name) {
        return newBuilder().setName(name).build();
    }

    public FeedDefinition withCards(List<FeedEventTracker> cards) {
        // A null list becomes an empty one, so this method never passes null cards to the builder.
        if (cards == null) {
            cards = new ArrayList<>();
            return newBuilder().setCards(cards).build();
        } else {
            return newBuilder().setCards(cards).build();
        }
    }

    public FeedDefinition withCategory(String category) {
        return newBuilder().setCategory(category).build();
    }

    public FeedDefinition withEnabled(boolean enabled) {
        return newBuilder().setEnabled(enabled).build();
    }

    public FeedDefinition withReloadable(boolean reloadable) {
        return newBuilder().setReloadable(reloadable).build();
    }

    public FeedDefinition withConfig(AdConfig config) {
        return newBuilder().setConfig(config).build();
    }

    public static abstract class FeedDefinitionBuilder {

        public abstract FeedDefinitionBuilder setFeedId(String feedId);

        public abstract FeedDefinitionBuilder setTag(String tag);

        public abstract FeedDefinitionBuilder setName(String name);

        public abstract FeedDefinitionBuilder setCards(List<FeedEventTracker> cards);

        public abstract FeedDefinitionBuilder setCategory(String category);

        public abstract FeedDefinitionBuilder setEnabled(boolean enabled);

        public abstract FeedDefinitionBuilder setReloadable(boolean reloadable);

        public abstract FeedDefinitionBuilder setConfig(AdConfig config);

        public abstract FeedDefinition build();
    }
}
