/*
 * Gson type adapter factory that returns the static typeAdapter(gson) of the first listed type the
 * requested class is assignable to, and null for any other class. ActionParser registers this
 * factory, so every listed type read or written through that Gson instance uses its own adapter.
 * Because the test is isAssignableFrom, a subclass such as PurchaseActionValue also gets its base
 * type's adapter. Returning null tells Gson to move on to its other factories and built-in
 * adapters, which is how types such as String are still handled.
 */
package com.avast.android.campaigns.internal.web.actions;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.PurchaseItem;
import com.avast.android.campaigns.SubscriptionOffer;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.Campaign2;
import com.avast.android.campaigns.data.pojo.CampaignsResponse;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.data.pojo.Options;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.options.DateOption2;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.options.EventRetry;
import com.avast.android.campaigns.data.pojo.options.EventOption;
import com.avast.android.campaigns.data.pojo.options.CampaignOptions;
import com.avast.android.campaigns.data.pojo.options.DelayedEventOption2;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_PageActionAdapterFactory extends PageActionAdapterFactory {
  /**
   * The casts are unchecked: each typeAdapter is built for the listed base type, and the cast
   * relies on T being that type or one of its subtypes.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // getRawType drops generic parameters, so a parameterized request is matched on its raw class
    // alone; a List of anything matches none of these checks and falls through to null.
    Class<? super T> rawType = type.getRawType();
    // If a requested class is assignable to more than one listed type, the earlier check decides
    // which adapter is returned, so reordering these checks can change which adapter is used.
    if (CampaignKey.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CampaignKey.typeAdapter(gson);
    }
    if (PurchaseItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PurchaseItem.typeAdapter(gson);
    }
    // PurchaseAction's adapter reads into PurchaseActionValue instances and writes any
    // PurchaseAction through its getters.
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
    if (CampaignOptions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CampaignOptions.typeAdapter(gson);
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
    if (EventOption.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EventOption.typeAdapter(gson);
    }
    if (EventRetry.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EventRetry.typeAdapter(gson);
    }
    if (CampaignsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CampaignsResponse.typeAdapter(gson);
    }
    if (Options.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Options.typeAdapter(gson);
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
    // Returning null instead of throwing lets Gson go on to its other factories for any type not
    // listed above.
    return null;
  }
}
