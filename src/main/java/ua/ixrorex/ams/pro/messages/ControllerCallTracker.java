/*
 * Forwards the outcome of each controller call to the tracker carried in that call's
 * ControllerCallParams, with one success method and one failure method per operation. Every method
 * passes the operation constant, the tracking tag and the tracking detail taken from params; the
 * failure methods also pass the exception's message. The class keeps no state, so its single
 * injected instance serves all callers. ControllerCommunicator calls one method of the matching
 * pair after each request it sends.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ControllerCallTracker {

    /**
     * The constructor is package-private, so outside this package instances come only through
     * injection.
     */
    @Inject
    ControllerCallTracker() {
    }

    /**
     * params must be non-null and must supply a tracker, because both are dereferenced without
     * checks.
     */
    public void reportAssociateLicenseSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.ASSOCIATE_LICENSE, params.getTrackingTag(), params.getTrackingDetail());
    }

    /**
     * The tracker receives only exception.getMessage(). Any Vaar status or HTTP code held by the
     * exception is not passed on, and a null message is forwarded as null.
     */
    public void reportAssociateLicenseFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.ASSOCIATE_LICENSE, params.getTrackingTag(), params.getTrackingDetail(), exception.getMessage());
    }

    public void reportCredentialsSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.GET_CREDENTIALS, params.getTrackingTag(), params.getTrackingDetail());
    }

    public void reportCredentialsFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.GET_CREDENTIALS, params.getTrackingTag(), params.getTrackingDetail(), exception.getMessage());
    }

    public void reportConfigurationSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.GET_CONFIGURATION, params.getTrackingTag(), params.getTrackingDetail());
    }

    public void reportConfigurationFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.GET_CONFIGURATION, params.getTrackingTag(), params.getTrackingDetail(), exception.getMessage());
    }

    /**
     * ControllerCommunicator reports its location list request through this pair, under the
     * GET_GATEWAYS operation.
     */
    public void reportGatewaysSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.GET_GATEWAYS, params.getTrackingTag(), params.getTrackingDetail());
    }

    public void reportGatewaysFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.GET_GATEWAYS, params.getTrackingTag(), params.getTrackingDetail(),  exception.getMessage());
    }

    public void reportOptimalLocationsSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.GET_OPTIMAL_LOCATIONS, params.getTrackingTag(), params.getTrackingDetail());
    }

    public void reportOptimalLocationsFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.GET_OPTIMAL_LOCATIONS, params.getTrackingTag(), params.getTrackingDetail(), exception.getMessage());
    }

    /**
     * This pair reports the authorization result request under GET_AUTHORIZATION_RESULT.
     */
    public void reportAuthorizationResultSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.GET_AUTHORIZATION_RESULT, params.getTrackingTag(), params.getTrackingDetail());
    }

    public void reportAuthorizationResultFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.GET_AUTHORIZATION_RESULT, params.getTrackingTag(), params.getTrackingDetail(), exception.getMessage());
    }

    /**
     * This pair reports the data usage request, which is keyed by license identity, under
     * GET_DATA_USAGE.
     */
    public void reportDataUsageSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.GET_DATA_USAGE, params.getTrackingTag(), params.getTrackingDetail());
    }

    public void reportDataUsageFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.GET_DATA_USAGE, params.getTrackingTag(), params.getTrackingDetail(), exception.getMessage());
    }

    /**
     * This pair reports the recommended locations request under GET_RECOMMENDED_LOCATIONS.
     */
    public void reportRecommendedLocationsSucceeded(ControllerCallParams params) {
        params.getTracker().onControllerCallSucceeded(
                SecureLineTracker.ControllerOperation.GET_RECOMMENDED_LOCATIONS, params.getTrackingTag(), params.getTrackingDetail());
    }

    public void reportRecommendedLocationsFailed(ControllerCallParams params, BackendException exception) {
        params.getTracker().onControllerCallFailed(
                SecureLineTracker.ControllerOperation.GET_RECOMMENDED_LOCATIONS, params.getTrackingTag(), params.getTrackingDetail(), exception.getMessage());
    }

}
