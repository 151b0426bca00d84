/*
 * Resolves an offer placeholder into the JSON of a PurchaseItem, finding the offer in the given
 * list by id or by SKU. A successful result also carries the item itself, and every other outcome
 * becomes a CampaignError.
 */
package com.avast.android.campaigns.internal.web;

import com.avast.android.campaigns.CampaignParameter;
import com.avast.android.campaigns.PurchaseItem;
import com.avast.android.campaigns.SubscriptionOffer;

import java.util.List;

import ua.ixrorex.ams.pro.messages.Optional;
import ua.ixrorex.ams.pro.messages.Resolver;
import ua.ixrorex.ams.pro.messages.Result;
import ua.ixrorex.ams.pro.messages.SubscriptionOfferFinder;

public final class OfferVariableMapper implements Resolver<CampaignParameter, Result<String, CampaignError>> {

    private List<SubscriptionOffer> offers;

    public OfferVariableMapper(List<SubscriptionOffer> offers) {
        this.offers = offers;
    }

    @Override
    public Result<String, CampaignError> resolve(CampaignParameter input) {
        // find the targeted offer to insert as purchase item
        Optional<SubscriptionOffer> optionalOffer;

        CampaignError error;
        if (input.isOfferId()) {
            optionalOffer = SubscriptionOfferFinder.findById(offers, input.getValue());
            // The error text is built before the lookup; the escapes give, for the value x, the
            // message Can\'t find offer for id \\"x\\".
            error = CampaignError.create("Can\\'t find offer for id \\\\\"" + input.getValue() + "\\\\\"");
        } else if (input.isOfferSku()) {
            optionalOffer = SubscriptionOfferFinder.findBySku(offers, input.getValue());
            error = CampaignError.create("Can\\'t find offer for sku \\\\\"" + input.getValue() + "\\\\\"");
        } else {
            optionalOffer = Optional.absent();
            // A parameter that is neither an offer id nor an offer SKU reports its key, not its
            // value.
            error = CampaignError.create("Unknown variable: \\\\\"" + input.getKey() + "\\\\\"");
        }

        if (optionalOffer.isPresent()) {
            SubscriptionOffer offer = optionalOffer.get();
            try {
                PurchaseItem item = PurchaseItem.fromOffer(offer);
                return Result.success(item.toJson(), item);
            } catch (IllegalArgumentException e) {
                // If PurchaseItem.fromOffer rejects the offer with IllegalArgumentException, that
                // exception's message becomes the error.
                return Result.failure(CampaignError.create(e.getMessage()));
            }
        } else {
            return Result.failure(error);
        }
    }
}
