package com.avast.android.mobilesecurity.app.networksecurity.newwifi

import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import ua.ixrorex.ams.pro.messages.Loggers

/**
 * Tries to determine the Wifi state based on the SupplicantState.
 */
fun WifiInfo?.isWifiConnected(): Boolean {
    return hasConnectedState()
}

private fun WifiInfo?.hasConnectedState(): Boolean =
    this?.supplicantState?.let {
        when (it) {
            // Only COMPLETED counts: in ASSOCIATED and the handshake states authentication is unfinished.
            SupplicantState.COMPLETED -> true
            else -> false
        }
    } ?: false.also {
        Loggers.NETWORK.debug("Cannot retrieve WifiInfo object.")
    }
