/*
 * Keeps the current location list in memory. refresh either clears everything, keeps a valid
 * cached holder, or starts a LocationsFetchTask whose result replaces the holder. After each
 * change, getLocations rebuilds on first call a list that may start with a synthetic optimal entry
 * with id 0, followed by every fetched location. setOptimalLocation patches that first entry in
 * place. holder, cachedLocations and optimalLocation are read and written under this object's
 * monitor, including from the task callback.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLinePrepareException;
import com.avast.android.sdk.secureline.internal.model.LocationsHolder;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.internal.server.exception.NetworkBackendException;
import com.avast.android.sdk.secureline.internal.server.exception.VaarBackendException;
import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.LocationFactory;
import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Manages vpn locations.
 */
@Singleton
public class LocationsManager {
	
	public static interface LocationsRefreshCallback {
		void onDone();
	}

	@Inject
	public LocationsManager(LocationsStore store, Provider<LocationsFetchTask> taskProvider) {
		this.store = store;
		this.taskProvider = taskProvider;
	}

	public synchronized void refresh(final LocationsOutcome outcome,
									 final LocationsRefreshCallback callback, String walletKey, String licenseId, String featureKey,
									 ContainerMode cm, SecureLineTracker tracker) {
		// An empty feature key or no container mode means no locations are wanted: all state is
		// dropped and the caller is released at once.
		if (TextUtils.isEmpty(featureKey) || cm == null) {
			holder = null;
			cachedLocations = null;
			optimalLocation = null;
			
			store.clear();
			
			callback.onDone();
			return;
		}

		// An in-memory holder is reused only while the store still accepts the key, mode and
		// expiry; otherwise a new fetch starts.
		if (holder != null && store.isCacheValid(featureKey, cm)) {
			callback.onDone();
			return;
		}

		// The old optimal location and the store's optimal timestamp are reset before fetching;
		// the old holder stays readable until the task replaces it.
		optimalLocation = null;
		store.clear();
		
		locationsTask = taskProvider.get();
		
		locationsTask.setParams(new LocationsFetchTask.LocationsCallback() {

			@Override
			public void onLocations(LocationsHolder data) {
				// Nulling cachedLocations makes the next getLocations rebuild from the new holder.
				synchronized (LocationsManager.this) {
					holder = data;
					cachedLocations = null;
				}

				callback.onDone();
			}

			@Override
			public void onError(BackendException be) {
				// Status 1 maps to the location-unavailable error and every other vaar status to
				// an unknown error; the callback below fires on every path.
				if (be instanceof VaarBackendException) {
					if (((VaarBackendException) be).getVaarStatus() != 1) {
						outcome.setPrepareError(new SecureLinePrepareException(be.getMessage(),
								SecureLinePrepareException.ErrorCode.UNKNOWN_PREPARE_ERROR));
					} else {
						outcome.setPrepareError(new SecureLinePrepareException(be.getMessage(),
								SecureLinePrepareException.ErrorCode
										.SERVICE_UNAVAILABLE_IN_CLIENT_LOCATION));
					}
				} else if (be instanceof NetworkBackendException) {
					outcome.setNetworkError(new SecureLineNetworkException(be.getMessage()));
				} else {
					outcome.setPrepareError(new SecureLinePrepareException(be.getMessage(),
							SecureLinePrepareException.ErrorCode.GENERAL_PREPARE_ERROR));

				}

				callback.onDone();
			}
		}, featureKey, cm, new ControllerCallParams(tracker, walletKey, licenseId));
		
		AsyncTaskExecutor.executeAsyncTask(locationsTask);
	}
	
	public synchronized List<Location> getLocations() {
		
		// Built lazily and returned as the internal list itself, so callers see later in-place
		// changes made by setOptimalLocation.
		if (cachedLocations == null) {
			cachedLocations = new ArrayList<>();
			
			if (holder != null) {
				// The fallback FQDN only decides whether an optimal entry goes first; its value is
				// never used to pick that entry.
				if (holder.getFallbackOptimalLocationFqdn() != null && !holder.getFallbackOptimalLocationFqdn().isEmpty()) {
					Location optimal = resolveOptimal();
					if ( optimal != null ) cachedLocations.add(optimal);
				}

				cachedLocations.addAll(holder.getLocations());
			}
		}
		
		return cachedLocations;
	}
	
	public void saveSelectedLocation(Location selected) {
		store.setTimestamp(selected.getLocationId());
	}
	
	public synchronized LocationsHolder getHolder() {
		return holder;
	}
	
	/**
	 * Updates only the first entry, and only when it is the optimal one (id 0); if no location
	 * matches, the list is rebuilt on next access. Listeners are notified only if its FQDN changed.
	 */
	public synchronized void setOptimalLocation(OptimalLocation optimalLocation) {
		// Stored first, so a later rebuild in getLocations uses it even when the early returns
		// below skip the patch.
		this.optimalLocation = optimalLocation;
		
		if (cachedLocations == null || cachedLocations.isEmpty()) return;

		Location cached = cachedLocations.get(0);
		
		// Location id 0 marks the optimal location entry.
		if (cached.getLocationId() != 0L) {
			return;
		}
		
		Location resolved = resolveOptimal();
		
		String resolvedFqdn = resolved == null 
				? null 
				: resolved.getFqdn();

		// Example: with no optimal location known, resolveOptimal yields a placeholder with a null
		// FQDN; if the cached entry's FQDN is also null, nothing changes and no one is notified.
		if (TextUtils.equals(resolvedFqdn, cached.getFqdn())) return;
		// A null result comes only from a failed FQDN match, so the rebuild then leaves out the
		// optimal entry.
		if (resolved == null) cachedLocations = null;
		else cachedLocations.set(0, resolved);

		SecureLineNotifier.notifyLocationsUpdated(1);
	}

	/**
	 * Returns a placeholder with id 0 and no FQDN or details when the holder or the reported
	 * optimal location is missing. Otherwise it returns a copy, relabelled with id 0, of the first
	 * location whose FQDN equals the reported CName, or null when none matches.
	 */
	private Location resolveOptimal() {
		if (holder == null || optimalLocation == null) return LocationFactory.getLocation(0L, 
				null,
				null, 
				false,
				false,
				false,
				Location.Type.PHYSICAL);

		for (Location location : holder.getLocations()) {
			if (!TextUtils.equals(location.getFqdn(), optimalLocation.getCName())) continue;
			
			return LocationFactory.getLocation(0L, 
					location.getFqdn(),
					location.getLocationDetails(), 
					location.isP2p(),
					location.isFreedomOfSpeech(),
					location.isStreaming(),
					location.getType());
		}
		
		return null;
	}


	private LocationsHolder holder;
	private List<Location> cachedLocations;
	private LocationsFetchTask locationsTask;
	private LocationsStore store;
	private Provider<LocationsFetchTask> taskProvider;
	private OptimalLocation optimalLocation;

}
