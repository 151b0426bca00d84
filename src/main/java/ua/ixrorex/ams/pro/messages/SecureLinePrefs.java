/*
 * Persists SDK state in the private SharedPreferences file "SecureLineSdkPrefs": the license
 * identity, VPN names, update timestamps, preferred server, the optimal location, gateway
 * endpoints and recommended locations. Every setter writes through the one editor created in the
 * constructor and calls apply immediately. Getters return null for missing strings and 0 for
 * missing longs, except the preferences version, which defaults to -1. The optimal location is
 * spread over five keys and rebuilt by loadOptimalLocation, and recommended locations are stored
 * as one semicolon-joined string.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.model.OptimalLocationMode;
import com.avast.android.sdk.secureline.model.RecommendedLocation;

import java.util.ArrayList;
import java.util.List;

public class SecureLinePrefs {

	/**
	 * Its default of -1 lets a file that was never versioned be told apart from any version
	 * written as zero or above.
	 */
	private static final String KEY_PREFERENCES_VERSION = "key_preferences_version";
	private static final String KEY_WALLET_KEY = "essentials_wallet_key";
	private static final String KEY_LICENSE_ID = "essentials_license_id";
	private static final String KEY_VPN_NAME = "key_vpn_name";
	private static final String KEY_VPN_NAME_WALLET_KEY = "key_vpn_name_wallet_key";
	private static final String KEY_VPN_NAME_LICENSE_ID = "key_vpn_name_license_id";
	/**
	 * Update timestamps default to 0 when unset, which is earlier than any real clock time.
	 */
	private static final String KEY_LOCATIONS_UPDATE_TIMESTAMP = "key_locations_update_ts";
	private static final String KEY_LOCATIONS_FEATURE_KEY = "key_locations_feature_key";
	private static final String KEY_LOCATIONS_CONTAINER_MODE = "key_locations_container_mode";
	private static final String KEY_CREDENTIALS_VPN_NAME = "key_credentials_vpn_name";
	private static final String KEY_CREDENTIALS_UPDATE_TIMESTAMP = "key_credentials_update_ts";
	private static final String KEY_CONFIGURATION_VPN_NAME = "key_configuration_vpn_name";
	private static final String KEY_CONFIGURATION_UPDATE_TIMESTAMP = "key_configuration_update_ts";
	private static final String KEY_PREFERRED_SERVER_ID = "key_preferred_server_id";
	private static final String KEY_FALLBACK_OPTIMAL_LOCATION_FQDN = "key_fallback_optimal_location_fqdn";
	private static final String KEY_GATEWAY_ENDPOINTS = "key_gateway_endpoints";
	private static final String KEY_OPTIMAL_LOCATION_CNAME = "key_optimal_location_cname";
	private static final String KEY_OPTIMAL_LOCATION_EXPIRATION_TIMESTAMP = "key_optimal_location_timestamp";
	private static final String KEY_OPTIMAL_LOCATION_MODE = "key_optimal_location_mode";
	private static final String KEY_OPTIMAL_LOCATION_MODE_COUNTRY_ID = "key_optimal_location_mode_country_id";
	private static final String KEY_OPTIMAL_LOCATION_MODE_STATE_ID = "key_optimal_location_mode_state_id";
	private static final String KEY_RECOMMENDED_LOCATIONS_TIMESTAMP = "key_recommended_locations_timestamp";
	private static final String KEY_RECOMMENDED_LOCATIONS = "key_recommended_locations";

	private SharedPreferences prefs;
	/**
	 * The single editor is shared by all setters. Each apply commits every edit pending on it,
	 * including edits left by other setters.
	 */
	private SharedPreferences.Editor editor;

	@SuppressLint("CommitPrefEdits")
	public SecureLinePrefs(Context context) {
		// The application context is used, so the stored preferences do not depend on the lifetime
		// of the component that was passed in.
		prefs = context.getApplicationContext().getSharedPreferences("SecureLineSdkPrefs", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public void setPreferencesVersion(int version) {
		editor.putInt(KEY_PREFERENCES_VERSION, version).apply();
	}

	public int getPreferencesVersion() {
		return prefs.getInt(KEY_PREFERENCES_VERSION, -1);
	}

	public void setWalletKey(String walletKey) {
		editor.putString(KEY_WALLET_KEY, walletKey).apply();
	}

	public String getWalletKey() {
		return prefs.getString(KEY_WALLET_KEY, null);
	}

	public void setLicenseId(String licenseId) {
		editor.putString(KEY_LICENSE_ID, licenseId).apply();
	}

	public String getLicenseId() {
		return prefs.getString(KEY_LICENSE_ID, null);
	}

	public void setVpnName(String vpnName) {
		editor.putString(KEY_VPN_NAME, vpnName).apply();
	}

	public String getVpnName() {
		return prefs.getString(KEY_VPN_NAME, null);
	}

	public void setVpnNameWalletKey(String walletKey) {
		editor.putString(KEY_VPN_NAME_WALLET_KEY, walletKey).apply();
	}

	public String getVpnNameWalletKey() {
		return prefs.getString(KEY_VPN_NAME_WALLET_KEY, null);
	}

	public void setVpnNameLicenseId(String licenseId) {
		editor.putString(KEY_VPN_NAME_LICENSE_ID, licenseId).apply();
	}

	public String getVpnNameLicenseId() {
		return prefs.getString(KEY_VPN_NAME_LICENSE_ID, null);
	}

	public void setLocationsUpdateTime(long timestamp) {
		editor.putLong(KEY_LOCATIONS_UPDATE_TIMESTAMP, timestamp).apply();
	}

	public long getLocationsUpdateTime() {
		return prefs.getLong(KEY_LOCATIONS_UPDATE_TIMESTAMP, 0);
	}

	public String getLocationsFeatureKey() {
		return prefs.getString(KEY_LOCATIONS_FEATURE_KEY, null);
	}

	/**
	 * The mode is read as an enum name. A missing, empty or unrecognized name returns null instead
	 * of throwing.
	 */
	public ContainerMode getLocationsContainerMode() {
		String mode = prefs.getString(KEY_LOCATIONS_CONTAINER_MODE, null);
		if (TextUtils.isEmpty(mode)) {
			return null;
		} else {
			try {
				return ContainerMode.valueOf(mode);
			} catch (IllegalArgumentException e) {
				return null;
			}
		}

	}

	public void setCredentialsVpnName(String vpnName) {
		editor.putString(KEY_CREDENTIALS_VPN_NAME, vpnName).apply();
	}

	public String getCredentialsVpnName() {
		return prefs.getString(KEY_CREDENTIALS_VPN_NAME, null);
	}

	public void setCredentialsUpdateTime(long timestamp) {
		editor.putLong(KEY_CREDENTIALS_UPDATE_TIMESTAMP, timestamp).apply();
	}

	public long getCredentialsUpdateTime() {
		return prefs.getLong(KEY_CREDENTIALS_UPDATE_TIMESTAMP, 0);
	}

	public void setConfigurationVpnName(String vpnName) {
		editor.putString(KEY_CONFIGURATION_VPN_NAME, vpnName).apply();
	}

	public String getConfigurationVpnName() {
		return prefs.getString(KEY_CONFIGURATION_VPN_NAME, null);
	}

	public void setConfigurationUpdateTime(long timestamp) {
		editor.putLong(KEY_CONFIGURATION_UPDATE_TIMESTAMP, timestamp).apply();
	}

	public long getConfigurationUpdateTime() {
		return prefs.getLong(KEY_CONFIGURATION_UPDATE_TIMESTAMP, 0);
	}

	/**
	 * Returns 0 when no preferred server has been stored.
	 */
	public void setPreferredServerId(long preferredServerId) {
		editor.putLong(KEY_PREFERRED_SERVER_ID, preferredServerId).apply();
	}

	public long getPreferredServerId() {
		return prefs.getLong(KEY_PREFERRED_SERVER_ID, 0);
	}

	public void setFallbackOptimalLocationFqdn(String fallbackOptimalLocationFqdn) {
		editor.putString(KEY_FALLBACK_OPTIMAL_LOCATION_FQDN, fallbackOptimalLocationFqdn).apply();
	}

	public String getFallbackOptimalLocationFqdn() {
		return prefs.getString(KEY_FALLBACK_OPTIMAL_LOCATION_FQDN, null);
	}

	public void setGatewayEndpoints(String gatewayEndpoints) {
		editor.putString(KEY_GATEWAY_ENDPOINTS, gatewayEndpoints).apply();
	}

	public String getGatewayEndpoints() {
		return prefs.getString(KEY_GATEWAY_ENDPOINTS, null);
	}

	/**
	 * optimalLocation must be non-null. The mode is stored by enum name. Country and state ids are
	 * stored only in COUNTRY mode and are otherwise written as null; on Android a null putString
	 * removes the key, so ids from an earlier country mode do not linger.
	 */
	public void saveOptimalLocation(OptimalLocation optimalLocation) {
		editor.putString(KEY_OPTIMAL_LOCATION_CNAME, optimalLocation.getCName())
				.putLong(KEY_OPTIMAL_LOCATION_EXPIRATION_TIMESTAMP, optimalLocation.getExpirationTimestamp())
				.putString(KEY_OPTIMAL_LOCATION_MODE,
						optimalLocation.getOptimalLocationMode() != null ? optimalLocation.getOptimalLocationMode().getMode().name() : null)
				.putString(KEY_OPTIMAL_LOCATION_MODE_COUNTRY_ID,
						optimalLocation.getOptimalLocationMode() != null && optimalLocation.getOptimalLocationMode().getMode() == OptimalLocationMode.Mode.COUNTRY ? optimalLocation.getOptimalLocationMode().getCountryId() : null)
				.putString(KEY_OPTIMAL_LOCATION_MODE_STATE_ID,
						optimalLocation.getOptimalLocationMode() != null && optimalLocation.getOptimalLocationMode().getMode() == OptimalLocationMode.Mode.COUNTRY ? optimalLocation.getOptimalLocationMode().getStateId() : null)
				.apply();
	}

	/**
	 * A missing or empty cname means nothing is saved and gives null. Otherwise the expiry
	 * defaults to 0, and a missing mode gives a location whose mode is null.
	 */
	public OptimalLocation loadOptimalLocation() {
		String cname = prefs.getString(KEY_OPTIMAL_LOCATION_CNAME, null);
		if (TextUtils.isEmpty(cname)) {
			return null;
		} else {
			long expirationTimestamp = prefs.getLong(KEY_OPTIMAL_LOCATION_EXPIRATION_TIMESTAMP, 0);
			OptimalLocationMode.Mode mode;
			String modeStr = prefs.getString(KEY_OPTIMAL_LOCATION_MODE, null);
			if (TextUtils.isEmpty(modeStr)) {
				mode = null;
			} else {
				mode = OptimalLocationMode.Mode.valueOf(modeStr);
			}
			OptimalLocationMode optimalLocationMode = null;
			if (mode != null) {
				switch (mode) {
					case CLOSEST:
						optimalLocationMode = OptimalLocationMode.getClosestMode();
						break;
					case FREEDOM:
						optimalLocationMode = OptimalLocationMode.getFreedomMode();
						break;
					// The country mode is rebuilt from the two id keys, either of which may be
					// null, for example a country id with no state id.
					case COUNTRY:
						String countryId = prefs.getString(KEY_OPTIMAL_LOCATION_MODE_COUNTRY_ID, null);
						String stateId = prefs.getString(KEY_OPTIMAL_LOCATION_MODE_STATE_ID, null);
						optimalLocationMode = OptimalLocationMode.getCountryMode(countryId, stateId);
						break;
				}
			}
			return new OptimalLocation(cname, expirationTimestamp, optimalLocationMode);
		}
	}

	/**
	 * Only the expiry is set to 0. The cname and mode stay, so loadOptimalLocation still returns
	 * the same location, now with expiry 0.
	 */
	public void resetOptimalLocationTimestamp() {
		editor.putLong(KEY_OPTIMAL_LOCATION_EXPIRATION_TIMESTAMP, 0).apply();
	}

	public long getRecommendedLocationsTime() {
		return prefs.getLong(KEY_RECOMMENDED_LOCATIONS_TIMESTAMP, 0);
	}

	public void setRecommendedLocationsTime(long recommendedLocationsTime) {
		editor.putLong(KEY_RECOMMENDED_LOCATIONS_TIMESTAMP, recommendedLocationsTime).apply();
	}

	/**
	 * Splits the stored string on ";" into one RecommendedLocation per piece, so "a.x;b.y" gives
	 * two locations. A missing key gives null. An empty list is never stored, because
	 * setRecommendedLocations removes the key for one.
	 */
	public List<RecommendedLocation> getRecommendedLocations() {
		String recommendedLocationsStr = prefs.getString(KEY_RECOMMENDED_LOCATIONS, null);
		if (recommendedLocationsStr == null) {
			return null;
		} else {
			String[] split = recommendedLocationsStr.split(";");
			List<RecommendedLocation> recommendedLocations = new ArrayList<>(split.length);
			for (String fqdn : split) {
				recommendedLocations.add(new RecommendedLocation(fqdn));
			}
			return recommendedLocations;
		}
	}

	/**
	 * Joins the FQDNs with ";" in list order, for example [a.x, b.y] becomes "a.x;b.y". A null or
	 * empty list writes null, which removes the key.
	 */
	public void setRecommendedLocations(List<RecommendedLocation> recommendedLocations) {
		String recommendedLocationsStr = null;
		if (recommendedLocations != null && !recommendedLocations.isEmpty()) {
			StringBuilder sb = new StringBuilder(recommendedLocations.get(0).getFqdn());
			int size = recommendedLocations.size();
			for (int i = 1; i < size; i++) {
				RecommendedLocation recommendedLocation = recommendedLocations.get(i);
				sb.append(";").append(recommendedLocation.getFqdn());
			}
			recommendedLocationsStr = sb.toString();
		}
		editor.putString(KEY_RECOMMENDED_LOCATIONS, recommendedLocationsStr).apply();
	}
}
