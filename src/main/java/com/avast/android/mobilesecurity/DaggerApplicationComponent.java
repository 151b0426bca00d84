/*
 * Builds the pre-EULA dependency graph and fills in the application object's injected fields. The
 * builder requires a PreEulaModule and creates default instances of every other module. The
 * constructor then runs initialize, which wires factories outward from the shared context factory:
 * the activity log database, DAO and helper; settings storage and the pre-activation notification
 * controller; the VPN helper and provider; and the shared-preference settings with the migration
 * flag. Providers wrapped in DoubleCheck.provider build their object on the first get() and return
 * that same object afterwards. getBus and getAppSettings call module methods on every call instead
 * of caching. injectInto hands the application to the members-injector setters in a fixed order.
 */
package com.avast.android.mobilesecurity;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory;
import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDaoFactory;
import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseFactory;
import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDbHelper;
import com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao;
import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseModule;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationController;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationFactoryProvider;
import com.avast.android.mobilesecurity.bus.BusFactory;
import com.avast.android.mobilesecurity.bus.BusModule;
import com.avast.android.mobilesecurity.settings.LegacySettings;
import com.avast.android.mobilesecurity.settings.SharedPrefsSettingsFactory;
import com.avast.android.mobilesecurity.settings.SettingsFactory;
import com.avast.android.mobilesecurity.settings.SettingsFactory2;
import com.avast.android.mobilesecurity.settings.SettingsModule;
import com.avast.android.mobilesecurity.settings.SharedPrefsSettings;
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationModule;
import com.avast.android.mobilesecurity.settings.migration.MigrationFlagFactory;
import com.avast.android.mobilesecurity.vpn.VpnFeatureFlag;
import com.avast.android.mobilesecurity.vpn.VpnHelperFactory;
import com.avast.android.mobilesecurity.vpn.VpnModule;
import com.avast.android.mobilesecurity.vpn.VpnProvider;
import com.avast.android.mobilesecurity.vpn.VpnProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppSettingsProvider;
import ua.ixrorex.ams.pro.messages.AppSettingsProviderFactory;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class DaggerApplicationComponent implements PreEulaComponent {
    private Provider<VpnFeatureFlag> vpnHelperProvider;

    private Provider<VpnProvider> vpnProvider;
    /**
     * Shared input for almost every factory built in initialize, so it is assigned before any of
     * them.
     */
    private PreEulaContextFactory contextProvider;

    private ActivityLogHelperFactory activityLogHelper;
    private Provider<ActivityLogDbHelper> activityLogDatabaseProvider;
    private Provider<ActivityLogDao> activityLogDaoProvider;

    private AppSettingsProviderFactory settingsStorage;
    private PreEulaModule preEulaModule;
    private SettingsFactory2 settingsFactory;

    private Provider<PreActivationNotificationController> preActivationNotificationFactory;

    private Provider<SharedPrefsSettings> settingsCacheProvider;

    private BusModule busModule;
    private VpnModule vpnModule;

    private Provider<Boolean> migrationFlagProvider;
    private SettingsModule settingsModule;

    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new AppSettingsProvider around the module's application context on every call, and
     * getAppSettings is its only caller, so each getAppSettings call gets fresh storage.
     */
    private AppSettingsProvider createContext() {
        return new AppSettingsProvider(PreEulaContextFactory.provideContext(this.preEulaModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Must run first because every factory below takes contextProvider as an argument;
        // assigning it later would hand them null.
        this.contextProvider =
                PreEulaContextFactory.create(builder.preEulaModule);
        // DoubleCheck turns the database factory into a per-component singleton, so the DAO below
        // and anything else built from it share one database helper.
        this.activityLogDatabaseProvider =
                DoubleCheck.provider(
                        ActivityLogDatabaseFactory.create(
                                contextProvider));
        this.activityLogDaoProvider =
                DoubleCheck.provider(
                        ActivityLogDaoFactory.create(
                                builder.activityLogDatabaseModule,
                                activityLogDatabaseProvider));
        // Not wrapped in DoubleCheck, so each get() on this factory builds a new
        // ActivityLogHelper; injectApplication wraps it in a Lazy so the application ends up
        // holding one instance.
        this.activityLogHelper =
                ActivityLogHelperFactory.create(contextProvider, activityLogDaoProvider);
        this.settingsStorage =
                AppSettingsProviderFactory.create(contextProvider);
        this.settingsFactory =
                SettingsFactory2.create(builder.settingsModule, settingsStorage);
        this.preActivationNotificationFactory =
                DoubleCheck.provider(
                        PreActivationNotificationFactoryProvider.create(
                                contextProvider, settingsFactory));

        //save builder params
        busModule = builder.busModule;
        // Kept after initialization because createContext reads preEulaModule and getBus reads
        // busModule on every call.
        this.preEulaModule = builder.preEulaModule;
        this.vpnModule = builder.vpnModule;


        //get the VPN Provider
        this.vpnHelperProvider = DoubleCheck.provider(VpnHelperFactory.create(contextProvider));
        this.vpnProvider = DoubleCheck.provider(
                VpnProviderFactory.create(
                        builder.vpnModule, vpnHelperProvider));
        this.settingsCacheProvider =
                DoubleCheck.provider(
                        SharedPrefsSettingsFactory.create(contextProvider));

        // The migration flag is read from the cached SharedPrefsSettings and, being
        // DoubleCheck-wrapped, is computed once; later settings changes do not refresh it.
        this.migrationFlagProvider =
                DoubleCheck.provider(
                        MigrationFlagFactory.create(
                                builder.commonMigrationModule, this.settingsCacheProvider));
        // Stored for getSettings and getAppSettings, which pass it to their factories on each
        // call.
        this.settingsModule = builder.settingsModule;
    }

    @Override
    public void injectInto(MobileSecurityApplication mobileSecurityApplication) {
        injectApplication(mobileSecurityApplication);
    }

    public EventBus getBus() {
        return BusFactory.proxyProvideBus(this.busModule);
    }

    @Override
    public boolean isOldVersionEulaSettingSet() {
        // Unboxes the cached Boolean; the first call also forces creation of the shared-preference
        // settings it depends on.
        return migrationFlagProvider.get();
    }

    @Override
    public LegacySettings getSettings() {
        // Always passes the same cached SharedPrefsSettings instance, so every LegacySettings
        // returned here sits on one backing store.
        return
                SettingsFactory.provideSettings(
                        this.settingsModule, this.settingsCacheProvider.get());
    }

    public Settings2 getAppSettings() {
        return SettingsFactory2.provideSettings(this.settingsModule, createContext());
    }

    /**
     * Fields are set in this order: the helper as a Lazy (not built yet), a bus from getBus, the
     * notification controller (built now, on first use), and a freshly created Settings2.
     */
    private MobileSecurityApplication injectApplication(MobileSecurityApplication instance) {
        MobileSecurityApplication_MembersInjector.setActivityLogHelper(
                instance, DoubleCheck.lazy((Provider) activityLogHelper));
        MobileSecurityApplication_MembersInjector.setBus(instance, getBus());
        MobileSecurityApplication_MembersInjector.setPreActivationNotificationFactory(
                instance, preActivationNotificationFactory.get());
        MobileSecurityApplication_MembersInjector.setSettings(instance, getAppSettings());

        return instance;
    }

    /**
     * setPreEulaModule is the only setter, so every module other than PreEulaModule is always a
     * default instance created in build().
     */
    public static final class Builder {
        private PreEulaModule preEulaModule;
        private ActivityLogDatabaseModule activityLogDatabaseModule;
        private BusModule busModule;
        private SettingsModule settingsModule;
        private VpnModule vpnModule;
        private CommonMigrationModule commonMigrationModule;

        private Builder() {
        }

        /**
         * Fails fast when no PreEulaModule was set, because the context every factory needs comes
         * from it; the other modules are optional and get a no-argument instance.
         */
        public PreEulaComponent build() {
            if (preEulaModule == null) {
                throw new IllegalStateException(PreEulaModule.class.getCanonicalName() + " must be set");
            }
            if (activityLogDatabaseModule == null) {
                this.activityLogDatabaseModule = new ActivityLogDatabaseModule();
            }
            if (busModule == null) {
                busModule = new BusModule();
            }
            if (settingsModule == null) {
                settingsModule = new SettingsModule();
            }
            if (vpnModule == null) {
                vpnModule = new VpnModule();
            }
            if (commonMigrationModule == null) {
                commonMigrationModule = new CommonMigrationModule();
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder setPreEulaModule(PreEulaModule preEulaModule) {
            // A null argument is rejected here with NullPointerException, so the check in build()
            // only catches a setter that was never called.
            this.preEulaModule = Preconditions.checkNotNull(preEulaModule);
            return this;
        }
    }
}
