/*
 * Event reporting the result of a license restore through isLicenseRestored, which starts as
 * false.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Event indicating license restoration result
 */
public final class RestoreLicenseEvent {
	private boolean licenseRestored = false;

	public boolean isLicenseRestored() {
		return licenseRestored;
	}

	@Override
	public String toString() {
		return "RestoreLicenseEvent{" +
			"licenseRestoredSuccessfully: " + licenseRestored +
			'}';
	}
}
