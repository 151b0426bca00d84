/*
 * Keeps an ordered, lock-guarded list of feed cards and decides which of them are shown. The
 * constructor copies the incoming cards, and shuffleCards can reorder them by weight.
 * takeVisibleCards gives every card its list position as a slot and drops cards that cannot be
 * shown yet. It returns slots for ad and banner cards still loading, which come back later through
 * insertCard; that method uses the slot to restore their place. Shown and removed cards are
 * reported to the event tracker while one is set, and destroyCards ends the pool's use.
 */
package com.avast.android.feed;

import com.avast.android.feed.cards.AdCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.CardOverlay;
import com.avast.android.feed.cards.variables.CardVariablesCollector;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public class CardPool {

    /**
     * Static and shared by every pool, seeded with the current time, so shuffle orders differ
     * between runs.
     */
    private static Random random = new Random(System.currentTimeMillis());
    /**
     * Guards cards; each method that reads or changes the list holds it, and appendCard re-enters
     * it from insertCard, which Java's reentrant monitors allow.
     */
    private final Object lock = new Object();
    /**
     * Filled from a copy of the constructor argument, so later changes to the caller's list do not
     * reach the pool.
     */
    private final transient List<Card> cards;
    private final transient Analytics2 sessionProvider;
    private transient CardVariablesCollector variablesCollector;
    /**
     * Null until setEventTracker is called and again after destroyCards; the track methods then
     * report nothing.
     */
    private transient FeedEventTracker eventTracker;

    public CardPool(Analytics2 sessionProvider, CardVariablesCollector variablesCollector, List<Card> cards) {
        // Dependency injection runs before the fields below are assigned.
        ComponentHolder.getInstance().inject(this);
        this.sessionProvider = sessionProvider;
        this.variablesCollector = variablesCollector;
        this.cards = new ArrayList<>(cards);
    }

    public Analytics2 getSessionProvider() {
        return sessionProvider;
    }

    boolean matchesCard(Card card) {
        return variablesCollector.matchCard(card);
    }

    void setEventTracker(FeedEventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    /**
     * Tracks the visible cards and removes all other cards from the pool.
     *
     * @return Slots of the cards that are not loaded yet
     */
    List<CardSlot> takeVisibleCards(NativeAdCacheManager nativeAdCacheManager, CardVariablesProvider variablesProvider) {

        synchronized (lock) {

            List<CardSlot> cardSlots = new ArrayList<>();

            // Counts every card, removed ones included, so a slot records the card's position
            // before this pass; with cards A, B, C and B removed, C still gets slot 2.
            int slot = 0;
            for (Iterator<Card> iterator = cards.iterator(); iterator.hasNext(); ) {
                Card card = iterator.next();
                // Set before any removal so the returned CardSlot and a later insertCard see the
                // original position.
                card.setSlot(slot);

                boolean isCardInvisible = false;

                if (card.isNativeAdvertisementCard()) {
                    // A native ad card is visible only if loadAdsFromCache can fill it from the
                    // cache; on false it leaves the list but its slot is returned so it can be
                    // inserted once its ads arrive.
                    isCardInvisible = !((AdCard) card).loadAdsFromCache(nativeAdCacheManager);
                    if (isCardInvisible) {
                        FeedLog.feedLogger.debug("All Advertisement not yet loaded for card " + card.getAnalyticsId());
                        cardSlots.add(new CardSlot(slot, card));
                        //noinspection ConstantConditions
                        iterator.remove();
                    }
                } else if (card.isBannerCard() && !card.isLoaded()) {
                    isCardInvisible = true;
                    FeedLog.feedLogger.debug("Banner not yet loaded for card " + card.getAnalyticsId());
                    // A banner that is not loaded yet is likewise returned as a slot for later
                    // insertion.
                    cardSlots.add(new CardSlot(slot, card));
                    //noinspection ConstantConditions
                    iterator.remove();
                } else if (!card.isVisual()) {
                    // Non-visual cards are dropped without a slot, so they never come back through
                    // this path.
                    isCardInvisible = true;
                    //noinspection ConstantConditions
                    iterator.remove();
                } else if (!hasResolvedVariables(card, variablesProvider)) {
                    // A card with an unresolved variable is also dropped without a slot.
                    isCardInvisible = true;
                    FeedLog.feedLogger.warn("Card: " + card.getAnalyticsId() + " skipped! Unresolved card variable.");
                    //noinspection ConstantConditions
                    iterator.remove();
                }

                // Only cards left in the list are reported as shown.
                if (!isCardInvisible) {
                    trackCardShown(card);
                }
                slot++;
            }

            // Empty when every remaining card could be shown right away.
            return cardSlots;
        }
    }

    void shuffleCards() {
        synchronized (lock) {
            if (cards.size() > 0) {
                // Draws from a copy without putting picks back, so every card appears exactly once
                // and higher-weight cards tend to land nearer the front.
                List<Card> pending = new ArrayList<>();
                pending.addAll(cards);
                cards.clear();

                while (!pending.isEmpty()) {
                    Card picked = pickWeightedCard(pending);
                    cards.add(picked);
                }
            }
        }
    }

    public int getCardCount() {
        synchronized (lock) {
            return cards.size();
        }
    }

    public Card getCard(int index) {
        // The index must lie between 0 and getCardCount() - 1, or the list throws.
        synchronized (lock) {
            //noinspection ConstantConditions
            return cards.get(index);
        }
    }

    /**
     * Inserts the specified card sorted into the list of cards.
     *
     * @param card card to insert
     * @return The index of inserted card in the current list of cards if the card is non-null, -1 otherwise.
     */
    int insertCard(Card card) {
        // Null is rejected before taking the lock, leaving the list untouched.
        if (card == null) {
            return -1;
        }

        synchronized (lock) {
            for (int index = 0; index < cards.size(); index++) {
                // Inserts before the first card whose slot is equal or greater, so a tie goes
                // ahead of the existing card; slots 0, 2, 5 and a new card with slot 3 give index
                // 2.
                if (card.getSlot() <= cards.get(index).getSlot()) {
                    cards.add(index, card);
                    trackCardShown(card);
                    return index;
                }
            }

            // The list is empty or no card has a slot this large, so the card goes last.
            trackCardShown(card);
            return appendCard(card);
        }
    }

    /**
     * Appends the specified card to the card array list.
     *
     * @param card card to append
     * @return The index of appended card which is the last in this list.
     */
    private int appendCard(Card card) {
        synchronized (lock) {
            //noinspection ConstantConditions
            cards.add(card);
            // Index of the new last element, read while still holding the lock.
            return cards.size() - 1;
        }
    }

    Card findCardById(int cardId) {
        synchronized (lock) {
            for (Card card : cards) {
                // Returns the first match, or null when no card has this id.
                if (card.getId() == cardId) {
                    return card;
                }
            }

            return null;
        }
    }

    public Card findCardByAnalyticsId(String cardId) {
        synchronized (lock) {
            for (Card card : cards) {
                if (card.getAnalyticsId().equals(cardId)) {
                    return card;
                }
            }

            return null;
        }
    }

    int removeCardByAnalyticsId(String analyticsId) {
        synchronized (lock) {
            int index = -1;
            for (int i = 0; i < cards.size(); i++) {
                Card card = cards.get(i);
                // A matching overlay card loses its listener before leaving the list so it no
                // longer calls back.
                if (card instanceof CardOverlay && card.getAnalyticsId().equals(analyticsId)) {
                    ((CardOverlay) card).setCardOverlayListener(null);
                }
                if (card.getAnalyticsId().equals(analyticsId)) {
                    index = i;
                    // Only the first card with this analytics id is removed.
                    break;
                }
            }

            if (index != -1) {
                //noinspection ConstantConditions
                trackCardRemoved(cards.remove(index));
            }

            // The removed card's former index, or -1 when none matched.
            return index;
        }
    }

    void destroyCards() {
        synchronized (lock) {
            for (Card card : cards) {
                // Every card is destroyed before the list is cleared.
                card.destroy();
            }

            cards.clear();
            // Clearing the tracker stops any later insert or removal from being reported.
            eventTracker = null;
        }
    }

    private boolean hasResolvedVariables(Card card, CardVariablesProvider variablesProvider) {

        // A null list means the card uses no variables and passes.
        List<String> variables = variablesCollector.getVariables(card);
        if (variables == null) {
            return true;
        }

        for (String v : variables) {
            // Any single empty value fails the card; only the first one found is logged.
            if (variablesProvider.isValueEmpty(v)) {
                FeedLog.feedLogger.warn("Card variable ${" + v + "} is not available!");
                return false;
            }
        }

        return true;
    }

    private Card pickWeightedCard(List<Card> cards) {
        // A single card needs no draw.
        if (cards.size() == 1) {
            return cards.remove(0);
        }

        int totalWeight = 0;
        for (Card card : cards) {
            totalWeight += card.getWeight();
        }

        // randomWeight falls in 0 to totalWeight - 1, and Random.nextInt needs a positive bound,
        // so the weights must sum to more than zero.
        int randomWeight = random.nextInt(totalWeight);
        int sumWeight = totalWeight;
        int index = cards.size();
        // Walks back from the end, subtracting weights while the running sum exceeds randomWeight,
        // so each card is taken with chance weight / total. With weights 2, 3, 5 and randomWeight
        // 7, the sum goes from 10 to 5 and the index from 3 to 2, so the weight-5 card is taken;
        // randomWeight 4 ends at index 1, and 0 or 1 ends at index 0.
        while (sumWeight > randomWeight) {
            sumWeight -= cards.get(index - 1).getWeight();
            index--;
        }

        // Removing the pick shrinks the pending list, so the loop in shuffleCards ends.
        return cards.remove(index);
    }

    private void trackCardShown(Card card) {
        if (eventTracker != null) {

            // Without session details the feed id is reported as an empty string; only the last
            // segment of the analytics id is sent.
            FeedInfo feedInfo = sessionProvider.getSessionDetails();
            eventTracker.trackShown(feedInfo != null ? feedInfo.getFeedId() : "", FeedbackUtils.lastSegment(card.getAnalyticsId()));
        }
    }

    private void trackCardRemoved(Card card) {
        if (eventTracker != null) {

            FeedInfo feedInfo = sessionProvider.getSessionDetails();
            // Uses the same feed id fallback and id shortening as trackCardShown.
            eventTracker.trackRemoved(feedInfo != null ? feedInfo.getFeedId() : "", FeedbackUtils.lastSegment(card.getAnalyticsId()));
        }
    }

}
