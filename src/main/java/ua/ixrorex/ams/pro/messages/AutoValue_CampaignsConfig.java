/*
 * Holds one immutable campaigns configuration of sixteen values and builds it through a nested
 * builder. Callers fill the builder's setters, then autoBuild checks each of the eleven required
 * values and passes everything to the private constructor, which stores the references as given.
 * Five values may stay null: constraintResolvers, externalTrackers, safeGuard,
 * notificationChannelResolver and firebaseTracker. equals and hashCode guard those five against
 * null and call the others directly, which holds up only because the builder rejects or reports a
 * null for each required value. Equality is by value across the whole CampaignsConfig type, so an
 * object of another CampaignsConfig subclass can compare equal when all its getters return equal
 * values.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * All fields are final and set once in the constructor, so an instance never changes after
 * autoBuild returns; the lists and other objects it refers to are the ones handed to the builder,
 * not copies made here.
 */
final class AutoValue_CampaignsConfig extends CampaignsConfig {

  private final int loggingLevel;
  private final Context applicationContext;
  /**
   * Holds an AnalyticsHelper; CampaignsConfig.Builder.build checks its cache size before a config
   * is returned.
   */
  private final AnalyticsHelper okHttpClient;
  /**
   * A long, so hashCode folds its high and low 32 bits together instead of XOR-ing it in directly.
   */
  private final long product;
  private final int notificationTrayIconResId;
  /**
   * May be null: autoBuild does not require it, and equals and hashCode test it for null first.
   */
  private final List<com.avast.android.campaigns.ConstraintSet> constraintResolvers;
  private final com.avast.android.notification.NotificationCenter notificationCenter;
  private final List<com.avast.android.campaigns.tracking.TrackingEventHandler> externalTrackers;
  private final com.avast.android.burger.Burger burger;
  private final SafeGuardInfo safeGuard;
  private final com.avast.android.campaigns.StringResolver notificationChannelResolver;
  private final String guid;
  private final String profileId;
  private final com.avast.android.campaigns.PartnerIdProvider partnerIdProvider;
  private final AnalyticsTracker2 tracker;
  private final FirebaseAnalytics firebaseTracker;

  /**
   * Performs no checks of its own; its only caller is autoBuild, which has already rejected
   * missing required values, so null can reach here only for the five optional fields.
   */
  private AutoValue_CampaignsConfig(
      int loggingLevel,
      Context applicationContext,
      AnalyticsHelper okHttpClient,
      long product,
      int notificationTrayIconResId,
      List<com.avast.android.campaigns.ConstraintSet> constraintResolvers,
      com.avast.android.notification.NotificationCenter notificationCenter,
      List<com.avast.android.campaigns.tracking.TrackingEventHandler> externalTrackers,
      com.avast.android.burger.Burger burger,
      SafeGuardInfo safeGuard,
      com.avast.android.campaigns.StringResolver notificationChannelResolver,
      String guid,
      String profileId,
      com.avast.android.campaigns.PartnerIdProvider partnerIdProvider,
      AnalyticsTracker2 tracker,
      FirebaseAnalytics firebaseTracker) {
    this.loggingLevel = loggingLevel;
    this.applicationContext = applicationContext;
    this.okHttpClient = okHttpClient;
    this.product = product;
    this.notificationTrayIconResId = notificationTrayIconResId;
    this.constraintResolvers = constraintResolvers;
    this.notificationCenter = notificationCenter;
    this.externalTrackers = externalTrackers;
    this.burger = burger;
    this.safeGuard = safeGuard;
    this.notificationChannelResolver = notificationChannelResolver;
    this.guid = guid;
    this.profileId = profileId;
    this.partnerIdProvider = partnerIdProvider;
    this.tracker = tracker;
    this.firebaseTracker = firebaseTracker;
  }

  /**
   * Each getter returns the stored value or reference as is, so a returned list is the very object
   * passed to the builder.
   */
  @Override
  public int getLoggingLevel() {
    return loggingLevel;
  }

  @Override
  public Context getApplicationContext() {
    return applicationContext;
  }

  @Override
  public AnalyticsHelper getOkHttpClient() {
    return okHttpClient;
  }

  @Override
  public long getProduct() {
    return product;
  }

  @Override
  public int getNotificationTrayIconResId() {
    return notificationTrayIconResId;
  }

  @Override
  public List<com.avast.android.campaigns.ConstraintSet> getConstraintResolvers() {
    return constraintResolvers;
  }

  @Override
  public com.avast.android.notification.NotificationCenter getNotificationCenter() {
    return notificationCenter;
  }

  @Override
  public List<com.avast.android.campaigns.tracking.TrackingEventHandler> getExternalTrackers() {
    return externalTrackers;
  }

  @Override
  public com.avast.android.burger.Burger getBurger() {
    return burger;
  }

  @Override
  public SafeGuardInfo getSafeGuard() {
    return safeGuard;
  }

  @Override
  public com.avast.android.campaigns.StringResolver getNotificationChannelResolver() {
    return notificationChannelResolver;
  }

  @Override
  public String getGuid() {
    return guid;
  }

  @Override
  public String getProfileId() {
    return profileId;
  }

  @Override
  public com.avast.android.campaigns.PartnerIdProvider getPartnerIdProvider() {
    return partnerIdProvider;
  }

  @Override
  public AnalyticsTracker2 getTracker() {
    return tracker;
  }

  @Override
  public FirebaseAnalytics getFirebaseTracker() {
    return firebaseTracker;
  }

  @Override
  public String toString() {
    // Prints every field by name in declaration order, including guid and profileId; a null
    // optional field prints as the text null.
    return "CampaignsConfig{"
        + "loggingLevel=" + loggingLevel + ", "
        + "applicationContext=" + applicationContext + ", "
        + "okHttpClient=" + okHttpClient + ", "
        + "product=" + product + ", "
        + "notificationTrayIconResId=" + notificationTrayIconResId + ", "
        + "constraintResolvers=" + constraintResolvers + ", "
        + "notificationCenter=" + notificationCenter + ", "
        + "externalTrackers=" + externalTrackers + ", "
        + "burger=" + burger + ", "
        + "safeGuard=" + safeGuard + ", "
        + "notificationChannelResolver=" + notificationChannelResolver + ", "
        + "guid=" + guid + ", "
        + "profileId=" + profileId + ", "
        + "partnerIdProvider=" + partnerIdProvider + ", "
        + "tracker=" + tracker + ", "
        + "firebaseTracker=" + firebaseTracker
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once, skipping all field comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any CampaignsConfig, not only this class, and reads the other side through its
    // getters; anything else, including null, falls through to false.
    if (o instanceof CampaignsConfig) {
      CampaignsConfig that = (CampaignsConfig) o;
      // Primitives compare with ==, required objects call equals directly because they are never
      // null after autoBuild, and the five optional ones use the null-safe ternary form. The chain
      // stops at the first unequal field.
      return (this.loggingLevel == that.getLoggingLevel())
          && (this.applicationContext.equals(that.getApplicationContext()))
          && (this.okHttpClient.equals(that.getOkHttpClient()))
          && (this.product == that.getProduct())
          && (this.notificationTrayIconResId == that.getNotificationTrayIconResId())
          && ((this.constraintResolvers == null) ? (that.getConstraintResolvers() == null) : this.constraintResolvers.equals(that.getConstraintResolvers()))
          && (this.notificationCenter.equals(that.getNotificationCenter()))
          && ((this.externalTrackers == null) ? (that.getExternalTrackers() == null) : this.externalTrackers.equals(that.getExternalTrackers()))
          && (this.burger.equals(that.getBurger()))
          && ((this.safeGuard == null) ? (that.getSafeGuard() == null) : this.safeGuard.equals(that.getSafeGuard()))
          && ((this.notificationChannelResolver == null) ? (that.getNotificationChannelResolver() == null) : this.notificationChannelResolver.equals(that.getNotificationChannelResolver()))
          && (this.guid.equals(that.getGuid()))
          && (this.profileId.equals(that.getProfileId()))
          && (this.partnerIdProvider.equals(that.getPartnerIdProvider()))
          && (this.tracker.equals(that.getTracker()))
          && ((this.firebaseTracker == null) ? (that.getFirebaseTracker() == null) : this.firebaseTracker.equals(that.getFirebaseTracker()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines fields in the same order as equals: multiply the running value by 1000003, then XOR
    // in the next field's hash, using 0 for a null optional field. Int overflow wraps around, as
    // Java int arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= loggingLevel;
    h *= 1000003;
    h ^= applicationContext.hashCode();
    h *= 1000003;
    h ^= okHttpClient.hashCode();
    h *= 1000003;
    // Folds the long into an int by XOR of its upper and lower halves; for example, product
    // 0x100000002 gives 1 ^ 2 = 3.
    h ^= (int) ((product >>> 32) ^ product);
    h *= 1000003;
    h ^= notificationTrayIconResId;
    h *= 1000003;
    h ^= (constraintResolvers == null) ? 0 : constraintResolvers.hashCode();
    h *= 1000003;
    h ^= notificationCenter.hashCode();
    h *= 1000003;
    h ^= (externalTrackers == null) ? 0 : externalTrackers.hashCode();
    h *= 1000003;
    h ^= burger.hashCode();
    h *= 1000003;
    h ^= (safeGuard == null) ? 0 : safeGuard.hashCode();
    h *= 1000003;
    h ^= (notificationChannelResolver == null) ? 0 : notificationChannelResolver.hashCode();
    h *= 1000003;
    h ^= guid.hashCode();
    h *= 1000003;
    h ^= profileId.hashCode();
    h *= 1000003;
    h ^= partnerIdProvider.hashCode();
    h *= 1000003;
    h ^= tracker.hashCode();
    h *= 1000003;
    h ^= (firebaseTracker == null) ? 0 : firebaseTracker.hashCode();
    return h;
  }

  /**
   * Collects values one setter at a time; every setter returns this so calls chain, and a later
   * call to the same setter replaces the earlier value.
   */
  static final class AutoValueBuilder extends CampaignsConfig.Builder {
    /**
     * Primitive properties are boxed so that null can mean not yet set; autoBuild reports each
     * such null as missing.
     */
    private Integer loggingLevel;
    private Context applicationContext;
    private AnalyticsHelper okHttpClient;
    private Long product;
    private Integer notificationTrayIconResId;
    private List<com.avast.android.campaigns.ConstraintSet> constraintResolvers;
    private com.avast.android.notification.NotificationCenter notificationCenter;
    private List<com.avast.android.campaigns.tracking.TrackingEventHandler> externalTrackers;
    private com.avast.android.burger.Burger burger;
    private SafeGuardInfo safeGuard;
    private com.avast.android.campaigns.StringResolver notificationChannelResolver;
    private String guid;
    private String profileId;
    private com.avast.android.campaigns.PartnerIdProvider partnerIdProvider;
    private AnalyticsTracker2 tracker;
    private FirebaseAnalytics firebaseTracker;
    @Override
    public CampaignsConfig.Builder setLoggingLevel(int loggingLevel) {
      this.loggingLevel = loggingLevel;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setApplicationContext(Context applicationContext) {
      // Required object properties reject null right at the setter with a NullPointerException
      // naming the property, so the error points at the call that passed null rather than
      // surfacing at build time.
      if (applicationContext == null) {
        throw new NullPointerException("Null applicationContext");
      }
      this.applicationContext = applicationContext;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setOkHttpClient(AnalyticsHelper okHttpClient) {
      if (okHttpClient == null) {
        throw new NullPointerException("Null okHttpClient");
      }
      this.okHttpClient = okHttpClient;
      return this;
    }
    @Override
    AnalyticsHelper getOkHttpClient() {
      if (okHttpClient == null) {
        throw new IllegalStateException("Property \"okHttpClient\" has not been set");
      }
      return okHttpClient;
    }
    @Override
    public CampaignsConfig.Builder setProduct(long product) {
      this.product = product;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setNotificationTrayIconResId(int notificationTrayIconResId) {
      this.notificationTrayIconResId = notificationTrayIconResId;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setNotificationCenter(com.avast.android.notification.NotificationCenter notificationCenter) {
      if (notificationCenter == null) {
        throw new NullPointerException("Null notificationCenter");
      }
      this.notificationCenter = notificationCenter;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setExternalTrackers(List<com.avast.android.campaigns.tracking.TrackingEventHandler> externalTrackers) {
      // Optional: null is stored as given, and the built config then reports null.
      this.externalTrackers = externalTrackers;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setBurger(com.avast.android.burger.Burger burger) {
      if (burger == null) {
        throw new NullPointerException("Null burger");
      }
      this.burger = burger;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setNotificationChannelResolver(com.avast.android.campaigns.StringResolver notificationChannelResolver) {
      // Optional here; CampaignsConfig.Builder.build adds its own check for apps targeting Android
      // O.
      this.notificationChannelResolver = notificationChannelResolver;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setGuid(String guid) {
      if (guid == null) {
        throw new NullPointerException("Null guid");
      }
      this.guid = guid;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setProfileId(String profileId) {
      if (profileId == null) {
        throw new NullPointerException("Null profileId");
      }
      this.profileId = profileId;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setPartnerIdProvider(com.avast.android.campaigns.PartnerIdProvider partnerIdProvider) {
      if (partnerIdProvider == null) {
        throw new NullPointerException("Null partnerIdProvider");
      }
      this.partnerIdProvider = partnerIdProvider;
      return this;
    }
    @Override
    public CampaignsConfig.Builder setTracker(AnalyticsTracker2 tracker) {
      if (tracker == null) {
        throw new NullPointerException("Null tracker");
      }
      this.tracker = tracker;
      return this;
    }
    @Override
    public CampaignsConfig autoBuild() {
      // Gathers the names of all unset required properties before failing, so one exception lists
      // them all; for example, with guid and tracker unset the message reads Missing required
      // properties: guid tracker.
      String missing = "";
      if (loggingLevel == null) {
        missing += " loggingLevel";
      }
      if (applicationContext == null) {
        missing += " applicationContext";
      }
      if (okHttpClient == null) {
        missing += " okHttpClient";
      }
      if (product == null) {
        missing += " product";
      }
      if (notificationTrayIconResId == null) {
        missing += " notificationTrayIconResId";
      }
      if (notificationCenter == null) {
        missing += " notificationCenter";
      }
      if (burger == null) {
        missing += " burger";
      }
      if (guid == null) {
        missing += " guid";
      }
      if (profileId == null) {
        missing += " profileId";
      }
      if (partnerIdProvider == null) {
        missing += " partnerIdProvider";
      }
      if (tracker == null) {
        missing += " tracker";
      }
      // An empty string means nothing is missing.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxing of loggingLevel, product and notificationTrayIconResId cannot meet null
      // here, since the checks above ran first.
      return new AutoValue_CampaignsConfig(
          this.loggingLevel,
          this.applicationContext,
          this.okHttpClient,
          this.product,
          this.notificationTrayIconResId,
          this.constraintResolvers,
          this.notificationCenter,
          this.externalTrackers,
          this.burger,
          this.safeGuard,
          this.notificationChannelResolver,
          this.guid,
          this.profileId,
          this.partnerIdProvider,
          this.tracker,
          this.firebaseTracker);
    }
  }

}
