/*
 * Loads the VPN location list for a key and container mode off the UI thread. fetch reuses the
 * database copy while LocationsStore says the cache is still valid. Otherwise it asks the
 * controller, converts each protobuf location into an SDK Location, wraps them with the fallback
 * optimal FQDN in a LocationsHolder and saves that holder. deliver hands the holder or the backend
 * error to the callback on the UI thread. setParams must run before execute, because fetch reads
 * the key, mode and request it stores.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import com.avast.android.sdk.secureline.internal.model.LocationsHolder;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.LocationDetailsFactory;
import com.avast.android.sdk.secureline.model.LocationFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.VpnProto.LocationList;

/**
 * FetchTask for pulling the client location list from backend.
 * 
 */

public class LocationsFetchTask extends AsyncTask<Void, Void, LocationsFetchTask.LocationsResult> {

	@Inject public LocationsFetchTask(ControllerCommunicator api, LocationsStore geoLocationStore) {
		this.api = api;
		this.store = geoLocationStore;
	}
	
	public void setParams(LocationsCallback callback, String walletKey, ContainerMode mode,
			ControllerCallParams apiCallParams) {
		this.callback = callback;
		this.walletKey = walletKey;
		this.mode = mode;
		
		request = apiCallParams;
	}
	
	@Override
	protected LocationsResult doInBackground(Void... params) {
		return fetch(params);
	}

	@Override
	protected void onPostExecute(LocationsResult result) {
		deliver(result);
	}
	
	protected LocationsResult fetch(Void... params) {
		try {
			LocationsHolder holder = null;
			
			// The store compares the key and mode with those in preferences, and the stored expiry
			// with the current time.
			if (store.isCacheValid(walletKey, mode)) {
				holder = store.load();
			}
				
			// An empty cached list counts as a miss, so a valid but empty cache still triggers a
			// network fetch.
			if (holder == null || holder.getLocations().isEmpty()) {
				holder = fetchLocations(walletKey, mode, request);
			}
			
			return new LocationsResult(holder);
		} catch (BackendException be) {
			// The error is printed and returned rather than thrown, so onPostExecute receives it.
			be.printStackTrace();
			return new LocationsResult(be);
		}
	}
	
	protected void deliver(LocationsResult result) {
		if (callback == null) return;
		
		// The success path always carries a non-null holder, so a null holder here means the error
		// path.
		if (result.locations != null) {
			callback.onLocations(result.locations);
		} else {
			callback.onError(result.error);
		}
	}

	/**
	 * Every fetched list is saved before it is returned, which also moves the cache expiry to now
	 * plus ServerConfig.getDayInMillis().
	 */
	private LocationsHolder fetchLocations(String walletKey, ContainerMode mode, ControllerCallParams request) throws BackendException {
		final LocationList locationList = api.getLocationList2(walletKey, mode, request);
		final List<AuthProtos.Location2> geoLocations = locationList.getLocationList().getLocationsList();
		final List<Location> locations = new ArrayList<>();
		
		for (AuthProtos.Location2 g : geoLocations) {
			AuthProtos.GeoLocation gd = g.getLocationDetails();
			// Each location keeps its backend id and FQDN; the geo details are copied field by
			// field, and the p2p, free-speech and streaming flags and the mapped type follow them.
			locations.add(LocationFactory.getLocation(g.getId(),
					g.getFqdn(),
					LocationDetailsFactory.getLocationDetails(gd.getCityId(), gd.getCityName(), gd.getCountryId(), gd.getCountryName(), gd.getRegionId(), gd.getRegionName(),
							gd.getStateId(), gd.getStateName(), gd.getLatitude(), gd.getLongitude(), gd.getEgressIpCountryId(), gd.getEgressIpCountryName()),
						g.getP2PAllowed(),
						g.getFreedomOfSpeech(),
						g.getStreaming(),
						toLocationType(g.getType())
					));
		}

		String fallbackOptimalLocationFqdn = locationList.getLocationList().getFallbackOptimalLocationFqdn();
		final LocationsHolder holder
				= new LocationsHolder(locations, fallbackOptimalLocationFqdn);
		
		store.save(holder);
		return holder;
	}

	/**
	 * Unknown enum values fall back to PHYSICAL rather than failing the whole list.
	 */
	private Location.Type toLocationType(AuthProtos.Location2.LocationType type) {
		switch (type) {
			case PHYSICAL:
				return Location.Type.PHYSICAL;
			case VIRTUAL:
				return Location.Type.VIRTUAL;
			case VIRTUAL_FOR_OPTIMIZATION:
				return Location.Type.VIRTUAL_FOR_OPTIMIZATION;
			default:
				return Location.Type.PHYSICAL;
		}
	}

	private LocationsCallback callback;
	private String walletKey;
	private ContainerMode mode;
	private ControllerCallParams request;
	private ControllerCommunicator api;
	private LocationsStore store;

	interface LocationsCallback {
		void onLocations(LocationsHolder data);
		void onError(BackendException e);
	}
	
	/**
	 * Exactly one of the two fields is non-null, depending on which constructor built the result.
	 */
	class LocationsResult {
		LocationsResult(LocationsHolder result) {
			locations = result;
			error = null;
		}
		
		LocationsResult(BackendException error) {
			locations = null;
			this.error = error;
		}
		
		private final LocationsHolder locations;
		private final BackendException error;
	}
}
