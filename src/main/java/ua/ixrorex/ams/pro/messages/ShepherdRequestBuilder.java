/*
 * Collects client parameters from a shared Bundle, stored preferences and device build data, then
 * turns them into a ShepherdProtos.ClientParameters message. The constructor snapshots everything
 * into fields and may start a background read of system properties. buildRequest later copies
 * those fields into a protobuf builder, skipping values marked absent, and calls addDeviceInfo,
 * addPackageInfo and product-specific helpers. Device build strings live in static fields shared
 * by all instances and guarded by buildInfoLock, so a request built before the background update
 * finishes carries the values from android.os.Build.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.shepherd2.d;
import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ShepherdRequestBuilder {

  /**
   * Application context, used for package, telephony and install-time lookups.
   */
  private final Context appContext;

    private final String channel;

    private final String oemPartner;
    private final boolean isPremium;
    private final String partnerId;
    private final String referrer;
    private final String uuid;
    private final String profileId;
    private final String installationGuid;
    private final String avgMachineId;
    private final long installTime;
    /**
     * May be null when the bundle lacks the key; buildRequest checks for that before adding
     * features.
     */
    private final List<String> licenceFeatures;
    /**
     * The int fields below default to -1 when the bundle lacks the key, and buildRequest treats -1
     * as not set.
     */
    private final int licenceType;
    private final int deviceType;
    private final int productDevelopmentResearchEnabled;
    private final int salesOnlineContentEnabled;
    private final int thirdPartyAnalyticsEnabled;
    private final int thirdPartyOfferEnabled;
    private final List<String> otherAppsActiveFeatures;
    private final int featureFlags;
    private final String hardcodedTests;
    private final String campaignId;
    private final long daysSinceInstall;
    private final String appPackage;
    /**
     * Not final and may be null; a null or empty set adds no tags.
     */
    private Set<String> extraTags;
    /**
     * Never null, because the constructor falls back to an empty Bundle; addVpsVersion reads it
     * again at request time.
     */
    private final Bundle paramsBundle;

    public ShepherdRequestBuilder(Context context, Set<String> tags) {
        this.appContext = context.getApplicationContext();
        this.extraTags = tags;

        Bundle bundle = d.getCommonParams();

         // When the common params are null or empty, each registered bundle is assigned in turn.
         // The last one in the map's iteration order therefore wins, and it may itself be null or
         // empty.
         if (bundle == null || bundle.isEmpty()) {
            for (d.App source : d.getRegistrations().keySet()) {
                bundle = d.getRegistrations().get(source);
            }
        }

        if (bundle == null) {
            bundle = new Bundle();
        }
        paramsBundle = bundle;

        // An empty bundle only produces a warning; every lookup below then returns null, false or
        // -1.
        if (bundle.isEmpty()) {
            com.avast.android.shepherd2.Shepherd2Log.log.warn("Shepherd2 params bundle is empty.");
        }

        oemPartner = bundle.getString("intent.extra.common.OEM_PARTNER");
        isPremium = bundle.getBoolean("intent.extra.common.IS_PREMIUM");

        partnerId = bundle.getString("intent.extra.common.PARTNER_ID");
        referrer = bundle.getString("intent.extra.common.REFERRER");
        uuid = bundle.getString("intent.extra.common.UUID");
        profileId = bundle.getString("intent.extra.common.PROFILE_ID");
        installationGuid = bundle.getString("intent.extra.common.INSTALLATION_GUID");
        avgMachineId = bundle.getString("intent.extra.common.AVG_MACHINE_ID");
        licenceFeatures = bundle.getStringArrayList("intent.extra.common.LICENCE_FEATURES");
        licenceType = bundle.getInt("intent.extra.common.LICENCE_TYPE", -1);
        deviceType = bundle.getInt("intent.extra.common.DEVICE_TYPE", -1);
        productDevelopmentResearchEnabled = bundle.getInt("intent.extra.common.IS_PRODUCT_DEVELOPMENT_RESEARCH_ENABLED", -1);
        salesOnlineContentEnabled = bundle.getInt("intent.extra.common.IS_SALES_ONLINE_CONTENT_ENABLED", -1);
        thirdPartyAnalyticsEnabled = bundle.getInt("intent.extra.common.IS_THIRD_PARTY_ANALYTICS_ENABLED", -1);
        thirdPartyOfferEnabled = bundle.getInt("intent.extra.common.IS_THIRD_PARTY_OFFER_ENABLED", -1);
        otherAppsActiveFeatures = bundle.getStringArrayList("intent.extra.common.OTHER_APPS_ACTIVE_FEATURES");

         // Starts the system-property read on a pool only when the static build values looked
         // unreliable at class load. buildInfoReady turns true only after the task finishes, so
         // constructors that run in the meantime can start further tasks. Each such task just
         // refills the same static fields under buildInfoLock.
         if (!buildInfoReady) {
            synchronized (initLock) {
                if (!buildInfoReady) {
                    new BackgroundTask() {
                        @Override
                        public void doWork() {
                            updateBuildInfo(PropertyUtils.readSystemProperties());
                            buildInfoReady = true;
                        }
                    }.startOnPool();
                }
            }
        }

        // featureFlags, channel and installTime hold the stored config version, config name and
        // config ID, and addDeviceInfo writes them back into those config fields.
        this.featureFlags = ShepherdPreferences.getInstance(context).getConfigVersion();
        this.channel = ShepherdPreferences.getInstance(context).getConfigName();
        this.installTime = ShepherdPreferences.getInstance(context).getConfigId();

        // mergeTestVariants is called either way: with null when the bundle has no hardcoded-test
        // list, and otherwise with the comma-joined pairs from PropertyUtils.joinKeyValues.
        final Object hardcodedTestList = bundle.getParcelableArrayList("intent.extra.common.HARDCODED_TESTS");
        if (hardcodedTestList == null) {
            this.hardcodedTests = ShepherdPreferences.getInstance(context).mergeTestVariants(null);
        } else {
            this.hardcodedTests = ShepherdPreferences.getInstance(context)
                    .mergeTestVariants(PropertyUtils.joinKeyValues(bundle.getParcelableArrayList("intent.extra.common.HARDCODED_TESTS")));
        }

        this.campaignId = ShepherdPreferences.getInstance(context).getSegments();
        this.appPackage = getAppPackageName(appContext);
        // Computed once at construction, so a builder kept for a long time reports the count from
        // when it was created.
        this.daysSinceInstall = calculateDaysSinceInstall();
    }

    /**
     * Counts whole days since install, truncated, so 36 hours gives 1. An install time in the
     * future would give a negative count.
     */
    private long calculateDaysSinceInstall() {
        final long time = PackageUtils2.getInstallTime(appContext, appContext.getPackageName());
        final long diffInMillis = System.currentTimeMillis() - time;
        return TimeUnit.MILLISECONDS.toDays(diffInMillis);
    }

    @SuppressWarnings("deprecation")
    public ShepherdProtos.ClientParameters buildRequest() {
        ShepherdProtos.ClientParameters.Builder builder = ShepherdProtos.ClientParameters.newBuilder();

        // Without a current app, the message gets no application ID and none of the product
        // branches below match.
        d.App product = d.getApp();
        if (product != null) {
            builder.setApplicationId(product.getId());
        }

        if (extraTags != null && extraTags.isEmpty() == false) {
            for (String tag : extraTags) {
                builder.addTag(ByteString.copyFromUtf8(tag));
            }
        }

        if (licenceFeatures != null && !licenceFeatures.isEmpty()) {
            for (String feature : licenceFeatures) {
                builder.addLicenceFeature(ByteString.copyFromUtf8(feature));
            }
        }

        // -1 is the constructor's default for a missing key, so each of these optional ints is set
        // only when the bundle supplied it.
        if (licenceType != -1) {
            builder.setLicenceType(licenceType);
        }

        if (deviceType != -1) {
            builder.setDeviceType(deviceType);
        }

        if (productDevelopmentResearchEnabled != -1) {
            builder.setProductDevelopmentResearchEnabled(productDevelopmentResearchEnabled);
        }

        if (salesOnlineContentEnabled != -1) {
            builder.setSalesOnlineContentEnabled(salesOnlineContentEnabled);
        }

        if (thirdPartyAnalyticsEnabled != -1) {
            builder.setThirdPartyAnalyticsEnabled(thirdPartyAnalyticsEnabled);
        }

        if (thirdPartyOfferEnabled != -1) {
            builder.setThirdPartyOfferEnabled(thirdPartyOfferEnabled);
        }

        if (otherAppsActiveFeatures != null && !otherAppsActiveFeatures.isEmpty()) {
            builder.addAllOtherAppsActiveFeatures(otherAppsActiveFeatures);
        }

        addDeviceInfo(builder);

        // A missing package is ignored, which leaves the version fields unset. A RuntimeException
        // rethrown by addPackageInfo is not caught here and escapes buildRequest.
        final String packageName = appContext.getPackageName();
        try {
            addPackageInfo(builder, packageName, true);
        } catch (PackageManager.NameNotFoundException e) {
        }


        // The VPS version is sent only for products in the mobile-security or antivirus lists.
        if (mobileSecurityProducts.contains(product) || antivirusProducts.contains(product)) {
            addVpsVersion(builder);
        }

        if (d.App.SECURELINE.equals(product)) {
            addProductExtras(builder, d.App.SECURELINE);
        }

        if (d.App.HMA.equals(product)) {
            addProductExtras(builder, d.App.HMA);
        }

        if (d.App.AVG_SECURE_VPN.equals(product)) {
            addProductExtras(builder, d.App.AVG_SECURE_VPN);
        }

        if (d.App.BATTERY_SAVER.equals(product)) {
            addBatterySaverExtras(builder);
        }

        if (cleanerProducts.contains(product)) {
            addCleanerExtras(builder);
        }

        if (d.App.WIFI_FINDER.equals(product)) {
            addWifiFinderExtras(builder);
        }

        if (d.App.PASSWORD_MANAGER.equals(product)) {
            addPasswordManagerExtras(builder);
        }

        if (d.App.AVG_ALARM_CLOCK_XTREME.equals(product)) {
            addAlarmClockExtras(builder);
        }

        return builder.build();
    }

    private void addAlarmClockExtras(ShepherdProtos.ClientParameters.Builder builder) {
    }

    private void addPasswordManagerExtras(ShepherdProtos.ClientParameters.Builder builder) {
    }

    private void addWifiFinderExtras(ShepherdProtos.ClientParameters.Builder builder) {
    }

    private void addCleanerExtras(ShepherdProtos.ClientParameters.Builder builder) {
    }

    private void addBatterySaverExtras(ShepherdProtos.ClientParameters.Builder builder) {
    }

    private void addDeviceInfo(ShepherdProtos.ClientParameters.Builder builder) {
        // The SIM operator name is sent when the telephony service exists and reports a non-null
        // name, even an empty one.
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && telephonyManager.getSimOperatorName() != null) {
            builder.setSimOperatorName(ByteString.copyFromUtf8(telephonyManager.getSimOperatorName()));
        }

        // Unlike the other strings, profileId is sent whenever it is non-null, so an empty value
        // is still set.
        if (profileId != null) {
            builder.setProfileId((ByteString.copyFromUtf8(profileId)));
        }

        // One installation GUID fills both the installation-GUID field and the GUID field.
        if (!TextUtils.isEmpty(installationGuid)) {
            builder.setInstallationGuid((ByteString.copyFromUtf8(installationGuid)));
            builder.setGuid(ByteString.copyFromUtf8(installationGuid));
        }

        builder.setCountry(LocaleInfo.getCountry());
        builder.setLanguage(LocaleInfo.getLanguage());

        builder.setOsVersion(ByteString.copyFromUtf8(Build.VERSION.RELEASE));

        // BuildVariables
        synchronized (buildInfoLock) {
            // These five values are read under buildInfoLock, so they all come from one state and
            // never from the middle of an updateBuildInfo pass.
            builder.setSdkVersion(buildSdkInt);
            builder.setBrand((ByteString.copyFromUtf8(buildBrand)));
            builder.setBuildId((ByteString.copyFromUtf8(buildId)));
            builder.setManufacturer((ByteString.copyFromUtf8(buildManufacturer)));
            builder.setModel((ByteString.copyFromUtf8(buildModel)));
        }

        if (!TextUtils.isEmpty(partnerId)) {
            builder.setPartnerId((ByteString.copyFromUtf8(partnerId)));
        }

        if (!TextUtils.isEmpty(referrer)) {
            builder.setReferrer((ByteString.copyFromUtf8(referrer)));
        }

        if (!TextUtils.isEmpty(uuid)) {
            builder.setUuid(uuid);
        }

        if (!TextUtils.isEmpty(avgMachineId)) {
            builder.setAvgMachineId(avgMachineId);
        }

        if (!TextUtils.isEmpty(appPackage)) {
            builder.setPackageName(appPackage);
        }

        // Only the empty string is skipped here, unlike the TextUtils.isEmpty checks around it.
        if (!"".equals(channel)) {
            builder.setConfigName(channel);
        }

        // The config version is always sent, including 0, while a config ID of 0 is treated as
        // absent.
        builder.setConfigVersion(featureFlags);

        if (installTime != 0L) {
            builder.setConfigId(installTime);
        }

        if (!TextUtils.isEmpty(hardcodedTests)) {
            builder.setHardcodedTests(hardcodedTests);
        }

        if (!TextUtils.isEmpty(campaignId)) {
            builder.setSegments(campaignId);
        }

        builder.setPlatform("Android");
        // Platform and day count are always set, whatever the bundle held.
        builder.setDaysSinceInstall(daysSinceInstall);

    }



    private void addVpsVersion(ShepherdProtos.ClientParameters.Builder builder) {
        // Sends nothing when the key is absent. A present key with a null value is logged instead
        // of sent.
        if (paramsBundle.containsKey("intent.extra.ams.VPS_VERSION")) {
            String vpsVersion = paramsBundle.getString("intent.extra.ams.VPS_VERSION");
            if (vpsVersion != null) {
                builder.setVpsVersion(ByteString.copyFromUtf8(vpsVersion));
            } else {
                com.avast.android.shepherd2.Shepherd2Log.log.warn("Params bundle has VPS version key but null value");
            }
        }
    }

    /**
     * The version name and code come from PackageManager. If that call throws a RuntimeException
     * whose message is exactly "Package manager has died" and useBuildConfig is true, the values
     * are read by reflection from the app's BuildConfig class instead. Any other RuntimeException
     * is rethrown.
     */
    private void addPackageInfo(ShepherdProtos.ClientParameters.Builder builder, String packageName, boolean useBuildConfig) throws PackageManager.NameNotFoundException {
        try {
            PackageManager pm = appContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            builder.setVersionName(ByteString.copyFromUtf8(info.versionName));
            builder.setVersionCode(info.versionCode);
        } catch (RuntimeException e) {
            if (("Package manager has died".equals(e.getMessage())) && (useBuildConfig)) {
                try {
                    // The class name uses the full package name, including any .debug suffix that
                    // getAppPackageName strips. A missing class or field is silently ignored, and
                    // then nothing is set.
                    Class<?> buildConfigClass = Class.forName(new StringBuilder().append(appContext.getPackageName()).append(".BuildConfig").toString());
                    String version = (String) buildConfigClass.getField("VERSION").get(null);
                    Integer versionCode = (Integer) buildConfigClass.getField("VERSION_CODE").get(null);
                    // Both fields must be present. The version goes to the build-config version
                    // field, not to the version name.
                    if ((version != null) && (versionCode != null)) {
                        builder.setBuildConfigVersion(version);
                        builder.setVersionCode(versionCode);
                    }
                } catch (ClassNotFoundException localClassNotFoundException) {
                } catch (NoSuchFieldException localNoSuchFieldException) {
                } catch (IllegalAccessException localIllegalAccessException) {
                }
            } else {
                throw e;
            }
        }

        // A non-null array is assumed to have at least two entries. For {5, 2, 1}, major is 5,
        // minor is 2, and all three entries are appended as version parts.
        int[] versionParts = SystemUtils.getVersionParts(appContext);
        if (versionParts != null) {
            builder.setVersionMajor(versionParts[0]);
            builder.setVersionMinor(versionParts[1]);
            for (int part : versionParts) {
                builder.addVersionPart(part);
            }
        }
    }

    private void addProductExtras(ShepherdProtos.ClientParameters.Builder builder, d.App product) {
    }

    /**
     * Checks the main bundle first, then each override bundle in the map's iteration order, and
     * returns the first non-null value or null. bundle must be non-null, and overrideBundles must
     * be non-null whenever the main bundle lacks the name.
     */
    public static String findStringParam(String name, Bundle bundle, Map<d.App, Bundle> overrideBundles) {

        String result = bundle.getString(name);
        if (result == null) {
            for (Map.Entry<d.App, Bundle> entry : overrideBundles.entrySet()) {
                result = entry.getValue().getString(name);
                if (result != null) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * initLock serializes starting the background property read, and buildInfoLock guards the five
     * static build fields.
     */
    private static final Object initLock = new Object();
    private static final Object buildInfoLock = new Object();

    @SuppressLint({"ObsoleteSdkInt"})
    private static boolean buildInfoReady;

    static {
        // Build info counts as ready when none of the four strings is "unknown" in any letter case
        // and the SDK level is positive. Otherwise constructors launch the getprop fallback.
        buildInfoReady = ((!"unknown".equalsIgnoreCase(Build.ID))
                && (!"unknown".equalsIgnoreCase(Build.BRAND))
                && (!"unknown".equalsIgnoreCase(Build.MANUFACTURER))
                && (!"unknown".equalsIgnoreCase(Build.MODEL)) && (Build.VERSION.SDK_INT > 0));
    }

    /**
     * Shared by every instance, seeded from android.os.Build, and replaced only through
     * updateBuildInfo.
     */
    private static String buildId = Build.ID;
    private static String buildBrand = Build.BRAND;
    private static String buildManufacturer = Build.MANUFACTURER;
    private static String buildModel = Build.MODEL;

    /**
     * Replaces only values that are empty, "unknown" or, for the SDK level, 0, taking the
     * replacements from the getprop map. Values that look valid are kept even when the map
     * disagrees.
     */
    private static void updateBuildInfo(HashMap<String, String> buildProps) {
        synchronized (buildInfoLock) {
            buildId = PropertyUtils.getBuildProperty(buildId, buildProps, "ro.build.id");
            buildBrand = PropertyUtils.getBuildProperty(buildBrand, buildProps, "ro.product.brand");
            buildManufacturer = PropertyUtils.getBuildProperty(buildManufacturer, buildProps,
                    "ro.product.manufacturer");
            buildModel = PropertyUtils.getBuildProperty(buildModel, buildProps,
                    "ro.product.model");
            buildSdkInt = PropertyUtils.getBuildPropertyInt(buildSdkInt, buildProps,
                    "ro.build.version.sdk");
        }
    }

    /**
     * Static initializers run in source order, but all of them finish during class initialization,
     * before any constructor can call updateBuildInfo.
     */
    private static int buildSdkInt = Build.VERSION.SDK_INT;
    private static final List<d.App> mobileSecurityProducts = Collections
            .unmodifiableList(Collections.singletonList(d.App.MOBILE_SECURITY5));

    /**
     * Seven cleaner constants; buildRequest routes any of them to addCleanerExtras.
     */
    private static final List<d.App> cleanerProducts = Collections.unmodifiableList(Arrays
            .asList(new d.App[]{d.App.CLEANER, d.App.AIRCEL_CLEANER, d.App.DEMO_CLEANER,
                    d.App.ACL_TIMWE, d.App.AVG_CLEANER, d.App.AVG_SONY_CLEANER, d.App.CCLEANER}));

    private static final List<d.App> antivirusProducts = Collections.unmodifiableList(Arrays
            .asList(new d.App[]{d.App.AVG_ANTIVIRUS, d.App.AVG_SONY_ANTIVIRUS}));
    /* return application package name for Shepherd2, the ".debug" is trimmed */
    String getAppPackageName(Context appContext) {
        // Only a trailing ".debug" is removed: a.b.debug becomes a.b, while a.debug.c is
        // unchanged.
        String fullAppPackageName = appContext.getPackageName();
              if(fullAppPackageName.endsWith(".debug")) {
                String releasePackageName =
                        fullAppPackageName.substring(0, fullAppPackageName.length() - ".debug".length());
                return releasePackageName;
            }
        return fullAppPackageName;
    }
}
