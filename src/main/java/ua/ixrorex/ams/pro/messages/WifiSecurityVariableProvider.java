/*
 * Feed card variable provider that describes the security scan status of the current Wi-Fi
 * network. prepareVariableAsync reads the Wi-Fi and gateway MAC addresses and looks up the stored
 * scan record for that pair through the lazily resolved ScanInfoDao. Depending on the variable
 * name, it then formats either a "never scanned" text or a "not scanned for N days" text. Every
 * path that cannot produce text sets the value to null: missing addresses, a database error, an
 * unknown name, or a case whose condition fails.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.feed.GatewayMacAddressProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import dagger.Lazy;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class WifiSecurityVariableProvider extends AbstractVariableProvider<String> {

  /**
   * Age threshold for the not-scanned-recently text; a scan at least this old qualifies.
   */
  private static final long sevenDaysMillis = TimeUnit.DAYS.toMillis(7);
  private static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);

  private final GatewayMacAddressProvider gatewayMacAddressProvider;
  private final Lazy<ScanInfoDao> scanInfoDaoLazy;

  public WifiSecurityVariableProvider(@Application @Provided Context context,
                                      @Provided GatewayMacAddressProvider gatewayMacAddressProvider,
                                      Lazy<ScanInfoDao> scanInfoDaoLazy,
                                      String variableName) {
    super(context, variableName);
    this.gatewayMacAddressProvider = gatewayMacAddressProvider;
    this.scanInfoDaoLazy = scanInfoDaoLazy;
  }

  @Override
  public void prepareVariableAsync() {
    // An empty or null Wi-Fi address leaves nothing to look up, so the value is cleared without
    // logging.
    final String bssid = gatewayMacAddressProvider.getWifiMacAddress();
    if (TextUtils.isEmpty(bssid)) {
      setValue(null);
      return;
    }
    final String gatewayMac = gatewayMacAddressProvider.getGatewayMacAddress();
    if (TextUtils.isEmpty(gatewayMac)) {
      FeatureNames.feed.debug("Gateway MAC address unavailable.");
      setValue(null);
      return;
    }

    final Long lastCheckTime;
    try {
      NetworkSecurityScanInfo scanInfo = scanInfoDaoLazy.get().getScanInfo(bssid, gatewayMac);
      // A missing record becomes a null time, which the never-scanned case treats as never
      // scanned.
      lastCheckTime = scanInfo != null ? scanInfo.getDateTime() : null;
    } catch (SQLException e) {
      FeatureNames.feed.debug("Unable to get last Wi-Fi speed check time.");
      setValue(null);
      return;
    }

    switch (getVariableName()) {
      case "wifi_security_description_never_scanned":
        if (lastCheckTime == null) {
          setValue(getContext().getString(R.string.feed_card_wifi_security_never_scanned_description, bssid));
        } else {
          setValue(null);
        }
        break;
      case "wifi_security_description_not_scanned_recently":
        final long requiredOutdatedTimeMillis = sevenDaysMillis;
        final long now = System.currentTimeMillis();
        // A scan exactly seven days old qualifies, because the comparison is >=. A null time is
        // excluded here, so a network that was never scanned gets no text in this case.
        if (lastCheckTime != null && now - lastCheckTime >= requiredOutdatedTimeMillis) {
          // Whole days, rounded down by toDays; for example, a scan 9.5 days ago is shown as 9.
          final int lastCheckDaysAgo = (int) TimeUnit.MILLISECONDS.toDays(now - lastCheckTime);
          setValue(getContext().getString(R.string.feed_card_wifi_security_not_scanned_recently_description,
                  lastCheckDaysAgo, bssid));
        } else {
          setValue(null);
        }
        break;
      default:
        setValue(null);
        break;
    }
  }
}
