/*
 * Keeps the current campaign set keyed by id and category, picks the active campaign of each
 * category, and reports changes to that choice. updateCampaigns replaces the whole set, persists
 * its keys through CampaignPreferences and then calls refreshActiveCampaigns. That method runs
 * CampaignFilter over every stored campaign and compares the resulting keys with the previous
 * active keys. On a change it records activation events, persists the new keys, notifies the
 * listener and deletes metadata for keys that dropped out. Lookup methods read the state left by
 * the last of these calls.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.internal.CampaignsCore;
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
public class CampaignManager {

    private final CampaignFilter campaignFilter;
    /**
     * Rebuilt from scratch on every non-null updateCampaigns call; two campaigns with the same id
     * and category collapse into the later one in the list.
     */
    private final HashMap<CampaignKey, com.avast.android.campaigns.data.pojo.Campaign2> campaignsByKey = new HashMap<>();
    /**
     * Null until the first refreshActiveCampaigns; afterwards it holds at most one campaign per
     * category.
     */
    private Set<com.avast.android.campaigns.data.pojo.Campaign2> activeCampaigns;
    private final CampaignPreferences campaignStorage;
    private final org.greenrobot.eventbus.EventBus eventBus;
    private final com.avast.android.campaigns.db.NotificationsDatabaseManager database;
    /**
     * Null until the first refresh; before that, refreshes compare against the keys saved in
     * CampaignPreferences.
     */
    private List<CampaignKey> lastActiveKeys;
    private com.avast.android.campaigns.CampaignListener listener;

    @Inject
    CampaignManager(CampaignFilter campaignFilter,
                    CampaignPreferences campaignStorage,
                    org.greenrobot.eventbus.EventBus eventBus,
                    com.avast.android.campaigns.db.NotificationsDatabaseManager database) {
        this.campaignFilter = campaignFilter;
        this.campaignStorage = campaignStorage;
        this.eventBus = eventBus;
        this.database = database;
    }

    /**
     * Updates campaigns internally and returns the keys that were not known before the update.
     *
     * @param campaigns new campaigns, ignored when null
     * @param tracker analytics passed on to the evaluation event
     * @return NonNull set of campaign keys added by the update
     */
    public Set<CampaignKey> updateCampaigns(List<com.avast.android.campaigns.data.pojo.Campaign2> campaigns, Analytics tracker) {
        // A null list leaves all state untouched and reports no new keys, whereas an empty list
        // clears every campaign.
        if (campaigns == null) {
            return Collections.emptySet();
        }

        // When no campaigns are held in memory, the keys saved by an earlier update serve as the
        // old set, so campaigns known before a restart are not reported as new. The copy must be
        // taken before clear() empties the map.
        Set<CampaignKey> oldKeys = campaignsByKey.isEmpty() ? campaignStorage.getCampaignKeys() : new HashSet<>(campaignsByKey.keySet());
        campaignsByKey.clear();

        for (com.avast.android.campaigns.data.pojo.Campaign2 campaign : campaigns) {
            CampaignKey key = CampaignKey.create(campaign.getId(), campaign.getCategory());
            campaignsByKey.put(key, campaign);
        }

        campaignStorage.saveCampaignKeys(campaignsByKey.keySet());
        refreshActiveCampaigns(tracker);

        // Example: old keys {A, B} and new keys {B, C} give {C}.
        return difference(oldKeys, campaignsByKey.keySet());
    }

    /**
     * Re-evaluates which campaigns are active.
     *
     * @return true if the set of active campaign keys changed
     */
    public boolean refreshActiveCampaigns(Analytics tracker) {
        // activeCampaigns is kept for the lookup by category
        activeCampaigns = campaignFilter.filterActiveCampaigns(getActiveCampaigns());

        StringBuilder message = new StringBuilder("Active campaigns: ");
        List<CampaignKey> activeKeys = new ArrayList<>();
        for (com.avast.android.campaigns.data.pojo.Campaign2 campaign : activeCampaigns) {
            activeKeys.add(CampaignKey.create(campaign.getId(), campaign.getCategory()));
            message.append("[id: ").append(campaign.getId()).append(", category: ").append(campaign.getCategory()).append("], ");
        }
        com.avast.android.campaigns.CampaignsLogger.log.verbose(message.toString(), new Object[0]);

        if (activeKeys.isEmpty()) {
            // placeholder key when no campaign is active
            activeKeys.add(CampaignKey.create("nocampaign", "default"));
        }

        boolean active;

        Set<CampaignKey> currentKeys = new HashSet<>(activeKeys);
        // The first refresh of this instance compares against persisted keys; later ones use the
        // in-memory list.
        Set<CampaignKey> oldKeys = (getLastActiveKeys() == null ? new HashSet<>(campaignStorage.getActiveCampaigns()) : new HashSet<>(getLastActiveKeys()));

        // Compared as sets, so key order does not matter; with no active campaign on either side,
        // the placeholder key makes both sets equal.
        active = !currentKeys.equals(oldKeys);

        if (active) {
            // Holds keys active now but not before; each gets a CampaignActivatedEvent carrying
            // 365 days in milliseconds, 31,536,000,000.
            Set<CampaignKey> keysToCancel = new HashSet<>(currentKeys);
            keysToCancel.removeAll(oldKeys);
            for (CampaignKey key : keysToCancel) {
                CampaignsCore.getInstance().saveEventAndRefresh(new CampaignActivatedEvent(key, TimeUnit.DAYS.toMillis(365)), false);
            }
            campaignStorage.saveActiveCampaigns(activeKeys);

            // The listener is optional and is told only about changes.
            if (listener != null) {
                listener.onActiveCampaignsChanged(activeKeys);
            }
            // pass campaigns that are no longer active to the database
            Set<CampaignKey> keysToRemove = new HashSet<>(oldKeys);
            // Keys active before but not now go to database.deleteMetadata(). This can include the placeholder
            // key.
            keysToRemove.removeAll(activeKeys);

            database.deleteMetadata(keysToRemove);
        }

        // finally send Campaigns event
        eventBus.post(new ActiveCampaignEvaluationEvent(activeKeys, active, tracker));
        // Stored even when nothing changed, since it is what the next refresh compares against.
        lastActiveKeys = activeKeys;
        return active;
    }

    /**
     * Returns, as a new set, the keys in updatedKeys that are absent from oldKeys; neither
     * argument is modified.
     */
    Set<CampaignKey> difference(Set<CampaignKey> oldKeys, Set<CampaignKey> updatedKeys) {
        Set<CampaignKey> keysToRemove = new HashSet<>(updatedKeys);
        keysToRemove.removeAll(oldKeys);
        return keysToRemove;
    }

    public com.avast.android.campaigns.data.pojo.Campaign2 findByCategory(String category) {
        if (activeCampaigns == null) {
            // campaigns were not evaluated yet
            return null;
        }
        for (com.avast.android.campaigns.data.pojo.Campaign2 activeCampaign : activeCampaigns) {
            // category must be non-null, as it is the receiver of equals. The filter keeps one
            // campaign per category, so the first match is the only one.
            if (category.equals(activeCampaign.getCategory())) {
                return activeCampaign;
            }
        }

        return null;
    }

    public List<CampaignKey> getLastActiveKeys() {
        return lastActiveKeys;
    }

    public boolean isActive(String campaignId, String category) {
        com.avast.android.campaigns.data.pojo.Campaign2 allegedlyActive = findByCategory(category);
        // True only when the category's active campaign has exactly this id; before any refresh,
        // or for a category with no active campaign, the result is false.
        return allegedlyActive != null && campaignId.equals(allegedlyActive.getId());
    }

    public com.avast.android.campaigns.data.pojo.Campaign2 getCampaign(CampaignKey key) {
        // Searches all stored campaigns, active or not.
        return campaignsByKey.get(key);
    }

    public com.avast.android.campaigns.data.pojo.Campaign2 findCampaign(String campaignId, String category) {
        return getCampaign(CampaignKey.create(campaignId, category));
    }

    public Set<com.avast.android.campaigns.data.pojo.Campaign2> getActiveCampaigns() {
        // Returns a fresh copy of every stored campaign, not only the active ones;
        // refreshActiveCampaigns feeds this to the filter.
        return new HashSet<>(campaignsByKey.values());
    }

    public Set<Map.Entry<CampaignKey, com.avast.android.campaigns.data.pojo.Campaign2>> getCampaignEntries() {
        // A read-only view: callers cannot modify it, but it reflects later updates to the map.
        return Collections.unmodifiableSet(campaignsByKey.entrySet());
    }

    public void setListener(com.avast.android.campaigns.CampaignListener listener) {
        this.listener = listener;
    }

}
