/*
 * Holds the ten properties of an Action in final fields and implements value semantics over them.
 * Only id is checked for null at construction; every other reference may be null, and equals and
 * hashCode treat null as a value. equals compares against any Action through its getters, so
 * different Action implementations with the same properties are equal. The nested builder copies
 * an existing Action, lets only the icon URL change, and builds a new AutoValue_Action; this is
 * how toBuilder yields a modified copy.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.IntentExtra;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Action extends Action {

  private final String id;
  private final String title;
  private final String uri;
  private final String clazz;
  private final String titleExpanded;
  private final Color backgroundColor;
  private final String iconUrl;
  private final List<String> categories;
  private final List<IntentExtra> extras;
  private final boolean currentApp;

  /**
   * Lists are kept as the passed references, so later changes to a caller's list show through the
   * getters.
   */
  $$AutoValue_Action(
      String id,
      String title,
      String uri,
      String clazz,
      String titleExpanded,
      Color backgroundColor,
      String iconUrl,
      List<String> categories,
      List<IntentExtra> extras,
      boolean currentApp) {
    // id is the one required reference; equals and hashCode dereference it without a null check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
    this.uri = uri;
    this.clazz = clazz;
    this.titleExpanded = titleExpanded;
    this.backgroundColor = backgroundColor;
    this.iconUrl = iconUrl;
    this.categories = categories;
    this.extras = extras;
    this.currentApp = currentApp;
  }

  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("title")
  @Override
  public String getTitle() {
    return title;
  }

  @SerializedName("uri")
  @Override
  public String getUri() {
    return uri;
  }

  @SerializedName("clazz")
  @Override
  public String getClazz() {
    return clazz;
  }

  @SerializedName("titleExpanded")
  @Override
  public String getTitleExpanded() {
    return titleExpanded;
  }

  @SerializedName("backgroundColor")
  @Override
  public Color getBackgroundColor() {
    return backgroundColor;
  }

  @SerializedName("iconUrl")
  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  @SerializedName("categories")
  @Override
  public List<String> getCategories() {
    return categories;
  }

  @SerializedName("extras")
  @Override
  public List<IntentExtra> getExtras() {
    return extras;
  }

  @SerializedName("currentApp")
  @Override
  public boolean isCurrentApp() {
    return currentApp;
  }

  /**
   * The boolean is printed under the label currentApplication, not currentApp, so log output and
   * JSON use different names for it.
   */
  @Override
  public String toString() {
    return "Action{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "uri=" + uri + ", "
        + "clazz=" + clazz + ", "
        + "titleExpanded=" + titleExpanded + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "iconUrl=" + iconUrl + ", "
        + "categories=" + categories + ", "
        + "extras=" + extras + ", "
        + "currentApplication=" + currentApp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Action implementation qualifies, and its values are read through getters. id is compared
    // directly because the constructor rejects null for it; the other references use a test where
    // null equals only null.
    if (o instanceof Action) {
      Action that = (Action) o;
      return this.id.equals(that.getId())
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.uri == null ? that.getUri() == null : this.uri.equals(that.getUri()))
          && (this.clazz == null ? that.getClazz() == null : this.clazz.equals(that.getClazz()))
          && (this.titleExpanded == null ? that.getTitleExpanded() == null : this.titleExpanded.equals(that.getTitleExpanded()))
          && (this.backgroundColor == null ? that.getBackgroundColor() == null : this.backgroundColor.equals(that.getBackgroundColor()))
          && (this.iconUrl == null ? that.getIconUrl() == null : this.iconUrl.equals(that.getIconUrl()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.extras == null ? that.getExtras() == null : this.extras.equals(that.getExtras()))
          && (this.currentApp == that.isCurrentApp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property. A null reference adds 0, and the
    // boolean adds 1231 or 1237 as Boolean.hashCode does; overflow wraps silently. After the first
    // step h is 1000003, and an id of "a" (hash 97) then gives 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (uri == null) ? 0 : uri.hashCode();
    h *= 1000003;
    h ^= (clazz == null) ? 0 : clazz.hashCode();
    h *= 1000003;
    h ^= (titleExpanded == null) ? 0 : titleExpanded.hashCode();
    h *= 1000003;
    h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
    h *= 1000003;
    h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h *= 1000003;
    h ^= (categories == null) ? 0 : categories.hashCode();
    h *= 1000003;
    h ^= (extras == null) ? 0 : extras.hashCode();
    h *= 1000003;
    h ^= currentApp ? 1231 : 1237;
    return h;
  }

  @Override
  public ActionBuilder toBuilder() {
    return new AutoValueActionBuilder(this);
  }

  /**
   * currentApp is held as Boolean here so build can tell an unset value (null) from false.
   */
  static final class AutoValueActionBuilder extends ActionBuilder {
    private String id;
    private String title;
    private String uri;
    private String clazz;
    private String titleExpanded;
    private Color backgroundColor;
    private String iconUrl;
    private List<String> categories;
    private List<IntentExtra> extras;
    private Boolean currentApp;

    /**
     * Starts with every property null; build throws until id and currentApp are present.
     */
    AutoValueActionBuilder() {
    }

    /**
     * Copies every property from source, including the list references, so the rebuilt Action
     * shares those lists with the original.
     */
    private AutoValueActionBuilder(Action source) {
      this.id = source.getId();
      this.title = source.getTitle();
      this.uri = source.getUri();
      this.clazz = source.getClazz();
      this.titleExpanded = source.getTitleExpanded();
      this.backgroundColor = source.getBackgroundColor();
      this.iconUrl = source.getIconUrl();
      this.categories = source.getCategories();
      this.extras = source.getExtras();
      this.currentApp = source.isCurrentApp();
    }

    @Override
    public ActionBuilder setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    @Override
    public Action build() {
      // Each missing name is appended with a leading space. With both absent the message reads
      // "Missing required properties: id currentApplication", again using the label
      // currentApplication for the boolean.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (currentApp == null) {
        missing += " currentApplication";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // currentApp is known non-null at this point, so unboxing it into the constructor cannot
      // fail.
      return new AutoValue_Action(
          this.id,
          this.title,
          this.uri,
          this.clazz,
          this.titleExpanded,
          this.backgroundColor,
          this.iconUrl,
          this.categories,
          this.extras,
          this.currentApp);
    }
  }

}
