package ua.ixrorex.ams.pro.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.data.pojo.notifications.f;
import com.avast.android.campaigns.db.NotificationFiredMetadataDao;
import com.avast.android.campaigns.tracking.Analytics;
import com.avast.android.notification.safeguard.SafeGuardInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds and posts the notification for a messaging, then saves a fired record through firedDao.
 */
@Singleton
public final class MessagingNotificationShower {
    private final com.avast.android.notification.j notificationManager;
    private final Context context;

    private final CampaignsConfig campaignConfig;
    private EventBus eventBus;
    private final com.avast.android.campaigns.internal.g notificationStore;
    private final ActionIntentBuilder intentFactory;
    private final CampaignManager campaignRepository;
    private final com.avast.android.notification.safeguard.c safeGuard;
    private final com.avast.android.campaigns.db.d firedDao;

    @Inject
    public MessagingNotificationShower(
            com.avast.android.notification.j notificationManager,
            Context context,
            CampaignsConfig campaignConfig,
            EventBus eventBus,
            com.avast.android.campaigns.internal.g notificationStore,
            ActionIntentBuilder intentFactory,
            CampaignManager campaignRepository,
            com.avast.android.notification.safeguard.c safeGuard,
            com.avast.android.campaigns.db.d firedDao) {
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
        // A missing store entry is logged. A non-zero result from safeGuard.a returns false
        // without a log.
        Optional<f> pojoOpt = notificationStore.a(
                messagingData.getCampaignId(), messagingData.getCampaignCategory(), messagingData.getMessagingId());

        if (pojoOpt.isPresent()) {
            f pojo = pojoOpt.get();

            if (safeGuard.a(pojo.e()) == 0) {
                buildAndShow(messagingData, pojo);
                return true;
            }
        } else {
            com.avast.android.campaigns.CampaignsLogger.log.info("Error! Not found notification with id: " + messagingData.getMessagingId());
        }

        return false;
    }

    private void buildAndShow(Messaging2 messagingData, f pojo) {
        int drawableId = campaignConfig.getDrawableId();
        com.avast.android.notification.safeguard.a priority = pojo.e();
        boolean trackSafeGuardConversions = pojo.g();

        final int trackNotificationType;
        // Actions that open the purchase screen are tracked as type 2, and all others as 1.
        if ("com.avast.android.campaigns.ACTION_PURCHASE_SCREEN".equals(pojo.q().a())) {
            trackNotificationType = 2;
        } else {
            trackNotificationType = 1;
        }

        final com.avast.android.campaigns.data.pojo.i campaign = campaignRepository.findCampaign(messagingData.getCampaignId(), messagingData.getCampaignCategory());
        final int trackCampaignType;

        // A campaign that isn't found is tracked with campaign type 0.
        if (campaign != null) {
            trackCampaignType = toNotificationType(campaign.g());
        } else {
            trackCampaignType = 0;
        }

        final SafeGuardInfo safeGuardInfo = new SafeGuardInfo(
                NotificationSource.LOCAL,
                priority,
                trackSafeGuardConversions,
                messagingData.getCampaignId(),
                messagingData.getCampaignCategory(),
                trackNotificationType,
                trackCampaignType);

        // Nothing is shown unless pojo.f() is true; otherwise the call only logs.
        if (pojo.f()) {
            final com.avast.android.notification.a notificationBuilder = new com.avast.android.notification.a(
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
     * The record is keyed on campaign id, category and messaging id, the same three values
     * schedule() passes to firedDao before scheduling.
     */
    private void saveFiredMetadata(Messaging2 messagingData, f pojo) {
        final NotificationFiredMetadataDao.a builder = NotificationFiredMetadataDao.builder()
                .b(messagingData.getCampaignId())
                .a(messagingData.getCampaignCategory())
                .c(messagingData.getMessagingId())
                .b(pojo.d())
                .a(pojo.b())
                .d(pojo.c())
                .a(System.currentTimeMillis());
        firedDao.a(builder.a());
    }

    /**
     * "seasonal" maps to 1 and "recurring" to 2. Null, empty or any other type maps to 0.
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

    private void applyNotificationContent(
            com.avast.android.notification.a builder,
            f pojo,
            com.avast.android.notification.j notificationManager,
            Messaging2 messagingData) {
        final Analytics analytics = Analytics.b();

        // Each optional field is applied only when it is present and non-empty; otherwise the
        // builder is left untouched for that field.
        if (!TextUtils.isEmpty(pojo.i())) {
            builder.b(pojo.i());
        }
        if (!TextUtils.isEmpty(pojo.j())) {
            builder.c(pojo.j());
        }
        if (!TextUtils.isEmpty(pojo.k())) {
            builder.d(pojo.k());
        }
        if (pojo.h() != null) {
            builder.k(pojo.h().a());
        }

        if (!TextUtils.isEmpty(pojo.l())) {
            builder.a(notificationStore.b(pojo.l()));
        }
        if (pojo.m() != null) {
            builder.f(pojo.m().a());
        }
        if (!TextUtils.isEmpty(pojo.n())) {
            builder.b(notificationStore.b(pojo.n()));
            builder.b(true);
        }
        if (pojo.o() != null) {
            builder.g(pojo.o().a());
        }

        if (!TextUtils.isEmpty(pojo.p())) {
            builder.d(notificationStore.b(pojo.p()));
            builder.i(3);
        }

        /* main intent data */
        if (pojo.q() != null) {
            // The result is absent when no activity handles the intent, and then the notification
            // has no main action.
            final Optional<PendingIntent> pi = createPendingAction(analytics, messagingData, pojo.q());
            if (pi.isPresent()) {
                builder.a(pi.get(), "action");
            }
        }

        /* action buttons data */
        final List<Action> actions = pojo.r();
        // Only the first two actions are used; any further entries are ignored.
        if (actions != null && actions.size() > 0) {
            final Action action1 = actions.get(0);
            builder.f(action1.b());
            builder.g(action1.e());
            if (action1.f() != null) {
                builder.h(action1.f().a());
            }

            Optional<PendingIntent> pi = createPendingAction(analytics, messagingData, action1);
            // The intent is attached only when action1.b() is non-empty, the same value passed to
            // builder.f().
            if (pi.isPresent() && !TextUtils.isEmpty(action1.b())) {
                builder.b(pi.get(), "action1");
            }
        }

        if (actions != null && actions.size() > 1) {
            final Action action2 = actions.get(1);
            // Both the second button's image and its intent require action2.g() to be non-empty.
            if (!TextUtils.isEmpty(action2.g())) {
                builder.c(notificationStore.b(action2.g()));
                builder.i(2);
            }
            if (action2.f() != null) {
                builder.j(action2.f().a());
            }

            Optional<PendingIntent> pi = createPendingAction(analytics, messagingData, action2);
            if (pi.isPresent() && !TextUtils.isEmpty(action2.g())) {
                builder.c(pi.get(), "action2");
            }
        }

        builder.a(true);

        com.avast.android.campaigns.l stringResolver = campaignConfig.getStringResolver();
        // The app name is looked up by category. It is set only when a resolver exists and returns
        // non-empty text.
        if (stringResolver != null) {
            String appName = stringResolver.a(messagingData.getCampaignCategory());
            if (!TextUtils.isEmpty(appName)) {
                builder.a(appName);
            }
        }

        com.avast.android.campaigns.CampaignsLogger.log.debug("Showing notification with messaging id: %s", messagingData.getMessagingId());
        // The order is notify, then post FireMessagingEvent, then save the fired record. If notify
        // throws, neither the event nor the record is written.
        notificationManager.a(pojo.d(), pojo.c(), pojo.b(), builder.a());

        eventBus.d(new FireMessagingEvent(analytics, messagingData));

        saveFiredMetadata(messagingData, pojo);
    }

    /**
     * Create a pending intent associated with this action.
     */
    private Optional<PendingIntent> createPendingAction(Analytics analytics, Messaging2 messagingData, Action action) {
        Intent intent = buildActionIntent(analytics, messagingData, action);
        if (CampaignUtils.canHandleIntent(context, intent)) {
            // All actions share request code 666. With FLAG_CANCEL_CURRENT, a later intent equal
            // to an earlier one under Intent.filterEquals, which ignores extras, cancels the
            // earlier PendingIntent.
            return Optional.of(PendingIntent.getActivity(context, 666, intent, PendingIntent.FLAG_CANCEL_CURRENT));
        }

        com.avast.android.campaigns.CampaignsLogger.log.error("No application activity found, that filters for intent: " + intent);
        return Optional.absent();
    }

    private void putCampaignExtras(Intent intent, String campaignId, String campaignCategory) {
        intent.putExtra("com.avast.android.notification.campaign", campaignId);
        intent.putExtra("com.avast.android.notification.campaign_category", campaignCategory);
    }

    /**
     * Build an intent associated with this action.
     */
    private Intent buildActionIntent(Analytics analytics, Messaging2 messagingData, Action action) {
        final Intent intent = intentFactory.buildIntent(action, context);

        String campaignId = messagingData.getCampaignId();
        String campaignCategory = messagingData.getCampaignCategory();

        // Campaign extras are added only when both the id and the category are non-empty.
        if (!TextUtils.isEmpty(campaignId) && !TextUtils.isEmpty(campaignCategory)) {
            putCampaignExtras(intent, campaignId, campaignCategory);
        }

        intent.putExtra("com.avast.android.origin", messagingData.getMessagingId());
        // The origin type is always 1 for intents built here.
        intent.putExtra("com.avast.android.origin_type", 1);
        ParcelableBundles.putParcelableExtra(intent, "com.avast.android.session", analytics);

        return intent;
    }
}
