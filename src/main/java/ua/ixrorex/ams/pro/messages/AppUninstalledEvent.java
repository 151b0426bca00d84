package ua.ixrorex.ams.pro.messages;

/**
 * Notifies when an APK is uninstalled from the device.
 */
public final class AppUninstalledEvent extends com.avast.android.mobilesecurity.bus.PackageEvent {

	public AppUninstalledEvent(String appName) {
		super(appName);
	}

	/**
	 * Wraps the PackageEvent text so the log names the concrete event type.
	 */
	@Override
	public String toString() {
		return "AppUninstalledEvent{" +
			super.toString() +
			'}';
	}
}
