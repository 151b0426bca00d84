/*
 * Supplies Gson with the hand-written type adapters of the campaign value types. For each
 * requested type, create checks the raw class against twenty listed types in a fixed order. It
 * returns the adapter from the static typeAdapter(gson) of the first listed type that is the same
 * class or a supertype of it. So a concrete subclass, such as the AutoValue_Action that Action's
 * builder constructs, gets its abstract parent's adapter. Any other type yields null, including
 * generic containers such as List whose raw class is not listed; Gson reads that as this factory
 * declining the type.
 */
package com.avast.android.campaigns.data.parser;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.PurchaseItem;
import com.avast.android.campaigns.SubscriptionOffer;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.Campaign2;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.data.pojo.CampaignsResponse;
import com.avast.android.campaigns.data.pojo.options.EventOption;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.options.CampaignOptions;
import com.avast.android.campaigns.data.pojo.options.DateOption2;
import com.avast.android.campaigns.data.pojo.options.DelayedEventOption2;
import com.avast.android.campaigns.data.pojo.options.EventRetry;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.Options;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.campaigns.internal.web.actions.PageEvent;
import com.avast.android.campaigns.internal.web.actions.PurchaseAction;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_CampaignsAdapterFactory extends CampaignsAdapterFactory {

  /**
   * Each matching call builds a new adapter around the Gson it is given, so the delegate adapters
   * that adapter looks up come from that same Gson instance.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased class is tested: for List<Campaign2> the raw type is List, which matches
    // none of the checks below.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true for the class itself and for any subclass, so
    // AutoValue_Action.class makes the Action check below succeed. Because the first match
    // returns, putting a supertype above one of its listed subtypes would hide the subtype's own
    // adapter.
    if (CampaignKey.class.isAssignableFrom(rawType)) {
      // The unchecked cast holds only because this branch runs when T's raw class is CampaignKey
      // or a subtype of it.
      return (TypeAdapter<T>) CampaignKey.typeAdapter(gson);
    }
    if (PurchaseItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PurchaseItem.typeAdapter(gson);
    }
    if (PurchaseAction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PurchaseAction.typeAdapter(gson);
    }
    if (PageEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PageEvent.typeAdapter(gson);
    }
    if (Action.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Action.typeAdapter(gson);
    }
    if (NativeOverlay.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NativeOverlay.typeAdapter(gson);
    }
    if (Campaign2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Campaign2.typeAdapter(gson);
    }
    if (Messaging2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Messaging2.typeAdapter(gson);
    }
    if (Options.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Options.typeAdapter(gson);
    }
    if (DateOption2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DateOption2.typeAdapter(gson);
    }
    if (MessagingOptions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MessagingOptions.typeAdapter(gson);
    }
    if (DelayedEventOption2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DelayedEventOption2.typeAdapter(gson);
    }
    if (EventRetry.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EventRetry.typeAdapter(gson);
    }
    if (CampaignOptions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CampaignOptions.typeAdapter(gson);
    }
    if (CampaignsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CampaignsResponse.typeAdapter(gson);
    }
    if (EventOption.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EventOption.typeAdapter(gson);
    }
    if (Color.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Color.typeAdapter(gson);
    }
    if (Notification2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Notification2.typeAdapter(gson);
    }
    if (MessagingKey.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MessagingKey.typeAdapter(gson);
    }
    if (SubscriptionOffer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionOffer.typeAdapter(gson);
    }
    // Null tells Gson that this factory has no adapter for the type; nothing is thrown.
    return null;
  }
}
