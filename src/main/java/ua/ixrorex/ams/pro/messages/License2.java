/*
 * Read-only view of a billing license, as returned by BillingManager2 for the active and the
 * pending license.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collection;
import java.util.List;

public interface License2 {
	List<ScreenTexts> getProductsInfos();

	long getExpiration();

	String getLicenseType();

	Collection<String> getFeatureKeys();

	String getId();

	String getWalletKey();

	String getSchema();
}
