/*
 * Base for feed cards. Gson fills the annotated id, analytics id, weight and condition list, while
 * transient fields hold runtime state such as the shown flag, layout, slot and error. The
 * constructor takes the event bus and context from the dagger component when one exists, and the
 * tracking methods post card events on that bus. Conditions drive several paths:
 * evaluateConditions filters the card against the current feed, and showing, consuming or swiping
 * the card consumes the matching kind of condition and writes its state back, keyed by the last
 * segment of the analytics id. View type codes, equality and hashing are derived from the layout,
 * class and analytics id.
 */
package com.avast.android.feed.cards;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.ImpressionLimitCondition;
import com.avast.android.feed.conditions.PersistentCardCondition;
import com.avast.android.feed.conditions.SwipeCondition;
import com.avast.android.feed.conditions.UnknownCondition;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardConsumedEvent;
import com.avast.android.feed.events.CardEventData;
import com.avast.android.feed.events.CardLoadFailedEvent;
import com.avast.android.feed.events.CardLoadedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.CardSwipedEvent;
import com.avast.android.feed.events.ItemConsumedEvent;
import com.avast.android.feed.internal.CardActionLoader;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public abstract class AbstractCard implements Card, TrackingCard {

    /**
     * Returned by getAdNetworkUsed for cards that report no ad network.
     */
    public static final String LABEL_NA = "N/A";

    // member properties are not serialized
    protected transient Analytics2 mAnalytics;

    // serialized properties
    @SerializedName("id")
    protected int mId;

    @SerializedName("analyticsId")
    protected String mAnalyticsId;

    /**
     * Defaults to 1 when the card is built without a weight.
     */
    @SerializedName("weight")
    protected int mWeight = 1;

    @SerializedName("conditions")
    protected List<CardCondition> mConditions;

    /**
     * Guards trackCardShown so the shown event and impression consumption happen at most once per
     * card instance.
     */
    protected transient boolean mShown = false;
    /**
     * Cache for getViewTypeCode, where zero means not yet computed.
     */
    protected transient int mViewTypeCode;
    protected transient String mError;
    protected transient int mLayout;
    protected transient boolean mIsLoaded;
    protected transient int mSlot;

    @Inject
    protected transient EventBus mBus;
    @Inject
    protected transient Context mContext;

    /**
     * Injection is skipped when no component instance exists, leaving mBus and mContext null.
     */
    protected AbstractCard() {
        if (ComponentHolder.getInstance() != null) {
            ComponentHolder.getInstance().inject(this);
        }
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    @Override
    public int getWeight() {
        return mWeight;
    }

    @Override
    public Analytics2 getAnalytics() {
        return mAnalytics;
    }

    @Override
    public void setAnalytics(Analytics2 analytics) {
        mAnalytics = analytics;
    }

    @Override
    public boolean hasCondition() {
        return mConditions != null && mConditions.size() > 0;
    }

    @Override
    public List<CardCondition> getConditions() {
        return mConditions;
    }

    // returns 1 when all conditions pass, 0 when one fails, 2 when late conditions were skipped
    @Override
    public int evaluateConditions(boolean early) {
        // A null or empty condition list makes the card pass.
        if (!hasCondition()) {
            return 1;
        }

        boolean late = false;

        // In an early pass, conditions flagged late are skipped rather than evaluated.
        boolean isEventRelated = early;
        FeedInfo feedInfo = mAnalytics.getSessionDetails();
        for (CardCondition condition : mConditions) {
            // Persistent conditions reload their stored state before every check, even when they
            // are then skipped as late.
            if (condition instanceof PersistentCardCondition) {
                ((PersistentCardCondition) condition).read(FeedbackUtils.lastSegment(getAnalyticsId()));
            }

            // Example with conditions A, late B, C and early true: A passes, B is skipped and sets
            // late, C passes, giving 2. If C fails the result is 0 whatever B would say. With
            // early false, B is evaluated like the others.
            if ( isEventRelated && condition.isLate()){
                late = true;
                continue;
            }

            // Missing session details fail the first condition that is actually evaluated.
            if (feedInfo == null || !condition.evaluate(feedInfo.getFeedId())) {
                return 0;
            }
        }

        // If every condition was late and skipped, 2 comes back without the session details ever
        // being checked.
        if (late){
            return 2;
        }
        return 1;

    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    @Override
    public abstract void onDetermineLayout();

    @Override
    public void destroy() {
    }

    // Interface methods
    @Override
    public CardAction getAction() {
        return null;
    }

    @Override
    public void trackCardShown() {
        // Only the first call on an instance posts the shown event and consumes impression limits.
        if (!mShown) {
            mBus.post(new CardShownEvent(CardEventData.newBuilder(this).build()));
            consumeImpressionLimits();
            mShown = true;
        }
    }

    /**
     * Each impression limit condition is consumed and then written under the last segment of the
     * analytics id.
     */
    private void consumeImpressionLimits() {
        if (!hasCondition()) {
            return;
        }

        for (CardCondition condition : mConditions) {
            if (condition instanceof ImpressionLimitCondition) {
                ImpressionLimitCondition m = ((ImpressionLimitCondition) condition);
                m.consume();
                m.write(FeedbackUtils.lastSegment(getAnalyticsId()));
            }
        }
    }

    protected void consumeCard() {
        if (!hasCondition()) {
            return;
        }

        for (CardCondition condition : mConditions) {
            if (condition instanceof ConsumedCondition) {
                ConsumedCondition m = ((ConsumedCondition) condition);
                // Events are posted and the state written only when consume returns true. The feed
                // id falls back to an empty string when there are no session details.
                if (m.consume()) {
                    CardEventData data = CardEventData.newBuilder(this).build();
                    FeedInfo feedInfo = mAnalytics.getSessionDetails();
                    mBus.post(new CardConsumedEvent(data));
                    mBus.post(new ItemConsumedEvent(feedInfo != null ? feedInfo.getFeedId() : "", mAnalyticsId));
                    m.write(FeedbackUtils.lastSegment(getAnalyticsId()));
                }
            }
        }
    }

    /**
     * Works like consumeCard, but for swipe conditions, and posts only the swiped event.
     */
    public void swipeCard() {
        if (!hasCondition()) {
            return;
        }

        for (CardCondition condition : mConditions) {
            if (condition instanceof SwipeCondition) {
                SwipeCondition m = ((SwipeCondition) condition);
                if (m.consume()) {
                    CardEventData data = CardEventData.newBuilder(this).build();
                    mBus.post(new CardSwipedEvent(data));
                    m.write(FeedbackUtils.lastSegment(getAnalyticsId()));
                }
            }
        }
    }

    @Override
    public boolean isSwipeEnabled() {
        // Swiping is enabled as soon as any swipe condition is present, whatever its state.
        if (hasCondition()) {
            for (CardCondition condition : mConditions) {
                if (condition instanceof SwipeCondition) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void trackCardLoaded() {
        CardEventData data = CardEventData.newBuilder(this).build();
        mBus.post(new CardLoadedEvent(data));
    }

    @Override
    public void trackCardLoadFailed() {
        CardEventData data = CardEventData.newBuilder(this).error(mError).build();
        mBus.post(new CardLoadFailedEvent(data));
    }

    @Override
    public void trackActionCalled(String action, Long longValue) {
        CardEventData data = CardEventData.newBuilder(this).actionId(action).longValue(longValue).build();
        mBus.post(new CardActionFiredEvent(data));
    }

    @Override
    @SuppressLint("ResourceType")
    public int getViewTypeCode() {
        // Computed lazily. onDetermineLayout runs first so subclasses can set mLayout before it is
        // read. Example: layout 7 in a class whose simple name hashes to h gives 217 + h, with int
        // overflow wrapping. Two classes that share a layout therefore get different codes unless
        // their name hashes collide.
        if (mViewTypeCode == 0) {
            onDetermineLayout();
            mViewTypeCode = getLayout() * 31 + getClass().getSimpleName().hashCode();
        }
        return mViewTypeCode;
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return null;
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    @Override
    public boolean isVisual() {
        return true;
    }

    @Override
    public boolean isNativeAdvertisementCard() {
        return false;
    }

    @Override
    public boolean isBannerCard() {
        return false;
    }

    /**
     * The default load reports success without loading anything.
     */
    @Override
    public boolean load(CardActionLoader loader, Card card, OnCollectCardVariableListener listener) {
        return true;
    }

    @Override
    public boolean hasAction() {
        return false;
    }

    @Override
    public boolean isPlaceholder() {
        return false;
    }

    @Override
    public void injectContent(FeedItemViewHolder vh, boolean decorate, Activity activity) {
    }

    @Override
    public String getError() {
        return mError;
    }

    @Override
    public String getAdNetworkUsed() {
        return LABEL_NA;
    }

    @Override
    public boolean isUnknown() {
        // Only a null list returns early; an empty list falls through the loop to false.
        if (mConditions == null) {
            return false;
        }
        for (CardCondition condition : mConditions) {
            if (condition instanceof UnknownCondition) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getSlot() {
        return mSlot;
    }

    @Override
    public void setSlot(int slot) {
        mSlot = slot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Cards of different concrete classes are never equal, even when they share an analytics
        // id.
        if (o == null || getClass() != o.getClass()) return false;

        AbstractCard that = (AbstractCard) o;

        // Equality and hashing depend only on the analytics id; id, weight and conditions play no
        // part.
        return mAnalyticsId.equals(that.mAnalyticsId);

    }

    @Override
    public int hashCode() {
        return mAnalyticsId.hashCode();
    }
}
