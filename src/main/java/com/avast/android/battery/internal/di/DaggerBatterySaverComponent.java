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
import com.avast.android.battery.internal.storage.EmptyListFactory;
import com.avast.android.battery.internal.storage.SharedPreferencesFactory;
import com.avast.android.battery.internal.storage.StorageFileFactory;
import com.avast.android.battery.internal.storage.StorageReader;
import com.avast.android.battery.internal.storage.StorageReaderFactory;
import com.avast.android.battery.internal.storage.StorageRecordFactory;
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

/**
 * Providers wrapped in DoubleCheck return one shared instance for the life of this component. The
 * others call their factory on every get().
 */
public final class DaggerBatterySaverComponent implements BatterySaverComponent {
    private Provider<DefaultConfigProvider> configHolderProvider;
    private Provider<Context> context;
    private Provider<File> storageFile;
    private Provider<BatteryChangeFileStorage> storageProvider;
    private Provider<BatteryChangeStorage> batteryChangeStorage;
    private Provider<BatteryInfoHolder> timeProvider;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<StorageReader> preferencesStorage;
    private Provider<StorageWriter> changeStorageProvider;
    private Provider<EventBus> bus;
    private Provider<SyncSettings> batteryLevelProvider;
    private Provider<BluetoothController> chargeRateProvider;
    private Provider<GpsSettingsImpl> powerSourceProvider;
    private Provider<GpsSettings> powerSourceProviderView;
    private Provider<MobileDataControllerImpl> temperatureProvider;
    private Provider<MobileDataController> temperatureProviderView;
    private Provider<AutoBrightnessControllerImpl> voltageProvider;
    private Provider<AutoBrightnessController> voltageProviderView;
    private Provider<AutoRotationSetting> healthProvider;
    private Provider<ToggleController> healthProviderView;
    private Provider<SystemHapticFeedbackSetting> statusProvider;
    private Provider<HapticFeedbackSetting> statusProviderView;
    private Provider<SystemVibrationSetting> systemVibrationSettingProvider;
    private Provider<VibrationSetting> vibrationSettingProvider;
    private Provider<WifiController> wifiControllerProvider;
    private Provider<WifiSetting> wifiSettingProvider;
    private Provider<ValueControllerImpl> valueControllerImplProvider;
    private Provider<ScreenBrightnessValue> valueControllerProvider;
    private Provider<ValueSettingImpl> valueSettingImplProvider;
    private Provider<SoundValue> valueSettingProvider;
    private Provider<DeviceSettingsManager> deviceSettingsManagerProvider;
    private Provider<BatteryChangeManager> batteryChangeManagerProvider;
    private Provider<BatterySaver> batterySaverProvider;
    private Provider<ConfigProvider> configProvider;
    private MembersInjector<BatteryMonitorReceiver> batteryMonitorReceiverMembersInjector;
    private MembersInjector<PowerReceiver> powerReceiverMembersInjector;

    /**
     * Only reached through Builder.build(), which has already checked or defaulted every module.
     */
    private DaggerBatterySaverComponent(Builder builder) {  
      assert builder != null;
      initialize(builder);
    }

    public static Builder builder() {  
      return new Builder();
    }

    /**
     * Order matters: each factory keeps the provider it is handed at create time, so a provider
     * must be assigned before it is passed on. The raw (Provider) casts widen an implementation
     * provider to its interface type and need the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {  
    
      // Cached, so the receivers, the settings manager and the saver all share one bus.
      this.bus = DoubleCheck.provider(BusFactory.create(builder.busModule));
    
      // Not cached here. Each getConfigProvider() call and each receiver injection goes back to
      // the module.
      this.configProvider = ConfigProviderFactory.create(builder.configProviderModule);
    
      // Built from the bus and config providers, which is why those are set up first.
      this.batteryMonitorReceiverMembersInjector =
          BatteryMonitorReceiverMembersInjector.create(bus, configProvider);
    
      this.powerReceiverMembersInjector =
          PowerReceiverMembersInjector.create(configProvider, bus);
    
      this.context = ContextFactory.create(builder.batterySaverModule);
    
      // A separate route to the config, typed as DefaultConfigProvider and used by storage and the
      // saver. It does not share anything with configProvider above.
      this.configHolderProvider = ConfigFactory.create(builder.configProviderModule);
    
      this.storageFile =
          StorageFileFactory.create(builder.batteryChangesStorageModule, context);
    
      // Cached, so the storage record is built once per component.
      this.storageProvider =
          DoubleCheck.provider(StorageRecordFactory.create(storageFile));
    
      // Cached: every get() returns the same storage, built once from the config, the record and
      // an empty-list provider.
      this.batteryChangeStorage =
          DoubleCheck.provider(
              BatteryChangeStorageFactory.create(
                  builder.batteryChangesStorageModule,
                  configHolderProvider,
                  storageProvider,
                  EmptyListFactory.create()));
    
      // Cached, so all consumers see one BatteryInfoHolder.
      this.timeProvider = DoubleCheck.provider(BatteryInfoHolderFactory.create());
    
      this.sharedPreferences =
          DoubleCheck.provider(
              SharedPreferencesFactory.create(builder.batteryChangesStorageModule, context));
    
      // Not cached. changeStorageProvider below is this same provider object viewed as
      // StorageWriter.
      this.preferencesStorage = StorageReaderFactory.create(sharedPreferences);
    
      this.changeStorageProvider = (Provider) preferencesStorage;
    
      // Holds the provider from ContentSyncSettingsFactory, cast to Provider<SyncSettings>.
      this.batteryLevelProvider = (Provider) ContentSyncSettingsFactory.create();
    
      this.chargeRateProvider = (Provider) BluetoothControllerImplFactory.create();
    
      // Each Impl provider below is paired with a view of the same provider object cast to its
      // interface type. The settings manager takes the interface views.
      this.powerSourceProvider = GpsSettingsImplFactory.create(context);
    
      this.powerSourceProviderView = (Provider) powerSourceProvider;
    
      this.temperatureProvider = MobileDataControllerImplFactory.create(context);
    
      this.temperatureProviderView = (Provider) temperatureProvider;
    
      this.voltageProvider = AutoBrightnessControllerImplFactory.create(context);
    
      this.voltageProviderView = (Provider) voltageProvider;
    
      this.healthProvider = AutoRotationSettingFactory.create(context);
    
      this.healthProviderView = (Provider) healthProvider;
    
      this.statusProvider = SystemHapticFeedbackSettingFactory.create(context);
    
      this.statusProviderView = (Provider) statusProvider;
    
      this.systemVibrationSettingProvider = SystemVibrationSettingFactory.create(context);
    
      this.vibrationSettingProvider = (Provider) systemVibrationSettingProvider;
    
      // The only cached toggle. wifiSettingProvider shares this one controller, so every consumer
      // sees the same instance.
      this.wifiControllerProvider = DoubleCheck.provider(WifiControllerFactory.create(context));
    
      this.wifiSettingProvider = (Provider) wifiControllerProvider;
    
      this.valueControllerImplProvider = ValueControllerImplFactory.create(context);
    
      this.valueControllerProvider = (Provider) valueControllerImplProvider;
    
      this.valueSettingImplProvider = ValueSettingImplFactory.create(context);
    
      this.valueSettingProvider = (Provider) valueSettingImplProvider;
    
      // Cached, so the change manager and the saver share one settings manager.
      this.deviceSettingsManagerProvider =
          DoubleCheck.provider(
              DeviceSettingsManagerFactory.create(
                  context,
                  bus,
                  batteryLevelProvider,
                  chargeRateProvider,
                  powerSourceProviderView,
                  temperatureProviderView,
                  voltageProviderView,
                  healthProviderView,
                  statusProviderView,
                  vibrationSettingProvider,
                  wifiSettingProvider,
                  valueControllerProvider,
                  valueSettingProvider));
    
      // Cached, and built after deviceSettingsManagerProvider, which it receives.
      this.batteryChangeManagerProvider =
          DoubleCheck.provider(
              BatteryChangeManagerFactory.create(
                  context,
                  batteryChangeStorage,
                  timeProvider,
                  changeStorageProvider,
                  deviceSettingsManagerProvider));
    
      // Not cached: each getBatterySaver() call goes back to BatterySaverFactory.
      this.batterySaverProvider =
          BatterySaverFactory.create(
              context, configHolderProvider, bus, batteryChangeManagerProvider, deviceSettingsManagerProvider);
    }

    @Override
    public void injectBatteryMonitorReceiver(BatteryMonitorReceiver batteryMonitorReceiver) {  
      // Overwrites the receiver's fields on every call.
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
      return configProvider.get();
    }

  public static final class Builder {
    private BusModule busModule;
    private ConfigProviderModule configProviderModule;
    private BatterySaverModule batterySaverModule;
    private BatteryChangesStorageModule batteryChangesStorageModule;

    private Builder() {  
    }

    public BatterySaverComponent build() {  
      // BusModule and BatteryChangesStorageModule have no setters here, so they are always
      // default-constructed.
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      // The config and saver modules have no default. build() throws IllegalStateException if
      // either is missing.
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

    public Builder setBatterySaverModule(BatterySaverModule batterySaverModule) {  
      // A null module is rejected at once with NullPointerException rather than at build().
      this.batterySaverModule = Preconditions.checkNotNull(batterySaverModule);
      return this;
    }

    public Builder setConfigProviderModule(ConfigProviderModule configProviderModule) {  
      this.configProviderModule = Preconditions.checkNotNull(configProviderModule);
      return this;
    }
  }
}
