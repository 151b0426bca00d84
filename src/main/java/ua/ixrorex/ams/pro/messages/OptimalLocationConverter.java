/*
 * Fills the criteria, country and state fields of the optimal locations request from an
 * OptimalLocationMode, and turns the response into an OptimalLocation. Country and state ids come
 * out only for COUNTRY mode. For a null mode, each of the four mode helpers returns null or false,
 * which lets callers leave the matching request fields unset.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.model.OptimalLocation;
import com.avast.android.sdk.secureline.model.OptimalLocationMode;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Converts between optimal location models of the SDK and the controller's
 * request and response messages.
 */
@Singleton
public class OptimalLocationConverter {

    @Inject
    public OptimalLocationConverter() {
    }

    /**
     * The switch uses the mode's enum value. CLOSEST, FREEDOM and COUNTRY each map to one criteria
     * value, and anything else maps to null, which getOptimalLocations2 leaves unset.
     */
    public VpnProto.VpnLocationRequest.CriteriaMode toLocationType(OptimalLocationMode optimalLocationMode) {
        if (optimalLocationMode == null) {
            return null;
        } else {
            switch (optimalLocationMode.getMode()) {
                case CLOSEST:
                    return VpnProto.VpnLocationRequest.CriteriaMode.CLOSEST;
                case FREEDOM:
                    return VpnProto.VpnLocationRequest.CriteriaMode.FREEDOM_OF_SPEECH;
                case COUNTRY:
                    return VpnProto.VpnLocationRequest.CriteriaMode.SPECIFIC_COUNTRY;

                default:
                    return null;
            }
        }
    }

    /**
     * Returns null outside COUNTRY mode even if the mode object holds a country id.
     */
    public String extractCountryId(OptimalLocationMode optimalLocationMode) {
        if (optimalLocationMode == null || optimalLocationMode.getMode() != OptimalLocationMode.Mode.COUNTRY) {
            return null;
        } else {
            return optimalLocationMode.getCountryId();
        }
    }

    public String extractStateId(OptimalLocationMode optimalLocationMode) {
        if (optimalLocationMode == null || optimalLocationMode.getMode() != OptimalLocationMode.Mode.COUNTRY) {
            return null;
        } else {
            return optimalLocationMode.getStateId();
        }
    }

    /**
     * Returns false for null, so a missing mode counts as neither country mode nor non-country
     * mode.
     */
    public boolean isNonCountryMode(OptimalLocationMode optimalLocationMode) {
        if (optimalLocationMode == null) {
            return false;
        } else {
            return optimalLocationMode.getMode() != OptimalLocationMode.Mode.COUNTRY ? true : false;
        }
    }

    /**
     * optimalLocations must be non-null. An empty list gives null, and otherwise only the first
     * FQDN is kept. For example, with a ttl of 300 the expiry becomes now plus 300000 ms. The
     * given mode is stored unchanged with the result.
     */
    public OptimalLocation toOptimalLocation(VpnProto.OptimalLocations optimalLocations, OptimalLocationMode optimalLocationMode) {
        if (optimalLocations.getOptimalLocationsList() == null || optimalLocations.getOptimalLocationsList().isEmpty()) {
            return null;
        }
        final AuthProtos.RemoteFqdn remoteFqdn = optimalLocations.getOptimalLocationsList().get(0);
        long timestamp = System.currentTimeMillis() + optimalLocations.getTtl() * 1000L; // ttl is in seconds, we need it in millis
        return new OptimalLocation(remoteFqdn.getFqdn(), timestamp, optimalLocationMode);
    }
}
