/*
 * Charging-screen fragment whose RecyclerView shows a charging card, custom cards and feed cards
 * through a CardsAdapter, kept in step with battery updates. onCreate picks an
 * AlternativeChargingCard or a ChargingCard. onStart builds feed data, either at once from the
 * Feed or through LoadFeedTask, Feed.load and onLoadFinished, and then binds it. A TIME_TICK
 * receiver refreshes the date view and, at full charge, clears the estimate. The update methods
 * store the charging flag, percentage and estimates, which survive recreation through the
 * saved-state bundle, and lifecycle points are reported to the ChargingListener.
 */
package com.avast.android.charging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.charging.view.AlternativeChargingCard;
import com.avast.android.charging.view.CardsAdapter;
import com.avast.android.charging.view.ChargingCard;
import com.avast.android.charging.view.DateView;
import com.avast.android.feed.CustomParameters;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedAdapterProvider;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.OnFeedStatusChangedListener;
import com.avast.android.feed.cards.AbstractCustomCard;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BoostShouldStartEvent;
import ua.ixrorex.ams.pro.messages.ChargingLoggers;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;
import ua.ixrorex.ams.pro.messages.StatusBarUtils;

public class DefaultChargingFragment extends ChargingFragment implements AlternativeChargingCard.Listener,
        OnFeedStatusChangedListener {

    /**
     * Tri-state flag. Null means the card list has not been prepared and forces a reload; true
     * means it was prepared non-empty; false means it was prepared but empty.
     */
    private Boolean customCardsLoaded;
    /**
     * Set once getFeedData returns data. It is saved across recreation, and when the feed is still
     * available it lets loadFeedIfNeeded skip a reload.
     */
    private boolean feedLoadedOnce;
    private boolean charging;
    /**
     * Null until the first percentage update or restore; onSaveInstanceState skips it while null.
     */
    private Float percentage;
    /**
     * After updateState only the estimate that matches the charging flag is kept; the other is set
     * to null.
     */
    private Long chargingTimeEstimate;
    private Long drainingTimeEstimate;

    /**
     * Registered on the application context in onStart and unregistered from that same context in
     * onStop.
     */
    private TimeTickReceiver timeTickReceiver = new TimeTickReceiver();

    private ViewGroup headerView;
    private ImageView closeButton;
    private ImageView settingsButton;
    private TextView titleView;

    private RecyclerView feedContainer;
    private FeedCardRecyclerAdapter feedAdapter;
    private CardsAdapter cardsAdapter;
    private DateView dateView;

    /**
     * Null until loadFeedData succeeds. onCustomCardsChanged and onDestroy reset it so the next
     * load rebuilds it.
     */
    private FeedAdapterProvider feedData;

    private LoadFeedTask loadTask;

    @Inject
    ChargingManager mChargingManager;

    @Inject
    Feed mFeed;

    @Inject
    LibraryConfig mConfig;

    @Inject
    EventBus mBus;

    /**
     * onCreate creates only one of these two cards. State, percentage and estimate updates reach
     * only chargingCardView.
     */
    private ChargingCard chargingCardView;

    private AlternativeChargingCard chargingCardViewAlt;

    /**
     * Filled as defaultCards followed by the config's custom cards, then given to both the Feed
     * and the CardsAdapter; it is null after onDestroy.
     */
    private List<AbstractCustomCard> customCards = new ArrayList<>();

    private List<AbstractCustomCard> defaultCards = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ChargingLoggers.chargingUiLog.debug("[DefaultChargingFragment] onCreate: savedInstanceState = " + savedInstanceState);
        super.onCreate(savedInstanceState);

        // Without a component nothing is injected, so the fragment finishes its activity and
        // returns early.
        if (Charging.getInstance().getComponent() == null) {
            ChargingLoggers.chargingScreenLog.warn("LibraryComponent in DefaultChargingFragment is NULL. Finish.");
            getActivity().finish();
            return;
        }

        Charging.getInstance().getComponent().inject(this);

        ChargingConfig config = mConfig.getConfig();
        // Null makes the first loadFeedIfNeeded treat the cards as unprepared, unless restoreState
        // below brings back a saved value.
        customCardsLoaded = null;

        // All three conditions are needed for the alternative card: screen enabled, power
        // connected and a non-empty title. Failing any one, for example an empty title, gives a
        // ChargingCard with the fallback title.
        if (mConfig.getConfig().isScreenEnabled() && mChargingManager.isPowerConnected() && !TextUtils.isEmpty(config.getTitle())) {
            // add Alt card to list of default cards
            chargingCardViewAlt = new AlternativeChargingCard(config.getTitle(), getActivity(), this);
            defaultCards.add(chargingCardViewAlt);
        } else {
            // add ChargingCard to list of default cards
            chargingCardView = new ChargingCard(config.getFallbackTitle(), getActivity());
            defaultCards.add(chargingCardView);
            // This runs before restoreState, so on a fresh instance it passes charging false and a
            // null draining estimate.
            chargingCardView.updateEstimatedTime(this.charging, this.charging ? chargingTimeEstimate : drainingTimeEstimate);
        }

        // Restored values reach the card later, in onResume; the charging flag itself is never
        // saved or restored.
        restoreState(savedInstanceState);

    }

    private void restoreState(Bundle state) {
        if (state == null) {
            return;
        }

        // Bundle.get returns null for an absent key, so the instanceof check fails and the field
        // keeps its default. Only keys written by onSaveInstanceState change state.
        if (state.get("saved_feed_loaded_once") instanceof Boolean) {
            feedLoadedOnce = state.getBoolean("saved_feed_loaded_once");
        }

        if (state.get("saved_custom_cards_loaded") instanceof Boolean) {
            customCardsLoaded = state.getBoolean("saved_custom_cards_loaded");
        }

        if (state.get("saved_percentage") instanceof Float) {
            percentage = state.getFloat("saved_percentage");
        }

        if (state.get("saved_charging_time_estimate") instanceof Long) {
            chargingTimeEstimate = state.getLong("saved_charging_time_estimate");
        }

        if (state.get("saved_draining_time_estimate") instanceof Long) {
            drainingTimeEstimate = state.getLong("saved_draining_time_estimate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_charging, container, false);

        headerView = (ViewGroup) view.findViewById(R.id.charging_screen_header);
        closeButton = (ImageView) view.findViewById(R.id.charging_screen_close);
        settingsButton = (ImageView) view.findViewById(R.id.charging_screen_settings);
        titleView = (TextView) view.findViewById(R.id.charging_screen_title);
        feedContainer = (RecyclerView) view.findViewById(R.id.charging_screen_feed_container);

        return view;
    }

    @SuppressWarnings("ConstantConditions")
    private boolean hasView() {
        // Update methods use this check, so updates that arrive before onCreateView or after
        // onDestroyView are stored without touching any card.
        return getView() != null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the list is set up. It only pads the header when the window draws under the
        // status bar.
        applyWindowInsets();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        feedContainer.setLayoutManager(layoutManager);
        feedContainer.setHasFixedSize(true);

        dateView = new DateView(getActivity());
        // The feed adapter is not known yet; bindFeed attaches it once feed data exists.
        cardsAdapter = new CardsAdapter(feedContainer, dateView, null);
        cardsAdapter.setUseFixedOffset(true);

        feedContainer.setAdapter(cardsAdapter);

        // The close button's visibility changes only when the config allows it; otherwise it keeps
        // the layout's setting.
        if (mConfig.getConfig().isCloseButtonVisible()) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
        }

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfig.getChargingComponent().onSettingsClicked();
            }
        });

        // The title is the application's label resource.
        titleView.setText(getContext().getApplicationInfo().labelRes);
    }

    private void applyWindowInsets() {
        // Pads the header by the status bar height when the window layout is fullscreen or the
        // status bar is translucent, so the header is not drawn under it.
        if (StatusBarUtils.isFullscreenLayout(getActivity().getWindow()) || StatusBarUtils.isTranslucentStatus(getActivity().getWindow())) {
            //apply top padding to header for transparent status bar
            StatusBarUtils.applyStatusBarPadding(headerView);
        }
    }

    @Override
    public void onStart() {
        ChargingLoggers.chargingUiLog.debug("[DefaultChargingFragment] onStart");
        super.onStart();

        // Loading runs first because it may fill feedData synchronously, letting bindFeed attach
        // it in the same pass. If loading runs in the background, bindFeed just logs, and
        // onLoadFinished binds later.
        loadFeedIfNeeded();
        bindFeed();

        registerTimeReceiver();

        mConfig.getChargingComponent().onScreenStarted();
    }

    @Override
    public void onResume() {
        super.onResume();
        mConfig.getChargingComponent().onActivityReady(getActivity());
        if (chargingCardView != null) {
            // Pushes the stored state to the card, covering updates that arrived while no view
            // existed.
            chargingCardView.updateState(charging, percentage, chargingTimeEstimate, drainingTimeEstimate);
        }

        refreshCharging();
        updateChargingEstimate();
    }

    private void registerTimeReceiver() {
        // A registration failure is logged and the screen carries on without time ticks.
        try {
            getActivity().getApplicationContext().registerReceiver(timeTickReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK));
        } catch (Exception e) {
            ChargingLoggers.chargingScreenLog.error(e, "Failed to register TimeChangedReceiver.");
        }
    }

    private void refreshCharging() {
        dateView.updateTime();
    }

    private void updateChargingEstimate() {
        // The equals check is null-safe and matches only an exact 1.0. For example, charging at
        // 1.0 sends estimates of 0, and because updateEstimate always redraws a 0 estimate, the
        // card shows 0 even if 0 was already stored.
        if (charging && Float.valueOf(1.0F).equals(percentage)) {
            // clear time estimate after battery is charged
            final boolean chargingState = true;
            final float dummyPercentage = percentage; // don't change percentage
            updateEstimate(new ChargingState(chargingState, dummyPercentage, 0L, 0L));
        }
    }

    private void loadFeedIfNeeded() {
        String feedId = getFeedId();
        boolean feedReload = mFeed.needsReload(feedId, null);
        // Reload is needed when the cards were never prepared, or when they were prepared as true
        // but the list is now null or empty.
        boolean customCardsReload = customCardsLoaded == null ||
                (Boolean.TRUE.equals(customCardsLoaded) && (customCards == null || customCards.isEmpty()));

        ChargingLoggers.chargingUiLog.debug("[DefaultChargingFragment] custom cards loaded = " + customCardsLoaded +
                "; custom cards = " + (customCards != null ? customCards.size() : 0));
        ChargingLoggers.chargingUiLog.debug("[DefaultChargingFragment] feed reload = " + feedReload + "; custom cards reload = " + customCardsReload);
        // First branch: the feed is usable and the cards are ready, so data is built synchronously
        // and the status listener is dropped. Second: offline with ready cards, so cached data is
        // tried and the task starts only if none is built. Otherwise the task loads in the
        // background; on a first start customCardsLoaded is null, so it always ends there.
        if (((feedLoadedOnce && mFeed.isAvailable(feedId)) || !feedReload) && !customCardsReload) {
            loadFeedData();
            mFeed.removeOnFeedStatusChangeListener(this);
        } else if (!NetworkUtils2.isNetworkConnected(getActivity()) && !customCardsReload) {
            loadFeedData();
            if (feedData == null) {
                startLoadTask();
            }
        } else {
            startLoadTask();
        }
    }

    private void startLoadTask() {
        // Any task that is not running, including a pending or finished one, is replaced; a
        // running task is left alone, so two loads never run at once.
        if (loadTask == null || loadTask.getStatus() != AsyncTask.Status.RUNNING) {
            loadTask = new LoadFeedTask();
            // THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind other
            // AsyncTasks on the default serial executor.
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void loadFeed(CustomParameters feedLoader) {
        // The listener is added before load so the completion callback is not missed.
        // onLoadFinished, the first branch of loadFeedIfNeeded and onDestroy remove it.
        mFeed.addOnFeedStatusChangeListener(this);
        mFeed.load(getFeedId(), feedLoader);
    }

    private void prepareCustomCards() {
        // Filling only an empty list means repeated calls do not duplicate cards. Default cards go
        // in before the config's custom cards.
        if (customCards != null && customCards.isEmpty()) {
            customCards.addAll(defaultCards);
            customCards.addAll(mConfig.getConfig().getCustomCards());
        }

        // A null list gives false.
        customCardsLoaded = customCards != null && !customCards.isEmpty();
    }

    private void loadFeedData() {
        // Data is built at most once until something resets feedData to null.
        if (feedData == null) {
            try {
                prepareCustomCards();
                feedData = mFeed.getFeedData(getFeedId(), customCards);
                // On either exception feedData stays null and feedLoadedOnce keeps its previous
                // value.
                feedLoadedOnce = feedData != null;
            } catch (IllegalArgumentException ex) {
                ChargingLoggers.chargingScreenLog.error(ex, "Wrong feed id!" + getFeedId());
            } catch (IllegalStateException ex) {
                ChargingLoggers.chargingScreenLog.error(ex, "Charging screen Feed is not loaded!");
            }
        }
    }

    private void bindFeed() {
        FragmentActivity activity = getActivity();
        // The activity is null once the fragment is detached, in which case binding is skipped.
        if (feedData != null && activity != null) {
            feedAdapter = feedData.getAdapter(activity);
            cardsAdapter.setFeedAdapter(feedAdapter);
            // Concatenate local and custom cards

            cardsAdapter.setCards(customCards);
            mConfig.getChargingComponent().onFeedShown(getFeedId());
        } else {
            ChargingLoggers.chargingScreenLog.debug("Failed to create instance of FeedData.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel(true) stops onPostExecute from running, so no load starts after the view is gone.
        cancelLoadTask();
        if (feedContainer != null) {
            // The adapter is detached from the RecyclerView before it is destroyed. onViewCreated
            // builds a new one if the view is recreated.
            feedContainer.setAdapter(null);
        }
        cardsAdapter.destroy();
        cardsAdapter = null;

        mConfig.getChargingComponent().onScreenViewDestroyed();
    }

    @Override
    public void onStop() {
        ChargingLoggers.chargingUiLog.debug("[DefaultChargingFragment] onStop");
        super.onStop();

        try {
            // unregisterReceiver throws when the receiver is not registered, for example after a
            // failed registration; that case is only logged.
            getActivity().getApplicationContext().unregisterReceiver(timeTickReceiver);
        } catch (Exception e) {
            ChargingLoggers.chargingScreenLog.error(e, "TimeChangedReceiver is not registered, failed to unregister.");
        }

        mConfig.getChargingComponent().onScreenStopped();
    }

    @Override
    public void onDestroy() {
        ChargingLoggers.chargingUiLog.debug("[DefaultChargingFragment] onDestroy: isFinishing = " + getActivity().isFinishing());
        super.onDestroy();

        // After this, Feed status callbacks no longer reach the destroyed fragment.
        mFeed.removeOnFeedStatusChangeListener(this);
        if (chargingCardView != null) {
            chargingCardView.destroy();
            chargingCardView = null;
        }

        if (customCards != null) {
            customCards.clear();
            // With the list null, prepareCustomCards records false and leaves the list null, and
            // loadFeedIfNeeded takes the reload path.
            customCards = null;
        }
        feedAdapter = null;
        feedData = null;

        mConfig.getChargingComponent().onScreenDestroyed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nullable fields are written only when set, so restoreState leaves their counterparts
        // null.
        outState.putBoolean("saved_feed_loaded_once", feedLoadedOnce);
        if (customCardsLoaded != null) {
            outState.putBoolean("saved_custom_cards_loaded", customCardsLoaded);
        }
        if (percentage != null) {
            outState.putFloat("saved_percentage", percentage);
        }
        if (chargingTimeEstimate != null) {
            outState.putLong("saved_charging_time_estimate", chargingTimeEstimate);
        }
        if (drainingTimeEstimate != null) {
            outState.putLong("saved_draining_time_estimate", drainingTimeEstimate);
        }
        super.onSaveInstanceState(outState);
    }

    private void cancelLoadTask() {
        // Only a task that has not finished is cancelled, but the reference is dropped in every
        // case.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }

        loadTask = null;
    }

    private String getFeedId() {
        return mConfig.getConfig().getFeedId();
    }

    @Override
    public void onLoadFinished(String feedId, boolean fromCache) {
        // Callbacks after detach are ignored, as are results for other feed ids.
        if (isAdded()) {
            if (getFeedId().equals(feedId)) {
                mFeed.removeOnFeedStatusChangeListener(this);
                loadFeedData();
                bindFeed();
            }
        }
    }

    @Override
    public void onLoadFailed(String s) {
        if (isAdded()) {
            if (getFeedId().equals(s)) {
                ChargingLoggers.chargingScreenLog.warn("Failed to load feed " + s);
            }
        }
    }

    @Override
    public void updateState(ChargingState state) {
        boolean charging = state.isCharging();
        ChargingLoggers.chargingScreenLog.debug("Battery charging state changed. Was charging = %b, Is charging = %b", this.charging, charging);
        // The comparison is made before the field is overwritten, so only a real flip between
        // charging and draining counts as a change.
        boolean changed = this.charging != charging;
        this.charging = charging;
        if (charging) {
            chargingTimeEstimate = state.getChargingTimeEstimate();
            drainingTimeEstimate = null;
        } else {
            drainingTimeEstimate = state.getDrainingTimeEstimate();
            chargingTimeEstimate = null;
        }

        if (hasView()) {
            if (changed) {
                // The card animates only on a flip. For example, going from draining to charging
                // with an estimate of 3600000 stores that value, clears the draining estimate and
                // animates the card.
                Long estimate = charging ? state.getChargingTimeEstimate() : state.getDrainingTimeEstimate();
                if (chargingCardView != null) {
                    chargingCardView.animateStateChange(charging, estimate, state.getPercentage());
                }
            }
        }
    }

    @Override
    public void updatePercentage(ChargingState state) {
        // Stored even without a view, so onResume and onSaveInstanceState see the latest value.
        percentage = state.getPercentage();

        if (hasView()) {
            if (chargingCardView != null) {
                chargingCardView.updateBatteryPercentage(percentage);
            }
        }
    }

    @Override
    public void updateEstimate(ChargingState state) {
        // Ignored while draining; updateSecondaryEstimate handles that case.
        if (charging) {
            Long estimate = state.getChargingTimeEstimate();
            drainingTimeEstimate = null;
            // Null-safe comparison. Stored 1200 and new 1200 means unchanged and no redraw; new
            // null with a stored value counts as changed but draws nothing.
            boolean changed = estimate != null ? !estimate.equals(chargingTimeEstimate) : chargingTimeEstimate != null;
            chargingTimeEstimate = estimate;

            if (hasView()) {
                // A 0 estimate always redraws, which updateChargingEstimate relies on at full
                // charge.
                if (changed || Long.valueOf(0).equals(estimate)) {
                    if (estimate != null) {
                        if (chargingCardView != null) {
                            chargingCardView.updateEstimatedTime(true, estimate);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateSecondaryEstimate(ChargingState state) {
        // Mirror of updateEstimate for the draining estimate, without the zero special case.
        if (!charging) {
            Long estimate = state.getDrainingTimeEstimate();
            chargingTimeEstimate = null;
            boolean changed = estimate != null ? !estimate.equals(drainingTimeEstimate) : drainingTimeEstimate != null;
            drainingTimeEstimate = estimate;

            if (hasView()) {
                if (changed) {
                    if (estimate != null) {
                        if (chargingCardView != null) {
                            chargingCardView.updateEstimatedTime(false, estimate);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBoostRequested() {
        // The request is posted on the bus; ChargingManager receives it and calls onBoostRequested
        // on the listener.
        mBus.post(new BoostShouldStartEvent());
    }

    @Override
    public void onCustomCardsChanged() {
        // Acts only once the cards have been prepared. defaultCards is replaced by a list holding
        // just a new ChargingCard, so an AlternativeChargingCard chosen in onCreate is not carried
        // over.
        if (customCards != null && !customCards.isEmpty()) {
            defaultCards = new ArrayList<>();

            ChargingConfig config = mConfig.getConfig();
            if (chargingCardView != null) {
                chargingCardView.destroy();
            }
            chargingCardView = new ChargingCard(config.getFallbackTitle(), getActivity());
            // update charging cards with last loaded estimates
            chargingCardView.updateEstimatedTime(this.charging, this.charging ? chargingTimeEstimate : drainingTimeEstimate);
            defaultCards.add(chargingCardView);

            customCards = new ArrayList<>();

            // Clearing feedData and customCardsLoaded makes loadFeedIfNeeded take the
            // background-load path and rebuild the list.
            feedData = null;
            customCardsLoaded = null;
            loadFeedIfNeeded();
        }
    }

    @Override
    public void onNativeAdsLoaded(String feed) {
        // Method not implemented
    }

    @Override
    public void onNativeAdsCacheRefreshed() {
        // Method not implemented
    }

    @Override
    public void onParseFinished(String feedId) {
        // Method not implemented
    }

    @Override
    public void onQueryMediatorFailed(String feedId, String message) {
        // Method not implemented
    }

    private class LoadFeedTask extends AsyncTask<Void, Void, CustomParameters> {

        @Override
        protected CustomParameters doInBackground(Void... params) {
            // Reads the feed loader from the config on a background thread; onPostExecute then
            // runs on the main thread.
            return fetchFeed(params);
        }

        @Override
        protected void onPostExecute(CustomParameters customParameters) {
            onFeedLoaded(customParameters);
        }

        protected CustomParameters fetchFeed(Void... params) {
            return mConfig.getConfig().getFeedLoader();
        }

        protected void onFeedLoaded(CustomParameters feedLoader) {
            // A fragment that was detached while the task ran does not start a feed load.
            if (isAdded()) {
                loadFeed(feedLoader);
            }
        }
    }

    private class TimeTickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any intent other than TIME_TICK, and a null intent, is ignored.
            if (intent == null || !Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                return;
            }

            refreshCharging();
            updateChargingEstimate();
        }
    }
}
