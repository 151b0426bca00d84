/*
 * Stores the eighteen notification fields in final fields and supplies Notification2's accessors,
 * equality, hashing and string form. The constructor rejects null for id, isRich, isSafeGuard and
 * actionClick and accepts null for every other reference. equals and hashCode dereference those
 * four directly and null-check the others. The nested Builder copies a notification, lets four
 * optional fields be replaced, and autoBuild checks the required fields before creating an
 * AutoValue_Notification.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.notification.safeguard.SafeGuardPriority;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class NotificationBase extends Notification2 {

    private final String id;
    /**
     * The two ints are primitives with no unset state here; a JSON read without these keys stores
     * 0.
     */
    private final int systemNotificationId;
    private final String systemNotificationTag;
    private final int notificationCategory;
    private final SafeGuardPriority priority;
    private final Boolean isRich;
    private final Boolean isSafeGuard;
    private final Color backgroundColor;
    private final String title;
    private final String body;
    private final String bodyExpanded;
    private final String iconUrl;
    private final Color iconBackground;
    private final String subIconUrl;
    private final Color subIconBackground;
    private final String bigImageUrl;
    private final Action actionClick;
    private final List<Action> actions;

    NotificationBase(
            String id,
            int systemNotificationId,
            String systemNotificationTag,
            int notificationCategory,
            SafeGuardPriority priority,
            Boolean isRich,
            Boolean isSafeGuard,
            Color backgroundColor,
            String title,
            String body,
            String bodyExpanded,
            String iconUrl,
            Color iconBackground,
            String subIconUrl,
            Color subIconBackground,
            String bigImageUrl,
            Action actionClick,
            List<Action> actions) {
        // Required fields are checked in declaration order, so the first missing one names the
        // exception. For example, a null id together with a null actionClick gives Null id.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.systemNotificationId = systemNotificationId;
        // Optional fields, the actions list included, are stored as passed, by reference.
        this.systemNotificationTag = systemNotificationTag;
        this.notificationCategory = notificationCategory;
        this.priority = priority;
        if (isRich == null) {
            throw new NullPointerException("Null isRich");
        }
        this.isRich = isRich;
        if (isSafeGuard == null) {
            throw new NullPointerException("Null isSafeGuard");
        }
        this.isSafeGuard = isSafeGuard;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.body = body;
        this.bodyExpanded = bodyExpanded;
        this.iconUrl = iconUrl;
        this.iconBackground = iconBackground;
        this.subIconUrl = subIconUrl;
        this.subIconBackground = subIconBackground;
        this.bigImageUrl = bigImageUrl;
        if (actionClick == null) {
            throw new NullPointerException("Null actionClick");
        }
        this.actionClick = actionClick;
        this.actions = actions;
    }

    /**
     * The SerializedName values match the keys NotificationTypeAdapter reads and writes. tag and
     * category are the JSON names of systemNotificationTag and notificationCategory.
     */
    @SerializedName("id")
    @Override
    public String id() {
        return id;
    }

    /**
     * Returns the primitive, so a notification read from JSON without this key reports 0, not
     * null.
     */
    @SerializedName("systemNotificationId")
    @Override
    public int systemNotificationId() {
        return systemNotificationId;
    }

    @SerializedName("tag")
    @Override
    public String tag() {
        return systemNotificationTag;
    }

    @SerializedName("category")
    @Override
    public int category() {
        return notificationCategory;
    }

    @SerializedName("priority")
    @Override
    public SafeGuardPriority priority() {
        return priority;
    }

    /**
     * Boxed, but never null for instances of this class, because the constructor rejects null.
     */
    @SerializedName("rich")
    @Override
    public Boolean rich() {
        return isRich;
    }

    @SerializedName("safeGuard")
    @Override
    public Boolean safeGuard() {
        return isSafeGuard;
    }

    @SerializedName("backgroundColor")
    @Override
    public Color backgroundColor() {
        return backgroundColor;
    }

    @SerializedName("title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName("body")
    @Override
    public String body() {
        return body;
    }

    @SerializedName("bodyExpanded")
    @Override
    public String bodyExpanded() {
        return bodyExpanded;
    }

    @SerializedName("iconUrl")
    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @SerializedName("iconBackground")
    @Override
    public Color iconBackground() {
        return iconBackground;
    }

    @SerializedName("subIconUrl")
    @Override
    public String subIconUrl() {
        return subIconUrl;
    }

    @SerializedName("subIconBackground")
    @Override
    public Color subIconBackground() {
        return subIconBackground;
    }

    @SerializedName("bigImageUrl")
    @Override
    public String bigImageUrl() {
        return bigImageUrl;
    }

    @SerializedName("actionClick")
    @Override
    public Action actionClick() {
        return actionClick;
    }

    /**
     * May be null, for example when the JSON had no actions key.
     */
    @SerializedName("actions")
    @Override
    public List<Action> actions() {
        return actions;
    }

    @Override
    public String toString() {
        // Labels use the field names, not the JSON or accessor names, e.g. systemNotificationTag=
        // rather than tag=.
        return "Notification{"
                + "id=" + id + ", "
                + "systemNotificationId=" + systemNotificationId + ", "
                + "systemNotificationTag=" + systemNotificationTag + ", "
                + "notificationCategory=" + notificationCategory + ", "
                + "priority=" + priority + ", "
                + "isRich=" + isRich + ", "
                + "isSafeGuard=" + isSafeGuard + ", "
                + "backgroundColor=" + backgroundColor + ", "
                + "title=" + title + ", "
                + "body=" + body + ", "
                + "bodyExpanded=" + bodyExpanded + ", "
                + "iconUrl=" + iconUrl + ", "
                + "iconBackground=" + iconBackground + ", "
                + "subIconUrl=" + subIconUrl + ", "
                + "subIconBackground=" + subIconBackground + ", "
                + "bigImageUrl=" + bigImageUrl + ", "
                + "actionClick=" + actionClick + ", "
                + "actions=" + actions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Notification2 through its accessors, so another implementation
        // holding equal values is equal. The four required fields are compared without null checks
        // because the constructor guarantees them on this side.
        if (o instanceof Notification2) {
            Notification2 that = (Notification2) o;
            return this.id.equals(that.id())
                    && this.systemNotificationId == that.systemNotificationId()
                    && (this.systemNotificationTag == null ? that.tag() == null : this.systemNotificationTag.equals(that.tag()))
                    && this.notificationCategory == that.category()
                    && (this.priority == null ? that.priority() == null : this.priority.equals(that.priority()))
                    && this.isRich.equals(that.rich())
                    && this.isSafeGuard.equals(that.safeGuard())
                    && (this.backgroundColor == null ? that.backgroundColor() == null : this.backgroundColor.equals(that.backgroundColor()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.body == null ? that.body() == null : this.body.equals(that.body()))
                    && (this.bodyExpanded == null ? that.bodyExpanded() == null : this.bodyExpanded.equals(that.bodyExpanded()))
                    && (this.iconUrl == null ? that.iconUrl() == null : this.iconUrl.equals(that.iconUrl()))
                    && (this.iconBackground == null ? that.iconBackground() == null : this.iconBackground.equals(that.iconBackground()))
                    && (this.subIconUrl == null ? that.subIconUrl() == null : this.subIconUrl.equals(that.subIconUrl()))
                    && (this.subIconBackground == null ? that.subIconBackground() == null : this.subIconBackground.equals(that.subIconBackground()))
                    && (this.bigImageUrl == null ? that.bigImageUrl() == null : this.bigImageUrl.equals(that.bigImageUrl()))
                    && this.actionClick.equals(that.actionClick())
                    && (this.actions == null ? that.actions() == null : this.actions.equals(that.actions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field in the same order as equals: XOR the field's hash into h, then
        // multiply by 1000003. Null contributes 0, and int arithmetic simply wraps on overflow.
        int h = 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // An int is XORed in as its own value, which is what Integer.hashCode would give.
        h ^= this.systemNotificationId;
        h *= 1000003;
        h ^= (systemNotificationTag == null) ? 0 : this.systemNotificationTag.hashCode();
        h *= 1000003;
        h ^= this.notificationCategory;
        h *= 1000003;
        h ^= (priority == null) ? 0 : this.priority.hashCode();
        h *= 1000003;
        h ^= this.isRich.hashCode();
        h *= 1000003;
        h ^= this.isSafeGuard.hashCode();
        h *= 1000003;
        h ^= (backgroundColor == null) ? 0 : this.backgroundColor.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : this.body.hashCode();
        h *= 1000003;
        h ^= (bodyExpanded == null) ? 0 : this.bodyExpanded.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : this.iconUrl.hashCode();
        h *= 1000003;
        h ^= (iconBackground == null) ? 0 : this.iconBackground.hashCode();
        h *= 1000003;
        h ^= (subIconUrl == null) ? 0 : this.subIconUrl.hashCode();
        h *= 1000003;
        h ^= (subIconBackground == null) ? 0 : this.subIconBackground.hashCode();
        h *= 1000003;
        h ^= (bigImageUrl == null) ? 0 : this.bigImageUrl.hashCode();
        h *= 1000003;
        h ^= this.actionClick.hashCode();
        h *= 1000003;
        h ^= (actions == null) ? 0 : this.actions.hashCode();
        return h;
    }

    /**
     * Holds fields boxed so that null means never set. This lets autoBuild tell a missing
     * systemNotificationId or notificationCategory apart from a real 0.
     */
    static final class Builder extends Notification2.Builder {

        /**
         * Leaves every field null. autoBuild on such a builder fails with Missing required
         * properties: id systemNotificationId notificationCategory isRich isSafeGuard actionClick.
         */
        Builder() {
        }

        /**
         * Copies every field of an existing notification, with the ints boxing to non-null
         * Integers. The shown setters touch only optional fields, so a copy of a notification
         * built here passes autoBuild's checks.
         */
        private Builder(Notification2 notification) {
            this.id = notification.id();
            this.systemNotificationId = notification.systemNotificationId();
            this.systemNotificationTag = notification.tag();
            this.notificationCategory = notification.category();
            this.priority = notification.priority();
            this.isRich = notification.rich();
            this.isSafeGuard = notification.safeGuard();
            this.backgroundColor = notification.backgroundColor();
            this.title = notification.title();
            this.body = notification.body();
            this.bodyExpanded = notification.bodyExpanded();
            this.iconUrl = notification.iconUrl();
            this.iconBackground = notification.iconBackground();
            this.subIconUrl = notification.subIconUrl();
            this.subIconBackground = notification.subIconBackground();
            this.bigImageUrl = notification.bigImageUrl();
            this.actionClick = notification.actionClick();
            this.actions = notification.actions();
        }

        private String id;
        private Integer systemNotificationId;
        private String systemNotificationTag;
        private Integer notificationCategory;
        private SafeGuardPriority priority;
        private Boolean isRich;
        private Boolean isSafeGuard;
        private Color backgroundColor;
        private String title;
        private String body;
        private String bodyExpanded;
        private String iconUrl;
        private Color iconBackground;
        private String subIconUrl;
        private Color subIconBackground;
        private String bigImageUrl;
        private Action actionClick;
        private List<Action> actions;

        /**
         * Each setter changes only the builder's own field, leaving the source notification
         * untouched, and returns this for chaining.
         */
        @Override
        public Notification2.Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        @Override
        public Notification2.Builder setSubIconUrl(String subIconUrl) {
            this.subIconUrl = subIconUrl;
            return this;
        }

        @Override
        public Notification2.Builder setBigImageUrl(String bigImageUrl) {
            this.bigImageUrl = bigImageUrl;
            return this;
        }

        @Override
        public Notification2.Builder setActions(List<Action> actions) {
            this.actions = actions;
            return this;
        }

        @Override
        Notification2 autoBuild() {
            // Collects every missing required name rather than stopping at the first, each with a
            // leading space. For example, unset id and actionClick give Missing required
            // properties: id actionClick.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.systemNotificationId == null) {
                missing += " systemNotificationId";
            }

            if (this.notificationCategory == null) {
                missing += " notificationCategory";
            }

            if (this.isRich == null) {
                missing += " isRich";
            }

            if (this.isSafeGuard == null) {
                missing += " isSafeGuard";
            }

            if (this.actionClick == null) {
                missing += " actionClick";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above ensure the Integer fields are non-null, so unboxing them here
            // cannot throw.
            return new AutoValue_Notification(
                    this.id,
                    this.systemNotificationId,
                    this.systemNotificationTag,
                    this.notificationCategory,
                    this.priority,
                    this.isRich,
                    this.isSafeGuard,
                    this.backgroundColor,
                    this.title,
                    this.body,
                    this.bodyExpanded,
                    this.iconUrl,
                    this.iconBackground,
                    this.subIconUrl,
                    this.subIconBackground,
                    this.bigImageUrl,
                    this.actionClick,
                    this.actions);
        }
    }

    /**
     * Returns a builder preloaded with this notification's values, so a changed copy is made by
     * calling setters and then autoBuild.
     */
    @Override
    public Notification2.Builder builder() {
        return new Builder(this);
    }
}
