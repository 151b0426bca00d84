/*
 * Turns numeric stop codes from a Bundle into name strings: getStopError reads
 * 'stopping_error_code' and getStopConnection reads 'stopping_connection_code'. Each method starts
 * from its unknown default and replaces it only for a listed code. A null bundle, a missing key or
 * an unlisted code therefore returns 'error_unknown' or 'connection_unknown'.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

public class StopReasonNames {
    public static String getStopError(Bundle extras) {
        String stopError = "error_unknown";
        if (extras != null) {
            if (extras.containsKey("stopping_error_code")) {
                // For example, 1101 gives 'error_no_vpn_rights', while 1100 is not listed and
                // stays 'error_unknown'.
                int errorCode = extras.getInt("stopping_error_code");
                switch (errorCode) {
                    case 1000:
                        stopError = "error_general";
                        break;
                    case 1001:
                        stopError = "error_auth_failed";
                        break;
                    case 1101:
                        stopError = "error_no_vpn_rights";
                        break;
                    case 1102:
                        stopError = "error_no_vpn_implemented";
                        break;
                }
            }
        }
        return stopError;
    }

    public static String getStopConnection(Bundle extras) {
        String stopConnection = "connection_unknown";
        if (extras != null) {
            if (extras.containsKey("stopping_connection_code")) {
                // For example, 2001 gives 'connection_host_unreachable', while an error code such
                // as 1000 falls through to 'connection_unknown'.
                int connectionErrorCode = extras.getInt("stopping_connection_code");
                switch (connectionErrorCode) {
                    case 2000:
                        stopConnection = "connection_general";
                        break;
                    case 2001:
                        stopConnection = "connection_host_unreachable";
                        break;
                    case 2002:
                        stopConnection = "connection_no_response";
                        break;
                }
            }
        }
        return stopConnection;
    }
}
