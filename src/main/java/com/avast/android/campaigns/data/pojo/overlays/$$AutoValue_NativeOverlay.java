/*
 * Stores the eleven values of a native overlay as final fields and gives them value semantics. The
 * constructor rejects null for six required values: layout, title, both bodies, image and primary
 * action. It accepts null for the secondary action, background color, offer id and offer SKU,
 * while discount is a primitive int. equals, hashCode and toString handle the required and
 * nullable groups differently. The nested Builder starts from an existing overlay through
 * toBuilder and lets image and the two button actions be replaced. build then checks the required
 * values before creating an AutoValue_NativeOverlay.
 */
package com.avast.android.campaigns.data.pojo.overlays;

import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_NativeOverlay extends NativeOverlay {

  private final String overlayLayout;
  private final String title;
  private final String primaryBody;
  private final String secondaryBody;
  private final String image;
  private final Action primaryButtonAction;
  private final Action secondaryButtonAction;
  private final int discount;
  private final Color backgroundColor;
  private final String offerId;
  private final String offerSku;

  $$AutoValue_NativeOverlay(
      String overlayLayout,
      String title,
      String primaryBody,
      String secondaryBody,
      String image,
      Action primaryButtonAction,
      Action secondaryButtonAction,
      int discount,
      Color backgroundColor,
      String offerId,
      String offerSku) {
    // Required values are checked in declaration order, so when several are null the exception
    // names the first one. For example, a null title and a null image give "Null title".
    if (overlayLayout == null) {
      throw new NullPointerException("Null overlayLayout");
    }
    this.overlayLayout = overlayLayout;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (primaryBody == null) {
      throw new NullPointerException("Null primaryBody");
    }
    this.primaryBody = primaryBody;
    if (secondaryBody == null) {
      throw new NullPointerException("Null secondaryBody");
    }
    this.secondaryBody = secondaryBody;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (primaryButtonAction == null) {
      throw new NullPointerException("Null primaryButtonAction");
    }
    this.primaryButtonAction = primaryButtonAction;
    // The remaining values may be null; discount is a primitive and needs no check.
    this.secondaryButtonAction = secondaryButtonAction;
    this.discount = discount;
    this.backgroundColor = backgroundColor;
    this.offerId = offerId;
    this.offerSku = offerSku;
  }

  /**
   * These SerializedName keys match the keys the type adapter in $AutoValue_NativeOverlay
   * hard-codes, so renaming one means changing both.
   */
  @SerializedName("layout")
  @Override
  public String getOverlayLayout() {
    return overlayLayout;
  }

  @SerializedName("title")
  @Override
  public String getTitle() {
    return title;
  }

  @SerializedName("bodyPrimary")
  @Override
  public String getPrimaryBody() {
    return primaryBody;
  }

  @SerializedName("bodySecondary")
  @Override
  public String getSecondaryBody() {
    return secondaryBody;
  }

  @SerializedName("image")
  @Override
  public String getImage() {
    return image;
  }

  @SerializedName("buttonPrimaryAction")
  @Override
  public Action getPrimaryButtonAction() {
    return primaryButtonAction;
  }

  @SerializedName("buttonSecondaryAction")
  @Override
  public Action getSecondaryButtonAction() {
    return secondaryButtonAction;
  }

  @SerializedName("discount")
  @Override
  public int getDiscount() {
    return discount;
  }

  @SerializedName("backgroundColor")
  @Override
  public Color getBackgroundColor() {
    return backgroundColor;
  }

  @SerializedName("offerId")
  @Override
  public String getOfferId() {
    return offerId;
  }

  @SerializedName("offerSku")
  @Override
  public String getOfferSku() {
    return offerSku;
  }

  @Override
  public String toString() {
    // Null optional values print as the text null, for example "offerId=null".
    return "NativeOverlay{"
        + "overlayLayout=" + overlayLayout + ", "
        + "title=" + title + ", "
        + "primaryBody=" + primaryBody + ", "
        + "secondaryBody=" + secondaryBody + ", "
        + "image=" + image + ", "
        + "primaryButtonAction=" + primaryButtonAction + ", "
        + "secondaryButtonAction=" + secondaryButtonAction + ", "
        + "discount=" + discount + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "offerId=" + offerId + ", "
        + "offerSku=" + offerSku
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NativeOverlay can compare equal, not only this class, because the other side is read
    // through its getters.
    if (o instanceof NativeOverlay) {
      NativeOverlay that = (NativeOverlay) o;
      // Required fields are compared with equals directly, since the constructor guarantees they
      // are non-null. The optional ones use a null-safe check in which two nulls count as equal.
      return (this.overlayLayout.equals(that.getOverlayLayout()))
           && (this.title.equals(that.getTitle()))
           && (this.primaryBody.equals(that.getPrimaryBody()))
           && (this.secondaryBody.equals(that.getSecondaryBody()))
           && (this.image.equals(that.getImage()))
           && (this.primaryButtonAction.equals(that.getPrimaryButtonAction()))
           && ((this.secondaryButtonAction == null) ? (that.getSecondaryButtonAction() == null) : this.secondaryButtonAction.equals(that.getSecondaryButtonAction()))
           && (this.discount == that.getDiscount())
           && ((this.backgroundColor == null) ? (that.getBackgroundColor() == null) : this.backgroundColor.equals(that.getBackgroundColor()))
           && ((this.offerId == null) ? (that.getOfferId() == null) : this.offerId.equals(that.getOfferId()))
           && ((this.offerSku == null) ? (that.getOfferSku() == null) : this.offerSku.equals(that.getOfferSku()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h in the same order as equals, multiplying by 1000003 before each XOR
    // so that field order affects the result. Null optional values contribute 0, discount is XORed
    // as its int value, and overflow simply wraps as int arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= overlayLayout.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= primaryBody.hashCode();
    h *= 1000003;
    h ^= secondaryBody.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= primaryButtonAction.hashCode();
    h *= 1000003;
    h ^= (secondaryButtonAction == null) ? 0 : secondaryButtonAction.hashCode();
    h *= 1000003;
    h ^= discount;
    h *= 1000003;
    h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
    h *= 1000003;
    h ^= (offerId == null) ? 0 : offerId.hashCode();
    h *= 1000003;
    h ^= (offerSku == null) ? 0 : offerSku.hashCode();
    return h;
  }

  @Override
  public NativeOverlay.Builder toBuilder() {
    // Starts a Builder preloaded with every value of this overlay.
    return new Builder(this);
  }

  /**
   * Keeps values as they are set; discount is a boxed Integer so build can tell an unset discount
   * from 0.
   */
  static final class Builder extends NativeOverlay.Builder {
    private String overlayLayout;
    private String title;
    private String primaryBody;
    private String secondaryBody;
    private String image;
    private Action primaryButtonAction;
    private Action secondaryButtonAction;
    private Integer discount;
    private Color backgroundColor;
    private String offerId;
    private String offerSku;
    /**
     * A builder from this constructor starts with every value null, and it has setters only for
     * image and the two actions. build then reports layout, title, both bodies and discount as
     * missing.
     */
    Builder() {
    }
    private Builder(NativeOverlay source) {
      this.overlayLayout = source.getOverlayLayout();
      this.title = source.getTitle();
      this.primaryBody = source.getPrimaryBody();
      this.secondaryBody = source.getSecondaryBody();
      this.image = source.getImage();
      this.primaryButtonAction = source.getPrimaryButtonAction();
      this.secondaryButtonAction = source.getSecondaryButtonAction();
      // The int from getDiscount is boxed here, so a copied builder always has a discount set.
      this.discount = source.getDiscount();
      this.backgroundColor = source.getBackgroundColor();
      this.offerId = source.getOfferId();
      this.offerSku = source.getOfferSku();
    }

    @Override
    public NativeOverlay.Builder setImage(String image) {
      if (image == null) {
        throw new NullPointerException("Null image");
      }
      this.image = image;
      return this;
    }

    @Override
    public NativeOverlay.Builder setPrimaryButtonAction(Action primaryButtonAction) {
      if (primaryButtonAction == null) {
        throw new NullPointerException("Null primaryButtonAction");
      }
      this.primaryButtonAction = primaryButtonAction;
      return this;
    }

    @Override
    public NativeOverlay.Builder setSecondaryButtonAction(Action secondaryButtonAction) {
      // Null is accepted here, matching the optional secondary action.
      this.secondaryButtonAction = secondaryButtonAction;
      return this;
    }

    @Override
    public NativeOverlay build() {
      // Collects the names of all unset required values so one exception lists them together. For
      // example, a null title and a null image give "Missing required properties: title image".
      String missing = "";
      if (this.overlayLayout == null) {
        missing += " overlayLayout";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.primaryBody == null) {
        missing += " primaryBody";
      }
      if (this.secondaryBody == null) {
        missing += " secondaryBody";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.primaryButtonAction == null) {
        missing += " primaryButtonAction";
      }
      if (this.discount == null) {
        missing += " discount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.discount is unboxed for the int parameter; the check above guarantees it is not null
      // at this point.
      return new AutoValue_NativeOverlay(
          this.overlayLayout,
          this.title,
          this.primaryBody,
          this.secondaryBody,
          this.image,
          this.primaryButtonAction,
          this.secondaryButtonAction,
          this.discount,
          this.backgroundColor,
          this.offerId,
          this.offerSku);
    }
  }

}
