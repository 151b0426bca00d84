/*
 * Looks up a subscription offer in a list by offer id or by provider SKU. It returns the first
 * match in list order wrapped in Optional, or absent when nothing matches. Both lookups share
 * findFirstMatch, passing a Predicate that compares the wanted value with one field of the offer.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.SubscriptionOffer;

import java.util.List;

public final class SubscriptionOfferFinder {

    public static Optional<SubscriptionOffer> findById(
            List<SubscriptionOffer> offers,final String idOfOffer) {
        return findFirstMatch(offers, new Predicate<SubscriptionOffer>() {
            @Override
            public boolean test(SubscriptionOffer subscriptionOffer) {
                // equals is called on the wanted id, so a null id throws as soon as the list holds
                // an offer, while an offer with a null id just fails to match.
                return idOfOffer.equals(subscriptionOffer.getId());
            }
        });
    }

    /**
     * Same as findById, but matches on the provider's SKU. A null sku throws on a non-empty list.
     */
    public static Optional<SubscriptionOffer> findBySku(
            List<SubscriptionOffer> offers, final String sku) {
        return findFirstMatch(offers, new Predicate<SubscriptionOffer>() {
            @Override
            public boolean test(SubscriptionOffer subscriptionOffer) {
                return sku.equals(subscriptionOffer.getProviderSku());
            }
        });
    }

    private static Optional<SubscriptionOffer> findFirstMatch(List<SubscriptionOffer> collection, Predicate<SubscriptionOffer> predicate) {
        // Stops at the first match, so later duplicates are never returned; an empty list gives
        // absent.
        for (SubscriptionOffer offer : collection) {
            if (predicate.test(offer)) {
                return Optional.of(offer);
            }
        }
        return Optional.absent();
    }
}
