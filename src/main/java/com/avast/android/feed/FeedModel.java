package com.avast.android.feed;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.TargetingAction;
import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.AdCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.variables.CardVariablesCollector;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.internal.CardActionLoader;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.nativead.NativeAdLoader;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.CacheInfo;
import ua.ixrorex.ams.pro.messages.FeedLog;

/**
 * The model of the Feed containing all Cards.
 */
public class FeedModel {

    /**
     * @see #getFeedContent
     * @see #injectCustomCards
     */
    private transient CardPool feedContent;

    /**
     * Set only by markPrepared(); nothing in this class clears it again.
     */
    private transient boolean prepared;

    /**
     * The id of this Feed.
     */
    private transient String feedId;

    /**
     * Array of group which each contain array of CardModel.
     */
    @SerializedName("slots")
    protected List<List<Card>> slots;

    /**
     * Feed UI settings.
     */
    @SerializedName("uiSettings")
    private UiSettings uiSettings;

    @SerializedName("metadata")
    private FeedMetadata metadata;

    /**
     * The analyticsId of this Feed.
     */
    @SerializedName("analyticsId")
    private String analyticsId;

    /**
     * Gson runs the no-argument constructor before filling fields. A payload without "generatedAt"
     * therefore keeps the parse time and looks freshly generated to the reload check.
     */
    @SerializedName("generatedAt")
    private long generatedAt = System.currentTimeMillis();

    //Some slots may hold multiple candidates -> we always have to choose one at random
    private static Random random = new Random(System.currentTimeMillis());

    @Inject
    transient Context mContext;

    @Inject
    transient FeedModelCache mFeedModelCache;

    @Inject
    transient NativeAdCacheManager mNativeAdCache;

    @Inject
    transient NativeAdLoader mNativeAdLoader;

    @Inject
    transient NativeAdComponentHolder mNativeAdComponentHolder;

    @Inject
    transient CardActionLoader mResourceResolver;

    private transient Analytics2 analytics;

    private transient CardVariablesCollector variablesCollector = new CardVariablesCollector();

    @Inject
    transient FeedConfig mFeedConfig;

    @Inject
    transient EventBus mBus;

    /**
     * Injection is skipped when no component holder exists. The injected fields then stay null,
     * and loadCards() and persistNativeAds() cannot run on such a model.
     */
    public FeedModel() {
        if (ComponentHolder.getInstance() != null) {
            ComponentHolder.getInstance().inject(this);
        }
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    public void setAnalytics(Analytics2 analytics) {
        this.analytics = analytics;
    }

    public Analytics2 getAnalytics() {
        return analytics;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public FeedMetadata getMetadata() {
        return metadata;
    }

    public long getGeneratedAt() {
        return generatedAt;
    }

    /**
     * Returns the {@link CardPool} of this model, building it first if needed.
     */
    public synchronized CardPool getFeedContent() {
        // Built without custom cards, so every placeholder is dropped. While slots is null,
        // feedContent stays null and null is returned.
        if (feedContent == null) {
            injectCustomCards(null);
        }
        return feedContent;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void markPrepared() {
        prepared = true;
    }

    /**
     * Walks through all the cards in the model and evaluates any conditions they have. If the
     * conditions are not met the card is filtered out from its slot.
     */
    public void applyConditions(boolean default_) {

        if (slots == null) {
            return;
        }

        // analytics must be set before this runs, because every card takes its details from it.
        for (int slotIdx = 0; slotIdx < slots.size(); ++slotIdx) {
            List<Card> cards = slots.get(slotIdx);
            Iterator<Card> iter = cards.iterator();

            // One forced card (result 2) keeps all surviving candidates of the slot and skips the
            // random pick below.
            boolean isOverridden = false;

            while (iter.hasNext()) {
                Card card = iter.next();

                // set analytics for this card
                card.setAnalytics(
                        analytics.withCardDetails(AnalyticsIdInfo.builder().setAnalyticsId(card.getAnalyticsId()).build()));

                // don't show cards which has TargetingAction with empty target (action is not available)
                if (card.hasAction()) {
                    CardAction action = card.getAction();
                    if (action instanceof TargetingAction && ((TargetingAction) action).hasTarget() == false) {
                        // Removes from the slot list in place, so the slot lists must be mutable.
                        iter.remove();
                        continue;
                    }
                }

                // conditions of placeholders are not evaluated here
                if (!card.isPlaceholder() && card.hasCondition()) {
                    // The flag is passed inverted. 0 drops the card, 2 forces the slot, and any
                    // other value keeps the card as a normal candidate.
                    int condValue = card.evaluateConditions(!default_);
                    if (0 == condValue) {
                        //Condition evaluated to false.
                        iter.remove();
                    } else if (2 == condValue) {
                        //Card explicitly forced.
                        isOverridden = true;
                    }
                }
            }

            // A slot left with no cards stays in slots as an empty list. Several survivors
            // collapse to one weighted pick.
            if (!isOverridden && cards.size() > 1) {

                List<Card> pickedCard = new ArrayList<Card>(1);
                pickedCard.add(pickRandomCard(cards));

                //Replace the original set of cards with the picked one.
                slots.set(slotIdx, pickedCard);
            }
        }
    }

    /**
     * Replaces the placeholders in all slots with cards in customCardsCollector with :matchId
     * suffix in their analytics id.
     *
     * @param customCardsCollector Collection of input custom cards.
     */
    public void injectCustomCards(List<? extends AbstractCustomCard> customCardsCollector) {

        // Without slots the previous feedContent is left untouched.
        if (slots == null) {
            return;
        }

        List<Card> content = new ArrayList<Card>(25);

        for (List<Card> cards : slots) {
            List<Card> cardCandidates = new ArrayList<Card>();

            // An unloaded card that is not a banner is never a candidate.
            for (Card card : cards) {
                // replace placeholders by custom cards first
                if (card.isPlaceholder()) {
                    Card replaceCard = replacePlaceholder(card, customCardsCollector);

                    // the replacing card must not be ruled out by its conditions
                    if (replaceCard != null && replaceCard.evaluateConditions(false) != 0) {
                        // Any non-zero result keeps a replacement card, including a forced one.
                        cardCandidates.add(replaceCard);
                    }
                } else if (card.isLoaded() || card.isBannerCard()) { //banner cards are taken even when not loaded

                    //Go through conditions we need to evaluate.
                    if (card.hasCondition()) {
                        if (0 != card.evaluateConditions(false)) {
                            cardCandidates.add(card);
                        }
                    } else {
                        cardCandidates.add(card);
                    }
                }
            }

            // A slot without candidates adds nothing, so the pool can hold fewer cards than there
            // are slots.
            if (cardCandidates.size() > 0) {
                Card resultCard = pickRandomCard(cardCandidates);
                content.add(resultCard);
            }
        }

        //Pick the new set of cards
        synchronized (this) {
            // The pool is built outside the lock and only the assignment is guarded.
            // getFeedContent() sees either the old pool or the complete new one.
            feedContent = new CardPool(analytics, variablesCollector, content);
        }
    }

    private Card replacePlaceholder(Card card, List<? extends AbstractCustomCard> customCardsCollector) {

        if (customCardsCollector != null && card.isPlaceholder()) {
            // A placeholder must be an AbstractJsonCard, otherwise this cast throws.
            AbstractJsonCard placeholder = (AbstractJsonCard) card;

            AbstractCustomCard customCard = null;

            // find custom card with matching match ID
            for (AbstractCustomCard candidate : customCardsCollector) {
                // The first custom card wins. For example, id "promo:weather" matches the matchId
                // "weather". A null placeholder analytics id throws here.
                if (placeholder.getAnalyticsId().endsWith(":" + candidate.getMatchId())) {
                    customCard = candidate;
                    break;
                }
            }

            // The matched custom card itself is modified, not a copy, so a later match overwrites
            // its weight, id and conditions.
            if (customCard != null) {
                // reuse weight of the replaced card
                customCard.setWeight(placeholder.getWeight());
                String customAnalyticsId = customCard.getCustomCardAnalyticsId();
                String analyticsId = placeholder.getAnalyticsId();
                customCard.setAnalyticsId(analyticsId);
                // card.getAnalytics() must already be set (applyConditions does that). Reporting
                // prefers the custom card's own id and uses the placeholder id when that is empty.
                customCard.setAnalytics(card.getAnalytics().withCardDetails(AnalyticsIdInfo.builder().setAnalyticsId(
                        TextUtils.isEmpty(customAnalyticsId) ? analyticsId : customAnalyticsId).build()));

                // reuse conditions of the replaced card
                List<CardCondition> conditions = placeholder.getConditions();
                // When the placeholder has no conditions, the custom card keeps its own
                // conditions.
                if (conditions != null && conditions.size() > 0) {
                    List<CardCondition> customConditions = customCard.getConditions();
                    // The custom card's condition list must be non-null and mutable.
                    customConditions.clear();
                    for (CardCondition condition : conditions) {
                        customConditions.add(condition);
                    }
                }

                FeedLog.feedLogger.error("Replacing placeholder with card: " + customCard);
                return customCard;
            }
        }

        return null;
    }

    /**
     * Picks out one Card at random from the pool of entries. Respects entry weights:
     * <p/>
     * Each entry has a probability of being picked equal to:<br/>
     * P(X = i) = weight / total weights of the pool.
     * <p/>
     * Returns the selected entry.
     */
    Card pickRandomCard(final List<Card> cards) {

        Card outEntry = null;

        // The list must not be empty: with no cards weightTotal is 0 and nextInt(0) throws. Both
        // callers pass at least one card.
        if (cards.size() == 1) {
            //A singleton.
            outEntry = cards.get(0);
        } else {
            //Sum up all weights
            int weightTotal = 0;
            for (Card card : cards) {
                // Weights of 0 or less count as 1. The sum must stay within int range for nextInt.
                weightTotal += card.getWeight() > 0 ? card.getWeight() : 1; //normalize invalid weights to 1
            }

            // Example: weights 3, 1, 2 give a total of 6. Thresholds 0-2 pick index 0, threshold 3
            // picks index 1, and thresholds 4-5 pick index 2.
            int threshold = random.nextInt(weightTotal); //[0-weightTotal)
            int index = cards.size(); //point beyond the array

            // Walks back from the end until the remaining total drops to or below the threshold.
            // Because the threshold is at least 0, the walk stops at index 0 at the latest.
            while (weightTotal > threshold && index > 0) {
                //Go towards the zero.
                index -= 1;

                weightTotal -= cards.get(index).getWeight() > 0 ? cards.get(index).getWeight() : 1;
            }

            FeedLog.feedLogger.info("Randomizer picked card at: " + index);

            outEntry = cards.get(index);
        }

        return outEntry;
    }

    /**
     * analytics must be set. A fallback model is cached at once, without loading its cards or
     * preparing variables.
     */
    public void loadCards() {
        // if loaded from fallback -> persist immediately

        final CacheInfo feedInfo = analytics.getFeedDetails();
        if (feedInfo != null && feedInfo.isFallback()) {
            //Schedule for persisting within feed model cache
            mFeedModelCache.put(this);
            return;
        }

        // An empty model is not put into the model cache.
        if (slots == null || slots.isEmpty()) {
            //Cancel any subsequent duties.
            return;
        }

        //First, load all cards that are not loaded yet
        Iterator<List<Card>> outerIt = slots.iterator();
        while (outerIt.hasNext()) {
            final List<Card> cards = outerIt.next();

            Iterator<Card> innerIt = cards.iterator();
            while (innerIt.hasNext()) {
                Card card = innerIt.next();

                if (card.isLoaded()) {
                    continue;
                }

                card.load(mResourceResolver, card, variablesCollector);
            }
        }

        // Runs after the loop, once every unloaded card has been handed the collector.
        prepareCardVariables();


        //Schedule for persisting within feed model cache
        mFeedModelCache.put(this);
    }

    private void prepareCardVariables() {
        String[] variablesKeys = variablesCollector.getRequiredCardVariables();

        // With no required keys the provider is not called.
        if (variablesKeys != null) {
            mFeedConfig.getCardVariablesProvider().prepareVariables(variablesKeys);
        }
    }

    /**
     * Hands this model to the native ad cache, unless it was loaded from a fallback.
     */
    void persistNativeAds() {

        // Read before the slots check, so analytics must be set even for an empty model.
        final CacheInfo feedInfo = analytics.getFeedDetails();

        if (slots == null) {
            return;
        } else if (feedInfo != null && feedInfo.isFallback()) {
            //Fallback models are not passed to the native ad cache.
            return;
        }

        mNativeAdCache.put(this);
    }

    /**
     * Removes all cards that have {@link Card#isUnknown} set to true.
     */
    public void removeUnknownCards() {


        // There is no null check here, so slots must be set. Emptied slots stay as empty lists.
        for (List<Card> cards : slots) {
            Iterator<Card> outerIt = cards.iterator();
            while (outerIt.hasNext()) {
                // remove unknown card instances
                if (outerIt.next().isUnknown()) {
                    outerIt.remove();
                }
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        FeedModel feedModel = (FeedModel) object;

        // Identity is feedId alone, and it must be non-null. Two models with the same id are equal
        // whatever their cards.
        return feedId.equals(feedModel.feedId);
    }

    @Override
    public int hashCode() {
        return feedId.hashCode();
    }

    public List<AdCard> getNativeAdCards() {
        // Returns null rather than an empty list when no native ad card exists. slots must be set,
        // and native ad cards must be AdCard instances.
        List<AdCard> nativeAdCards = null;

        for (List<Card> slot : slots) {
            for (Card card : slot) {
                if (card.isNativeAdvertisementCard()) {
                    if (nativeAdCards == null) {
                        nativeAdCards = new ArrayList<AdCard>();
                    }
                    nativeAdCards.add((AdCard) card);
                }
            }
        }

        return nativeAdCards;
    }
}
