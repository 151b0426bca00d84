package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshRecommendedLocationsException;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.internal.server.exception.NetworkBackendException;
import com.avast.android.sdk.secureline.model.RecommendedLocation;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The cache lives only in SecureLinePrefs. No in-memory copy is kept, so every read goes back to
 * the prefs.
 */
@Singleton
public class RecommendedLocationProvider {
    private ControllerCommunicator api;

    private SecureLinePrefs config;

    @Inject
    public RecommendedLocationProvider(ControllerCommunicator api, SecureLinePrefs config) {
        this.api = api;
        this.config = config;
    }

    /**
     * Fetches recommended locations from the server. The locations are also cached and can be
     * obtained using {@link #getCachedRecommendedLocations()}.
     *
     * @param tracker SecureLineTracker instance.
     * @return Fetched recommended locations.
     * @throws SecureLineNetworkException
     * @throws SecureLineRefreshRecommendedLocationsException
     */
    public List<RecommendedLocation> fetchRecommendedLocations(SecureLineTracker tracker) throws SecureLineNetworkException, SecureLineRefreshRecommendedLocationsException {
        try {
            final VpnProto.OptimalLocations response = api.getRecommendedLocations2(
                    config.getVpnName(),
                    new ControllerCallParams(tracker, config.getWalletKey(), config.getLicenseId()));

            // The TTL is given in seconds.
            int validity = response.getTtl();
            List<RecommendedLocation> recommendedLocations = convertToLocations(response.getOptimalLocationsList());
            // Null only if the server list itself is null. An empty list is accepted, cached and
            // returned.
            if (recommendedLocations == null) {
                throw new SecureLineRefreshRecommendedLocationsException(SecureLineRefreshRecommendedLocationsException.ErrorCode.GENERAL_REFRESH_RECOMMENDED_LOCATIONS_PREPARE_ERROR,
                        "Failed to get recommended locations. Server data might be invalid.");
            }

            // Reached only with a converted list. Backend failures leave the previous cache as it
            // was, unlike the optimal-location path.
            cacheRecommendedLocations(validity, recommendedLocations);
            return recommendedLocations;
        } catch (NetworkBackendException e) {
            // Reached only because this catch stays before the BackendException one.
            throw new SecureLineNetworkException(e.getMessage());
        } catch (BackendException e) {
            throw new SecureLineRefreshRecommendedLocationsException(SecureLineRefreshRecommendedLocationsException.ErrorCode.GENERAL_REFRESH_RECOMMENDED_LOCATIONS_PREPARE_ERROR, e.getMessage());
        }
    }

    /**
     * Returns cached recommended locations. You can call
     * {@link #fetchRecommendedLocations(SecureLineTracker)} to fetch recommended locations from the server.
     * The cached locations won't be available when the cached data validity expires.
     *
     * @return Locally cached recommended locations, or null when the cached data validity expired.
     */
    public List<RecommendedLocation> getCachedRecommendedLocations() {
        // The check is inclusive: the list is still returned at exactly the stored expiry
        // millisecond.
        if (System.currentTimeMillis() <= config.getRecommendedLocationsTime()) {
            return config.getRecommendedLocations();
        }

        return null;
    }

    private List<RecommendedLocation> convertToLocations(List<AuthProtos.RemoteFqdn> serverLocations) {
        if (serverLocations == null) {
            return null;
        }

        // Keeps the server order. Each entry keeps only the FQDN.
        List<RecommendedLocation> locations = new ArrayList<>(serverLocations.size());
        for (AuthProtos.RemoteFqdn sl : serverLocations) {
            locations.add(new RecommendedLocation(sl.getFqdn()));
        }

        return locations;
    }

    // The validity is given in seconds.
    private void cacheRecommendedLocations(long validity, List<RecommendedLocation> locations) {
        // validity is a long, so the int TTL is widened before multiplying and cannot overflow
        // int. For example, a TTL of 3600 gives now + 3,600,000 ms. A TTL of 0 keeps the cache
        // valid only through the current millisecond.
        config.setRecommendedLocationsTime(System.currentTimeMillis() + validity * 1000);
        config.setRecommendedLocations(locations);
    }

}
