/*
 * Describes the configuration a campaigns setup needs as abstract getters, plus a builder whose
 * build method adds checks that span several values or depend on outside state. builder() starts
 * the implementation with logging level 1 preset, so callers may skip setLoggingLevel. build first
 * calls autoBuild, which fails on any missing required value, then checks the notification center,
 * the client cache size, the notification channel resolver and the partner id provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Build;

import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public abstract class CampaignsConfig {

    public static Builder builder() {
        // Level 1 is only a default; a later setLoggingLevel call overrides it.
        return new AutoValue_CampaignsConfig.AutoValueBuilder()
                .setLoggingLevel(1);
    }

    public abstract int getLoggingLevel();

    public abstract Context getApplicationContext();

    public abstract AnalyticsHelper getOkHttpClient();

    public abstract long getProduct();

    public abstract int getNotificationTrayIconResId();

    public abstract List<com.avast.android.campaigns.ConstraintSet> getConstraintResolvers();

    public abstract com.avast.android.notification.NotificationCenter getNotificationCenter();

    public abstract List<com.avast.android.campaigns.tracking.TrackingEventHandler> getExternalTrackers();

    public abstract com.avast.android.burger.Burger getBurger();

    public abstract SafeGuardInfo getSafeGuard();

    public abstract com.avast.android.campaigns.StringResolver getNotificationChannelResolver();

    public abstract String getGuid();

    public abstract String getProfileId();

    public abstract com.avast.android.campaigns.PartnerIdProvider getPartnerIdProvider();

    public abstract AnalyticsTracker2 getTracker();

    public abstract FirebaseAnalytics getFirebaseTracker();

    public abstract static class Builder {

        /**
         * Package-private so build can read the client while checking its cache.
         */
        abstract AnalyticsHelper getOkHttpClient();

        public abstract Builder setLoggingLevel(int logLevel);

        public abstract Builder setProduct(long product);

        public abstract Builder setApplicationContext(Context context);

        public abstract Builder setBurger(com.avast.android.burger.Burger burger);

        public abstract Builder setNotificationChannelResolver(com.avast.android.campaigns.StringResolver notificationChannelResolver);

        public abstract Builder setGuid(String guid);

        public abstract Builder setProfileId(String profileId);

        public abstract Builder setPartnerIdProvider(com.avast.android.campaigns.PartnerIdProvider partnerIdProvider);

        public abstract Builder setTracker(AnalyticsTracker2 tracker);

        public abstract Builder setExternalTrackers(List<com.avast.android.campaigns.tracking.TrackingEventHandler> list);

        public abstract Builder setNotificationCenter(com.avast.android.notification.NotificationCenter notificationCenter);

        public abstract Builder setNotificationTrayIconResId(int notificationIconResId);

        public abstract Builder setOkHttpClient(AnalyticsHelper okHttpClient);

        public CampaignsConfig build() {
            // autoBuild runs first, so a missing required value is reported before any of the
            // checks below.
            CampaignsConfig config = autoBuild();
            // Depends on global state: NotificationCenter must be initialized before build,
            // whatever center was passed to setNotificationCenter.
            if (!com.avast.android.notification.NotificationCenter.isInitialized()) {
                throw new IllegalArgumentException("Notification center needs to be initialized.");
            }
            // The cache must allow at least 1024 * 1024 = 1,048,576 bytes.
            Checks.checkTrue(getOkHttpClient().getCache().maxSize() >= 1024 * 1024, "OkHTTP client requires cache");
            // Build.VERSION_CODES.O is API level 26; apps targeting 26 or later must supply a
            // resolver, even though autoBuild leaves it optional.
            if (config.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
                Checks.checkNotNull(config.getNotificationChannelResolver(), "You have to provide NotificationChannelResolver if your app is targeting Android O");
            }
            Checks.checkNotNull(config.getPartnerIdProvider(), "You have to provide PartnerIdProvider.");
            return config;
        }

        public abstract CampaignsConfig autoBuild();

    }

}
