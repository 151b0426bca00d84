/*
 * Provider with no variables at all: it supports none, prepares nothing, reports every key as
 * empty and returns null for every lookup.
 */
package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;

public class NullCardVariablesProvider implements CardVariablesProvider {

    /**
     * A single zero-length array is returned on every call; it has no elements that a caller could
     * change.
     */
    private static final String[] emptyVariables = new String[0];

    @Override
    public String[] getSupportedVariables() {
        return emptyVariables;
    }

    @Override
    public void prepareVariables(String[] var) {

    }

    @Override
    public boolean isValueEmpty(String key) {
        return true;
    }

    @Override
    public String getStringValue(String key) {
        return null;
    }

    @Override
    public Drawable getCreative(String key) {
        return null;
    }
}
