/*
 * Feed card variable provider that describes when the Wi-Fi speed was last checked on the current
 * network. prepareVariableAsync reads the Wi-Fi and gateway MAC addresses and asks the lazily
 * resolved WifiSpeedCheckDao for the stored check time of that pair. According to the variable
 * name, it then formats either a "never checked" text or a "not checked for N days" text. Any path
 * that cannot yield text sets the value to null.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.feed.GatewayMacAddressProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import dagger.Lazy;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class WifiSpeedCheckVariableProvider extends AbstractVariableProvider<String> {

  /**
   * Minimum age of the last check for the not-checked-recently text to appear.
   */
  private static final long sevenDaysMillis = TimeUnit.DAYS.toMillis(7);
  private static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);

  private final GatewayMacAddressProvider gatewayMacAddressProvider;
  private final Lazy<WifiSpeedCheckDao> speedCheckDaoLazy;

  public WifiSpeedCheckVariableProvider(@Application @Provided Context context,
                                        @Provided GatewayMacAddressProvider gatewayMacAddressProvider,
                                        Lazy<WifiSpeedCheckDao> speedCheckDaoLazy,
                                        String variableName) {
    super(context, variableName);
    this.gatewayMacAddressProvider = gatewayMacAddressProvider;
    this.speedCheckDaoLazy = speedCheckDaoLazy;
  }

  @Override
  public void prepareVariableAsync() {
    final String bssid = gatewayMacAddressProvider.getWifiMacAddress();
    if (TextUtils.isEmpty(bssid)) {
      setValue(null);
      return;
    }
    // Both addresses together form the DAO lookup key. A missing gateway address is logged before
    // the value is cleared, while a missing Wi-Fi address is not logged.
    final String gatewayMac = gatewayMacAddressProvider.getGatewayMacAddress();
    if (TextUtils.isEmpty(gatewayMac)) {
      FeatureNames.feed.debug("Gateway MAC address unavailable.");
      setValue(null);
      return;
    }

    final Long lastCheckTime;
    try {
      // A null time returned by the DAO is read as never checked.
      lastCheckTime = speedCheckDaoLazy.get().getDateTime(bssid, gatewayMac);
    } catch (SQLException e) {
      FeatureNames.feed.debug("Unable to get last Wi-Fi speed check time.");
      setValue(null);
      return;
    }

    switch (getVariableName()) {
      case "wifi_speed_check_description_never_checked":
        if (lastCheckTime == null) {
          setValue(getContext().getString(R.string.feed_card_wifi_speed_check_never_checked_description, bssid));
        } else {
          setValue(null);
        }
        break;
      case "wifi_speed_check_description_not_checked_recently":
        final long requiredOutdatedTimeMillis = sevenDaysMillis;
        final long now = System.currentTimeMillis();
        // For example, a check 10 days and 3 hours ago passes the 7-day threshold and is shown as
        // 10 days, while a check 6 days ago yields null.
        if (lastCheckTime != null && now - lastCheckTime >= requiredOutdatedTimeMillis) {
          final int lastCheckDaysAgo = (int) TimeUnit.MILLISECONDS.toDays(now - lastCheckTime);
          setValue(getContext().getString(R.string.feed_card_wifi_speed_check_not_checked_recently_description,
                  lastCheckDaysAgo, bssid));
        } else {
          setValue(null);
        }
        break;
      // Variable names other than the two handled ones produce no text.
      default:
        setValue(null);
        break;
    }
  }
}
