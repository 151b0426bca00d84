package com.avast.android.mobilesecurity.chargingscreen;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.j;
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
public class ChargingCardProvider implements com.avast.android.charging.g {

    private final Lazy<FeedIdProvider> feedLazy;
    private final Lazy<CardDataLoader> cardDataLazy;
    private final Lazy<MatrixCardFactory> cardBuilderLazy;
    private final Lazy<MatrixCardModelFactory> cardCreatorLazy;
    private final EventBus settingsHelper;
    /**
     * Null until buildCard() first runs; after that it is never replaced.
     */
    private MatrixCard card;
    private String cardId;

    @Inject
    public ChargingCardProvider(Lazy<FeedIdProvider> feedLazy,
                                Lazy<CardDataLoader> cardDataLazy,
                                Lazy<MatrixCardFactory> cardBuilderLazy,
                                Lazy<MatrixCardModelFactory> cardCreatorLazy,
                                EventBus settingsHelper) {
        this.feedLazy = feedLazy;
        this.cardDataLazy = cardDataLazy;
        this.cardBuilderLazy = cardBuilderLazy;
        this.cardCreatorLazy = cardCreatorLazy;
        this.settingsHelper = settingsHelper;
    }

    @Override
    public String a() {
        // The id is kept so b() loads the same card. b() depends on a() having run first; before
        // that it passes a null id.
        cardId = feedLazy.get().getFeedId(3);
        return cardId;
    }

    @Override
    public j b() {
        return cardDataLazy.get().load(cardId);
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public List<AbstractCustomCard> c() {
        return Collections.singletonList(buildCard());
    }

    public PanelListener getCardView() {
        return buildCard();
    }

    // the card is created lazily and reused afterwards
    private MatrixCard buildCard() {
        // The card is created once and then shared, so c() and getCardView() return the same
        // instance.
        if (card == null) {
            card = cardBuilderLazy.get().create(cardCreatorLazy.get().createModel(), settingsHelper);
        }
        return card;
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public String e() {
        return "ams-charge-tool";
    }

}
