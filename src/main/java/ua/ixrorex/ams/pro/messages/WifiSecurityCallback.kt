package ua.ixrorex.ams.pro.messages

import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult

interface WifiSecurityCallback {
    /**
     * Gets the Wi-Fi check result and the network scan result together in one call; either is null
     * until it is known.
     */
    fun onScanResult(result: WifiCheckResult?, networkScanResult: ScanResult2?): Int
    fun isNetworkTrusted(wiFiNetworkId: Int): Boolean
}
