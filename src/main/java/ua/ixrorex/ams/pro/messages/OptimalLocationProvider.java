package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshOptimalLocationException;
import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.internal.server.exception.NetworkBackendException;
import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.model.OptimalLocationMode;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, because the component wraps this class's factory in DoubleCheck. The
 * constructor reads persisted state, so it runs once, on first use.
 */
@Singleton
public class OptimalLocationProvider {
    private final ControllerCommunicator api;
    private final OptimalLocationConverter parameters;
    private final SecureLinePrefs config;
    private final LocationsManager storage;

    @Inject
    OptimalLocationProvider(ControllerCommunicator api, OptimalLocationConverter parameters,
                            SecureLinePrefs config, LocationsManager storage) {

        this.api = api;
        this.parameters = parameters;
        this.config = config;
        this.storage = storage;

        // Initialize the cached field with value from config.
        final OptimalLocation validOptimalLocation = getValidOptimalLocation();
        // A missing or expired persisted location leaves LocationsManager's in-memory value
        // untouched.
        if (validOptimalLocation != null) {
            storage.setOptimalLocation(validOptimalLocation);
        }
    }

    /**
     * Fetches OptimalLocation from the server using provided parameters.
     * The OptimalLocation is also cached (memory and persistent storage).
     * @param optimalLocationMode Mode to fetch OptimalLocation for.
     * @param tracker SecureLineTracker instance.
     * @return OptimalLocation fetched from the server.
     * @throws SecureLineNetworkException
     * @throws SecureLineRefreshOptimalLocationException
     */
    public OptimalLocation fetchOptimalLocation(OptimalLocationMode optimalLocationMode, SecureLineTracker tracker) throws SecureLineNetworkException, SecureLineRefreshOptimalLocationException {
        try {
            // Failures from this call surface as BackendException subtypes. They are mapped to the
            // SDK exceptions in the catch blocks below.
            final VpnProto.OptimalLocations optimalLocations = api.getOptimalLocations2(
                    config.getVpnName(),
                    parameters.toLocationType(optimalLocationMode),
                    parameters.extractCountryId(optimalLocationMode),
                    parameters.extractStateId(optimalLocationMode),
                    parameters.isNonCountryMode(optimalLocationMode),
                    new ControllerCallParams(tracker, config.getWalletKey(), config.getLicenseId()));

            final OptimalLocation optimalLocation = parameters.toOptimalLocation(optimalLocations, optimalLocationMode);
            // A null conversion means the server reply could not be turned into a location. The
            // in-memory copy survives only if the persisted one is still valid.
            if (optimalLocation == null) {
                clearExpiredLocation();
                throw new SecureLineRefreshOptimalLocationException(SecureLineRefreshOptimalLocationException.ErrorCode.GENERAL_REFRESH_OPTIMAL_LOCATION_PREPARE_ERROR,
                        "Failed to get OptimalLocation. Server data might be invalid.");
            }

            // Only a successful conversion reaches either cache.
            saveOptimalLocation(optimalLocation);
            return optimalLocation;
        } catch (NetworkBackendException e) {
            // This handler runs only because the NetworkBackendException catch comes before the
            // BackendException one. Swapping the catches would send network failures to the
            // general handler.
            clearExpiredLocation();
            throw new SecureLineNetworkException(e.getMessage());
        } catch (BackendException e) {
            clearExpiredLocation();
            throw new SecureLineRefreshOptimalLocationException(SecureLineRefreshOptimalLocationException.ErrorCode.GENERAL_REFRESH_OPTIMAL_LOCATION_PREPARE_ERROR, e.getMessage());
        }
    }

    /**
     * Returns the most recent OptimalLocation from a local cache.
     * @return Locally cached OptimalLocation, or null if none is cached or it has expired.
     */
    public OptimalLocation getValidOptimalLocation() {
        OptimalLocation optimalLocation = config.loadOptimalLocation();
        if (optimalLocation == null) {
            return null;
        }

        // Ignore any persisted optimal location if it's expired.
        if (System.currentTimeMillis() >= optimalLocation.getExpirationTimestamp()) {
            // Expiry is exclusive: at exactly the expiration timestamp the location already counts
            // as expired.
            return null;
        }
        return optimalLocation;
    }

    /**
     * The persistent copy is written first, then memory, and both receive the same object.
     */
    private void saveOptimalLocation(OptimalLocation optimalLocation) {
        config.saveOptimalLocation(optimalLocation);
        storage.setOptimalLocation(optimalLocation);
    }

    /**
     * Clears the cached optimal location. However, if the cache is still valid
     * (the validity doesn't expire), it won't be cleared.
     */
    private void clearExpiredLocation() {
        // Only the in-memory copy is cleared. The persisted record stays in config and keeps being
        // rejected by getValidOptimalLocation.
        if (getValidOptimalLocation() == null) {
            // We need to clear the expired optimal location.
            storage.setOptimalLocation(null);
        }
    }
}
