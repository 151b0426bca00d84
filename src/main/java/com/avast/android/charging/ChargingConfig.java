package com.avast.android.charging;

import com.avast.android.feed.CustomParameters;
import com.avast.android.feed.cards.AbstractCustomCard;

import java.util.List;

/**
 * Settings supplied by the library user through LibraryConfig. DefaultChargingFragment reads them
 * fresh on every use. getFeedLoader is called on a background thread by LoadFeedTask.
 */
public interface ChargingConfig {

    /**
     * Returns id of the feed which will be used to load cards.
     *
     * @return id of the feed which will be used to load cards.
     */
    String getFeedId();

    /**
     * Returns feed loader with all custom parameters for the given feed.
     *
     * @return feed loader with all custom parameters for the given feed.
     */
    CustomParameters getFeedLoader();

    /**
     * Returns list of custom cards added by library user.
     *
     * @return list of custom cards added by library user.
     */
    List<AbstractCustomCard> getCustomCards();

    /**
     * Returns true if global close button in header should be visible.
     *
     * @return true if global close button in header should be visible.
     */
    boolean isCloseButtonVisible();

    /**
     * Returns fallback title which will be displayed in default ChargingCard.
     *
     * @return fallback title which will be displayed in default ChargingCard.
     */
    String getFallbackTitle();

    /**
     * Returns title for the alternative charging card; if it is empty, the default ChargingCard is used.
     *
     * @return title for the alternative charging card.
     */
    String getTitle();

    /**
     * DefaultChargingFragment chooses the alternative card only when this returns true and power
     * is connected.
     */
    boolean isScreenEnabled();
}
