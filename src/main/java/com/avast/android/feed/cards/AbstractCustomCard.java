package com.avast.android.feed.cards;

import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardActionLoader;

import java.util.ArrayList;

/**
 * Custom cards defined and loaded by client apps, these cards can return custom layouts for {@link #getLayout()} and thus can use any
 * {@link FeedItemViewHolder} for {@link #getViewHolderClass()}.
 */
public abstract class AbstractCustomCard extends AbstractCard {

    private String matchId;
    protected final Class<? extends FeedItemViewHolder> mViewHolderClass;

    /**
     * The conditions list starts empty, so hasCondition is false but conditions can be added.
     * Weight defaults to 1.
     */
    public AbstractCustomCard(String matchId, Class<? extends FeedItemViewHolder> viewHolderClass, int layoutId) {
        this.matchId = matchId;
        mViewHolderClass = viewHolderClass;
        mLayout = layoutId;
        mWeight = 1;
        mConditions = new ArrayList<>();
    }

    public String getMatchId() {
        return matchId;
    }

    @Override
    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    public void setAnalyticsId(String analyticsId) {
        mAnalyticsId = analyticsId;
    }

    public void setWeight(int weight) {
        mWeight = weight;
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    public String getCustomCardAnalyticsId() {
        return null;
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return mViewHolderClass;
    }

    @Override
    public boolean load(final CardActionLoader actionLoader, Card feedModel, OnCollectCardVariableListener variableListener) {

        // Only a true result from loadInternal marks the card loaded and posts the loaded event.
        // The loader, model and listener arguments are not used.
        boolean valid = loadInternal();
        if (valid) {
            mIsLoaded = true;
            trackCardLoaded();
        }

        return valid;
    }

    @Override
    public String toString() {
        return "Custom card: [ analytics id: " + mAnalyticsId + " ]";
    }

    /**
     * Override this in the subclass to load the card; returning false leaves the card not loaded.<br/>
     */
    protected boolean loadInternal() {
        return true;
    }
}
