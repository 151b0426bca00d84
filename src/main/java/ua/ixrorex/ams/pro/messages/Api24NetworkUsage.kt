package ua.ixrorex.ams.pro.messages

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/**
 * Only the default data subscription is queried, so at most one ID is returned.
 */
@TargetApi(Build.VERSION_CODES.N)
class Api24NetworkUsage(private val context: Context) : NetworkStatsUsage(context) {

    /**
     * Returns a list of subscriber IDs. These are typically IMSIs (International Mobile Subscriber Id).
     */
    override fun getSubscriberIds(networkType: Int): List<String?> {
        if (networkType == ConnectivityManager.TYPE_WIFI) {
            // null is the correct return value for subscriber id in case of WiFi network
            return listOf(null)
        }

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        return telephonyManager?.run {
            try {
                // A null or non-String result still gives a one-element list; the base class would
                // skip it.
                val result = TelephonyManager::class.java.getMethod("getSubscriberId", Int::class.java)
                    .invoke(this, SubscriptionManager.getDefaultDataSubscriptionId()) as? String ?: ""
                listOf(result)
            } catch (e: Exception) {
                // Failure yields an empty list, so device totals become 0.
                AppLog.NETWORK.error(e, "Can't obtain subscriber id.")
                emptyList<String>()
            }
        } ?: emptyList()
    }
}
