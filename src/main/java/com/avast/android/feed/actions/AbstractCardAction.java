/*
 * Base for card actions that holds the shared label and color state. JSON supplies the raw values,
 * and load passes the whole object to the CardActionLoader, keeping its success flag so isLoaded
 * can report it.
 */
package com.avast.android.feed.actions;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardActionLoader;
import com.google.gson.annotations.SerializedName;

import ua.ixrorex.ams.pro.messages.ButtonStyle;

public abstract class AbstractCardAction implements CardAction {

    /**
     * Transient, so Gson neither reads nor writes it. It stays false until a load reports success.
     */
    protected transient boolean mIsLoaded;
    @SerializedName("label")
    @LoadResource(field = "mLabel")
    protected String mLabelRes;
    protected transient String mLabel;

    @SerializedName("color")
    @LoadResource(field = "mStyleColor")
    protected String mColor;
    protected transient ButtonStyle mStyleColor;

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public boolean load(CardActionLoader cardActionLoader, Card card, OnCollectCardVariableListener variableListener) {
        // Overwrites any earlier result, so a failed reload turns isLoaded back to false.
        mIsLoaded = cardActionLoader.loadResources(this, card, variableListener);
        return mIsLoaded;
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    @Override
    public ButtonStyle getColor() {
        return mStyleColor;
    }
}
