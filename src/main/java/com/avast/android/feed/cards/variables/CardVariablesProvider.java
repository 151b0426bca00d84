/*
 * Contract for card variables: the names it supports, preparation of required names, and lookup of
 * values as text or as a drawable.
 */
package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;

public interface CardVariablesProvider {

    public String[] getSupportedVariables();

    void prepareVariables(String[] var);

    boolean isValueEmpty(String key);

    String getStringValue(String key);

    Drawable getCreative(String key);

}
