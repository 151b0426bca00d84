/*
 * Reports completed purchases to Firebase Analytics as an "ecommerce_purchase" event and ignores
 * all other events. The FirebaseAnalytics instance is read from CampaignsConfig once, at
 * construction. When that instance is null, track returns without doing anything.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.campaigns.tracking.TrackingEventHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseEcommerceTracker implements TrackingEventHandler {
  private final FirebaseAnalytics firebaseAnalytics;

  @Inject
  FirebaseEcommerceTracker(CampaignsConfig config) {
    firebaseAnalytics = config.getFirebaseTracker();
  }

  @Override public void track(TimedEvent event) {
    if (firebaseAnalytics == null) return;
    if (event instanceof PurchaseEvent) {
      trackCompletion((PurchaseEvent)event);
    }
  }

  private void trackCompletion(PurchaseEvent event) {
    String type = event.getType();
    // Only "complete" is logged; a null type throws NullPointerException in the string switch.
    switch (type) {
      case "complete":
        logEcommercePurchase(event);
        break;
    }
  }

  private void logEcommercePurchase(PurchaseEvent event) {
    // Origin and transaction id are added only when they are non-empty, while the item id is
    // always put, even when the SKU is null.
    Bundle bundle = new Bundle();
    if (!TextUtils.isEmpty(event.getOriginId())) {
      bundle.putString("origin", event.getOriginId());
    }
    if (!TextUtils.isEmpty(event.getOrderId())) {
      bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, event.getOrderId());
    }
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, event.getSku());
    firebaseAnalytics.logEvent("ecommerce_purchase", bundle);
  }
}
