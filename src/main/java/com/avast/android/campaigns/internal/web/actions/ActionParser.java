/*
 * Turns JSON strings into action objects with one Gson instance that has the page-action adapter
 * factory registered, so PurchaseAction, Action and PageEvent are each read by their own adapter.
 * Each parse method catches any Throwable, logs it together with the input, and returns an empty
 * Optional instead of throwing.
 */
package com.avast.android.campaigns.internal.web.actions;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.pojo.Action;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Optional;

public class ActionParser {

    private final Gson gson;

    @Inject
    public ActionParser() {
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(PageActionAdapterFactory.create())
                .create();
    }

    public Optional<? extends ActionKind> parsePurchase(String json) {
        try {
            Optional<PurchaseAction> purchaseAction = Optional.of(gson.fromJson(json, PurchaseAction.class));
            // A purchase is returned only when it names an offer or an offer SKU; a JSON object
            // with neither, such as {}, falls through to the empty result.
            if (purchaseAction.isPresent() && (purchaseAction.get().getOffer() != null || purchaseAction.get().getOfferSku() != null)) {
                return purchaseAction;
            }
        } catch (Throwable th) {
            // Only this method passes the throwable to the logger; the other two log the message
            // alone.
            CampaignsLogger.log.error(th, "Can't parse action purchase: " + json);
        }
        return Optional.empty();
    }

    public Optional<? extends ActionKind> parseActionEvent(String json) {
        try {
            // Unlike parsePurchase, no field of the parsed value is checked before it is wrapped.
            Action action = gson.fromJson(json, Action.class);
            return Optional.of(action);
        } catch (Throwable th) {
            CampaignsLogger.log.error("Can't parse action event: " + json);
        }
        return Optional.empty();
    }

    public Optional<? extends ActionKind> parsePageEvent(String json) {
        try {
            PageEvent aPageEvent = gson.fromJson(json, PageEvent.class);
            return Optional.of(aPageEvent);
        } catch (Throwable th) {
            CampaignsLogger.log.error("Can't parse page event: " + json);
        }
        return Optional.empty();
    }

}
