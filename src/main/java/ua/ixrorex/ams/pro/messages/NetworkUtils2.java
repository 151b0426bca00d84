/*
 * Answers connectivity questions through ConnectivityManager: whether any network is active,
 * whether Wi-Fi or mobile links are up or coming up, whether the active link is fast, and the
 * current Wi-Fi SSID. Per-type checks go through getNetworkInfos, which lists every network on
 * Lollipop and later and uses the single per-type lookup before that; anyConnected then scans that
 * list. getNetworkType combines several of these checks into a short label. A missing
 * ConnectivityManager or WifiManager yields false, null or an empty array rather than an
 * exception.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NetworkUtils2 {

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        final ConnectivityManager connectivityManager = getConnectivityManager(context);
        // Null when the service is unavailable or no default network is active.
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkConnected(Context context) {
        final NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
        // Requires the active network to be both available and connected.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        return anyConnected(getNetworkInfos(context, ConnectivityManager.TYPE_WIFI), false);
    }

    public static boolean isWifiConnectedOrConnecting(Context context) {
        return anyConnected(getNetworkInfos(context, ConnectivityManager.TYPE_WIFI), true);
    }

    public static boolean isMobileConnected(Context context) {
        return anyConnected(getNetworkInfos(context, ConnectivityManager.TYPE_MOBILE), false);
    }

    public static boolean isMobileConnectedOrConnecting(Context context) {
        return anyConnected(getNetworkInfos(context, ConnectivityManager.TYPE_MOBILE), true);
    }

    /**
     * The condition groups as (connecting && isConnectedOrConnecting) || isConnected, so a
     * connected network always counts and a connecting one counts only when connecting is true; an
     * empty array gives false.
     */
    private static boolean anyConnected(NetworkInfo[] infos, boolean connecting) {
        for (NetworkInfo r : infos) {
            if (r != null) {
                if (connecting && r.isConnectedOrConnecting() || r.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isFastConnection(Context context) {
        final NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // A missing or not yet connected active network is slow without looking at its type.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return isFastNetworkType(networkInfo.getType(), networkInfo.getSubtype());
    }

    public static NetworkInfo[] getNetworkInfos(Context context, int networkType) {
        final ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            return new NetworkInfo[0];
        }
        // From Lollipop every network is enumerated and filtered by type, so several networks of
        // one type can be returned; earlier versions return at most one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<NetworkInfo> list = new ArrayList<>();
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                for (Network n : networks) {
                    if (n == null) {
                        continue;
                    }
                    // A failure for one network is logged and skipped so the remaining networks
                    // are still checked.
                    try {
                        NetworkInfo info = connectivityManager.getNetworkInfo(n);
                        if (info != null && info.getType() == networkType) {
                            list.add(info);
                        }
                    } catch (Exception e) {
                        LogHolder.log.d(e, "Failed to obtain network info");
                    }
                }
            }
            return list.toArray(new NetworkInfo[list.size()]);
        } else {
            NetworkInfo info = connectivityManager.getNetworkInfo(networkType);
            return info == null ? new NetworkInfo[0] : new NetworkInfo[] { info };
        }
    }

    public static String getWifiSsid(Context context) {
        // The SSID is looked up only while Wi-Fi is connected; otherwise the result is null.
        if (isWifiConnected(context)) {
            final WifiManager wifiManager = getWifiManager(context);
            if (wifiManager == null) {
                LogHolder.log.log("Wifi is connected but WifiManager is null");
                return null;
            }
            final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                return parseSsid(wifiInfo);
            }
        }
        return null;
    }

    public static String parseSsid(WifiInfo wifiInfo) {
        final String ssid = wifiInfo.getSSID();
        // The "<unknown ssid>" placeholder is treated like a missing SSID.
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return null;
        }
        // Strips at most one double quote at each end, so "\"Home\"" becomes Home and an unquoted
        // name is returned unchanged.
        final Pattern regex = Pattern.compile("^\\\"?(.*?)\\\"?$");  // remove quotes around string
        final Matcher regexMatcher = regex.matcher(ssid);
        if (regexMatcher.find() && regexMatcher.groupCount() == 1) {
            return regexMatcher.group(1);
        }
        return null;
    }

    public static boolean hasTelephony(Context context) {
        // Any one of the three telephony features is enough.
        final boolean hasTelephony = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
        final boolean hasGSM = context.getPackageManager().hasSystemFeature("android.hardware.telephony.gsm");
        final boolean hasCDMA = context.getPackageManager().hasSystemFeature("android.hardware.telephony.cdma");
        return hasTelephony || hasGSM || hasCDMA;
    }

    public static boolean isVpnActive() {
        // Only the tun0 interface is looked for; a VPN on any other interface name is not seen.
        return new File("/sys/class/net/tun0").exists();
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Each check queries the system separately, so results can disagree if connectivity changes
     * between calls. Traced labels: "offline", "online-fast-wifi", "online-slow-mobile"; with both
     * links up the names run together as "wifimobile", and with neither the label ends at the
     * hyphen, as in "online-fast-".
     */
    public static String getNetworkType(Context context) {
        final boolean networkConnected = isNetworkConnected(context);
        final boolean fastConnection = isFastConnection(context);
        final boolean wifiConnected = isWifiConnected(context);
        final boolean mobileConnected = isMobileConnected(context);

        final StringBuilder type = new StringBuilder();
        if (networkConnected) {
            type.append("online").append('-');
            type.append(fastConnection ? "fast" : "slow").append('-');
            if (wifiConnected) {
                type.append("wifi");
            }
            if (mobileConnected) {
                type.append("mobile");
            }
        } else {
            type.append("offline");
        }

        return type.toString();
    }

    // Wi-Fi is always fast; for mobile, 3G and newer subtypes count as fast
    public static boolean isFastNetworkType(int type, int subtype) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        // Any type other than Wi-Fi and mobile, such as Ethernet or Bluetooth, counts as slow.
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return false;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return false;

            case TelephonyManager.NETWORK_TYPE_GPRS:
                return false;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return false;

            case TelephonyManager.NETWORK_TYPE_UMTS:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return true;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return true;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return true;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return true;
            case TelephonyManager.NETWORK_TYPE_NR:
                return true;
            // Unknown and unlisted subtypes count as slow.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                return false;
        }
    }
}
