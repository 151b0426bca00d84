/*
 * Supplies the charging screen library's configuration: a feed id, the feed's custom parameters,
 * one custom card, and fixed flags and titles. getFeedId() stores the id it fetches so that
 * getFeedLoader() can load parameters for it. buildCard() keeps one card that both
 * getCustomCards() and getCardView() hand out. All collaborators except the event bus are lazy, so
 * the feed, loader and card factories are resolved only when these methods first need them.
 */
package com.avast.android.mobilesecurity.chargingscreen;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.charging.ChargingConfig;
import com.avast.android.feed.CustomParameters;
import com.avast.android.mobilesecurity.feed.CardDataLoader;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.view.PanelListener;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.MatrixCard;
import ua.ixrorex.ams.pro.messages.MatrixCardFactory;
import ua.ixrorex.ams.pro.messages.MatrixCardModelFactory;

@Singleton
public class ChargingCardProvider implements ChargingConfig {

    private final Lazy<FeedIdProvider> feedLazy;
    private final Lazy<CardDataLoader> cardDataLazy;
    private final Lazy<MatrixCardFactory> cardBuilderLazy;
    private final Lazy<MatrixCardModelFactory> cardCreatorLazy;
    /**
     * Passed to the card factory when the single card is built.
     */
    private final EventBus eventBus;
    private MatrixCard card;
    private String cardId;

    @Inject
    public ChargingCardProvider(Lazy<FeedIdProvider> feedLazy,
                                Lazy<CardDataLoader> cardDataLazy,
                                Lazy<MatrixCardFactory> cardBuilderLazy,
                                Lazy<MatrixCardModelFactory> cardCreatorLazy,
                                EventBus eventBus) {
        this.feedLazy = feedLazy;
        this.cardDataLazy = cardDataLazy;
        this.cardBuilderLazy = cardBuilderLazy;
        this.cardCreatorLazy = cardCreatorLazy;
        this.eventBus = eventBus;
    }

    @Override
    public String getFeedId() {
        // The id is kept so getFeedLoader() loads the same card. getFeedLoader() depends on getFeedId() having run first; before
        // that it passes a null id.
        cardId = feedLazy.get().getFeedId(3);
        return cardId;
    }

    @Override
    public CustomParameters getFeedLoader() {
        return cardDataLazy.get().load(cardId);
    }

    @Override
    public boolean isScreenEnabled() {
        // Always false; nothing in this class changes it.
        return false;
    }

    @Override
    public List<AbstractCustomCard> getCustomCards() {
        // Wrapped in an immutable one-element list, so callers cannot add or remove cards.
        return Collections.singletonList(buildCard());
    }

    public PanelListener getCardView() {
        return buildCard();
    }

    // the card is created lazily and reused afterwards
    private MatrixCard buildCard() {
        // The card is created once and then shared, so getCustomCards() and getCardView() return the same
        // instance.
        if (card == null) {
            // The model is created before the card factory runs, and both factories are first
            // resolved on this build.
            card = cardBuilderLazy.get().create(cardCreatorLazy.get().createModel(), eventBus);
        }
        return card;
    }

    @Override
    public boolean isCloseButtonVisible() {
        return true;
    }

    @Override
    public String getTitle() {
        // No title is supplied; only getFallbackTitle() returns a string.
        return null;
    }

    @Override
    public String getFallbackTitle() {
        return "ams-charge-tool";
    }

}
