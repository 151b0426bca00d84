/*
 * Holds the current messagings in memory, indexed two ways: by placement in four sets (purchase
 * screen, notification, overlay, overlay exit) and by MessagingKey in a map. updateMessagings
 * rebuilds both indexes from a fresh list and drops messagings whose campaign the repository
 * doesn't know. It then saves the keys to preferences, reschedules notification messagings through
 * the scheduler and eligibility checker, and reports which keys are new. The other methods read
 * this state: they ask the campaign fetcher for resources of all or chosen messagings, pick exit
 * overlays under a ten-day limit kept in the event store, and look up single messagings.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.db.CampaignEvent;
import com.avast.android.campaigns.tracking.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessagingManager {

    /**
     * The four placement sets and the key map are cleared and refilled together in
     * updateMessagings; a messaging with a placement outside the four cases ends up only in the
     * map.
     */
    private Set<Messaging2> purchaseScreenMessagings = new HashSet<>();
    private Set<Messaging2> notificationMessagings = new HashSet<>();
    private Set<Messaging2> overlayMessagings = new HashSet<>();
    private Set<Messaging2> overlayExitMessagings = new HashSet<>();
    /**
     * Keyed by messaging ID plus campaign key; when two messagings share a key, the later one in
     * the list replaces the earlier one in the map.
     */
    private final HashMap<MessagingKey, Messaging2> messagingsByKey = new HashMap<>();

    private final MessagingScheduler scheduler;
    private final MessagingEligibilityChecker eligibilityChecker;

    private com.avast.android.campaigns.internal.CampaignFetcher campaignFetcher;
    private org.greenrobot.eventbus.EventBus eventBus;
    private com.avast.android.campaigns.db.CampaignEventStore eventStorage;
    private CampaignPreferences settings;
    private CampaignManager campaignRepository;

    @Inject
    public MessagingManager(MessagingScheduler scheduler, MessagingEligibilityChecker eligibilityChecker,
                            com.avast.android.campaigns.internal.CampaignFetcher campaignFetcher, org.greenrobot.eventbus.EventBus eventBus, com.avast.android.campaigns.db.CampaignEventStore eventStorage, CampaignPreferences settings, CampaignManager campaignRepository) {
        this.scheduler = scheduler;
        this.eligibilityChecker = eligibilityChecker;
        this.campaignFetcher = campaignFetcher;
        this.eventBus = eventBus;
        this.eventStorage = eventStorage;
        this.settings = settings;
        this.campaignRepository = campaignRepository;
    }

    /**
     * Builds a stand-alone messaging with the fixed ID and placement purchase_screen and the
     * element from preferences; it is not added to the sets or the map.
     */
    public Messaging2 createPurchaseScreenMessaging(String campaignId, String campaignCategory) {
        return Messaging2.builder()
                .setCampaignId(campaignId)
                .setCampaignCategory(campaignCategory)
                .setMessagingId("purchase_screen")
                .setElement(settings.getDefaultPurchaseScreenElement())
                .setPlacement("purchase_screen")
                .build();
    }

    public Set<MessagingKey> updateMessagings(final List<Messaging2> messagings, Analytics analytics) {
        // A null or empty list leaves all state untouched and returns an empty set, so an empty
        // fetch never wipes the current messagings.
        if (messagings != null && !messagings.isEmpty()) {
            // remove previous messaging lists
            purchaseScreenMessagings.clear();
            notificationMessagings.clear();
            overlayMessagings.clear();
            overlayExitMessagings.clear();

            // get previous saved keys
            final Set<MessagingKey> previousKeys;
            // If it's not empty, then we've cached previous keys => this is last update
            if (!messagingsByKey.isEmpty()) {
                // The copy is needed because keySet is a live view of the map, which is cleared on
                // the next line.
                previousKeys = new HashSet<>(messagingsByKey.keySet());
                // clear the cached keys, after they're no longer needed
                messagingsByKey.clear();
            } else {
                // On the first update since this object was created the map is empty, so the keys
                // saved by an earlier update are used instead.
                previousKeys = settings.getMessagingKeys();
            }

            for (final Messaging2 messaging : messagings) {
                // Messagings whose campaign the repository doesn't know are skipped, so they get
                // no placement entry and no key.
                final CampaignKey campaignKey = CampaignKey.create(messaging.getCampaignId(), messaging.getCampaignCategory());
                final com.avast.android.campaigns.data.pojo.Campaign2 campaign = campaignRepository.getCampaign(campaignKey);
                if(campaign == null)
                    continue;

                // getPlacement() must not be null here, because a switch on a null String throws
                // NullPointerException.
                switch (messaging.getPlacement()) {
                    case "purchase_screen":
                        // For a campaign with no purchase screen, purchase-screen messagings are skipped
                        // before indexing, so they never get a key either.
                        if (campaign.isNoPurchaseScreen())
                            continue;
                        purchaseScreenMessagings.add(messaging);
                        break;
                    case "notification":
                        notificationMessagings.add(messaging);
                        break;
                    case "overlay":
                        overlayMessagings.add(messaging);
                        break;
                    case "overlay_exit":
                        overlayExitMessagings.add(messaging);
                        break;
                }
                // Any messaging that reaches this point is keyed, including one whose placement
                // matched no case.
                final MessagingKey messagingKey = MessagingKey.create(messaging.getMessagingId(), campaignKey);
                messagingsByKey.put(messagingKey, messaging);
            }

            // update messagingKeys saved in local storage
            settings.saveMessagingKeys(messagingsByKey.keySet());

            // Runs after both indexes are rebuilt, so scheduling sees the new notification set.
            publishSchedulingResults(analytics);

            // if nothing newly added, return empty set (previous keys are in local storage)
            return getNewMessagingKeys(previousKeys, messagingsByKey.keySet());
        }
        return Collections.emptySet();
    }

    /**
     * Returns the campaigns that still lack a purchase screen. It skips campaigns that forbid one,
     * and campaigns where either the default purchase screen ID or the fixed ID purchase_screen
     * maps to a messaging with placement purchase_screen. For example, a campaign whose map entry
     * for purchase_screen has placement overlay is still returned.
     */
    public Set<CampaignKey> getPurchaseScreenCampaigns() {
        final Set<CampaignKey> purchaseScreenCampaigns = new HashSet<>();
        final Set<Map.Entry<CampaignKey, com.avast.android.campaigns.data.pojo.Campaign2>> campaignEntries = campaignRepository.getCampaignEntries();

        for(final Map.Entry<CampaignKey, com.avast.android.campaigns.data.pojo.Campaign2> entry : campaignEntries){
            final com.avast.android.campaigns.data.pojo.Campaign2 currentCampaign = entry.getValue();
            //check if purchase screen forbidden
            if(currentCampaign.isNoPurchaseScreen())
                continue;

            //check campaigns default screen id
            if(!TextUtils.isEmpty(currentCampaign.getDefaultPurchaseScreenId())){
                final MessagingKey ms = MessagingKey.create(currentCampaign.getDefaultPurchaseScreenId(), entry.getKey());
                // containsKey guards the get, and a key that exists with another placement doesn't
                // count as a purchase screen.
                if (messagingsByKey.containsKey(ms) && messagingsByKey.get(ms).getPlacement().equals("purchase_screen"))
                    continue;
            }
            //check default SCREEN
            final MessagingKey purchaseScreenKey = MessagingKey.create("purchase_screen", entry.getKey());
            if (!messagingsByKey.containsKey(purchaseScreenKey) ||
                    !messagingsByKey.get(purchaseScreenKey).getPlacement().equals("purchase_screen")) {

                purchaseScreenCampaigns.add(entry.getKey());
            }
        }

        return purchaseScreenCampaigns;
    }

    /**
     * Returns newKeys minus oldKeys without changing either set. For example, old {A, B} and new
     * {B, C} give {C}; removed keys are not reported.
     */
    Set<MessagingKey> getNewMessagingKeys(Set<MessagingKey> oldKeys, Set<MessagingKey> newKeys) {
        final Set<MessagingKey> difference = new HashSet<>(newKeys);
        difference.removeAll(oldKeys);

        return difference;
    }

    /**
     * True only if every fetch for the four placement sets reports success; empty sets are still
     * passed to the fetcher.
     */
    public boolean isReadyToShow(Analytics analytics, com.avast.android.campaigns.internal.ResourceNameSet resourceNameSet) {
        boolean ready = true;
        // Uses &= rather than &&, so every request runs and reports to analytics even after one
        // returns false.
        ready &= campaignFetcher.requestCampaignSet(notificationMessagings, analytics, resourceNameSet);
        ready &= campaignFetcher.requestCampaigns(purchaseScreenMessagings, analytics, resourceNameSet);
        ready &= campaignFetcher.requestIpmCampaigns(overlayMessagings, analytics, resourceNameSet);
        // Overlay-exit messagings use the same campaignFetcher method as overlays.
        ready &= campaignFetcher.requestIpmCampaigns(overlayExitMessagings, analytics, resourceNameSet);
        return ready;
    }

    public boolean checkMessagings(Set<MessagingKey> messagingKeys, Analytics analytics, com.avast.android.campaigns.internal.ResourceNameSet resourceNameSet) {
        final Set<Messaging2> notifications = new HashSet<>();
        final Set<Messaging2> overlays = new HashSet<>();
        final Set<Messaging2> purchaseScreens = new HashSet<>();

        // Each requested key is sorted by which placement set holds its messaging, and
        // overlay-exit messagings join the overlays.
        for (MessagingKey messagingKey : messagingKeys) {
            final Messaging2 messaging = messagingsByKey.get(messagingKey);
            if (notificationMessagings.contains(messaging)) {
                notifications.add(messaging);
            } else if (overlayMessagings.contains(messaging) || overlayExitMessagings.contains(messaging)) {
                overlays.add(messaging);
            } else if (purchaseScreenMessagings.contains(messaging)) {
                purchaseScreens.add(messaging);
            } else if ("purchase_screen".equals(messaging.getMessagingId())) {
                purchaseScreens.add(messaging);
            }
        }

        // Only three fetch calls are made here, and because of &= all of them run even after one
        // fails.
        boolean check = true;
        check &= campaignFetcher.requestCampaignSet(notifications, analytics, resourceNameSet);
        check &= campaignFetcher.requestCampaigns(purchaseScreens, analytics, resourceNameSet);
        check &= campaignFetcher.requestIpmCampaigns(overlays, analytics, resourceNameSet);

        return check;
    }

    /**
     * Delegates straight to the fetcher; the campaign keys usually come from
     * getPurchaseScreenCampaigns.
     */
    public boolean checkCampaigns(Set<CampaignKey> campaignKeys, Analytics analytics, com.avast.android.campaigns.internal.ResourceNameSet resourceNameSet){
        return campaignFetcher.requestPurchaseCampaigns(campaignKeys, analytics, resourceNameSet);
    }

    /**
     * Goes through all the notification messagings, reschedules them and posts the results.
     */
    public void publishSchedulingResults(Analytics analytics) {
        // The loop runs over a snapshot list rather than the live notification set.
        final List<Messaging2> scheduledMessagings = new ArrayList<>(notificationMessagings);
        final List<ScheduleResult> schedulingResults = new ArrayList<>();

        // make sure current scheduled intents were cancelled. This should happen only once
        if (!settings.isNotificationRescheduled()) {
            // Once the preference flag is set, later calls reschedule without cancelling existing
            // jobs first.
            scheduler.cancelAllJobs();
            settings.setNotificationReschedules();
        }

        // Reschedule other messagings
        for (final Messaging2 messaging : scheduledMessagings) {
            if (eligibilityChecker.isEligible(messaging)) {
                schedulingResults.add(scheduler.schedule(messaging, analytics));
            } else {
                // A messaging that isn't eligible is deactivated, and its result is reported only
                // when the scheduler returns one.
                ScheduleResult result = scheduler.deactivate(messaging, analytics);
                if (result != null) {
                    schedulingResults.add(result);
                }
            }
        }

        // The event is posted on every call, even when the result list is empty.
        eventBus.post(new MessagingsScheduledEvent(schedulingResults, analytics));
    }

    /**
     * Both branches return a match from the overlay-exit set; isExit only adds the ten-day check
     * on the last exit-overlay event.
     */
    public Messaging2 getMessaging(String campaignId, String campaignCategory, boolean isExit) {
        // If purchase screen
        if (!isExit) {
            return findPurchaseMessaging(campaignId, campaignCategory);
        }

        // If overlay_exit, check that it hasn't been shown in last 10 days
        CampaignEvent lastOverlayEvent = eventStorage.findLatestEventByName("exit_overlay_shown");
        // For example, an exit overlay shown 3 days ago is under the 10-day limit, so null is
        // returned; one shown 12 days ago lets the search run.
        if (lastOverlayEvent != null && System.currentTimeMillis() - lastOverlayEvent.getTimestamp() < TimeUnit.DAYS.toMillis(10)) {
            com.avast.android.campaigns.CampaignsLogger.log.warn("Overlay was shown in last 10 days");
            return null;
        }

        return findPurchaseMessaging(campaignId, campaignCategory);
    }

    /**
     * Returns the first overlay-exit messaging with this campaign ID and category, in HashSet
     * iteration order; campaignId must not be null because equals is called on it.
     */
    private Messaging2 findPurchaseMessaging(String campaignId, String campaignCategory) {
        for (Messaging2 messaging : overlayExitMessagings) {
            if (campaignId.equals(messaging.getCampaignId()) && campaignCategory.equals(messaging.getCampaignCategory())) {
                return messaging;
            }
        }
        return null;
    }

    public Messaging2 getMessaging(MessagingKey messagingKey) {
        // Returns null when no messaging is stored under the key.
        return messagingsByKey.get(messagingKey);
    }

    public Messaging2 getMessaging(String partnerId, String campaignCategory, String messagingId) {
        // The partnerId argument is used as the campaign ID of the key.
        final MessagingKey messagingKey = MessagingKey.create(messagingId, CampaignKey.create(partnerId, campaignCategory));
        return getMessaging(messagingKey);
    }

    @Deprecated
    public Messaging2 getMessagingById(String messagingId) {
        for (Messaging2 messaging : notificationMessagings) {
            if (messagingId.equals(messaging.getMessagingId())) {
                return messaging;
            }
        }
        return null;
    }

    /**
     * These getters return the live sets, which updateMessagings clears and refills in place, so
     * callers see later updates and any change they make alters this manager's state.
     */
    public Set<Messaging2> getNotificationMessagings() {
        return notificationMessagings;
    }

    public Set<Messaging2> getOverlayMessagings() {
        return overlayMessagings;
    }

    public Set<Messaging2> getOverlayExitMessagings() {
        return overlayExitMessagings;
    }

    public Set<Messaging2> getPurchaseScreenMessagings() {
        return purchaseScreenMessagings;
    }
}
