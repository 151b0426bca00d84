/*
 * Builds a DeviceSettingsManager for Dagger by drawing the context, the event bus and eleven
 * settings controllers from their Providers each time get or newInstance runs, so each call
 * returns a new manager. The providers are stored as given. The constructor's asserts reject a
 * null provider only when Java assertions are enabled; otherwise a null shows up as a
 * NullPointerException on the first newInstance. create is a static wrapper around the constructor
 * that returns the factory under its generic Factory type. The class itself implements the raw
 * Factory, so get returns Object.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.device.settings.value.ScreenBrightnessValue;
import com.avast.android.device.settings.value.SoundValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsManagerFactory implements Factory {
	private final Provider<Context> contextProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<SyncSettings> syncSettingsProvider;
	private final Provider<BluetoothController> bluetoothValueProvider;
	private final Provider<GpsSettings> gpsValueProvider;
	private final Provider<MobileDataController> mobileDataValueProvider;
	private final Provider<AutoBrightnessController> brightnessValueProvider;
	private final Provider<ToggleController> autoRotationValueProvider;
	private final Provider<HapticFeedbackSetting> hapticFeedbackValueProvider;
	private final Provider<VibrationSetting> vibrationValueProvider;
	private final Provider<WifiSetting> wifiValueProvider;
	private final Provider<ScreenBrightnessValue> screenBrightnessValueProvider;
	private final Provider<SoundValue> soundValueProvider;

	/**
	 * Each parameter has a distinct type, so a reordering that mismatched providers would not
	 * compile.
	 */
	public DeviceSettingsManagerFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SyncSettings> syncSettingsProvider, Provider<BluetoothController> bluetoothValueProvider, Provider<GpsSettings> gpsValueProvider, Provider<MobileDataController> mobileDataValueProvider, Provider<AutoBrightnessController> brightnessValueProvider, Provider<ToggleController> autoRotationValueProvider, Provider<HapticFeedbackSetting> hapticFeedbackValueProvider, Provider<VibrationSetting> vibrationValueProvider, Provider<WifiSetting> wifiValueProvider, Provider<ScreenBrightnessValue> screenBrightnessValueProvider, Provider<SoundValue> soundValueProvider) {
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert syncSettingsProvider != null;
		this.syncSettingsProvider = syncSettingsProvider;
		assert bluetoothValueProvider != null;
		this.bluetoothValueProvider = bluetoothValueProvider;
		assert gpsValueProvider != null;
		this.gpsValueProvider = gpsValueProvider;
		assert mobileDataValueProvider != null;
		this.mobileDataValueProvider = mobileDataValueProvider;
		assert brightnessValueProvider != null;
		this.brightnessValueProvider = brightnessValueProvider;
		assert autoRotationValueProvider != null;
		this.autoRotationValueProvider = autoRotationValueProvider;
		assert hapticFeedbackValueProvider != null;
		this.hapticFeedbackValueProvider = hapticFeedbackValueProvider;
		assert vibrationValueProvider != null;
		this.vibrationValueProvider = vibrationValueProvider;
		assert wifiValueProvider != null;
		this.wifiValueProvider = wifiValueProvider;
		assert screenBrightnessValueProvider != null;
		this.screenBrightnessValueProvider = screenBrightnessValueProvider;
		assert soundValueProvider != null;
		this.soundValueProvider = soundValueProvider;
	}

	/**
	 * Every provider is queried on each call, so whether controllers are shared across managers
	 * depends on the providers, not on this factory.
	 */
	public DeviceSettingsManager newInstance() {
		return new DeviceSettingsManager(this.contextProvider.get(), this.eventBusProvider.get(), this.syncSettingsProvider.get(), this.bluetoothValueProvider.get(), this.gpsValueProvider.get(), this.mobileDataValueProvider.get(), this.brightnessValueProvider.get(), this.autoRotationValueProvider.get(), this.hapticFeedbackValueProvider.get(), this.vibrationValueProvider.get(), this.wifiValueProvider.get(), this.screenBrightnessValueProvider.get(), this.soundValueProvider.get());
	}

	public static Factory<DeviceSettingsManager> create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<SyncSettings> syncSettingsProvider, Provider<BluetoothController> bluetoothValueProvider, Provider<GpsSettings> gpsValueProvider, Provider<MobileDataController> mobileDataValueProvider, Provider<AutoBrightnessController> brightnessValueProvider, Provider<ToggleController> autoRotationValueProvider, Provider<HapticFeedbackSetting> hapticFeedbackValueProvider, Provider<VibrationSetting> vibrationValueProvider, Provider<WifiSetting> wifiValueProvider, Provider<ScreenBrightnessValue> screenBrightnessValueProvider, Provider<SoundValue> soundValueProvider) {
		// Returns a new factory on each call, unlike BatteryInfoHolderFactory, whose create always
		// returns its single enum value.
		return new DeviceSettingsManagerFactory(contextProvider, eventBusProvider, syncSettingsProvider, bluetoothValueProvider, gpsValueProvider, mobileDataValueProvider, brightnessValueProvider, autoRotationValueProvider, hapticFeedbackValueProvider, vibrationValueProvider, wifiValueProvider, screenBrightnessValueProvider, soundValueProvider);
	}

	@Override
	public Object get() {
		// get is the Dagger entry point; it delegates so that both paths build the manager the
		// same way.
		return this.newInstance();
	}
}
