/*
 * Wraps the location repository and the preference values that decide whether the stored list can
 * be reused: the list lives in the repository, while the key, container mode and expiry it is
 * checked against live in preferences.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.sdk.secureline.internal.db.LocationRepository;
import com.avast.android.sdk.secureline.internal.model.LocationsHolder;
import com.avast.android.sdk.secureline.model.ContainerMode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationsStore {
	
	@Inject
	public LocationsStore(LocationRepository database, SecureLinePrefs settings) {
		this.database = database;
		this.settings = settings ;
	}
	
	/**
	 * Resets only the optimal location timestamp; the saved list and its expiry stay.
	 */
	public void clear() {
		settings.resetOptimalLocationTimestamp();
	}

	boolean isCacheValid(String vpnKey, ContainerMode cm) {
		if (!TextUtils.equals(settings.getLocationsFeatureKey(), vpnKey)) return false;
		if (settings.getLocationsContainerMode() != cm) return false;

		// Still valid at the exact expiry millisecond, because the comparison is inclusive.
		return settings.getLocationsUpdateTime() >= System.currentTimeMillis(); 
	}

	void save(LocationsHolder locations) {

		database.saveLocations(locations);
		settings.setLocationsUpdateTime(System.currentTimeMillis() + ServerConfig.getDayInMillis());
	}

	LocationsHolder load() {
		return database.loadLocations();
	}

	/**
	 * Passes the value on to the repository as the selected location.
	 */
	void setTimestamp(long timestamp) {
		database.setSelectedLocation(timestamp);
	}

	private LocationRepository database;
	private SecureLinePrefs settings;
	
}
