/*
 * Records which card variables are needed. Each call to collect adds the key to one set of all
 * distinct keys, and to a list for the card, keyed by the card's analytics id. Both structures are
 * created on the first accepted collect. Until then the getters return null, or false from
 * matchCard. Every read and write holds this instance's lock, so cards can report keys from
 * several threads.
 */
package com.avast.android.feed.cards.variables;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CardVariablesCollector implements OnCollectCardVariableListener {

    private HashSet<String> requiredVariables;
    private Map<String, List<String>> variablesByCard;

    /**
     * Returns null until a key has been collected. After that it returns a new array of the
     * distinct keys, in HashSet order, which is unspecified.
     */
    public synchronized String[] getRequiredCardVariables() {
        if (requiredVariables == null) return null;
        final int length = requiredVariables.size();
        final String[] variables = new String[length];
        final String[] stringArray = requiredVariables.toArray(variables);
        return stringArray;
    }

    @Override
    public void collect(Card card, String key) {
        // A null card or an empty key is dropped before the lock is taken, so it can never create
        // the maps.
        if (card == null || TextUtils.isEmpty(key)) return;

        synchronized (this) {
            if (this.requiredVariables == null) {
                this.requiredVariables = new HashSet<String>(20);
            }
            if (this.variablesByCard == null) {
                variablesByCard = new HashMap<String, List<String>>(20);
            }

            this.requiredVariables.add(key);

            // Cards sharing an analytics id share one list. A key collected twice for the same
            // card appears twice in the list but only once in the set.
            List<String> variables = variablesByCard.get(card.getAnalyticsId());
            if (variables == null) {
                variables = new ArrayList<String>(5);
            }
            variables.add(key);
            // The put is needed when the list was just created; for an existing list it stores the
            // same reference again.
            variablesByCard.put(card.getAnalyticsId(), variables);
        }
    }

    public synchronized List<String> getVariables(Card card) {
        return variablesByCard == null ? null : variablesByCard.get(card.getAnalyticsId());
    }

    public synchronized boolean matchCard(Card card) {
        return variablesByCard == null ? false : variablesByCard.containsKey(card.getAnalyticsId());
    }

}
