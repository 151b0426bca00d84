/*
 * Declares the abstract Action value type: ten property getters, a builder for derived copies, and
 * a static factory for its Gson adapter. As an ActionKind it always reports the kind "action". Its
 * concrete implementation and JSON handling live in the AutoValue_Action classes. That adapter
 * writes and reads the same key names as the SerializedName annotations here, but as its own
 * string literals, so renaming a key means changing both places.
 */
package com.avast.android.campaigns.data.pojo;

import android.os.Parcelable;

import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.IntentExtra;
import com.avast.android.campaigns.internal.web.actions.ActionKind;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Action implements Parcelable, ActionKind {

    @SerializedName("id")
    public abstract String getId();

    /**
     * Action title.
     */
    @SerializedName("title")
    public abstract String getTitle();

    /**
     * Action uri.
     */
    @SerializedName("uri")
    public abstract String getUri();

    /**
     * Action intent class.
     */
    @SerializedName("clazz")
    public abstract String getClazz();

    /**
     * Expanded action title.
     */
    @SerializedName("titleExpanded")
    public abstract String getTitleExpanded();

    /**
     * Action color.
     */
    @SerializedName("backgroundColor")
    public abstract Color getBackgroundColor();

    /**
     * Action icon url.
     */
    @SerializedName("iconUrl")
    public abstract String getIconUrl();

    /**
     * Action intent categories.
     */
    @SerializedName("categories")
    public abstract List<String> getCategories();

    /**
     * Action intent extras.
     */
    @SerializedName("extras")
    public abstract List<IntentExtra> getExtras();

    /**
     * If this action refers to current application or to some 3rd party app
     */
    @SerializedName("currentApp")
    public abstract boolean isCurrentApp();

    /**
     * Constant for every Action, whatever its properties.
     */
    @Override
    public String getKind() {
        return "action";
    }

    public abstract ActionBuilder toBuilder();

    /**
     * Returns a new adapter on each call; the adapter fetches its delegates from the given Gson
     * when it is constructed.
     */
    public static TypeAdapter<Action> typeAdapter(Gson gson) {
        return new $AutoValue_Action.ActionTypeAdapter(gson);
    }

    /**
     * The icon URL is the only property this builder can change; the others are whatever was
     * copied in when the builder came from toBuilder.
     */
    public static abstract class ActionBuilder {
        public abstract ActionBuilder setIconUrl(String iconUrl);

        public abstract Action build();
    }
}
