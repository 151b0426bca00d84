/*
 * Callback interface for tracking that receives the VPN name once known and the outcome of each
 * controller call, tagged with a ControllerOperation. Each operation carries a fixed integer from
 * 0 to 9, exposed by getValue, with 0 for an unknown operation.
 */
package com.avast.android.sdk.secureline.tracking;

public interface SecureLineTracker {
    enum ControllerOperation {
        //Available controller operations for tracking
        UNKNOWN_CONTROLLER_OPERATION(0),
        ASSOCIATE_LICENSE(1),
        GET_CREDENTIALS(2),
        GET_CONFIGURATION(3),
        GET_GATEWAYS(4),
        IS_IN_VPN_TUNNEL(5),
        GET_OPTIMAL_LOCATIONS(6),
        GET_AUTHORIZATION_RESULT(7),
        GET_DATA_USAGE(8),
        GET_RECOMMENDED_LOCATIONS(9);

        private final int value;

        ControllerOperation(final int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }
    void onVpnNameReady(String vpnName);

    void onControllerCallSucceeded(ControllerOperation controllerOperation, String responseData, String detail);

    void onControllerCallFailed(ControllerOperation controllerOperation, String errorMessage, String errorBackend, String detail);
}
