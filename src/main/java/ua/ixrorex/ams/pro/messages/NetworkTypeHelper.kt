/*
 * Returns a short label for the active connection: the type name for Wi-Fi and the subtype name
 * for mobile. It returns an empty string for any other type, for no active network, or when the
 * connectivity service is unavailable.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.net.ConnectivityManager

object NetworkTypeHelper {

    @JvmStatic
    fun getNetworkTypeName(context: Context): String {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { connectivityManager ->
            val networkInfo = connectivityManager.activeNetworkInfo
            val type = networkInfo?.type
            when {
                type == ConnectivityManager.TYPE_WIFI -> networkInfo?.typeName ?: ""
                type == ConnectivityManager.TYPE_MOBILE -> networkInfo?.subtypeName ?: ""
                else -> ""
            }
        }.orEmpty()
    }
}
