package com.avast.android.sdk.secureline;

import android.app.Application;
import android.content.pm.ProviderInfo;

import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLinePrepareException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshDataUsageException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshOptimalLocationException;
import com.avast.android.sdk.secureline.exception.SecureLineRefreshRecommendedLocationsException;
import com.avast.android.sdk.secureline.internal.core.SecureLineCore;
import com.avast.android.sdk.secureline.internal.db.SecureLineProvider;
import com.avast.android.sdk.secureline.internal.db.SecureLineUris;
import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.model.DataUsage;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.model.OptimalLocationMode;
import com.avast.android.sdk.secureline.model.RecommendedLocation;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

import java.util.List;

import ua.ixrorex.ams.pro.messages.LocationLogFormatter;
import ua.ixrorex.ams.pro.messages.SecureLineComponentHolder;
import ua.ixrorex.ams.pro.messages.SecureLineLog;

/**
 * Entry class of the Secure Line component offered by the MobileSecurity SDK.
 * <p>
 * The single instance is access using {@link SecureLine#getInstance()}
 *
 * @see SecureLineSdkConfig
 */

public final class SecureLine {

    private static SecureLine instance = null;
    private static boolean initialized = false;

    private final SecureLineCore core;

    private SecureLine() {
        core = SecureLineCore.getInstance();
    }

    /**
     * Any call before initSdk has completed throws IllegalStateException. initApp alone does not
     * satisfy this check.
     */
    public static SecureLine getInstance() {
        if (!initialized) {
            SecureLineLog.logger.warn("SecureLine getInstance: Not initialized! Call init(...) first.");
            throw new IllegalStateException("Not initialized! Call init(...) first.");
        }

        // Double-checked locking, so that concurrent first calls create only one instance, which
        // wraps the SecureLineCore singleton.
        if (instance == null) {
            synchronized (SecureLine.class) {
                if (instance == null) {
                    SecureLineLog.logger.info("Creating a new SecureLine instance.");
                    instance = new SecureLine();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing here sets or checks the initialized flag. This method and initSdk are independent,
     * and the shown code enforces no order between them.
     */
    public static synchronized void initApp(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("The application cannot be null.");
        }

        // the SDK requires its content provider to be registered
        ProviderInfo providerInfo = application.getPackageManager().resolveContentProvider(SecureLineProvider.getAuthority(application), 0);
        // A missing content provider is only logged, and initialization continues anyway.
        if (providerInfo == null) {
            SecureLineLog.logger.error(String.format("SecureLine SDK content provider is not registered in AndroidManifest.xml; Required authority: %s", SecureLineProvider.getAuthority(application)));
        }

        SecureLineLog.logger.info("SecureLine initApp called.");

        // The URIs and the component are set up from the application context before the startup
        // initializer runs. Calling this again repeats every step.
        SecureLineUris.initialize(application);
        // initialize the component
        SecureLineComponentHolder.init(application.getApplicationContext());
        SecureLineComponentHolder.getComponent().getConnectionCleaner().reset();
    }

    /**
     * Initializes SecureLine SDK
     *
     * @param config configuration to be used.
     */
    public static synchronized void initSdk(SecureLineSdkConfig config) {

        // A second call throws, even with a different config. To change settings later, a new
        // config must be built before the only call.
        if (initialized) {
            throw new IllegalStateException("Init has been already done!");
        }

        if (config == null) {
            throw new IllegalArgumentException("The SecureLine SDK config cannot be null.");
        }

        SecureLineLog.logger.info("SecureLine init called.");

        SecureLineCore.getInstance().setConfig(config);
        SecureLineLog.logger.info("SecureLine init done.");
        // The flag is set only after setConfig returns. If that call throws, initialized stays
        // false and initSdk can be retried.
        initialized = true;
    }

    /**
     * This method prepares to start SecureLine service.
     *
     * @param wk             WK of current user.
     * @param secureLicense  license ID of secure line that is associated with current WK.
     * @param featureKey     SecureLine feature key.
     * @param containerMode  container mode
     */
    public void prepare(String wk,
                        String secureLicense,
                        String featureKey,
                        ContainerMode containerMode,
                        SecureLineTracker secureLineTracker)
            throws SecureLinePrepareException, SecureLineNetworkException {

        SecureLineLog.logger.info("Prepare called. WK: %s, license id: %s, featureKey: %s, containerMode: %s",
                               wk, secureLicense, featureKey, containerMode);

        // Exceptions from the core propagate unchanged. In that case the "Prepared" line is never
        // logged.
        core.prepare(wk, secureLicense, featureKey, containerMode, secureLineTracker);

        SecureLineLog.logger.info("Prepared");
    }

    /**
     * Checks if SDK is already prepared with WK and secure line license. It can be used after {@link #prepare}.
     *
     * @return true if prepared
     */
    public boolean isPrepared() {
        boolean prepared = core.isPrepared();
        SecureLineLog.logger.debug("Is prepared. Returning: " + prepared);
        return prepared;
    }

    /**
     * Starts VPN.
     */
    public void startVpn() {
        SecureLineLog.logger.info("Start vpn.");

        core.startVpn();
    }

    /**
     * Stops VPN.
     */
    public void stopVpn() {
        SecureLineLog.logger.info("Stop vpn.");

        core.stopVpn();
    }

    /**
     * Returns chosen optimal location
     *
     * @see OptimalLocation
     */
    public OptimalLocation getCurrentOptimalLocation() {
        SecureLineLog.logger.info("Get optimal location.");
        OptimalLocation optimalLocation = core.getOptimalLocation();
        // Both the location and its mode may be null. The log guards each of them before
        // dereferencing.
        SecureLineLog.logger.debug("Returning optimal location: " + (optimalLocation == null ? "null" : optimalLocation.getCName() + ", mode: " + (optimalLocation.getOptimalLocationMode() == null ? "null" : optimalLocation.getOptimalLocationMode().getMode().name())));
        return optimalLocation;
    }

    public OptimalLocation refreshOptimalLocation(OptimalLocationMode optimalLocationMode,
                                                  SecureLineTracker secureLineTracker)
            throws SecureLineNetworkException, SecureLineRefreshOptimalLocationException {
        // A null mode is only guarded for the log line. It is passed to the core as it is.
        SecureLineLog.logger.info("Refresh optimal location. Mode: " + (optimalLocationMode == null ? "null" : optimalLocationMode.getMode().name()));
        return core.refreshOptimalLocation(optimalLocationMode, secureLineTracker);
    }

    /**
     * Returns list of recommended locations.
     *
     * @return List of recommended locations.
     */
    public List<RecommendedLocation> getRecommendedLocations() {
        SecureLineLog.logger.info("Get recommended locations.");
        List<RecommendedLocation> recommendedLocations = core.getRecommendedLocations();
        SecureLineLog.logger.info("Get recommended locations completed. Returning %s locations.",
                               LocationLogFormatter.describeList(recommendedLocations));

        return recommendedLocations;
    }

    /**
     * Returns list of recommended locations.
     *
     * @return List of recommended locations.
     */
    public List<RecommendedLocation> refreshRecommendedLocations(SecureLineTracker secureLineTracker)
            throws SecureLineNetworkException, SecureLineRefreshRecommendedLocationsException {
        SecureLineLog.logger.info("Refresh recommended locations");
        return core.refreshRecommendedLocations(secureLineTracker);
    }

    /**
     * Returns list of available locations.
     */
    public List<Location> getLocations() {
        SecureLineLog.logger.info("Get locations.");
        List<Location> locations = core.getLocations();
        SecureLineLog.logger.debug("Get locations completed. Returning " + LocationLogFormatter.describeList(locations) + " locations.");

        return locations;
    }

    /**
     * Sets location you want to connect to.
     */
    public void setPreferredVpnLocation(final Location selectedLocation) {
        // The location is logged before the null check, so describeLocation also receives a null
        // argument.
        SecureLineLog.logger.info("Set preferred vpn location. " + LocationLogFormatter.describeLocation(selectedLocation) + ".");
        // A null location is rejected here and never reaches the core.
        if (selectedLocation == null) {
            SecureLineLog.logger.warn("Server parameter cannot be null.");
            throw new IllegalArgumentException("Server parameter cannot be null.");
        }

        core.selectLocation(selectedLocation);
    }

    /**
     * Return current data traffic.
     *
     * @see DataUsage
     */
    public DataUsage refreshDataUsage() throws SecureLineRefreshDataUsageException {
        SecureLineLog.logger.info("Refresh data usage");
        // Despite the name, this only delegates to core.getDataUsage. It declares only the refresh
        // exception, not the network one.
        return core.getDataUsage();
    }
}
