/*
 * Fetches the traffic counters for the wallet key and license id saved in preferences and returns
 * them as a DataUsage, blocking the calling thread during the backend call. Missing keys, a null
 * response and a backend failure each map to a different error code of
 * SecureLineRefreshDataUsageException.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.exception.SecureLineRefreshDataUsageException;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.model.DataUsage;
import com.avast.android.sdk.secureline.util.DummySecureLineTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.VpnProto.ProfileCredentials;

@Singleton
public class DataUsageRefresher {

	@Inject
	public DataUsageRefresher(SecureLinePrefs settings, ControllerCommunicator api) {
		this.settings = settings;
		this.api = api;
	}
	
	public DataUsage fetchDataUsage() throws SecureLineRefreshDataUsageException {
		final String walletKey = settings.getVpnNameWalletKey();
		final String licenseId = settings.getVpnNameLicenseId();
		
		// Checked before any request, and the message names the missing value: a null wallet key
		// with a license id gives "walletKey is null.", while both null gives "walletKey &&
		// licenseId is null."
		if (walletKey == null || licenseId == null) {
			throw new SecureLineRefreshDataUsageException(SecureLineRefreshDataUsageException.ErrorCode.WRONG_ARGUMENTS_REFRESH_DATA_USAGE_ERROR,
					String.format("%s is null.", walletKey == null ? (licenseId == null ? "walletKey && licenseId" : "walletKey") : "licenseId"));
		}

		// A dummy tracker is passed, so this request reports to no caller-supplied tracker.
		final ControllerCallParams requestParams = new ControllerCallParams(new DummySecureLineTracker(), walletKey, licenseId);
		
		try {
			final ProfileCredentials response = api.getDataUsage2(walletKey, licenseId, requestParams);
			
			if (response == null){
				SecureLineLog.logger.warn("GetDataUsageResponse is null.");
				throw new SecureLineRefreshDataUsageException(SecureLineRefreshDataUsageException.ErrorCode.UNKNOWN_REFRESH_DATA_USAGE_ERROR);
			}
			
			return new DataUsage(response.getDownloadedBytes(), response.getUploadedBytes());
		} catch (BackendException be) {
			// The backend message is kept, but the original exception is not attached as a cause.
			throw new SecureLineRefreshDataUsageException(SecureLineRefreshDataUsageException.ErrorCode.GENERAL_REFRESH_DATA_USAGE_ERROR, be.getMessage());
		}
	}

	private final SecureLinePrefs settings;
	private final ControllerCommunicator api;
}
