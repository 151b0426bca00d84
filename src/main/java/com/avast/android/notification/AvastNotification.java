/*
 * Describes a notification as a set of optional settings and turns it into an Android Notification
 * whose tap, full-screen, dismiss, action and remote-view intents are wrapped by a
 * TrackingIntentFactory. Callers fill the nested Builder, whose build() copies its state into a
 * new instance. buildNotification then applies each non-null setting to a
 * NotificationCompat.Builder, so unset boxed values leave the platform defaults in place. Each
 * wrapped intent gets the notification's own tag, the caller's posting tag, ID and resource ID,
 * and a flag saying whether its action string is among the enabled actions. Getters expose the
 * tag, channel ID and safeguard info inside the package.
 */
package com.avast.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.notification.safeguard.SafeGuardPriority;
import com.avast.android.notification.safeguard.SafeGuardInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Avast notification.
 */
public final class AvastNotification {

    /**
     * Channel the NotificationCompat.Builder is created for; only Builder.setTag assigns it, so it
     * stays null when that is never called.
     */
    private final String channelId;
    private final PendingIntent contentIntent;
    private final PendingIntent fullScreenIntent;
    private final Boolean fullScreenHighPriority;
    private final PendingIntent deleteIntent;
    /**
     * Actions keyed by action tag; being a HashMap, the order the buttons are added at build time
     * is not guaranteed to follow the order they were added to the builder.
     */
    private Map<String, NotificationCompat.Action> actions;
    /**
     * Tappable views of the custom layouts with their intents, in insertion order; null when none
     * were added.
     */
    private List<RemoteViewAction> remoteViewActions;
    private final boolean localOnly;
    private final boolean ongoing;


    /**
     * Tracking tag from the Builder constructor, separate from the posting tag passed to
     * buildNotification.
     */
    private final String tag;
    private final int smallIcon;
    private final Integer color;
    private final Long when;
    private final Integer number;
    private final Integer priority;
    private final Boolean autoCancel;
    private final RemoteViews contentView;
    private final CharSequence contentTitle;
    private final Boolean showChronometer;
    private final Boolean onlyAlertOnce;
    private final String category;
    private final Uri sound;
    private final Integer audioStream;
    private final String group;
    private final String sortKey;
    private final Integer visibility;
    private final Integer defaults;
    private final Bundle extras;
    private final Boolean groupSummary;
    private final RemoteViews bigContentView;
    private final Bitmap largeIcon;
    private final CharSequence contentText;
    private final Notification publicVersion;
    private final Boolean showBadge;
    private final List<String> extraPeople;
    private final List<NotificationCompat.Extender> extenders;
    private final Integer ledColor;
    private final Integer ledOnMs;
    private final Boolean ledEnabled;
    private final long[] vibrate;
    private final Boolean soundEnabled;
    private final Integer progressMax;
    private final Integer progressCurrent;
    /**
     * Indeterminate flag kept as 1 or 0 so that null can mean no progress was set at all.
     */
    private final Integer progressIndeterminate;
    private final Integer groupAlertBehavior;
    private final CharSequence subText;
    private final CharSequence contentInfo;
    private final NotificationCompat.Style style;
    private final CharSequence ticker;
    private final Boolean colorized;
    /**
     * When true, colorization is turned off in the built notification even if requested, while the
     * tracking factory still gets the requested value.
     */
    private final boolean darkSkin;
    private final NotificationCompat.BigTextStyle bigStyle;
    private final SafeGuardInfo safeGuardInfo;
    private final RemoteViews customBigContentView;
    /**
     * Action strings whose wrapped intents get the register flag set; null means none of them do.
     */
    private final List<String> enabledActions;

    /**
     * Created on the first buildNotification call and reused afterwards, so it keeps the
     * colorized, localOnly, ongoing and safeguard values it was made with.
     */
    private TrackingIntentFactory intentFactory;

    private AvastNotification(Builder builder, SafeGuardInfo safeGuardInfo) {
        channelId = builder.channelId;
        contentIntent = builder.contentIntent;
        fullScreenIntent = builder.fullScreenIntent;
        fullScreenHighPriority = builder.fullScreenHighPriority;
        deleteIntent = builder.deleteIntent;
        // Mutable collections, the extras Bundle and the vibrate array are copied, so later
        // changes to the builder do not reach an instance already built; RemoteViews, styles,
        // intents and enabledActions are shared with the builder.
        actions = builder.actions != null ? new HashMap<>(builder.actions) : null;
        remoteViewActions = builder.remoteViewActions != null ? new LinkedList<>(builder.remoteViewActions) : null;
        localOnly = builder.localOnly;
        ongoing = builder.ongoing;
        tag = builder.tag;
        smallIcon = builder.smallIcon;
        color = builder.color;
        when = builder.when;
        number = builder.number;
        priority = builder.priority;
        autoCancel = builder.autoCancel;
        contentView = builder.contentView;
        contentTitle = builder.contentTitle;
        showChronometer = builder.showChronometer;
        onlyAlertOnce = builder.onlyAlertOnce;
        category = builder.category;
        sound = builder.sound;
        audioStream = builder.audioStream;
        group = builder.group;
        sortKey = builder.sortKey;
        visibility = builder.visibility;
        defaults = builder.defaults;
        extras = builder.extras != null ? new Bundle(builder.extras) : null;
        groupSummary = builder.groupSummary;
        bigContentView = builder.bigContentView;
        largeIcon = builder.largeIcon;
        contentText = builder.contentText;
        publicVersion = builder.publicVersion;
        showBadge = builder.showBadge;
        extraPeople = builder.extraPeople != null ? new ArrayList<>(builder.extraPeople) : null;
        // The builder's extenders list is created with the builder and never null, so it is copied
        // without a null check.
        extenders = new ArrayList<>(builder.extenders);
        ledColor = builder.ledColor;
        ledOnMs = builder.ledOnMs;
        ledEnabled = builder.ledEnabled;
        vibrate = builder.vibrate != null ? Arrays.copyOf(builder.vibrate, builder.vibrate.length) : null;
        soundEnabled = builder.soundEnabled;
        progressMax = builder.progressMax;
        progressCurrent = builder.progressCurrent;
        progressIndeterminate = builder.progressIndeterminate;
        groupAlertBehavior = builder.groupAlertBehavior;
        subText = builder.subText;
        contentInfo = builder.contentInfo;
        style = builder.style;
        ticker = builder.ticker;
        colorized = builder.colorized;
        darkSkin = builder.darkSkin;
        bigStyle = builder.bigStyle;
        this.safeGuardInfo = safeGuardInfo;
        customBigContentView = builder.customBigContentView;
        enabledActions = builder.enabledActions;
    }

    /**
     * Builds {@link android.app.Notification}, wrapping its intents with tracking intents.
     *
     * @param context    app context
     * @param id         notification id
     * @param tag        unique tag of notification
     * @param resId      resource id
     * @return android notification
     */
    Notification buildNotification(Context context, int id, String tag, int resId) {
        // Every optional field below is applied only when non-null; null keeps whatever
        // NotificationCompat uses by default.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        if (color != null) {
            builder.setSmallIcon(smallIcon).setColor(color);
        } else {
            builder.setSmallIcon(smallIcon);
        }

        if (when != null) {
            builder.setWhen(when);
        }
        if (number != null) {
            builder.setNumber(number);
        }
        if (priority != null) {
            builder.setPriority(priority);
        }
        if (autoCancel != null) {
            builder.setAutoCancel(autoCancel);
        }
        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (contentTitle != null) {
            // The big content view is applied only when a title is set; customBigContentView,
            // applied at the end, replaces it when both are present.
            if (bigContentView != null) {
                builder.setContentTitle(contentTitle).setCustomBigContentView(bigContentView);
            } else {
                builder.setContentTitle(contentTitle);
            }
        }
        if (showChronometer != null) {
            builder.setUsesChronometer(showChronometer);
        }
        if (onlyAlertOnce != null) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
        }
        if (category != null) {
            builder.setCategory(category);
        }
        if (sound != null) {
            // The audio stream is used only together with a sound URI and is ignored on its own.
            if (audioStream != null) {
                builder.setSound(sound, audioStream);
            } else {
                builder.setSound(sound);
            }
        }
        if (group != null) {
            builder.setGroup(group);
        }
        if (sortKey != null) {
            builder.setSortKey(sortKey);
        }
        if (visibility != null) {
            builder.setVisibility(visibility);
        }
        if (defaults != null) {
            builder.setDefaults(defaults);
        }
        if (extras != null) {
            builder.setExtras(extras);
        }
        if (groupSummary != null) {
            builder.setGroupSummary(groupSummary);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (contentText != null) {
            builder.setContentText(contentText);
        }
        if (publicVersion != null) {
            builder.setPublicVersion(publicVersion);
        }
        if (showBadge != null) {
            // Maps the boolean onto the badge icon type: true shows the small icon, false shows
            // none.
            builder.setBadgeIconType(showBadge ? NotificationCompat.BADGE_ICON_SMALL : NotificationCompat.BADGE_ICON_NONE);
        }
        // Extenders run in the order they were added, before people, lights and the later settings
        // are applied.
        for (NotificationCompat.Extender extender : extenders) {
            builder.extend(extender);
        }
        if (extraPeople != null) {
            for (String person : extraPeople) {
                builder.addPerson(person);
            }
        }
        // Lights are set only when colour, duration and enabled flag were all given through
        // setLights. With ledOnMs 500, enabled gives 500 ms on and 500 ms off; disabled gives 0 ms
        // on and 500 ms off, so there is no on-time.
        if (ledColor != null && ledOnMs != null && ledEnabled != null) {
            builder.setLights(ledColor, ledEnabled ? ledOnMs : 0, ledOnMs);
        }
        if (vibrate != null) {
            builder.setVibrate(vibrate);
        }
        if (soundEnabled != null) {
            // Runs after the sound URI was applied, so a disabled sound clears any URI set above;
            // true leaves the sound as it is.
            if (!soundEnabled) {
                builder.setSound(null);
            }
        }
        if (progressMax != null && progressCurrent != null && progressIndeterminate != null) {
            // Turns the stored 1 or 0 back into a boolean; setProgress(100, 40, false) arrives
            // here as 100, 40 and 0.
            builder.setProgress(progressMax, progressCurrent, progressIndeterminate != 0);
        }
        if (groupAlertBehavior != null) {
            builder.setGroupAlertBehavior(groupAlertBehavior);
        }
        if (subText != null) {
            builder.setSubText(subText);
        }
        if (contentInfo != null) {
            builder.setContentInfo(contentInfo);
        }
        if (style != null) {
            builder.setStyle(style);
        }
        if (ticker != null) {
            builder.setTicker(ticker);
        }
        if (colorized != null) {
            // A dark skin keeps the system's own background rather than filling it with the colour.
            builder.setColorized(colorized && !darkSkin);
        }
        // Applied after the general style, so a big-text style replaces any style set through
        // setStyle.
        if (bigStyle != null) {
            builder.setStyle(bigStyle);
        }

        if (intentFactory == null) {
            // Gets the requested colorized value, not the one reduced by dark skin, and the
            // tracking tag rather than the posting tag parameter.
            intentFactory = new TrackingIntentFactory(this.tag, colorized != null && colorized, localOnly, ongoing, safeGuardInfo);
        }
        if (contentIntent != null) {
            // The register flag is true only when the tapped action string was listed through
            // setEnabledActions.
            boolean hasRegisterTap = enabledActions != null
                    && enabledActions.contains("com.avast.android.intent.action.NOTIFICATION_TAPPED");
            PendingIntent intent = intentFactory.createPendingIntent(context, id, tag, resId,
                    "com.avast.android.intent.action.NOTIFICATION_TAPPED", contentIntent, null, hasRegisterTap);
            builder.setContentIntent(intent);
        }
        // The full-screen intent is applied only when both the intent and its high-priority flag
        // are set.
        if (fullScreenIntent != null && fullScreenHighPriority != null) {
            boolean hasRegisterTap = enabledActions != null
                    && enabledActions.contains("com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED");
            PendingIntent tappedIntent = intentFactory.createPendingIntent(context, id, tag, resId,
                    "com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED", fullScreenIntent, null, hasRegisterTap);

            builder.setFullScreenIntent(tappedIntent, fullScreenHighPriority);

        }
        // The dismiss intent is wrapped and installed on every build, even when no delete intent
        // was supplied, in which case the factory receives null.
        boolean hasRegisterTapDismiss = enabledActions != null
                && enabledActions.contains("com.avast.android.intent.action.NOTIFICATION_DISMISSED");
        PendingIntent dismissedIntent = intentFactory.createPendingIntent(context, id, tag, resId,
                "com.avast.android.intent.action.NOTIFICATION_DISMISSED", deleteIntent, null, hasRegisterTapDismiss);
        builder.setDeleteIntent(dismissedIntent);

        if (actions != null && !actions.isEmpty()) {
            boolean hasRegisterTapAction = enabledActions != null
                    && enabledActions.contains("com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED");
            // Each action gets its own wrapped intent carrying its map key as the action tag; only
            // icon, title and the wrapped intent go into the new action, so other properties of
            // the original action are not carried over.
            for (Map.Entry<String, NotificationCompat.Action> actionEntry : actions.entrySet()) {
                String actionTag = actionEntry.getKey();
                NotificationCompat.Action action = actionEntry.getValue();
                PendingIntent actionTappedIntent = intentFactory.createPendingIntent(context, id, tag, resId,
                        "com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED", action.getActionIntent(), actionTag, hasRegisterTapAction);
                builder.addAction(action.getIcon(), action.getTitle(), actionTappedIntent);
            }
        }

        // add intents for remote views
        if (remoteViewActions != null && !remoteViewActions.isEmpty()) {
            boolean hasRegisterTapRemote = enabledActions != null
                    && enabledActions.contains("com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED");
            // Each entry is wrapped and attached to the same view ID in both the content view and
            // the custom big view. These RemoteViews are modified in place and shared with the
            // builder, so a rebuild registers again on the same objects; when two entries name one
            // view, the later one is set last.
            for (RemoteViewAction remoteViewAction : remoteViewActions) {
                String actionTag = remoteViewAction.getActionTag();
                PendingIntent actionTapedIntent = remoteViewAction.getPendingIntent();
                int tappableViewId = remoteViewAction.getViewId();

                PendingIntent pendingIntent =
                        intentFactory.createPendingIntent(context, id, tag, resId, "com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED", actionTapedIntent, actionTag, hasRegisterTapRemote);
                // register intent to both standard and custom big layout
                if (contentView != null) {
                    contentView.setOnClickPendingIntent(tappableViewId, pendingIntent);
                }
                if (customBigContentView != null) {
                    customBigContentView.setOnClickPendingIntent(tappableViewId, pendingIntent);
                }
            }
        }
        // Set last so it takes precedence over the big content view chosen together with the
        // title.
        if (customBigContentView != null) {
            builder.setCustomBigContentView(customBigContentView);
        }

        return builder.build();
    }

    String getTag() {
        return tag;
    }

    String getChannelId() {
        return channelId;
    }

    SafeGuardInfo getSafeGuardInfo() {
        return safeGuardInfo;
    }

    /**
     * Pairs a view ID inside the custom layouts with the intent to fire and the tag that
     * identifies the tap in tracking.
     */
    private static final class RemoteViewAction {
        private final PendingIntent intent;
        private final String tag;
        private final int id;

        public RemoteViewAction(int tappableViewId, PendingIntent pendingIntent, String tag) {
            intent = pendingIntent;
            this.tag = tag;
            id = tappableViewId;
        }

        public PendingIntent getPendingIntent() {
            return intent;
        }

        public int getViewId() {
            return id;
        }

        public String getActionTag() {
            return tag;
        }
    }

    /**
     * Collects the settings; each boxed field stays null until its setter runs, which
     * buildNotification reads as leave unset. The same builder can be built more than once, each
     * call giving a new instance with fresh copies of its collections.
     */
    public static final class Builder {

        private final int smallIcon;
        private final String tag;
        private String channelId;
        private Bitmap largeIcon;
        private Long when;

        private PendingIntent contentIntent;
        private PendingIntent fullScreenIntent;
        private Boolean fullScreenHighPriority;
        private PendingIntent deleteIntent;

        /**
         * localOnly and ongoing default to false and go only to the tracking intent factory;
         * buildNotification does not apply them to NotificationCompat.
         */
        private boolean localOnly = false;
        private boolean ongoing = false;

        private CharSequence contentText;
        private CharSequence contentTitle;
        private Integer number;

        private Integer priority;
        private CharSequence ticker;

        private final SafeGuardInfo safeGuardInfo;

        private RemoteViews contentView;

        private Boolean showChronometer;

        private Boolean showBadge;
        private RemoteViews customBigContentView;

        private Integer groupAlertBehavior;
        private String category;

        private Map<String, NotificationCompat.Action> actions;
        private Boolean autoCancel;

        private Uri sound;
        private Integer audioStream;
        private Integer color;
        private NotificationCompat.Style style;
        private Integer ledColor;
        private Integer ledOnMs;
        private Boolean ledEnabled;
        private long[] vibrate;
        private Boolean soundEnabled;
        private Integer defaults;
        private String group;
        private Boolean groupSummary;
        private String sortKey;
        private Bundle extras;
        private NotificationCompat.BigTextStyle bigStyle;
        private RemoteViews bigContentView;
        private Notification publicVersion;
        private List<String> extraPeople;
        private final List<NotificationCompat.Extender> extenders = new ArrayList<>();
        private Integer progressMax;
        private Integer progressCurrent;
        private Integer progressIndeterminate;
        private CharSequence subText;
        private CharSequence contentInfo;
        private Integer visibility;
        private Boolean onlyAlertOnce;
        private Boolean colorized;
        private boolean darkSkin;
        private List<RemoteViewAction> remoteViewActions;
        private List<String> enabledActions;

        /**
         * Constructs the AvastNotification builder with mandatory small icon resource
         * and notification tag.
         *
         * @param smallIcon    resource ID. An ID of the icon resource to be
         *                     shown in the status bar.
         * @param tag          tag of the notification, used for tracking
         * @param safeGuardInfo safeguard information; when null, a local must-be-delivered one is used
         */
        public Builder(int smallIcon, String tag, SafeGuardInfo safeGuardInfo) {
            this.tag = tag;
            if (safeGuardInfo == null) {
                this.safeGuardInfo = new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, false, null, null);
            } else {
                this.safeGuardInfo = safeGuardInfo;
            }
            this.smallIcon = smallIcon;
        }

        /**
         * Delegates with null safeguard info, so the local must-be-delivered default applies.
         */
        public Builder(int smallIcon, String tag) {
            this(smallIcon, tag, null);
        }

        public Builder setWhen(long when) {
            this.when = when;
            return this;
        }

        /**
         * Note: You can add only one action with the specified tag.
         * In case of multiple actions with the same tag, only the last one will be used.
         */
        public Builder addAction(int icon, CharSequence title, PendingIntent actionIntent, String actionTag) {
            NotificationCompat.Action action = new NotificationCompat.Action(icon, title, actionIntent);
            addActionInternal(action, actionTag);
            return this;
        }

        /**
         * A later call with the same tag replaces the earlier action, as HashMap.put does; a null
         * tag is accepted as a key too.
         */
        public Builder addActionInternal(NotificationCompat.Action action, String actionTag) {
            if (actions == null) {
                actions = new HashMap<>();
            }

            actions.put(actionTag, action);
            return this;
        }

        /**
         * Note: You can add multiple remote view intents.
         * If you add duplicate remote view intent, it will simply override previous one.
         */
        public Builder addRemoteViewAction(int tappableViewId, PendingIntent pendingIntent, String actionTag) {
            if (remoteViewActions == null) {
                remoteViewActions = new LinkedList<>();
            }

            // Appends without any duplicate check, so the list keeps every entry and all of them
            // are registered at build time.
            remoteViewActions.add(new RemoteViewAction(tappableViewId, pendingIntent, actionTag));
            return this;
        }

        public Builder setContentView(RemoteViews contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentTitle(CharSequence contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public Builder setShowChronometer(boolean showChronometer) {
            this.showChronometer = showChronometer;
            return this;
        }

        public Builder setDefaults(int defaults) {
            this.defaults = defaults;
            return this;
        }

        /**
         * Determines which actions will have separate intent for tracking callback.
         *
         * @param enabledActions custom enabled actions
         * @return builder
         */
        public Builder setEnabledActions(String... enabledActions) {
            // Replaces any earlier list; Arrays.asList wraps the given array, and the built
            // instance keeps this same list.
            this.enabledActions = Arrays.asList(enabledActions);

            return this;
        }

        /**
         * Passes the builder's own safeguard info, which the constructor has already made
         * non-null.
         */
        public AvastNotification build() {
            return new AvastNotification(this, safeGuardInfo);
        }

        /**
         * Stores the value as the channel ID; the tracking tag stays the one passed to the
         * constructor.
         */
        public Builder setTag(String tag) {
            channelId = tag;
            return this;
        }

        public Builder setLargeIcon(Bitmap bm) {
            this.largeIcon = bm;
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            this.ticker = ticker;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            this.onlyAlertOnce = onlyAlertOnce;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * ledOnMs serves as both the on and the off duration at build time, with the on part set
         * to 0 when disabled.
         */
        public Builder setLights(int ledColor, int ledOnMs, boolean ledEnabled) {
            this.ledColor = ledColor;
            this.ledOnMs = ledOnMs;
            this.ledEnabled = ledEnabled;
            return this;
        }

        public Builder setSoundEnabled(boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
            return this;
        }

        public Builder setGroupAlertBehavior(int groupAlertBehavior) {
            this.groupAlertBehavior = groupAlertBehavior;
            return this;
        }

        public Builder setSubText(CharSequence subText) {
            this.subText = subText;
            return this;
        }

        /**
         * Requested colorization; setDarkSkin(true) turns it off in the built notification.
         */
        public Builder setColorized(boolean colorized) {
            this.colorized = colorized;
            return this;
        }

        public Builder setLocalOnly(boolean localOnly) {
            this.localOnly = localOnly;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        /** Adds an extender (such as the wear background) that is applied when the notification is built. */
        public Builder extend(NotificationCompat.Extender extender) {
            extenders.add(extender);
            return this;
        }

        public Builder setStyle(NotificationCompat.Style style) {
            this.style = style;
            return this;
        }

        public Builder setBigStyle(NotificationCompat.BigTextStyle style) {
            this.bigStyle = style;
            return this;
        }

        public Builder setDarkSkin(boolean darkSkin) {
            this.darkSkin = darkSkin;
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            this.progressMax = max;
            this.progressCurrent = progress;
            // Stores the flag as 1 or 0; for example (100, 40, true) keeps 100, 40 and 1.
            this.progressIndeterminate = indeterminate ? 1 : 0;
            return this;
        }

        public Builder setCustomBigContentView(RemoteViews customBigContentView) {
            this.customBigContentView = customBigContentView;
            return this;
        }

        /**
         * Supplies a {@link PendingIntent} to be sent when the notification is dismissed.
         */
        public Builder setDeleteIntent(PendingIntent delete) {
            this.deleteIntent = delete;
            return this;
        }

        /**
         * Sets tapped functionality for tracking.
         */
        public Builder setContentIntent(PendingIntent contentIntent) {
            this.contentIntent = contentIntent;
            return this;
        }
    }

}
