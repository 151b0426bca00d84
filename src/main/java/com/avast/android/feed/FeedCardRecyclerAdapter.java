/*
 * Feeds a RecyclerView from a CardPool of feed cards and keeps the feed's lifecycle in step with
 * the view. At construction it takes the pool's visible cards and keeps the ones still waiting for
 * ads as pending. Ad-loaded events arriving on the EventBus later insert those cards into the pool
 * and notify the list. Once none remain, the FeedEventTracker is told that all cards are loaded.
 * Attaching to a RecyclerView registers on the bus, posts a feed-shown event once per model, binds
 * custom tabs and adds a scroll listener; detaching undoes these and reports still-pending cards
 * as missed.
 */
package com.avast.android.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.feed.actions.customtab.CustomTabActivityHelper;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.AdCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.CardOverlay;
import com.avast.android.feed.cards.CardOverlayListener;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.TrackingCard;
import com.avast.android.feed.events.BannerAdLoadedEvent;
import com.avast.android.feed.events.CardAddedLaterEvent;
import com.avast.android.feed.events.CardEventData;
import com.avast.android.feed.events.CardMissedFeedEvent;
import com.avast.android.feed.events.FeedAdapterScrollEvent;
import com.avast.android.feed.events.FeedLeftEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.ItemConsumedEvent;
import com.avast.android.feed.events.ItemSwipedEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.Predicate;

public class FeedCardRecyclerAdapter extends RecyclerView.Adapter<FeedItemViewHolder> implements CardOverlayListener {

    @Inject
    Context mContext;

    @Inject
    FeedModelCache mFeedModelCache;

    @Inject
    NativeAdCacheManager mNativeAdCache;

    @Inject
    EventBus mBus;

    @Inject
    FeedConfig mFeedConfig;

    /**
     * Scroll distance in pixels, read from a dimension resource, that the user must drag after the
     * feed loads before a FeedAdapterScrollEvent is posted.
     */
    private final float maxScrollOnLoad;

    private final CardPool cardPool;

    /**
     * Wall-clock time when the feed-shown event was posted; used later to measure time spent on
     * the feed and how late cards were added.
     */
    private long lastBindTime;

    private WeakReference<Activity> activityRef;

    /**
     * Guards register and unregister so the adapter is on the bus at most once between attach and
     * detach.
     */
    private boolean busRegistered;

    private Analytics2 feedSource;

    /**
     * Id and type of the open card overlay, both null when none; set by onOverlayShown and by
     * restore, and written to saved state only when both are set.
     */
    private Integer overlayOwnerCardId;

    private String overlayType;

    /**
     * Layout and ViewHolder class per view type code, filled by getItemViewType because
     * onCreateViewHolder receives only the type code.
     */
    private final Map<Integer, ViewTypeInfo> viewTypes = new HashMap<>();

    /**
     * Set once the recorded overlay has been reshown, so later holder attaches do not show it
     * again.
     */
    private boolean overlayShown = false;

    private CustomTabActivityHelper customTabHelper;

    private BindListener bindListener;

    private FeedEventTracker feedListener;

    /**
     * Cards taken from the pool but not yet shown because their ads have not loaded; entries leave
     * the list as matching ad events arrive, and any left on detach are reported as missed.
     */
    private final List<CardSlot> pendingCards;

    private final RecyclerView.OnScrollListener scrollListener;

    public FeedCardRecyclerAdapter(CardPool cardPool) {
        this(cardPool, null);
    }

    public FeedCardRecyclerAdapter(CardPool cardPool, FeedEventTracker feedListener) {
        this(cardPool, feedListener, null);
    }

    /**
     * Injection must run first because the dimension lookup needs the injected context and taking
     * visible cards needs the ad cache and config. If nothing is pending, the tracker is told at
     * once that all cards are loaded, since no ad event would trigger it later.
     */
    public FeedCardRecyclerAdapter(CardPool cardPool, FeedEventTracker feedListener, BindListener bindListener) {
        ComponentHolder.getInstance().inject(this);
        maxScrollOnLoad = mContext.getResources().getDimension(R.dimen.feed_max_scroll_on_load);
        this.cardPool = cardPool;
        feedSource = cardPool.getSessionProvider();
        customTabHelper = new CustomTabActivityHelper();
        this.feedListener = feedListener;
        cardPool.setEventTracker(feedListener);
        this.bindListener = bindListener;
        pendingCards = cardPool.takeVisibleCards(mNativeAdCache, mFeedConfig.getCardVariablesProvider());
        scrollListener = new RecyclerView.OnScrollListener() {
            // 0 means not counting; the first drag sets it to 1, and deltas are added only while
            // it stays between 1 and the threshold. With a threshold of 300: drag gives 1, dy 120
            // gives 121, dy 200 gives 321 and posts the event; at 321 the condition fails, so
            // later scrolling adds nothing.
            private int scrolledDistance = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Only a drag while not counting starts the count; a drag after counting began
                    // keeps the running total.
                    if (scrolledDistance == 0) {
                        scrolledDistance = 1;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrolledDistance <= maxScrollOnLoad && scrolledDistance > 0) {
                    scrolledDistance += dy;
                    if (scrolledDistance >= maxScrollOnLoad) {
                        // The feed id falls back to empty when the session has no details; every
                        // feed id lookup in this class uses the same fallback.
                        String feedId = "";
                        final FeedInfo feedInfo = feedSource.getSessionDetails();
                        if (feedInfo != null) {
                            feedId = feedInfo.getFeedId();
                        }
                        mBus.post(new FeedAdapterScrollEvent(feedId));
                    }
                }
            }
        };
        if (pendingCards == null || pendingCards.size() == 0) {
            notifyFeedListener();
        }
    }

    /**
     * Held weakly so the adapter does not keep the activity alive; it is used to bind custom tabs
     * and is passed to cards when they bind.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        } else {
            return null;
        }
    }

    public void setOnBindViewHolderListener(BindListener bindListener) {
        this.bindListener = bindListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        if (!busRegistered) {
            mBus.register(this);
            busRegistered = true;
        }

        String feedId = "";
        final FeedInfo feedInfo = feedSource.getSessionDetails();
        if (feedInfo != null) {
            feedId = feedInfo.getFeedId();
        }

        // The bind time and feed-shown event are set only on the first attach while the model is
        // unprepared; marking it prepared keeps a later reattach from posting the event again.
        FeedModel feedModel = mFeedModelCache.get(feedId);
        if (feedModel != null && !feedModel.isPrepared()) {
            lastBindTime = System.currentTimeMillis();
            postFeedShown(feedSource);
            feedModel.markPrepared();
        }

        Activity activity = getActivity();
        if (activity != null) {
            FeedLog.feedLogger.debug("Bind custom tab service");
            customTabHelper.bindCustomTabsService(activity);
        }

        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Time on the feed is measured from the bind time recorded in onAttachedToRecyclerView.
        long delayInMillis = System.currentTimeMillis() - lastBindTime;
        postFeedLeft(feedSource, delayInMillis);

        // One missed event is posted for each card still pending when the feed is left.
        if (pendingCards != null) {
            for (CardSlot cardSlot : pendingCards) {
                final CardEventData cardEventData = CardEventData.newBuilder(cardSlot.getCard()).build();
                mBus.post(new CardMissedFeedEvent(cardEventData));
            }
        }

        if (busRegistered) {
            mBus.unregister(this);
            busRegistered = false;
        }

        Activity activity = getActivity();
        if (activity != null) {
            customTabHelper.unbindCustomTabsService(activity);
        }

        if (activityRef != null) {
            activityRef.clear();
        }

        recyclerView.removeOnScrollListener(scrollListener);

        // With the tracker dropped, a pending card inserted after detach no longer reports that
        // all cards are loaded.
        feedListener = null;
    }

    @Override
    public void onViewAttachedToWindow(FeedItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Reshows a recorded overlay on the first holder attached afterwards. The flag is set
        // before the lookup, so this happens at most once, even when the card is gone or has no
        // overlay.
        if (!overlayShown) {
            // Display overlay if needed
            if (overlayOwnerCardId != null && overlayType != null) {
                // Mark as shown immediately
                overlayShown = true;
                Card card = cardPool.findCardById(overlayOwnerCardId);
                if (card != null && card instanceof CardOverlay) {
                    CardOverlay cardOverlay = (CardOverlay) card;
                    cardOverlay.showOverlay(overlayType, holder.itemView.getContext(), false);
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(FeedItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Hide overlay if needed
        if (overlayOwnerCardId != null && overlayType != null) {
            // Any holder leaving the window hides the owner card's overlay; the recorded id and
            // type are not changed here.
            Card card = cardPool.findCardById(overlayOwnerCardId);
            if (card != null && card instanceof CardOverlay) {
                CardOverlay cardOverlay = (CardOverlay) card;
                cardOverlay.hideOverlay(false);
            }
        }

        // Lets the holder release per-view state; onViewRecycled does the same.
        holder.onExitView();
    }

    @Override
    public int getItemViewType(int position) {
        final Card card = cardPool.getCard(position);
        final int viewHolderTypeId = card.getViewTypeCode();

        final int layout = card.getLayout();
        // A layout of 0 means the card has not chosen one yet, so it is asked to choose before the
        // layout is read again for the cache.
        if (layout == 0) {
            card.onDetermineLayout();
        }

        // Cache the layout and ViewHolder class for this view type.
        final ViewTypeInfo viewTypeInfo = viewTypes.get(viewHolderTypeId);
        // The first card seen with a type code fixes its layout and holder class; later cards with
        // the same code reuse that entry.
        if (viewTypeInfo == null) {
            viewTypes.put(viewHolderTypeId, new ViewTypeInfo(card.getLayout(), card.getViewHolderClass()));
        }
        return viewHolderTypeId;

    }

    @Override
    public FeedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewTypeInfo viewTypeInfo = viewTypes.get(viewType);

        // A miss means no card produced this type code through getItemViewType.
        if (viewTypeInfo == null) {
            throw new IllegalArgumentException("Not found ViewHolder type id: " + viewType);
        }

        final View itemView = LayoutInflater.from(parent.getContext()).inflate(viewTypeInfo.getLayout(), parent, false);
        try {
            // Each ViewHolder class needs a public constructor taking a View. Runtime failures
            // pass through unchanged, while checked reflection errors are wrapped in
            // IllegalStateException.
            final Constructor<? extends FeedItemViewHolder> cardConstructor = viewTypeInfo.getViewHolderClass().getConstructor(View.class);
            return cardConstructor.newInstance(itemView);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            throw new IllegalStateException("Can't create ViewHolder of type: " + viewType, e);
        }
    }

    @Override
    public void onBindViewHolder(FeedItemViewHolder holder, int position) {
        final Card card = cardPool.getCard(position);

        holder.setCardAnalyticsId(card.getAnalyticsId());
        holder.setSwipeEnabled(card.isSwipeEnabled());

        // The second argument tells the card whether the pool matches it; the activity is null
        // once the weak reference is cleared.
        card.injectContent(holder, cardPool.matchesCard(card), getActivity());

        if (bindListener != null) {
            bindListener.onBindViewHolder(holder, position);
        }

        ((TrackingCard) card).trackCardShown();

        // Overlay-capable cards report overlay changes back to this adapter so the state can be
        // saved and reshown.
        if (card instanceof CardOverlay) {
            ((CardOverlay) card).setCardOverlayListener(this);
        }
    }

    @Override
    public void onViewRecycled(FeedItemViewHolder holder) {
        holder.onExitView();
    }

    @Override
    public int getItemCount() {
        return cardPool.getCardCount();
    }

    public Card getItem(int position) {
        return cardPool.getCard(position);
    }

    /**
     * Shuffle the dataset so that cards are in random order.
     */
    public void shuffle() {
        cardPool.shuffleCards();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardConsumed(ItemConsumedEvent event) {
        String feedId = "";
        final FeedInfo feedInfo = feedSource.getSessionDetails();
        if (feedInfo != null) {
            feedId = feedInfo.getFeedId();
        }
        // Events for another feed are ignored, so several adapters on one bus only remove their
        // own cards.
        if (!feedId.equals(event.getFeedId())) {
            return;
        }

        removeCard(event.getAnalyticsId());
    }



    private void postFeedShown(Analytics2 analytics) {
        mBus.post(new FeedShownEvent(analytics));
    }

    private void postFeedLeft(Analytics2 analytics, long delayInMillis) {
        mBus.post(new FeedLeftEvent(analytics, delayInMillis));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardSwiped(ItemSwipedEvent event) {
        // The card's swipe handling runs before it is removed; if no card has the analytics id,
        // nothing changes.
        AbstractCard card = (AbstractCard) cardPool.findCardByAnalyticsId(event.getAnalyticsId());
        if (card != null) {
            card.swipeCard();
            removeCard(event.getAnalyticsId());
        }
    }

    private void removeCard(String cardId) {
        // An empty or null id is refused with a warning instead of being searched for.
        if (TextUtils.isEmpty(cardId)) {
            FeedLog.feedLogger.warn("RemoveCard failed - cardId cannot be empty.");
            return;
        }

        int position = cardPool.removeCardByAnalyticsId(cardId);
        // Position equals to -1 means that card was not found.
        if (position != -1) {
            // Only a found card triggers a removal notice at the position the pool reports.
            notifyItemRemoved(position);
        }
    }

    /**
     * Inserts a pending card once its banner ad has loaded.
     *
     * @param event banner ad loaded event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerAdLoaded(BannerAdLoadedEvent event) {
        // With nothing pending, every card is already in the pool, so ad events are ignored.
        if (pendingCards == null || pendingCards.size() == 0) {
            return;
        }

        final AnalyticsIdInfo idInfo = event.getAnalytics().getCardDetails();
        // Without card details the id is empty, which matches only a pending card whose analytics
        // id is empty.
        final String analyticsId = idInfo != null ? idInfo.getAnalyticsId() : "";
        final CardSlot pendingCardSlot = findCard(new Predicate<Card>() {
            @Override
            public boolean test(Card card) {
                return card.getAnalyticsId().equals(analyticsId);
            }
        }, pendingCards);

        if (pendingCardSlot == null) {
            FeedLog.feedLogger.debug("Adding card loaded later but it was null!");
            return;
        }

        // The pool picks the insertion index, and the list is told exactly that position; the
        // tracker is told once the last pending card is placed.
        final int insertedPosition = cardPool.insertCard(pendingCardSlot.getCard());
        pendingCards.remove(pendingCardSlot);
        notifyItemInserted(insertedPosition);
        if (pendingCards.isEmpty()) {
            notifyFeedListener();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {
        if (pendingCards == null || pendingCards.size() == 0) {
            return;
        }

        // Ads with creatives pass only when the mediator is one of the first two listed, or when
        // the third listed mediator serves one of those two networks; ads without creatives always
        // pass.
        final boolean withCreatives = event.isWithCreatives();
        final String mediator = event.getMediator();
        final String network = event.getNetwork();
        // Ads with creatives from other mediators are not inserted here
        if (!"facebook".equals(mediator) && !"admob".equals(mediator)
                && !("avast".equals(mediator) && ("admob".equals(network) || "facebook".equals(network)))
                && withCreatives) {
            return;
        }

        final String cacheKey = event.getCacheKey();

        // Each pending card is treated as an ad card and matches when any of its ad units uses the
        // event's cache key; the first match in list order wins.
        final CardSlot pendingCardSlot = findCard(new Predicate<Card>() {
            @Override
            public boolean test(Card card) {
                //noinspection ConstantConditions
                for (NativeAdConfig adUnit : ((AdCard) card).getAdUnits()) {
                    if (adUnit.getCacheKey().equals(cacheKey)) {
                        return true;
                    }
                }
                return false;
            }
        }, pendingCards);

        if (pendingCardSlot == null) {
            FeedLog.feedLogger.debug("Adding card loaded later but it was null!");
            return;
        }

        // The card is inserted only if it can fill its ads from the cache; otherwise it stays
        // pending for a later event.
        final boolean adsLoaded = ((AdCard) pendingCardSlot.getCard()).loadAdsFromCache(mNativeAdCache);
        if (adsLoaded) {
            final int insertedPosition = cardPool.insertCard(pendingCardSlot.getCard());

            FeedLog.feedLogger.debug("Card: " + pendingCardSlot.getCard().getAnalyticsId() + " added later at: " + insertedPosition);

            pendingCards.remove(pendingCardSlot);
            notifyItemInserted(insertedPosition);
            if (pendingCards.isEmpty()) {
                notifyFeedListener();
            }

            // The delay is counted from the feed-shown time, so it tells how long after the feed
            // appeared this card was added.
            final long delayInMillis = System.currentTimeMillis() - lastBindTime;
            final CardEventData eventData = CardEventData.newBuilder(pendingCardSlot.getCard())
                    .delayInMillis(delayInMillis)
                    .build();
            mBus.post(new CardAddedLaterEvent(eventData));
        } else {
            FeedLog.feedLogger.debug("Adding card loaded later: " + pendingCardSlot.getCard().getAnalyticsId() + " but native ad  cache key wasn't found!");
        }
    }

    /**
     * Linear search that returns the first slot whose card passes the predicate, or null.
     */
    private CardSlot findCard(Predicate<Card> predicate, List<CardSlot> list) {
        for (CardSlot cardSlot : list) {
            if (predicate.test(cardSlot.getCard())) {
                return cardSlot;
            }
        }
        return null;
    }

    @Override
    public void onOverlayShown(int cardId, String type) {
        // Recorded so the overlay can be saved in instance state and reshown on the next holder
        // attach.
        overlayOwnerCardId = cardId;
        overlayType = type;
    }

    @Override
    public void onOverlayHidden() {
        overlayOwnerCardId = null;
        overlayType = null;
    }

    public void onSaveInstanceState(Bundle bundle) {
        saveOverlayState(bundle);
    }

    private void saveOverlayState(Bundle bundle) {
        // Only the overlay owner card and the overlay type are saved.
        if (bundle != null && overlayOwnerCardId != null && overlayType != null) {
            // Nothing is written unless both values are set, so this method writes either both
            // keys or neither.
            bundle.putInt("key_overlay_owner_card_id", overlayOwnerCardId);
            bundle.putString("key_overlay_type", overlayType);
        }
    }

    public void onRestoreInstanceState(Bundle bundle) {
        restoreOverlayState(bundle);
    }

    private void restoreOverlayState(Bundle bundle) {
        // Cleared first so a bundle missing either key leaves no overlay recorded.
        overlayOwnerCardId = null;
        overlayType = null;
        if (bundle != null && bundle.containsKey("key_overlay_owner_card_id") && bundle.containsKey("key_overlay_type")) {
            int overlayOwnerCardId = bundle.getInt("key_overlay_owner_card_id", -1);
            // -1 is what getInt returns when the id cannot be read, and it is treated as no
            // overlay; the type then stays null too.
            if (overlayOwnerCardId == -1) {
                return;
            } else {
                this.overlayOwnerCardId = overlayOwnerCardId;
            }
            this.overlayType = bundle.getString("key_overlay_type", null);
        }
    }

    /**
     * Pair of layout resource and holder class cached per view type code.
     */
    private static class ViewTypeInfo {
        private int layout;

        private Class<? extends FeedItemViewHolder> viewHolderClass;

        public ViewTypeInfo(int layout, Class<? extends FeedItemViewHolder> viewHolderClass) {
            this.layout = layout;
            this.viewHolderClass = viewHolderClass;
        }

        int getLayout() {
            return layout;
        }

        Class<? extends FeedItemViewHolder> getViewHolderClass() {
            return viewHolderClass;
        }
    }

    /**
     * Notify the listener that no more cards are pending.
     */
    private void notifyFeedListener() {
        if (feedListener != null) {
            String feedId = "";
            final FeedInfo feedInfo = feedSource.getSessionDetails();
            if (feedInfo != null) {
                feedId = feedInfo.getFeedId();
            }
            feedListener.onAllCardsLoaded(feedId);
        }
    }

    /**
     * Call when parent no longer exists.
     */
    public void onDestroyParent() {
        // Unbinds custom tabs only if the activity still exists, then drops the reference.
        if (activityRef != null) {
            if (activityRef.get() != null) {
                customTabHelper.unbindCustomTabsService(activityRef.get());
            }
            activityRef.clear();
            activityRef = null;
        }
        if (busRegistered) {
            mBus.unregister(this);
        }
        // Destroys the pool's cards and empties the view type cache; listeners and the custom tab
        // helper are released after that.
        cardPool.destroyCards();

        viewTypes.clear();
        customTabHelper = null;
        feedListener = null;
        bindListener = null;
    }

}
