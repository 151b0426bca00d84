package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.device.settings.value.ScreenBrightnessValue;
import com.avast.android.device.settings.value.SoundValue;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DeviceSettingsManager from thirteen providers, one per constructor argument. Every
 * get() returns a new instance, so sharing one manager depends on the wrapping scope.
 */
public final class DeviceSettingsManagerFactory implements Factory {
	private final Provider<Context> contextProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<SyncSettings> syncSettingsProvider;
	private final Provider<BluetoothController> bluetoothValueProvider;
	private final Provider<GpsSettings> airplaneModeValueProvider;
	private final Provider<MobileDataController> locationValueProvider;
	private final Provider<AutoBrightnessController> brightnessValueProvider;
	private final Provider<ToggleController> screenTimeoutValueProvider;
	private final Provider<HapticFeedbackSetting> rotationValueProvider;
	private final Provider<VibrationSetting> volumeValueProvider;
	private final Provider<WifiSetting> wifiValueProvider;
	private final Provider<ScreenBrightnessValue> screenBrightnessValueProvider;
	private final Provider<SoundValue> soundValueProvider;

	public DeviceSettingsManagerFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SyncSettings> syncSettingsProvider, Provider<BluetoothController> bluetoothValueProvider, Provider<GpsSettings> airplaneModeValueProvider, Provider<MobileDataController> locationValueProvider, Provider<AutoBrightnessController> brightnessValueProvider, Provider<ToggleController> screenTimeoutValueProvider, Provider<HapticFeedbackSetting> rotationValueProvider, Provider<VibrationSetting> volumeValueProvider, Provider<WifiSetting> wifiValueProvider, Provider<ScreenBrightnessValue> screenBrightnessValueProvider, Provider<SoundValue> soundValueProvider) {
		// Each assert checks its provider only when assertions are enabled. With them off, a null
		// provider shows up as a NullPointerException in newInstance.
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert syncSettingsProvider != null;
		this.syncSettingsProvider = syncSettingsProvider;
		assert bluetoothValueProvider != null;
		this.bluetoothValueProvider = bluetoothValueProvider;
		assert airplaneModeValueProvider != null;
		this.airplaneModeValueProvider = airplaneModeValueProvider;
		assert locationValueProvider != null;
		this.locationValueProvider = locationValueProvider;
		assert brightnessValueProvider != null;
		this.brightnessValueProvider = brightnessValueProvider;
		assert screenTimeoutValueProvider != null;
		this.screenTimeoutValueProvider = screenTimeoutValueProvider;
		assert rotationValueProvider != null;
		this.rotationValueProvider = rotationValueProvider;
		assert volumeValueProvider != null;
		this.volumeValueProvider = volumeValueProvider;
		assert wifiValueProvider != null;
		this.wifiValueProvider = wifiValueProvider;
		assert screenBrightnessValueProvider != null;
		this.screenBrightnessValueProvider = screenBrightnessValueProvider;
		assert soundValueProvider != null;
		this.soundValueProvider = soundValueProvider;
	}

	/**
	 * Arguments follow the constructor's order. All thirteen provider types are distinct, so a
	 * reordering does not type-check.
	 */
	public DeviceSettingsManager newInstance() {
		return new DeviceSettingsManager(this.contextProvider.get(), this.eventBusProvider.get(), this.syncSettingsProvider.get(), this.bluetoothValueProvider.get(), this.airplaneModeValueProvider.get(), this.locationValueProvider.get(), this.brightnessValueProvider.get(), this.screenTimeoutValueProvider.get(), this.rotationValueProvider.get(), this.volumeValueProvider.get(), this.wifiValueProvider.get(), this.screenBrightnessValueProvider.get(), this.soundValueProvider.get());
	}

	/**
	 * Static entry point that returns the factory typed as Factory<DeviceSettingsManager>. It adds
	 * nothing beyond the constructor.
	 */
	public static Factory<DeviceSettingsManager> create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SyncSettings> syncSettingsProvider, Provider<BluetoothController> bluetoothValueProvider, Provider<GpsSettings> airplaneModeValueProvider, Provider<MobileDataController> locationValueProvider, Provider<AutoBrightnessController> brightnessValueProvider, Provider<ToggleController> screenTimeoutValueProvider, Provider<HapticFeedbackSetting> rotationValueProvider, Provider<VibrationSetting> volumeValueProvider, Provider<WifiSetting> wifiValueProvider, Provider<ScreenBrightnessValue> screenBrightnessValueProvider, Provider<SoundValue> soundValueProvider) {
		return new DeviceSettingsManagerFactory(contextProvider, eventBusProvider, syncSettingsProvider, bluetoothValueProvider, airplaneModeValueProvider, locationValueProvider, brightnessValueProvider, screenTimeoutValueProvider, rotationValueProvider, volumeValueProvider, wifiValueProvider, screenBrightnessValueProvider, soundValueProvider);
	}

	/**
	 * Untyped get(), which returns a new manager on every call.
	 */
	@Override
	public Object get() {
		return this.newInstance();
	}
}
