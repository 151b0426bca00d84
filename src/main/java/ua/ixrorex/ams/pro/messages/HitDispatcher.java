/*
 * Adds the extra data of a Hit to an h before it is sent. dispatch picks one handler by testing
 * the interfaces in a fixed order and stops at the first match, so an object implementing both
 * ProductDetailHit and ActionHit, for example, gets only the earlier handler. A Hit matching none
 * of them is left unchanged. Each handler passes the hit's getters to overloads of the builder's a
 * method.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.android.gms.analytics.g;
import com.google.android.gms.analytics.h;

class HitDispatcher {
    private final g tracker;
    private final h hitBuilder;

    HitDispatcher(g tracker, h hitBuilder) {
        this.tracker = tracker;
        this.hitBuilder = hitBuilder;
    }

    /**
     * Reordering these checks changes which data is added for objects that implement more than one
     * interface.
     */
    void dispatch(Hit analyticsEvent) {
        if (analyticsEvent instanceof TextActionProvider) {
            dispatchValueHit((TextActionProvider) analyticsEvent);
        } else if (analyticsEvent instanceof ProductListHit) {
            dispatchProductList((ProductListHit) analyticsEvent);
        } else if (analyticsEvent instanceof ActionsProvider) {
            dispatchDoubleHit((ActionsProvider) analyticsEvent);
        } else if (analyticsEvent instanceof FullActionProvider) {
            dispatchCurrencyHit((FullActionProvider) analyticsEvent);
        } else if (analyticsEvent instanceof ButtonProvider) {
            dispatchSingleHit((ButtonProvider) analyticsEvent);
        } else if (analyticsEvent instanceof ProductDetailHit) {
            dispatchProductDetail((ProductDetailHit) analyticsEvent);
        } else if (analyticsEvent instanceof ProductActionHit) {
            dispatchProductAction((ProductActionHit) analyticsEvent);
        } else if (analyticsEvent instanceof ActionHit) {
            dispatchAction((ActionHit) analyticsEvent);
        } else if (analyticsEvent instanceof PromoHit) {
            dispatchPromo((PromoHit) analyticsEvent);
        } else if (analyticsEvent instanceof PromoActionHit) {
            dispatchPromoAction((PromoActionHit) analyticsEvent);
        }
    }

    private void dispatchValueHit(TextActionProvider hit) {
        hitBuilder.a(hit.getIcon(), hit.getText());
    }


    /**
     * Makes one call per product, each with the same list name; an empty product list adds
     * nothing.
     */
    private void dispatchProductList(ProductListHit hit) {
        for (DialogIcon product : hit.getProducts())
            hitBuilder.a(product, hit.getListName());
    }

    private void dispatchDoubleHit(ActionsProvider hit) {
        hitBuilder.a(hit.getIcon());
        hitBuilder.a(hit.getButton());
    }

    /**
     * Unlike the other handlers, this one also writes to the tracker, not only to the hit builder.
     */
    private void dispatchCurrencyHit(FullActionProvider hit) {
        hitBuilder.a(hit.getIcon());
        hitBuilder.a(hit.getButton());
        //currency code of the transaction
        tracker.a("&cu", hit.getText());
    }

    private void dispatchSingleHit(ButtonProvider hit) {
        hitBuilder.a(hit.getButton());
    }

    /**
     * Product detail and product action hits are handled the same way: product first, then action.
     */
    private void dispatchProductDetail(ProductDetailHit hit) {
        hitBuilder.a(hit.getProduct());
        hitBuilder.a(hit.getAction());
    }

    private void dispatchProductAction(ProductActionHit hit) {
        hitBuilder.a(hit.getProduct());
        hitBuilder.a(hit.getAction());
    }

    private void dispatchAction(ActionHit hit) {
        hitBuilder.a(hit.getAction());
    }

    private void dispatchPromo(PromoHit hit) {
        hitBuilder.a(hit.getPromo());
    }

    private void dispatchPromoAction(PromoActionHit hit) {
        hitBuilder.a(hit.getPromo());
        hitBuilder.a(hit.getAction());
    }
}
