/*
 * Builds the battery-saver dependency graph once, in the constructor, as a web of Provider
 * objects, then serves instances from it on demand. Each provider is made from the providers it
 * depends on, so initialize must create them in dependency order; a provider read before
 * assignment would be captured as null. Providers wrapped in DoubleCheck hand out one instance per
 * component, the rest call their factory on every get. Builder collects the modules, creating
 * defaults for the bus and storage modules and rejecting a build without the config and
 * BatterySaver modules.
 */
package com.avast.android.battery.internal.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.battery.internal.bus.BusFactory;
import com.avast.android.battery.internal.bus.BusModule;
import com.avast.android.battery.internal.config.ConfigFactory;
import com.avast.android.battery.internal.config.ConfigProvider;
import com.avast.android.battery.internal.config.ConfigProviderFactory;
import com.avast.android.battery.internal.config.ConfigProviderModule;
import com.avast.android.battery.internal.config.DefaultConfigProvider;
import com.avast.android.battery.internal.receiver.BatteryMonitorReceiver;
import com.avast.android.battery.internal.receiver.BatteryMonitorReceiverMembersInjector;
import com.avast.android.battery.internal.receiver.PowerReceiver;
import com.avast.android.battery.internal.receiver.PowerReceiverMembersInjector;
import com.avast.android.battery.internal.storage.BatteryChangeFileStorage;
import com.avast.android.battery.internal.storage.BatteryChangeStorage;
import com.avast.android.battery.internal.storage.BatteryChangeStorageFactory;
import com.avast.android.battery.internal.storage.BatteryChangesStorageModule;
import com.avast.android.battery.internal.storage.FakeBatteryChangeStorageFactory;
import com.avast.android.battery.internal.storage.SharedPreferencesFactory;
import com.avast.android.battery.internal.storage.StorageFileFactory;
import com.avast.android.battery.internal.storage.StorageReader;
import com.avast.android.battery.internal.storage.StorageReaderFactory;
import com.avast.android.battery.internal.storage.BatteryChangeFileStorageFactory;
import com.avast.android.battery.internal.storage.StorageWriter;
import com.avast.android.device.settings.value.ScreenBrightnessValue;
import com.avast.android.device.settings.value.ValueControllerImpl;
import com.avast.android.device.settings.value.ValueControllerImplFactory;
import com.avast.android.device.settings.value.SoundValue;
import com.avast.android.device.settings.value.ValueSettingImpl;
import com.avast.android.device.settings.value.ValueSettingImplFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AutoBrightnessController;
import ua.ixrorex.ams.pro.messages.AutoBrightnessControllerImpl;
import ua.ixrorex.ams.pro.messages.AutoBrightnessControllerImplFactory;
import ua.ixrorex.ams.pro.messages.AutoRotationSetting;
import ua.ixrorex.ams.pro.messages.AutoRotationSettingFactory;
import ua.ixrorex.ams.pro.messages.BatteryChangeManager;
import ua.ixrorex.ams.pro.messages.BatteryChangeManagerFactory;
import ua.ixrorex.ams.pro.messages.BatteryInfoHolder;
import ua.ixrorex.ams.pro.messages.BatteryInfoHolderFactory;
import ua.ixrorex.ams.pro.messages.BatterySaver;
import ua.ixrorex.ams.pro.messages.BatterySaverFactory;
import ua.ixrorex.ams.pro.messages.BluetoothController;
import ua.ixrorex.ams.pro.messages.BluetoothControllerImplFactory;
import ua.ixrorex.ams.pro.messages.ContentSyncSettingsFactory;
import ua.ixrorex.ams.pro.messages.DeviceSettingsManager;
import ua.ixrorex.ams.pro.messages.DeviceSettingsManagerFactory;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.GpsSettings;
import ua.ixrorex.ams.pro.messages.GpsSettingsImpl;
import ua.ixrorex.ams.pro.messages.GpsSettingsImplFactory;
import ua.ixrorex.ams.pro.messages.HapticFeedbackSetting;
import ua.ixrorex.ams.pro.messages.MobileDataController;
import ua.ixrorex.ams.pro.messages.MobileDataControllerImpl;
import ua.ixrorex.ams.pro.messages.MobileDataControllerImplFactory;
import ua.ixrorex.ams.pro.messages.SyncSettings;
import ua.ixrorex.ams.pro.messages.SystemHapticFeedbackSetting;
import ua.ixrorex.ams.pro.messages.SystemHapticFeedbackSettingFactory;
import ua.ixrorex.ams.pro.messages.SystemVibrationSetting;
import ua.ixrorex.ams.pro.messages.SystemVibrationSettingFactory;
import ua.ixrorex.ams.pro.messages.ToggleController;
import ua.ixrorex.ams.pro.messages.VibrationSetting;
import ua.ixrorex.ams.pro.messages.WifiController;
import ua.ixrorex.ams.pro.messages.WifiControllerFactory;
import ua.ixrorex.ams.pro.messages.WifiSetting;

public final class DaggerBatterySaverComponent implements BatterySaverComponent {
    private Provider<DefaultConfigProvider> defaultConfigProviderProvider;
    private Provider<Context> contextProvider;
    private Provider<File> storageFileProvider;
    private Provider<BatteryChangeFileStorage> batteryChangeFileStorageProvider;
    private Provider<BatteryChangeStorage> batteryChangeStorageProvider;
    private Provider<BatteryInfoHolder> batteryInfoHolderProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<StorageReader> storageReaderProvider;
    private Provider<StorageWriter> storageWriterProvider;
    private Provider<EventBus> busProvider;
    private Provider<SyncSettings> syncSettingsProvider;
    private Provider<BluetoothController> bluetoothControllerProvider;
    private Provider<GpsSettingsImpl> gpsSettingsImplProvider;
    private Provider<GpsSettings> gpsSettingsProvider;
    private Provider<MobileDataControllerImpl> mobileDataControllerImplProvider;
    private Provider<MobileDataController> mobileDataControllerProvider;
    private Provider<AutoBrightnessControllerImpl> autoBrightnessControllerImplProvider;
    private Provider<AutoBrightnessController> autoBrightnessControllerProvider;
    private Provider<AutoRotationSetting> autoRotationSettingProvider;
    private Provider<ToggleController> toggleControllerProvider;
    private Provider<SystemHapticFeedbackSetting> systemHapticFeedbackSettingProvider;
    private Provider<HapticFeedbackSetting> hapticFeedbackSettingProvider;
    private Provider<SystemVibrationSetting> systemVibrationSettingProvider;
    private Provider<VibrationSetting> vibrationSettingProvider;
    private Provider<WifiController> wifiControllerProvider;
    private Provider<WifiSetting> wifiSettingProvider;
    private Provider<ValueControllerImpl> valueControllerImplProvider;
    private Provider<ScreenBrightnessValue> screenBrightnessValueProvider;
    private Provider<ValueSettingImpl> valueSettingImplProvider;
    private Provider<SoundValue> soundValueProvider;
    private Provider<DeviceSettingsManager> deviceSettingsManagerProvider;
    private Provider<BatteryChangeManager> batteryChangeManagerProvider;
    private Provider<BatterySaver> batterySaverProvider;
    /**
     * Separate from defaultConfigProviderProvider: this one comes from ConfigProviderFactory and
     * backs both receiver injectors and getConfigProvider.
     */
    private Provider<ConfigProvider> configProvider;
    /**
     * Sets the mBus and mConfigProvider fields of a receiver; built once here and reused for every
     * inject call.
     */
    private MembersInjector<BatteryMonitorReceiver> batteryMonitorReceiverMembersInjector;
    private MembersInjector<PowerReceiver> powerReceiverMembersInjector;

    /**
     * Private, so a component only comes from Builder.build, which has already filled in or
     * checked every module.
     */
    private DaggerBatterySaverComponent(Builder builder) {  
      assert builder != null;
      initialize(builder);
    }

    public static Builder builder() {  
      return new Builder();
    }

    /**
     * The unchecked warnings come from raw Provider casts below that expose an implementation's
     * provider under its interface type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {  
    
      // Wrapped in DoubleCheck, so the first get creates the bus and every later get, from any
      // consumer in this component, returns that same instance.
      this.busProvider = DoubleCheck.provider(BusFactory.create(builder.busModule));
    
      // Not cached, so each get goes back to ConfigProviderModule.
      this.configProvider = ConfigProviderFactory.create(builder.configProviderModule);
    
      // The receiver injectors need only the bus and config providers, so they can be built before
      // the rest of the graph.
      this.batteryMonitorReceiverMembersInjector =
          BatteryMonitorReceiverMembersInjector.create(busProvider, configProvider);
    
      this.powerReceiverMembersInjector =
          PowerReceiverMembersInjector.create(configProvider, busProvider);
    
      // Nearly every provider below takes this Context provider, so it must be assigned before
      // them.
      this.contextProvider = ContextFactory.create(builder.batterySaverModule);
    
      // Made by ConfigFactory from the same module as configProvider, yet a separate provider
      // object; it feeds the change storage and BatterySaver.
      this.defaultConfigProviderProvider = ConfigFactory.create(builder.configProviderModule);
    
      // Needs contextProvider, which is why it follows it; the File is not cached and is used only
      // by the cached file storage below.
      this.storageFileProvider =
          StorageFileFactory.create(builder.batteryChangesStorageModule, contextProvider);
    
      this.batteryChangeFileStorageProvider =
          DoubleCheck.provider(BatteryChangeFileStorageFactory.create(storageFileProvider));
    
      // The storage module receives the config, the cached file storage and a
      // FakeBatteryChangeStorageFactory provider; whatever it returns is kept for the component's
      // lifetime by DoubleCheck.
      this.batteryChangeStorageProvider =
          DoubleCheck.provider(
              BatteryChangeStorageFactory.create(
                  builder.batteryChangesStorageModule,
                  defaultConfigProviderProvider,
                  batteryChangeFileStorageProvider,
                  FakeBatteryChangeStorageFactory.create()));
    
      // One BatteryInfoHolder shared by the whole component.
      this.batteryInfoHolderProvider = DoubleCheck.provider(BatteryInfoHolderFactory.create());
    
      // Cached, so every StorageReader built on it uses the same SharedPreferences object.
      this.sharedPreferencesProvider =
          DoubleCheck.provider(
              SharedPreferencesFactory.create(builder.batteryChangesStorageModule, contextProvider));
    
      // Not cached. storageWriterProvider below is this same provider object viewed as
      // StorageWriter.
      this.storageReaderProvider = StorageReaderFactory.create(sharedPreferencesProvider);
    
      // BatteryChangeManager below receives it through this writer view.
      this.storageWriterProvider = (Provider) storageReaderProvider;
    
      // Raw casts like this one let an implementation factory serve an interface-typed dependency
      // without a wrapper.
      this.syncSettingsProvider = (Provider) ContentSyncSettingsFactory.create();
    
      this.bluetoothControllerProvider = (Provider) BluetoothControllerImplFactory.create();
    
      this.gpsSettingsImplProvider = GpsSettingsImplFactory.create(contextProvider);
    
      this.gpsSettingsProvider = (Provider) gpsSettingsImplProvider;
    
      this.mobileDataControllerImplProvider = MobileDataControllerImplFactory.create(contextProvider);
    
      this.mobileDataControllerProvider = (Provider) mobileDataControllerImplProvider;
    
      this.autoBrightnessControllerImplProvider = AutoBrightnessControllerImplFactory.create(contextProvider);
    
      this.autoBrightnessControllerProvider = (Provider) autoBrightnessControllerImplProvider;
    
      this.autoRotationSettingProvider = AutoRotationSettingFactory.create(contextProvider);
    
      // The ToggleController that DeviceSettingsManager receives is the auto-rotation setting from
      // the provider above.
      this.toggleControllerProvider = (Provider) autoRotationSettingProvider;
    
      this.systemHapticFeedbackSettingProvider = SystemHapticFeedbackSettingFactory.create(contextProvider);
    
      this.hapticFeedbackSettingProvider = (Provider) systemHapticFeedbackSettingProvider;
    
      this.systemVibrationSettingProvider = SystemVibrationSettingFactory.create(contextProvider);
    
      this.vibrationSettingProvider = (Provider) systemVibrationSettingProvider;
    
      // The only device-setting provider cached here; the next line shares the same DoubleCheck,
      // so WifiSetting and WifiController resolve to one object per component.
      this.wifiControllerProvider = DoubleCheck.provider(WifiControllerFactory.create(contextProvider));
    
      this.wifiSettingProvider = (Provider) wifiControllerProvider;
    
      // Not cached; ScreenBrightnessValue consumers are served by this ValueControllerImpl
      // provider through the cast on the next line.
      this.valueControllerImplProvider = ValueControllerImplFactory.create(contextProvider);
    
      this.screenBrightnessValueProvider = (Provider) valueControllerImplProvider;
    
      // Likewise, SoundValue is served by the ValueSettingImpl provider.
      this.valueSettingImplProvider = ValueSettingImplFactory.create(contextProvider);
    
      this.soundValueProvider = (Provider) valueSettingImplProvider;
    
      // Takes thirteen of the providers above, so it must come after all of them; DoubleCheck
      // makes the manager a single shared instance.
      this.deviceSettingsManagerProvider =
          DoubleCheck.provider(
              DeviceSettingsManagerFactory.create(
                  contextProvider,
                  busProvider,
                  syncSettingsProvider,
                  bluetoothControllerProvider,
                  gpsSettingsProvider,
                  mobileDataControllerProvider,
                  autoBrightnessControllerProvider,
                  toggleControllerProvider,
                  hapticFeedbackSettingProvider,
                  vibrationSettingProvider,
                  wifiSettingProvider,
                  screenBrightnessValueProvider,
                  soundValueProvider));
    
      // Depends on deviceSettingsManagerProvider, so it is built last among the cached providers;
      // the storage writer it gets is the uncached reader provider.
      this.batteryChangeManagerProvider =
          DoubleCheck.provider(
              BatteryChangeManagerFactory.create(
                  contextProvider,
                  batteryChangeStorageProvider,
                  batteryInfoHolderProvider,
                  storageWriterProvider,
                  deviceSettingsManagerProvider));
    
      // Not wrapped in DoubleCheck, so getBatterySaver asks BatterySaverFactory for a BatterySaver
      // on every call, while the cached bus and managers behind it are shared.
      this.batterySaverProvider =
          BatterySaverFactory.create(
              contextProvider, defaultConfigProviderProvider, busProvider, batteryChangeManagerProvider, deviceSettingsManagerProvider);
    }

    @Override
    public void injectBatteryMonitorReceiver(BatteryMonitorReceiver batteryMonitorReceiver) {  
      // Overwrites the receiver's mBus and mConfigProvider on every call; with the cached bus,
      // repeated injection still yields the same bus.
      batteryMonitorReceiverMembersInjector.injectMembers(batteryMonitorReceiver);
    }

    @Override
    public void injectPowerReceiver(PowerReceiver powerReceiver) {  
      powerReceiverMembersInjector.injectMembers(powerReceiver);
    }

    @Override
    public BatterySaver getBatterySaver() {  
      return batterySaverProvider.get();
    }

    @Override
    public ConfigProvider getConfigProvider() {  
      // Each call goes through the uncached configProvider, so it reaches ConfigProviderModule
      // again.
      return configProvider.get();
    }

  /**
   * Collects the modules for one component; only the config and BatterySaver modules can be set,
   * the other two are always created with defaults in build.
   */
  public static final class Builder {
    private BusModule busModule;
    private ConfigProviderModule configProviderModule;
    private BatterySaverModule batterySaverModule;
    private BatteryChangesStorageModule batteryChangesStorageModule;

    private Builder() {  
    }

    /**
     * An empty builder fails on ConfigProviderModule first, since that check precedes the
     * BatterySaverModule one; each successful call makes a new component with its own cached
     * instances.
     */
    public BatterySaverComponent build() {  
      // Defaults are written back into the builder, so a later build reuses the same BusModule
      // object.
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (configProviderModule == null) {
        throw new IllegalStateException(ConfigProviderModule.class.getCanonicalName() + " must be set");
      }
      if (batterySaverModule == null) {
        throw new IllegalStateException(BatterySaverModule.class.getCanonicalName() + " must be set");
      }
      if (batteryChangesStorageModule == null) {
        this.batteryChangesStorageModule = new BatteryChangesStorageModule();
      }
      return new DaggerBatterySaverComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException and returns this for chaining, e.g.
     * builder().setConfigProviderModule(c).setBatterySaverModule(s).build().
     */
    public Builder setBatterySaverModule(BatterySaverModule batterySaverModule) {  
      this.batterySaverModule = Preconditions.checkNotNull(batterySaverModule);
      return this;
    }

    public Builder setConfigProviderModule(ConfigProviderModule configProviderModule) {  
      this.configProviderModule = Preconditions.checkNotNull(configProviderModule);
      return this;
    }
  }
}
