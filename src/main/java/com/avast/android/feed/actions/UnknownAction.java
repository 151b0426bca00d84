package com.avast.android.feed.actions;

import android.content.Context;

import com.avast.android.feed.cards.Card;

/**
 * Its call does nothing; label, style and loading come from the base class.
 */
public class UnknownAction extends AbstractCardAction {

    @Override
    public void call(Card card, Context cardContext) {
        // it's a default action that does nothing
    }
}
