package com.avast.android.feed;

import android.app.Activity;
import android.text.TextUtils;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Used to get {@link FeedCardRecyclerAdapter} for an already loaded feed and to inject custom cards,
 * {@link FeedEventTracker} and {@link BindListener} into the instance of the {@link FeedCardRecyclerAdapter}
 */
public class FeedAdapterProvider {

    private final String feedName;
    List<? extends AbstractCustomCard> cards;
    /**
     * Held weakly so this provider never keeps the tracker alive. Once the tracker is collected,
     * new adapters get a null tracker.
     */
    WeakReference<FeedEventTracker> adListenerRef;
    private WeakReference<FeedCardRecyclerAdapter> adapterRef;
    private WeakReference<BindListener> feedListenerRef;
    /**
     * Stays false unless the feed model has both metadata and settings.
     */
    private boolean enabled = false;

    /**
     * Basic constructor
     *
     * @param feedName name of the feed
     * @param cards    optional custom cards
     * @param listener optional event tracker
     * @param feedListener optional bind listener
     * @throws IllegalArgumentException when feedName is null or empty string
     * @throws IllegalStateException    when feed with feedName was not loaded
     */
    FeedAdapterProvider(String feedName, List<? extends AbstractCustomCard> cards, FeedEventTracker listener,
                        BindListener feedListener)
            throws IllegalArgumentException, IllegalStateException {
        if (TextUtils.isEmpty(feedName)) {
            throw new IllegalArgumentException("Feed name can't be null or empty");
        }
        FeedModelCache feedCache = ComponentHolder.getInstance().getFeedDisplay();
        FeedModel feedModel = feedCache.getFeedModel(feedName);
        if (feedModel == null) {
            // The fallback model is tried only when no regular model is cached under this name.
            // Construction fails only if both are absent.
            feedModel = feedCache.getFallbackFeedModel(feedName);
        }
        if (feedModel == null) {
            throw new IllegalStateException("Feed: " + feedName + " is not loaded or not exists.");
        }

        this.feedName = feedName;
        if (cards != null) {
            // Copied so that later changes to the caller's list don't change the cards injected
            // into the feed.
            this.cards = new ArrayList<>(cards);
        }
        if (listener != null) {
            adListenerRef = new WeakReference<>(listener);
        }
        if (feedListener != null) {
            feedListenerRef = new WeakReference<>(feedListener);
        }
        if (feedModel.getMetadata() != null && feedModel.getMetadata().getSettings() != null) {
            enabled = feedModel.getMetadata().getSettings().isEnabled();
        }
    }

    FeedAdapterProvider(String feedName, List<? extends AbstractCustomCard> cards, FeedEventTracker listener) {
        this(feedName, cards, listener, null);
    }

    FeedAdapterProvider(String feedName, List<? extends AbstractCustomCard> cards) {
        this(feedName, cards, null, null);
    }

    /**
     * @param activity optional Activity handed to the {@link FeedCardRecyclerAdapter}
     * @return the previously created adapter if it is still alive, otherwise a new {@link FeedCardRecyclerAdapter}
     * using the listeners passed to the {@link FeedAdapterProvider} constructor
     */
    public FeedCardRecyclerAdapter getAdapter(Activity activity) {
        // The adapter is held weakly, so it is reused only while something else still references
        // it. After it is collected, a new one is built with whatever listeners are still alive.
        FeedCardRecyclerAdapter cached = adapterRef != null ? adapterRef.get() : null;
        if (cached != null) {
            return cached;
        } else {
            final FeedModelCache feedCache = ComponentHolder.getInstance().getFeedDisplay();
            // The model is looked up again instead of kept from the constructor, so a model cached
            // after construction is used.
            FeedModel feedModel = feedCache.getFeedModel(feedName);
            if (feedModel == null) {
                feedModel = feedCache.getFallbackFeedModel(feedName);
            }
            // cards is null when the constructor got none.
            feedModel.injectCustomCards(cards);
            FeedEventTracker feedTracker = adListenerRef != null ? adListenerRef.get() : null;
            BindListener bindListener = feedListenerRef != null ? feedListenerRef.get() : null;
            FeedCardRecyclerAdapter adapter =
                    new FeedCardRecyclerAdapter(feedModel.getFeedContent(), feedTracker, bindListener);
            if (activity != null) {
                adapter.setActivity(activity);
            }
            adapterRef = new WeakReference<>(adapter);
            return adapter;
        }
    }
}
