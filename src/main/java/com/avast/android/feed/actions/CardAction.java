package com.avast.android.feed.actions;

import android.content.Context;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.ResourceLoadable;

import ua.ixrorex.ams.pro.messages.ButtonStyle;

/**
 * Contract for an action behind a card button. It extends ResourceLoadable, so implementations
 * also take part in resource loading. getColor may return null when the card gives no style.
 */
public interface CardAction extends ResourceLoadable {

    /**
     * Performs the action for the given card, usually by starting an activity
     * via {@link android.content.Context#startActivity(android.content.Intent)}.
     *
     * @param card the card the action belongs to
     * @param cardContext context that can be used to start an activity
     */
    void call(Card card, Context cardContext);

    /**
     * The label to be displayed to the user to identify the action.
     *
     * @return Label of the action
     */
    String getLabel();

    /**
     * Obtain style or null if the style was not provided in card
     * @return the style of the action or null if not available
     */
    ButtonStyle getColor();

}
