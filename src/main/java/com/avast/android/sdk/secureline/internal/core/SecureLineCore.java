/*
 * Holds the SDK's internal managers in one lazily created process-wide instance and forwards each
 * call to one of them. The constructor fills the @Inject fields from the component in
 * SecureLineComponentHolder, so that component must exist before the first getInstance call.
 * Starting the VPN goes through a trust check. When a VPN service intent is returned,
 * TrustDialogResultHandlingActivity shows it, reports the outcome back through requestTrust,
 * grantTrust or revokeTrust, and calls startVpn on the public SDK object after approval. Null
 * tracker arguments are replaced by a DummySecureLineTracker.
 */
package com.avast.android.sdk.secureline.internal.core;

import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.secureline.SecureLineSdkConfig;
import com.avast.android.sdk.secureline.activity.TrustDialogResultHandlingActivity;
import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLinePrepareException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshDataUsageException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshOptimalLocationException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshRecommendedLocationsException;
import com.avast.android.sdk.secureline.internal.vpn.VpnServiceIntentCreator;
import com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarter;
import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.model.DataUsage;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.model.OptimalLocationMode;
import com.avast.android.sdk.secureline.model.RecommendedLocation;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;
import com.avast.android.sdk.secureline.util.DummySecureLineTracker;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.DataUsageRefresher;
import ua.ixrorex.ams.pro.messages.VpnPreparer;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.OptimalLocationProvider;
import ua.ixrorex.ams.pro.messages.RecommendedLocationProvider;
import ua.ixrorex.ams.pro.messages.VpnTrustNotifier;
import ua.ixrorex.ams.pro.messages.SecureLineComponentHolder;
import ua.ixrorex.ams.pro.messages.SecureLineLog;

/**
 * Single point of access to the SDK internals. Methods of this class are proxies for the
 * injected managers.
 */
public class SecureLineCore {

	/**
	 * volatile makes the double-checked locking in getInstance hand other threads a fully injected
	 * object, not a partly constructed one.
	 */
	private static volatile SecureLineCore instance = null;

	@Inject VpnTrustNotifier mVpnTrustManager;
	@Inject SecureLineConfigHolder mConfigProvider;
	@Inject VpnPreparer mEssentialsManager;
	@Inject OptimalLocationProvider mOptimalLocationManager;
	@Inject DataUsageRefresher mDataUsageManager;
	@Inject VpnServiceStarter mVpnService;
	@Inject RecommendedLocationProvider mRecommendedLocationsManager;
	@Inject VpnServiceIntentCreator mVpnServiceIntentCreator;
	@Inject Context mContext;
	@Inject LocationsManager mLocationsManager;

	/**
	 * Injection happens here, so every field is set before getInstance returns the object.
	 */
	private SecureLineCore() {
		SecureLineComponentHolder.getComponent().injectMembers(this);
	}

	/**
	 * The outer check skips locking once the instance exists. The inner check stops two threads
	 * that both saw null from each building an instance.
	 */
	public static SecureLineCore getInstance() {
		if(instance == null) {
			synchronized (SecureLineCore.class) {
				if(instance == null) {
					instance = new SecureLineCore();
				}
			}
		}
		return instance;
	}


	/**
	 * The intent check runs first, so a device that cannot build the VPN service intent fails with
	 * PREPARE_VPN_SERVICE_INTENT_ERROR before any credentials reach the preparer.
	 */
	public void prepare(String licenseCredentials, String containerCredentials, String productId, ContainerMode containerMode, SecureLineTracker tracker) throws SecureLinePrepareException, SecureLineNetworkException {
		if (!isVpnServiceIntentAvailable()) {
			throw new SecureLinePrepareException(SecureLinePrepareException.ErrorCode.PREPARE_VPN_SERVICE_INTENT_ERROR);
		}

		mEssentialsManager.prepare(licenseCredentials, containerCredentials, productId, containerMode, tracker != null ?
				tracker : new DummySecureLineTracker());
	}

	/**
	 * Checks that the VPN service intent can be prepared.
	 * @return false if preparing the intent throws a {@link NullPointerException}
	 */
	private boolean isVpnServiceIntentAvailable() {
	    try {
	        // Only a thrown NullPointerException counts as unavailable; a null returned intent
	        // still passes.
	        mVpnServiceIntentCreator.prepareIntent();
	        return true;
	    } catch (NullPointerException e){
	        return false;
	    }
	}

	/**
	 * "Prepared" here means whatever the preparer reports through isConnected.
	 */
	public boolean isPrepared() {
		return mEssentialsManager.isConnected();
	}

    /**
     * @param config not null
     */
	public void setConfig(SecureLineSdkConfig config) {
		if (config == null) {
			throw new IllegalArgumentException("Config must not be null");
		}

		mConfigProvider.setConfig(config);
	}

	public SecureLineSdkConfig getConfig() {
		return mConfigProvider.getConfig();
	}

	public Intent getVpnServiceIntent() {
		return mVpnServiceIntentCreator.prepareIntent();
	}

	/**
	 * When ensureTrust shows the dialog, nothing starts now; the dialog activity's approved result
	 * triggers the start later.
	 */
	public void startVpn() {
		if (ensureTrust()) {
			startVpnService(mVpnServiceIntentCreator.createStartIntent());
		}
	}

	public void stopVpn() {
		Intent stopServiceIntent = mVpnServiceIntentCreator.createStopIntent();

		// A null stop intent is logged and dropped rather than passed to the service starter.
		if (stopServiceIntent == null) {
			SecureLineLog.logger.warn("Can not stop VPN. Null intent received.");
			return;
		}
		mVpnService.stop(stopServiceIntent);
	}

	public OptimalLocation getOptimalLocation() {
		return mOptimalLocationManager.getValidOptimalLocation();
	}

	public OptimalLocation refreshOptimalLocation(OptimalLocationMode mode, SecureLineTracker tracker)
			throws SecureLineRefreshOptimalLocationException, SecureLineNetworkException {
		// Callers may pass a null tracker, because a no-op tracker is put in its place.
		return mOptimalLocationManager.fetchOptimalLocation(mode, tracker != null ? tracker : new DummySecureLineTracker());
	}

	/**
	 * Returns the manager's cached list without a network call; refreshRecommendedLocations
	 * fetches a new one.
	 */
	public List<RecommendedLocation> getRecommendedLocations() {
		return mRecommendedLocationsManager.getCachedRecommendedLocations();
	}

	public List<RecommendedLocation> refreshRecommendedLocations(SecureLineTracker tracker) throws SecureLineRefreshRecommendedLocationsException, SecureLineNetworkException {
		return mRecommendedLocationsManager.fetchRecommendedLocations(tracker != null ? tracker : new DummySecureLineTracker());
	}

	public List<Location> getLocations() {
		return mLocationsManager.getLocations();
	}

	public void selectLocation(Location location) {
		mLocationsManager.saveSelectedLocation(location);
	}

	/**
	 * Shows the trust dialog if the VPN service intent is not null.
	 *
	 * @return true if no dialog is needed and the VPN can be started right away
	 */
	private boolean ensureTrust() {
		// A null intent from prepareIntent is taken to mean no consent dialog is needed. The
		// activity is launched with FLAG_ACTIVITY_NEW_TASK, which lets mContext be a non-activity
		// context.
		Intent trustIntent = getVpnServiceIntent();
		if (trustIntent == null) {
			return true;
		}
		TrustDialogResultHandlingActivity.showTrustDialog(mContext, trustIntent);
		return false;
	}

	private void startVpnService(Intent startServiceIntent) {
		if (startServiceIntent == null) {
			SecureLineLog.logger.warn("Can not start VPN. Null intent received.");
			return;
		}
		mVpnService.start(startServiceIntent);
	}

	/**
	 * Unlike getOptimalLocation and getRecommendedLocations, this calls the manager's fetch method
	 * on every call, and it takes no tracker.
	 */
	public DataUsage getDataUsage() throws SecureLineRefreshDataUsageException {
		return mDataUsageManager.fetchDataUsage();
	}

	/**
	 * Called by TrustDialogResultHandlingActivity just before it launches the system dialog.
	 */
	public void requestTrust() {
		mVpnTrustManager.notifyDialogShown();
	}

	/**
	 * Called only when the dialog returns RESULT_OK, before the VPN is started.
	 */
	public void grantTrust() {
		mVpnTrustManager.notifyDialogConfirmed();
	}

	/**
	 * Called for any other dialog result and for a dismiss request sent through
	 * dismissTrustDialog.
	 */
	public void revokeTrust() {
		mVpnTrustManager.notifyDialogDismissed();
	}
}
