/*
 * Describes a notification as abstract accessors whose @SerializedName values fix the JSON field
 * names, with Gson reading and writing delegated to the adapter that typeAdapter returns. A
 * Builder lets callers set the icon, sub-icon and big-image URLs and the action list. Its build
 * step then checks the finished object and logs warnings for a missing background color, title,
 * body or icon URL, but never rejects it.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.notification.safeguard.SafeGuardPriority;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Notification2 {

    /**
     * Each call constructs a new adapter from the given Gson instance.
     */
    public static TypeAdapter<Notification2> typeAdapter(Gson gson) {
        return new AutoValue_Notification.NotificationTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract String id();

    @SerializedName("systemNotificationId")
    public abstract int systemNotificationId();

    @SerializedName("tag")
    public abstract String tag();

    @SerializedName("category")
    public abstract int category();

    @SerializedName("priority")
    public abstract SafeGuardPriority priority();

    /**
     * rich and safeGuard are boxed Booleans, so unlike the int fields they can hold null.
     */
    @SerializedName("rich")
    public abstract Boolean rich();

    @SerializedName("safeGuard")
    public abstract Boolean safeGuard();

    @SerializedName("backgroundColor")
    public abstract Color backgroundColor();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("body")
    public abstract String body();

    @SerializedName("bodyExpanded")
    public abstract String bodyExpanded();

    @SerializedName("iconUrl")
    public abstract String iconUrl();

    @SerializedName("iconBackground")
    public abstract Color iconBackground();

    @SerializedName("subIconUrl")
    public abstract String subIconUrl();

    @SerializedName("subIconBackground")
    public abstract Color subIconBackground();

    @SerializedName("bigImageUrl")
    public abstract String bigImageUrl();

    @SerializedName("actionClick")
    public abstract Action actionClick();

    @SerializedName("actions")
    public abstract List<Action> actions();

    /**
     * Finish a Builder with build rather than autoBuild so that the missing-field warnings are
     * logged.
     */
    public abstract Builder builder();

    public static abstract class Builder {

        public abstract Builder setIconUrl(String iconUrl);

        public abstract Builder setActions(List<Action> actions);

        public abstract Builder setSubIconUrl(String subIconUrl);

        public abstract Builder setBigImageUrl(String bigImageUrl);

        /**
         * Package-private, so callers outside this package can only reach it through build.
         */
        abstract Notification2 autoBuild();

        /**
         * Validation only warns. TextUtils.isEmpty treats both null and "" as missing for the text
         * fields, while backgroundColor is checked only for null. The built object is returned in
         * every case.
         */
        public Notification2 build() {
            Notification2 objectToReturn = autoBuild();
            if (objectToReturn.backgroundColor() == null) {
                CampaignsLogger.log.warn("Parameter backgroundColor is missing");
            }
            if (TextUtils.isEmpty(objectToReturn.title())) {
                CampaignsLogger.log.warn("Parameter title is missing");
            }
            if (TextUtils.isEmpty(objectToReturn.body())) {
                CampaignsLogger.log.warn("Parameter body is missing");
            }
            if (TextUtils.isEmpty(objectToReturn.iconUrl())) {
                CampaignsLogger.log.warn("Parameter iconUrl is missing");
            }
            return objectToReturn;
        }
    }
}
