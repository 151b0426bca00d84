/*
 * Callback for license changes, held by BillingManager2 in its license listener set.
 */
package ua.ixrorex.ams.pro.messages;

public interface LicenseStateListener {
	void onLicenseStateChanged();
}
