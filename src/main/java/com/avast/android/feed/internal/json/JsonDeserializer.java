/*
 * Turns a feed JSON string into a FeedModel using Gson set up with polymorphic adapters for cards,
 * actions and conditions. The constructor first injects the subtype arrays and the event bus. It
 * then builds one RuntimeTypeAdapterFactory per base type and registers each injected subtype on
 * it. The first parse call registers the three factories on the builder and creates the Gson
 * instance, which later calls reuse. Each parsed model has removeUnknownCards applied and gets the
 * given feed id.
 */
package com.avast.android.feed.internal.json;

import com.avast.android.feed.FeedModel;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.internal.FeedParser;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class JsonDeserializer implements FeedParser<String> {

    private final GsonBuilder gsonBuilder;
    private final RuntimeTypeAdapterFactory<Card> cardAdapterFactory;
    private final RuntimeTypeAdapterFactory<CardAction> actionAdapterFactory;
    private final RuntimeTypeAdapterFactory<CardCondition> conditionAdapterFactory;
    /**
     * Stays null until the first parse. It also marks whether the factories have already been
     * added to gsonBuilder.
     */
    private Gson gson;

    @Inject Class<Card>[] mCardSubtypes;
    @Inject Class<CardAction>[] mActionSubtypes;
    @Inject Class<CardCondition>[] mConditionsubtypes;
    @Inject EventBus mBus;

    public JsonDeserializer() {
        // inject the bus and the registered subtypes
        ComponentHolder.getInstance().inject(this);
        // The injection above has to run before the loops below, because it fills the subtype
        // arrays. When an array is null, the factory for that base type gets no subtypes.
        this.gsonBuilder = new GsonBuilder();

        this.cardAdapterFactory = RuntimeTypeAdapterFactory.of(Card.class);
        if (mCardSubtypes != null) {
            for (Class<Card> cardSubtype : mCardSubtypes) {
                this.cardAdapterFactory.registerSubtype(cardSubtype);
            }
        }

        this.actionAdapterFactory = RuntimeTypeAdapterFactory.of(CardAction.class);
        if (mActionSubtypes != null) {
            for (Class<CardAction> actionSubtype : mActionSubtypes) {
                this.actionAdapterFactory.registerSubtype(actionSubtype);
            }
        }

        this.conditionAdapterFactory = RuntimeTypeAdapterFactory.of(CardCondition.class);
        if (mConditionsubtypes != null) {
            for (Class<CardCondition> conditionSubtype : mConditionsubtypes) {
                this.conditionAdapterFactory.registerSubtype(conditionSubtype);
            }
        }
    }

    private void registerAdapters() {
        this.gsonBuilder.registerTypeAdapterFactory(this.cardAdapterFactory);
        this.gsonBuilder.registerTypeAdapterFactory(this.actionAdapterFactory);
        this.gsonBuilder.registerTypeAdapterFactory(this.conditionAdapterFactory);
    }

    /**
     * Builds the model out of (valid) JSON representation of the cards
     *
     * @param data   feed json
     * @param feedId feed id
     * @return constructed feed card model
     * @throws JsonParseException if the JSON can't be parsed
     */
    @Override
    public FeedModel parse(String data, String feedId) throws JsonParseException {
        // This guard makes registerAdapters run only once. Without it, each call would add the
        // same three factories to the builder again.
        if (gson == null) {
            registerAdapters();
            gson = gsonBuilder.create();
        }

        FeedModel feedModel = gson.fromJson(data, FeedModel.class);
        // Gson returns null for null or empty input. In that case null is passed on and no feed id
        // is set.
        if (feedModel == null) {
            return null;
        }
        feedModel.removeUnknownCards();
        feedModel.setFeedId(feedId);
        return feedModel;
    }

}
