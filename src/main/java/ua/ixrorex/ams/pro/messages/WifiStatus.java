/*
 * Two yes/no WiFi checks; ContextWifiStatus answers both through NetworkUtils2.
 */
package ua.ixrorex.ams.pro.messages;

public interface WifiStatus {

    boolean isWifiConnected();
    boolean isWifiAvailable();

}
