/*
 * Bus event posted after a profile is applied; BatteryChangeManager reacts to its type alone, and
 * toString shows only the profile's name.
 */
package ua.ixrorex.ams.pro.messages;

public class DeviceSettingsProfileChangedEvent {
	private final DeviceSettingsProfile profile;

	public DeviceSettingsProfileChangedEvent(DeviceSettingsProfile profile) {
		this.profile = profile;
	}

	@Override
	public String toString() {
		return "DeviceSettingsProfileChanged{" +
				"mDeviceSettingsProfile=" + profile.getName() +
				'}';
	}
}
