/*
 * Callback that receives a card together with one variable key.
 */
package com.avast.android.feed.cards.variables;

import com.avast.android.feed.cards.Card;

public interface OnCollectCardVariableListener {
    void collect(Card card, String key);
}
