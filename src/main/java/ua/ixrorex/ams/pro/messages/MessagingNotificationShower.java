/*
 * Turns a scheduled messaging into a shown system notification. showNotification loads the stored
 * Notification2 for the messaging's campaign id, category and messaging id and asks the safeguard
 * checker whether its priority may be shown. buildAndShow then derives tracking info, and
 * applyNotificationContent fills a NotificationBuilder with text, images, colours and up to two
 * action buttons. After the notification is posted through NotificationBuilder2, a
 * FireMessagingEvent goes to the event bus and a fired-metadata record is saved through
 * NotificationsDatabaseManager, the type MessagingScheduler queries with hasMetadata before
 * scheduling.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.StringResolver;
import com.avast.android.campaigns.data.pojo.Campaign2;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.db.NotificationFiredMetadataDao;
import com.avast.android.campaigns.db.NotificationsDatabaseManager;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.tracking.Analytics;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.safeguard.SafeGuardChecker;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MessagingNotificationShower {
    /**
     * Posts the finished notification through showTaggedNotification, and is also passed
     * explicitly into applyNotificationContent.
     */
    private final NotificationBuilder2 notificationManager;
    private final Context context;

    private final CampaignsConfig campaignConfig;
    private EventBus eventBus;
    /**
     * Holds the Notification2 definitions, looked up by campaign id, category and messaging id.
     */
    private final CampaignFileCache notificationStore;
    private final ActionIntentBuilder intentFactory;
    private final CampaignManager campaignRepository;
    private final SafeGuardChecker safeGuard;
    /**
     * Receives one metadata record for each notification that applyNotificationContent shows.
     */
    private final NotificationsDatabaseManager firedDao;

    @Inject
    public MessagingNotificationShower(
            NotificationBuilder2 notificationManager,
            Context context,
            CampaignsConfig campaignConfig,
            EventBus eventBus,
            CampaignFileCache notificationStore,
            ActionIntentBuilder intentFactory,
            CampaignManager campaignRepository,
            SafeGuardChecker safeGuard,
            NotificationsDatabaseManager firedDao) {
        this.notificationManager = notificationManager;
        this.context = context;
        this.campaignConfig = campaignConfig;
        this.eventBus = eventBus;
        this.notificationStore = notificationStore;
        this.intentFactory = intentFactory;
        this.campaignRepository = campaignRepository;
        this.safeGuard = safeGuard;
        this.firedDao = firedDao;
    }

    /**
     * Show this messaging's notification if the safeguard allows it.
     */
    public boolean showNotification(Messaging2 messagingData) {
        // A missing store entry is logged. A non-zero result from safeGuard.check returns false
        // without a log.
        Optional<Notification2> pojoOpt = notificationStore.loadNotifications(
                messagingData.getCampaignId(), messagingData.getCampaignCategory(), messagingData.getMessagingId());

        if (pojoOpt.isPresent()) {
            Notification2 pojo = pojoOpt.get();

            // Only a zero result from check lets the notification through. The method returns true
            // as soon as buildAndShow returns, including when buildAndShow only logs because the
            // definition is not rich.
            if (safeGuard.check(pojo.priority()) == 0) {
                buildAndShow(messagingData, pojo);
                return true;
            }
        } else {
            com.avast.android.campaigns.CampaignsLogger.log.info("Error! Not found notification with id: " + messagingData.getMessagingId());
        }

        return false;
    }

    /**
     * Derives two tracking codes for SafeGuardInfo before building. trackNotificationType is 2
     * when the click action is the purchase-screen action and 1 otherwise. trackCampaignType comes
     * from toNotificationType, or is 0 when no campaign is found.
     */
    private void buildAndShow(Messaging2 messagingData, Notification2 pojo) {
        int drawableId = campaignConfig.getNotificationTrayIconResId();
        SafeGuardPriority priority = pojo.priority();
        boolean trackSafeGuardConversions = pojo.safeGuard();

        final int trackNotificationType;
        // pojo.actionClick() is dereferenced here without a null check, so any definition reaching
        // this method needs a click action.
        if ("com.avast.android.campaigns.ACTION_PURCHASE_SCREEN".equals(pojo.actionClick().getId())) {
            trackNotificationType = 2;
        } else {
            trackNotificationType = 1;
        }

        // Looks up the campaign by the same id and category pair only to classify it for tracking.
        final Campaign2 campaign = campaignRepository.findCampaign(messagingData.getCampaignId(), messagingData.getCampaignCategory());
        final int trackCampaignType;

        if (campaign != null) {
            trackCampaignType = toNotificationType(campaign.getCampaignType());
        } else {
            trackCampaignType = 0;
        }

        // Bundles the priority, the conversion-tracking flag, the campaign identity and both
        // derived codes. The NotificationBuilder receives this together with the messaging id and
        // the tray icon.
        final SafeGuardInfo safeGuardInfo = new SafeGuardInfo(
                NotificationSource.LOCAL,
                priority,
                trackSafeGuardConversions,
                messagingData.getCampaignId(),
                messagingData.getCampaignCategory(),
                trackNotificationType,
                trackCampaignType);

        // Nothing is shown unless pojo.rich() is true; otherwise the call only logs.
        if (pojo.rich()) {
            final NotificationBuilder notificationBuilder = new NotificationBuilder(
                    context,
                    messagingData.getMessagingId(),
                    drawableId,
                    safeGuardInfo);

            applyNotificationContent(notificationBuilder, pojo, notificationManager, messagingData);
        } else {
            com.avast.android.campaigns.CampaignsLogger.log.info("Error! Only rich custom notifications implemented at the moment.");
        }
    }

    /**
     * Stores the campaign id, category, messaging id, notification category, system notification
     * id, tag and the current wall-clock time. It runs last in applyNotificationContent, so an
     * exception from showTaggedNotification or the event post leaves no record.
     */
    private void saveFiredMetadata(Messaging2 messagingData, Notification2 pojo) {
        final NotificationFiredMetadataDao.Builder builder = NotificationFiredMetadataDao.builder()
                .setCampaignId(messagingData.getCampaignId())
                .setCategory(messagingData.getCampaignCategory())
                .setMessagingId(messagingData.getMessagingId())
                .setNotificationCategory(pojo.category())
                .setSystemNotificationId(pojo.systemNotificationId())
                .setSystemNotificationTag(pojo.tag())
                .setTimestamp(System.currentTimeMillis());
        firedDao.saveMetadata(builder.build());
    }

    /**
     * Maps the campaign type to a tracking code: "seasonal" gives 1, "recurring" gives 2, and
     * null, empty or any other string gives 0. The emptiness check also keeps null out of the
     * String switch, which would throw on null.
     */
    private int toNotificationType(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "seasonal":
                    return 1;
                case "recurring":
                    return 2;
            }
        }
        return 0;
    }

    /**
     * Fills the builder in a fixed order, then shows the notification, posts the event and records
     * metadata. One Analytics instance is created per call and placed into every action intent and
     * the FireMessagingEvent, so all parts of one notification share that session. Empty strings
     * and null colour or size values leave the builder's defaults in place.
     */
    private void applyNotificationContent(
            NotificationBuilder builder,
            Notification2 pojo,
            NotificationBuilder2 notificationManager,
            Messaging2 messagingData) {
        final Analytics analytics = Analytics.create();

        if (!TextUtils.isEmpty(pojo.title())) {
            builder.setTitle(pojo.title());
        }
        if (!TextUtils.isEmpty(pojo.body())) {
            builder.setSubtitle(pojo.body());
        }
        if (!TextUtils.isEmpty(pojo.bodyExpanded())) {
            builder.setExpandedSubtitle(pojo.bodyExpanded());
        }
        if (pojo.backgroundColor() != null) {
            builder.setBackgroundColor(pojo.backgroundColor().getAsInt());
        }

        if (!TextUtils.isEmpty(pojo.iconUrl())) {
            // Each image is decoded from the campaign file cache by its URL, on the calling
            // thread, while the builder is being filled.
            builder.setLargeIconBitmap(CampaignFileCache.decodeBitmap(pojo.iconUrl()));
        }
        if (pojo.iconBackground() != null) {
            // The iconBackground value is passed to setLargeIconSize, not used as a colour.
            builder.setLargeIconSize(pojo.iconBackground().getAsInt());
        }
        if (!TextUtils.isEmpty(pojo.subIconUrl())) {
            builder.setSmallIconBitmap(CampaignFileCache.decodeBitmap(pojo.subIconUrl()));
            // The small icon is enabled only when a sub-icon image URL is present.
            builder.setSmallIconEnabled(true);
        }
        if (pojo.subIconBackground() != null) {
            builder.setSmallIconSize(pojo.subIconBackground().getAsInt());
        }

        if (!TextUtils.isEmpty(pojo.bigImageUrl())) {
            builder.setBigImage(CampaignFileCache.decodeBitmap(pojo.bigImageUrl()));
            // A big image sets layout style 3. If the second action also has an icon,
            // setLayoutStyle(2) is called after this one.
            builder.setLayoutStyle(3);
        }

        /* main intent data */
        if (pojo.actionClick() != null) {
            // The tap intent is attached only when some activity can handle it. Otherwise no tap
            // intent is set here.
            final Optional<PendingIntent> pi = createPendingAction(analytics, messagingData, pojo.actionClick());
            if (pi.isPresent()) {
                builder.setNotificationTapIntent(pi.get(), "action");
            }
        }

        /* action buttons data */
        final List<Action> actions = pojo.actions();
        // The first action becomes the main button. Its titles and container colour are applied
        // even when its intent cannot be resolved.
        if (actions != null && actions.size() > 0) {
            final Action action1 = actions.get(0);
            builder.setActionButtonText(action1.getTitle());
            builder.setExpandedActionButtonText(action1.getTitleExpanded());
            if (action1.getBackgroundColor() != null) {
                builder.setButtonContainerColor(action1.getBackgroundColor().getAsInt());
            }

            Optional<PendingIntent> pi = createPendingAction(analytics, messagingData, action1);
            // The intent is attached only when action1.getTitle() is non-empty, the same value passed to
            // builder.setActionButtonText().
            if (pi.isPresent() && !TextUtils.isEmpty(action1.getTitle())) {
                builder.setActionButtonIntent(pi.get(), "action1");
            }
        }

        // The second action is shown as a settings-style icon button. Actions past index 1 are
        // ignored.
        if (actions != null && actions.size() > 1) {
            final Action action2 = actions.get(1);
            // Both the second button's image and its intent require action2.getIconUrl() to be non-empty.
            if (!TextUtils.isEmpty(action2.getIconUrl())) {
                builder.setSettingsIconBitmap(CampaignFileCache.decodeBitmap(action2.getIconUrl()));
                builder.setLayoutStyle(2);
            }
            if (action2.getBackgroundColor() != null) {
                builder.setSettingsContainerColor(action2.getBackgroundColor().getAsInt());
            }

            // The intent is built and checked even when there is no icon, but it is attached only
            // when an icon is present.
            Optional<PendingIntent> pi = createPendingAction(analytics, messagingData, action2);
            if (pi.isPresent() && !TextUtils.isEmpty(action2.getIconUrl())) {
                builder.setSettingsIntent(pi.get(), "action2");
            }
        }

        // Every notification shown by this method is marked ongoing.
        builder.setOngoing(true);

        // The resolver maps the campaign category to a name used as the builder's tag. A null
        // resolver or an empty result leaves the tag unset.
        StringResolver stringResolver = campaignConfig.getNotificationChannelResolver();
        if (stringResolver != null) {
            String appName = stringResolver.resolve(messagingData.getCampaignCategory());
            if (!TextUtils.isEmpty(appName)) {
                builder.setTag(appName);
            }
        }

        com.avast.android.campaigns.CampaignsLogger.log.debug("Showing notification with messaging id: %s", messagingData.getMessagingId());
        // The notification is shown under the definition's category, tag and system id. The same
        // three values go into the fired metadata below.
        notificationManager.showTaggedNotification(pojo.category(), pojo.tag(), pojo.systemNotificationId(), builder.build());

        // The event carries the same Analytics instance that was placed into the action intents.
        eventBus.post(new FireMessagingEvent(analytics, messagingData));

        saveFiredMetadata(messagingData, pojo);
    }

    /**
     * Create a pending intent associated with this action.
     */
    private Optional<PendingIntent> createPendingAction(Analytics analytics, Messaging2 messagingData, Action action) {
        Intent intent = buildActionIntent(analytics, messagingData, action);
        // CampaignUtils.canHandleIntent gates every intent. An intent that no activity filters for
        // is logged and returned as absent, so the caller skips that tap target or button.
        if (CampaignUtils.canHandleIntent(context, intent)) {
            // FLAG_CANCEL_CURRENT makes Android cancel an existing matching PendingIntent before
            // creating this one, so the new intent's extras are the ones delivered.
            return Optional.of(PendingIntent.getActivity(context, 666, intent, PendingIntent.FLAG_CANCEL_CURRENT));
        }

        com.avast.android.campaigns.CampaignsLogger.log.error("No application activity found, that filters for intent: " + intent);
        return Optional.absent();
    }

    /**
     * Writes the campaign id and category under the notification extra keys. buildActionIntent
     * calls this only when both values are non-empty.
     */
    private void putCampaignExtras(Intent intent, String campaignId, String campaignCategory) {
        intent.putExtra("com.avast.android.notification.campaign", campaignId);
        intent.putExtra("com.avast.android.notification.campaign_category", campaignCategory);
    }

    /**
     * Build an intent associated with this action.
     */
    private Intent buildActionIntent(Analytics analytics, Messaging2 messagingData, Action action) {
        // ActionIntentBuilder turns the Action into a base Intent. The steps after it add the same
        // origin and session extras to every action.
        final Intent intent = intentFactory.buildIntent(action, context);

        String campaignId = messagingData.getCampaignId();
        String campaignCategory = messagingData.getCampaignCategory();

        // Both campaign extras are skipped together when either value is null or empty.
        if (!TextUtils.isEmpty(campaignId) && !TextUtils.isEmpty(campaignCategory)) {
            putCampaignExtras(intent, campaignId, campaignCategory);
        }

        intent.putExtra("com.avast.android.origin", messagingData.getMessagingId());
        // The origin type is the constant 1 for every intent built here.
        intent.putExtra("com.avast.android.origin_type", 1);
        // The Analytics session travels with the intent as a parcelable extra written through
        // ParcelableBundles.
        ParcelableBundles.putParcelableExtra(intent, "com.avast.android.session", analytics);

        return intent;
    }
}
