/*
 * Applies a DeviceSettingsProfile to the device's toggles and reads the current state back into a
 * profile named "current". applyProfile sets each setting only when the needed permissions are
 * granted and, for most settings, only when its controller reports itself available. Skipped
 * settings fail silently. Afterwards a DeviceSettingsProfileChangedEvent is posted on the bus,
 * which BatteryChangeManager uses to clear its cached timestamps and notify listeners.
 * hasPermissions treats WRITE_SETTINGS separately, because from Android M on that permission is
 * granted through Settings.System.canWrite and not through the runtime check.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.avast.android.device.settings.value.ScreenBrightnessValue;
import com.avast.android.device.settings.value.SoundValue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceSettingsManager implements DeviceSettingsApplier {
	private final Context context;
	private final EventBus eventBus;
	private final SyncSettings syncSettings;
	private final BluetoothController bluetoothValue;
	private final GpsSettings gpsValue;
	private final MobileDataController mobileDataValue;
	private final AutoBrightnessController brightnessValue;
	private final ToggleController autoRotationValue;
	private final HapticFeedbackSetting hapticFeedbackValue;
	private final VibrationSetting vibrationValue;
	private final WifiSetting wifiValue;
	private final ScreenBrightnessValue screenBrightnessValue;
	private final SoundValue soundValue;

	@Inject
	public DeviceSettingsManager(Context context, EventBus eventBus, SyncSettings syncSettings, BluetoothController bluetoothValue, GpsSettings gpsValue, MobileDataController mobileDataValue, AutoBrightnessController brightnessValue, ToggleController autoRotationValue, HapticFeedbackSetting hapticFeedbackValue, VibrationSetting vibrationValue, WifiSetting wifiValue, ScreenBrightnessValue screenBrightnessValue, SoundValue soundValue) {
		this.context = context;
		this.eventBus = eventBus;
		this.syncSettings = syncSettings;
		this.bluetoothValue = bluetoothValue;
		this.gpsValue = gpsValue;
		this.mobileDataValue = mobileDataValue;
		this.brightnessValue = brightnessValue;
		this.autoRotationValue = autoRotationValue;
		this.hapticFeedbackValue = hapticFeedbackValue;
		this.vibrationValue = vibrationValue;
		this.wifiValue = wifiValue;
		this.screenBrightnessValue = screenBrightnessValue;
		this.soundValue = soundValue;
	}

	@Override
	public void applyProfile(DeviceSettingsProfile profile) {
		if (hasPermissions("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")
				&& bluetoothValue.isAvailable()) {
			bluetoothValue.setEnabled(profile.isBluetoothEnabled());
		}

		// Mobile data has no permission check; it depends only on the controller's availability.
		if (mobileDataValue.isAvailable()) {
			mobileDataValue.setEnabled(profile.isMobileDataEnabled());
		}

		// Read once, so the brightness mode and the level below use the same choice.
		boolean enableAutomaticBrightness = profile.isAutoBrightnessEnabled();

		if (hasPermissions("android.permission.WRITE_SETTINGS") && brightnessValue.isAvailable()) {
			brightnessValue.setAutoBrightness(enableAutomaticBrightness);
		}

		if (hasPermissions("android.permission.WRITE_SETTINGS") && screenBrightnessValue.isAvailable()) {
			// With auto brightness off, the profile value is the manual level; with it on,
			// Lollipop and later set the adaptive value, and older versions leave brightness
			// unchanged.
			if (enableAutomaticBrightness == false) {
				screenBrightnessValue.setBrightness(profile.getScreenBrightness());
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				screenBrightnessValue.setAdaptiveBrightness(profile.getScreenBrightness());
			}
		}

		if (hasPermissions("android.permission.WRITE_SETTINGS") && soundValue.isAvailable()) {
			soundValue.setValue(profile.getSoundValue());
		}

		if (hasPermissions("android.permission.WRITE_SETTINGS") && autoRotationValue.isAvailable()) {
			autoRotationValue.setEnabled(profile.isScreenOrientationEnabled());
		}

		// Sync has no availability check, only the WRITE_SYNC_SETTINGS permission.
		if (hasPermissions("android.permission.WRITE_SYNC_SETTINGS")) {
			syncSettings.setMasterSyncAutomatically(profile.isSyncEnabled());
		}

		if (hasPermissions("android.permission.WRITE_SETTINGS") && vibrationValue.isAvailable()) {
			vibrationValue.setEnabled(profile.isVibrationEnabled());
		}

		if (hasPermissions("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE")
				&& wifiValue.isAvailable()) {
			wifiValue.setEnabled(profile.isWifiEnabled());
		}

		// Posted unconditionally, even when every setting above was skipped.
		eventBus.post(new DeviceSettingsProfileChangedEvent(profile));
	}

	@Override
	public DeviceSettingsProfile getCurrentProfile() {
		// Bluetooth, sync and Wi-Fi read as false without their permission; the rest come straight
		// from their controllers. The brightness level mirrors applyProfile: the adaptive value
		// when auto brightness is on from Lollipop, otherwise the manual level.
		return new DeviceSettingsProfile.DeviceSettingsProfileBuilder()
				.setName("current")
				.setBluetoothEnabled(isBluetoothEnabled())
				.setSyncEnabled(isSyncEnabled())
				.setGpsEnabled(gpsValue.isEnabled())
				.setMobileDataEnabled(mobileDataValue.isEnabled())
				.setHapticFeedbackEnabled(hapticFeedbackValue.isEnabled())
				.setVibrationEnabled(vibrationValue.isEnabled())
				.setWifiEnabled(isWifiStateEnabled())
				.setScreenOrientationEnabled(autoRotationValue.isEnabled())
				.setAutoBrightnessEnabled(brightnessValue.isAutoBrightness())
				.setScreenBrightness(brightnessValue.isAutoBrightness() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
						screenBrightnessValue.getAdaptiveBrightness() : screenBrightnessValue.getBrightness())
				.setSoundValue(soundValue.getValue())
				.build();
	}

	private boolean isWifiStateEnabled() {
		return hasPermissions("android.permission.ACCESS_WIFI_STATE") ? wifiValue.isEnabled() : false;
	}

	private boolean isSyncEnabled() {
		return hasPermissions("android.permission.READ_SYNC_SETTINGS") ? syncSettings.getMasterSyncAutomatically() : false;
	}

	private boolean isBluetoothEnabled() {
		return hasPermissions("android.permission.BLUETOOTH") ? bluetoothValue.isEnabled() : false;
	}

	/**
	 * Returns true only if every listed permission is granted, stopping at the first refusal; with
	 * no arguments it returns true. Below M, WRITE_SETTINGS counts as granted.
	 */
	private boolean hasPermissions(String... permissions) {
		for (String permission : permissions) {
			boolean granted = "android.permission.WRITE_SETTINGS".equals(permission) ?
					Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context) :
					android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

			if (!granted) {
				return false;
			}
		}

		return true;
	}
}
