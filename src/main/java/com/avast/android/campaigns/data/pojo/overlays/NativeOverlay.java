/*
 * Defines the public shape of a native overlay: layout, title, two body texts, image, two button
 * actions, discount, background color, offer id and offer SKU, each tied to a JSON key. Instances
 * come from Gson through typeAdapter, or from a Builder obtained with toBuilder, which can replace
 * only the image and the button actions before build.
 */
package com.avast.android.campaigns.data.pojo.overlays;

import android.os.Parcelable;

import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NativeOverlay implements Parcelable {
  @SerializedName("layout")
  public abstract String getOverlayLayout();

  @SerializedName("title")
  public abstract String getTitle();

  @SerializedName("bodyPrimary")
  public abstract String getPrimaryBody();

  @SerializedName("bodySecondary")
  public abstract String getSecondaryBody();

  @SerializedName("image")
  public abstract String getImage();

  @SerializedName("buttonPrimaryAction")
  public abstract Action getPrimaryButtonAction();

  @SerializedName("buttonSecondaryAction")
  public abstract Action getSecondaryButtonAction();

  @SerializedName("discount")
  public abstract int getDiscount();

  @SerializedName("backgroundColor")
  public abstract Color getBackgroundColor();

  @SerializedName("offerId")
  public abstract String getOfferId();

  @SerializedName("offerSku")
  public abstract String getOfferSku();

  public static TypeAdapter<NativeOverlay> typeAdapter(Gson gson) {
    return new $AutoValue_NativeOverlay.NativeOverlayTypeAdapter(gson);
  }

  public abstract Builder toBuilder();

  /**
   * Only these three values are settable; every other value must already be present, as toBuilder
   * provides them.
   */
  public abstract static class Builder {
    public abstract Builder setImage(String image);
    public abstract Builder setPrimaryButtonAction(Action primaryButtonAction);
    public abstract Builder setSecondaryButtonAction(Action secondaryButtonAction);
    public abstract NativeOverlay build();
  }
}
