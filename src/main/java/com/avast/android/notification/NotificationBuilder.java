/*
 * Collects text, icons, colours, layout choice and pending intents for one notification, then
 * build() turns them into an AvastNotification. build first runs validate, which throws
 * IllegalStateException for missing or inconsistent settings. It then fills a collapsed
 * RemoteViews and an expanded one chosen by layoutStyle, wires click intents to view ids, and
 * copies the remaining flags to the notification's builder. Setters that take a string resource id
 * resolve it through the Context at once, and every setter returns this for chaining.
 */
package com.avast.android.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.avast.android.notification.safeguard.SafeGuardInfo;

import ua.ixrorex.ams.pro.messages.NotificationBitmaps;
import ua.ixrorex.ams.pro.messages.WearBackgroundHelper;

public class NotificationBuilder {
    private Context context;
    private Resources resources;
    private String screenTrackingName;
    private SafeGuardInfo safeGuardInfo;
    /**
     * Boxed from the constructor's int, so it is never null after construction.
     */
    private Integer notificationId;
    private String tag;
    private String title;
    private String subtitle;
    /**
     * When empty at build time, build writes the subtitle into this field and shows that instead.
     */
    private String expandedSubtitle;
    private String contentText;
    private NotificationCompat.Style style;
    private String actionButtonText;
    /**
     * When empty at build time, build copies the action button text into this field.
     */
    private String expandedActionButtonText;
    private PendingIntent tapIntent;
    private String tapIntentScreenName;
    private PendingIntent actionButtonIntent;
    private String actionButtonScreenName;
    private PendingIntent settingsIntent;
    private String settingsScreenName;
    private PendingIntent bigImageIntent;
    private String bigImageScreenName;
    private boolean ongoing;
    /**
     * Zero means no large icon resource was given.
     */
    private int largeIconResId;
    private Bitmap largeIconBitmap;
    private Drawable largeIconDrawable;
    /**
     * Passed as the size argument whenever a large icon is created from a bitmap or resource;
     * defaults to 0.
     */
    private int largeIconSize;
    /**
     * Must agree with the small icon fields: validate rejects an icon without this flag and the
     * flag without an icon.
     */
    private boolean smallIconEnabled;
    private Integer smallIconResId;
    private Bitmap smallIconBitmap;
    /**
     * Stays null unless setSmallIconSize is called and is handed as is to the icon helpers.
     */
    private Integer smallIconSize;
    private int settingsIconResId;
    private Bitmap settingsIconBitmap;
    private Bitmap bigImage;
    /**
     * Null or 0 leaves the settings container with its layout colour.
     */
    private Integer settingsContainerColor;
    /**
     * Null or 0 leaves the button container with its layout colour, in both views.
     */
    private Integer buttonContainerColor;
    /**
     * Null or 0 skips painting the containers. Any non-null value, 0 included, is still passed to
     * the notification's setColor.
     */
    private Integer backgroundColor;
    // 1 = default layout, 2 = settings layout, 3 = big image layout
    private int layoutStyle;
    private PendingIntent dismissIntent;
    private String ticker;
    /**
     * Null leaves auto-cancel at the notification builder's default; only a value that was set is
     * forwarded.
     */
    private Boolean autoCancel;
    /**
     * Null means no accent colour is forwarded.
     */
    private Integer accentColor;
    private boolean headsUp;

    /**
     * The small icon starts disabled, and layoutStyle starts at the default layout 1.
     */
    public NotificationBuilder(Context context, String screenTrackingName, int notificationId, SafeGuardInfo safeGuardInfo) {
        this.smallIconEnabled = false;
        this.layoutStyle = 1;
        this.context = context;
        this.screenTrackingName = screenTrackingName;
        this.notificationId = notificationId;
        this.safeGuardInfo = safeGuardInfo;
    }

    public NotificationBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /** The notification's channel: the tag, which the built notification takes as its channel id. */
    public NotificationBuilder setChannelId(String channelId) {
        return setTag(channelId);
    }

    public NotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The string is resolved now, so a later setTitle replaces it; whichever call comes last wins.
     */
    public NotificationBuilder setTitleResId(int titleResId) {
        this.title = this.context.getString(titleResId);
        return this;
    }

    public NotificationBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public NotificationBuilder setSubtitleResId(int subtitleResId) {
        this.subtitle = this.context.getString(subtitleResId);
        return this;
    }

    public NotificationBuilder setExpandedSubtitle(String expandedSubtitle) {
        this.expandedSubtitle = expandedSubtitle;
        return this;
    }

    public NotificationBuilder setContentText(String text) {
        this.contentText = text;
        return this;
    }

    public NotificationBuilder setContentTextResId(int textResId) {
        this.contentText = this.context.getString(textResId);
        return this;
    }

    public NotificationBuilder setStyle(NotificationCompat.Style style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationBuilder setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
        return this;
    }

    public NotificationBuilder setActionButtonTextResId(int actionButtonTextResId) {
        this.actionButtonText = this.context.getString(actionButtonTextResId);
        return this;
    }

    public NotificationBuilder setExpandedActionButtonText(String expandedActionButtonText) {
        this.expandedActionButtonText = expandedActionButtonText;
        return this;
    }

    public NotificationBuilder setLargeIconBitmap(Bitmap largeIconBitmap) {
        this.largeIconBitmap = largeIconBitmap;
        return this;
    }

    public NotificationBuilder setLargeIconResId(int largeIconResId) {
        this.largeIconResId = largeIconResId;
        return this;
    }

    public NotificationBuilder setLargeIconDrawable(Drawable drawable) {
        this.largeIconDrawable = drawable;
        return this;
    }

    /**
     * The value goes to the icon helpers as a size argument and is not looked up as a resource
     * here.
     */
    public NotificationBuilder setLargeIconSize(int largeIconSizeResId) {
        this.largeIconSize = largeIconSizeResId;
        return this;
    }

    public NotificationBuilder setSmallIconEnabled(boolean enabled) {
        this.smallIconEnabled = enabled;
        return this;
    }

    /**
     * Only allowed together with setSmallIconEnabled(true), which validate checks at build time.
     */
    public NotificationBuilder setSmallIconResId(Integer smallIconResId) {
        this.smallIconResId = smallIconResId;
        return this;
    }

    public NotificationBuilder setSmallIconBitmap(Bitmap smallIconBitmap) {
        this.smallIconBitmap = smallIconBitmap;
        return this;
    }

    public NotificationBuilder setSmallIconSize(int smallIconSizeResId) {
        this.smallIconSize = smallIconSizeResId;
        return this;
    }

    /**
     * The value is used directly as the colour given to setBackgroundColor on the button
     * container, and 0 is ignored at build time.
     */
    public NotificationBuilder setButtonContainerColor(int buttonContainerColorResId) {
        this.buttonContainerColor = buttonContainerColorResId;
        return this;
    }

    /**
     * Maps true to layout 2 and false to layout 1, so it overrides a big image layout 3 set
     * earlier.
     */
    @Deprecated
    public NotificationBuilder setSettingsLayout(boolean isSettings) {
        if (isSettings) {
            this.layoutStyle = 2;
        } else {
            this.layoutStyle = 1;
        }

        return this;
    }

    /**
     * Values other than 1, 2 and 3 build with the default expanded layout and get none of the
     * settings or big image extras.
     */
    public NotificationBuilder setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
        return this;
    }

    public NotificationBuilder setSettingsIconBitmap(Bitmap settingsIconBitmap) {
        this.settingsIconBitmap = settingsIconBitmap;
        return this;
    }

    /**
     * Used only when layoutStyle is 3.
     */
    public NotificationBuilder setBigImage(Bitmap bigImage) {
        this.bigImage = bigImage;
        return this;
    }

    public NotificationBuilder setSettingsContainerColor(int buttonContainerColorResId) {
        this.settingsContainerColor = buttonContainerColorResId;
        return this;
    }

    /**
     * Both arguments are required, and validate throws if either is null. This intent also serves
     * the action button when no action button intent is set.
     */
    public NotificationBuilder setNotificationTapIntent(PendingIntent tapIntent, String screenTrackingName) {
        this.tapIntent = tapIntent;
        this.tapIntentScreenName = screenTrackingName;
        return this;
    }

    /**
     * If an intent is given, its screen name must be non-null too, or validate throws.
     */
    public NotificationBuilder setActionButtonIntent(PendingIntent actionButtonIntent, String screenTrackingName) {
        this.actionButtonIntent = actionButtonIntent;
        this.actionButtonScreenName = screenTrackingName;
        return this;
    }

    /**
     * Required for layout 2. The settings button gets a click action only when both values are
     * non-null.
     */
    public NotificationBuilder setSettingsIntent(PendingIntent settingsIntent, String screenTrackingName) {
        this.settingsIntent = settingsIntent;
        this.settingsScreenName = screenTrackingName;
        return this;
    }

    public NotificationBuilder setDismissIntent(PendingIntent intent) {
        this.dismissIntent = intent;
        return this;
    }

    public NotificationBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public NotificationBuilder setTicker(int tickerResId) {
        this.ticker = this.context.getString(tickerResId);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /**
     * Applied with setColor before the background colour, so a non-null background colour replaces
     * it.
     */
    public NotificationBuilder setAccentColor(int color) {
        this.accentColor = color;
        return this;
    }

    /** A heads-up notification alerts with the default sound, vibration and lights. */
    public NotificationBuilder setHeadsUp(boolean headsUp) {
        this.headsUp = headsUp;
        return this;
    }

    public AvastNotification build() {
        // Throws IllegalStateException before any view is built if a required value is missing or
        // the settings conflict.
        this.validate();
        AvastNotification.Builder builder = new AvastNotification.Builder(this.notificationId, this.screenTrackingName, this.safeGuardInfo);
        builder.setTag(this.tag);
        Bitmap bmLargeIcon;
        // Large icon precedence is a drawable first, then a bitmap, and only after those a
        // resource id.
        if (this.largeIconDrawable != null) {
            bmLargeIcon = NotificationBitmaps.drawableToBitmap(this.largeIconDrawable);
        } else if (this.largeIconBitmap != null) {
            bmLargeIcon = NotificationBitmaps.createLargeIcon(this.context, this.largeIconSize, this.largeIconBitmap);
        } else if (this.resources != null) {
            bmLargeIcon = NotificationBitmaps.decodeResource(this.resources, this.largeIconResId);
        } else if (this.largeIconResId != 0) {
            bmLargeIcon = NotificationBitmaps.createLargeIconFromResource(this.context, this.largeIconSize, this.largeIconResId);
        } else {
            bmLargeIcon = NotificationBitmaps.createLargeIconFromResource(this.context, this.largeIconSize, this.notificationId);
        }

        RemoteViews customContent = new RemoteViews(this.context.getPackageName(), NotificationResources.LayoutRes.custom_notification);
        Bitmap smallIcon = null;
        // validate has already ensured that an enabled small icon has a bitmap or a resource id,
        // and the bitmap is preferred. The icon view is made visible only here, when the icon is
        // enabled.
        if (this.smallIconEnabled) {
            if (this.smallIconBitmap != null) {
                smallIcon = NotificationBitmaps.createSmallIcon(this.context, this.smallIconSize, this.smallIconBitmap);
            } else {
                smallIcon = NotificationBitmaps.createSmallIconFromResource(this.context, this.smallIconSize, this.smallIconResId);
            }

            customContent.setViewVisibility(NotificationResources.IdRes.custom_ntf_small_icon_problem, View.VISIBLE);
            customContent.setImageViewBitmap(NotificationResources.IdRes.custom_ntf_small_icon_problem, smallIcon);
        }

        customContent.setImageViewBitmap(NotificationResources.IdRes.custom_ntf_large_icon, bmLargeIcon);
        // Title and subtitle go through Html.fromHtml, so they may carry HTML markup; validate
        // guarantees that both are non-null.
        customContent.setTextViewText(NotificationResources.IdRes.custom_ntf_title, Html.fromHtml(this.title));
        customContent.setTextViewText(NotificationResources.IdRes.custom_ntf_subtitle, Html.fromHtml(this.subtitle));
        // Without action text the whole button container is hidden, not just the button.
        if (!TextUtils.isEmpty(this.actionButtonText)) {
            customContent.setTextViewText(NotificationResources.IdRes.custom_ntf_action_button, Html.fromHtml(this.actionButtonText));
        } else {
            customContent.setViewVisibility(NotificationResources.IdRes.custom_ntf_button_container, View.GONE);
        }

        // Null and 0 both leave the layout's own colour.
        if (this.buttonContainerColor != null && this.buttonContainerColor != 0) {
            customContent.setInt(NotificationResources.IdRes.custom_ntf_button_container, "setBackgroundColor", this.buttonContainerColor);
        }

        RemoteViews bigContentView;
        // layoutStyle picks the expanded layout; any value other than 2 or 3 uses the default one.
        switch (this.layoutStyle) {
            case 1:
                bigContentView = new RemoteViews(this.context.getPackageName(), NotificationResources.LayoutRes.custom_notification_expanded);
                break;
            case 2:
                bigContentView = new RemoteViews(this.context.getPackageName(), NotificationResources.LayoutRes.custom_notification_expanded_settings);
                break;
            case 3:
                bigContentView = new RemoteViews(this.context.getPackageName(), NotificationResources.LayoutRes.custom_notification_expanded_big_image);
                break;
            default:
                bigContentView = new RemoteViews(this.context.getPackageName(), NotificationResources.LayoutRes.custom_notification_expanded);
        }

        // Reuses the small icon bitmap made for the collapsed view instead of creating it again.
        if (this.smallIconEnabled) {
            bigContentView.setViewVisibility(NotificationResources.IdRes.custom_ntf_small_icon_problem, View.VISIBLE);
            bigContentView.setImageViewBitmap(NotificationResources.IdRes.custom_ntf_small_icon_problem, smallIcon);
        }

        bigContentView.setImageViewBitmap(NotificationResources.IdRes.custom_ntf_large_icon, bmLargeIcon);
        bigContentView.setTextViewText(NotificationResources.IdRes.custom_ntf_title, Html.fromHtml(this.title));
        // The fallback is written back to the field, so a later build() on the same builder keeps
        // it. Example: with subtitle A the expanded view shows A; after setSubtitle(B) and a
        // second build the expanded view still shows A.
        if (TextUtils.isEmpty(this.expandedSubtitle)) {
            this.expandedSubtitle = this.subtitle;
        }

        bigContentView.setTextViewText(NotificationResources.IdRes.custom_ntf_subtitle, Html.fromHtml(this.expandedSubtitle));
        // Same write-back fallback for the expanded button text. If both texts are empty, the
        // expanded button container is hidden.
        if (TextUtils.isEmpty(this.expandedActionButtonText)) {
            this.expandedActionButtonText = this.actionButtonText;
        }

        if (!TextUtils.isEmpty(this.expandedActionButtonText)) {
            bigContentView.setTextViewText(NotificationResources.IdRes.custom_ntf_action_button, Html.fromHtml(this.expandedActionButtonText));
        } else {
            bigContentView.setViewVisibility(NotificationResources.IdRes.custom_ntf_button_container, View.GONE);
        }

        if (this.buttonContainerColor != null && this.buttonContainerColor != 0) {
            bigContentView.setInt(NotificationResources.IdRes.custom_ntf_button_container, "setBackgroundColor", this.buttonContainerColor);
        }

        // Settings icon and colour apply only to layout 2, and each is skipped when unset.
        if (this.layoutStyle == 2) {
            if (this.settingsIconBitmap != null) {
                bigContentView.setImageViewBitmap(NotificationResources.IdRes.custom_ntf_button_settings, this.settingsIconBitmap);
            }

            if (this.settingsIconResId != 0) {
                bigContentView.setImageViewResource(NotificationResources.IdRes.custom_ntf_button_settings, this.settingsIconResId);
            }

            if (this.settingsContainerColor != null && this.settingsContainerColor != 0) {
                bigContentView.setInt(NotificationResources.IdRes.custom_ntf_button_settings_container, "setBackgroundColor", this.settingsContainerColor);
            }
        }

        // The big image is ignored by other layouts, and layout 3 without an image keeps the
        // layout unchanged.
        if (this.layoutStyle == 3 && this.bigImage != null) {
            bigContentView.setImageViewBitmap(NotificationResources.IdRes.custom_ntf_big_image, this.bigImage);
        }

        // Paints the outer container of both views; 0 counts as unset here.
        if (this.backgroundColor != null && this.backgroundColor != 0) {
            customContent.setInt(NotificationResources.IdRes.custom_ntf_container, "setBackgroundColor", backgroundColor);
            bigContentView.setInt(NotificationResources.IdRes.custom_ntf_container, "setBackgroundColor", backgroundColor);
        }

        // Tapping anywhere on the container fires the tap intent, which validate guarantees is
        // set.
        builder.addRemoteViewAction(NotificationResources.IdRes.custom_ntf_container, this.tapIntent, this.tapIntentScreenName);
        // Without its own intent, the action button fires the tap intent with the tap screen name.
        if (this.actionButtonIntent == null) {
            builder.addRemoteViewAction(NotificationResources.IdRes.custom_ntf_action_button, this.tapIntent, this.tapIntentScreenName);
        } else {
            builder.addRemoteViewAction(NotificationResources.IdRes.custom_ntf_action_button, this.actionButtonIntent, this.actionButtonScreenName != null ? this.actionButtonScreenName : this.tapIntentScreenName);
        }

        // The settings action is added only when both the intent and its screen name are present.
        if (this.settingsIntent != null && this.settingsScreenName != null) {
            builder.addRemoteViewAction(NotificationResources.IdRes.custom_ntf_button_settings, this.settingsIntent, this.settingsScreenName);
        }

        if (this.bigImageIntent != null && this.bigImageScreenName != null) {
            builder.addRemoteViewAction(NotificationResources.IdRes.custom_ntf_big_image, this.bigImageIntent, this.bigImageScreenName);
        }

        if (this.dismissIntent != null) {
            builder.setDeleteIntent(this.dismissIntent);
        }

        // The content text is passed to setContentTitle.
        if (this.contentText != null) {
            builder.setContentTitle(this.contentText);
        }

        if (this.style != null) {
            builder.setStyle(this.style);
        }

        builder.setOngoing(this.ongoing);
        if (this.ticker != null) {
            builder.setTicker(this.ticker);
        }

        if (this.autoCancel != null) {
            builder.setAutoCancel(this.autoCancel);
        }

        if (this.accentColor != null) {
            builder.setColor(this.accentColor);
        }

        // False leaves the defaults untouched.
        if (this.headsUp) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        }

        builder.setContentView(customContent);
        builder.setCustomBigContentView(bigContentView);

        // Runs after the accent colour, so any non-null background colour, 0 included, becomes the
        // notification colour. Example: accent red with background green ends up green.
        if (backgroundColor != null) {
            builder.setColor(backgroundColor);
        }

        WearBackgroundHelper.applyWearBackground(context, builder);

        builder.setColorized(true);

        builder.setLocalOnly(true);
        return builder.build();
    }

    /**
     * Checks run in order, and only the first failure is reported. The small icon flag and an icon
     * must be set together, and layout 2 needs a settings intent and screen name. The tap intent
     * and its screen name are always required, and an action button intent needs its own screen
     * name.
     */
    private void validate() throws IllegalStateException {
        if (this.context == null) {
            throw new IllegalStateException("Context must be defined! Define it in the constructor.");
        } else if (this.screenTrackingName == null) {
            throw new IllegalStateException("ScreenTrackingName must be defined. Define it in the constructor.");
        } else if (this.title == null) {
            throw new IllegalStateException("Notification's title must be defined. Use setTitle().");
        } else if (this.subtitle == null) {
            throw new IllegalStateException("Notification's subtitle must be defined. Use setSubtitle().");
        } else if (!this.smallIconEnabled && (this.smallIconResId != null || this.smallIconBitmap != null)) {
            throw new IllegalStateException("Enable displaying the small icon by setDisplaySmallIcon() before setting the small icon");
        } else if (this.smallIconEnabled && this.smallIconResId == null && this.smallIconBitmap == null) {
            throw new IllegalStateException("Set the small icon  if the small icon is enabled. Use setSmallIconResId() or setSmallIconBitmat");
        } else if (this.layoutStyle == 2 && (this.settingsIntent == null || this.settingsScreenName == null)) {
            throw new IllegalStateException("Set the intent if the settings icon is enabled. Use setSettingsIntent()");
        } else if (this.tapIntent == null || this.tapIntentScreenName == null) {
            throw new IllegalStateException("Notification tapped Intent and the screen tracking name must be defined. Use setNotificationTapIntent().");
        } else if (this.actionButtonIntent != null && this.actionButtonScreenName == null) {
            throw new IllegalStateException("Action button Intent and the screen tracking name must be defined. Use setActionButtonIntentScreenTrackingName().");
        }
    }
}
