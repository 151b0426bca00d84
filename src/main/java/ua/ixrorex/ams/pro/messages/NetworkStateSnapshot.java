/*
 * Holds network facts captured at one moment: the active, primary and secondary NetworkInfo, the
 * Wi-Fi info, and roaming and metered flags. Its queries only read these values and treat a
 * missing network as not connected or not matching.
 */
package ua.ixrorex.ams.pro.messages;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

public class NetworkStateSnapshot {

  private final boolean roaming;
  private final boolean metered;

  private final NetworkInfo activeNetwork;
  private final NetworkInfo secondaryNetwork;
  private final NetworkInfo primaryNetwork;
  private final WifiInfo wifiInfo;

  public NetworkStateSnapshot(NetworkInfo activeNetwork, NetworkInfo secondaryNetwork,
      NetworkInfo primaryNetwork, WifiInfo wifiInfo, boolean roaming, boolean metered) {
    this.activeNetwork = activeNetwork;
    this.secondaryNetwork = secondaryNetwork;
    this.primaryNetwork = primaryNetwork;
    this.wifiInfo = wifiInfo;
    this.roaming = roaming;
    this.metered = metered;
  }

  public String getWifiSsid() {
    // With no Wi-Fi info the SSID is null; otherwise NetworkUtils2 extracts it.
    return wifiInfo != null ? NetworkUtils2.parseSsid(wifiInfo) : null;
  }

  public boolean isPrimaryConnected() {
    return primaryNetwork != null && primaryNetwork.isConnected();
  }

  /**
   * Networks are compared by type only; e.g. active and primary both of Wi-Fi type gives true
   * without checking whether either is connected.
   */
  public boolean isPrimaryActiveSameType() {
    return activeNetwork != null && primaryNetwork != null &&
        activeNetwork.getType() == primaryNetwork.getType();
  }

  public boolean isSecondaryConnected() {
    return secondaryNetwork != null && secondaryNetwork.isConnected();
  }

  public boolean isSecondaryActiveSameType() {
    return activeNetwork != null && secondaryNetwork != null &&
        activeNetwork.getType() == secondaryNetwork.getType();
  }

  public boolean isMetered() {
    return metered;
  }
}
