/*
 * Holds optional text for battery, storage, mobile data and Wi-Fi; isEmpty is true only when all
 * four values are null or blank.
 */
package com.avast.android.mobilesecurity.app.privacy

data class PerformanceViewDataHolder(
        val battery: String? = null,
        val storage: String? = null,
        val mobileData: String? = null,
        val wifi: String? = null
) {

    val isEmpty: Boolean
        get() = battery.isNullOrBlank() && storage.isNullOrBlank() && mobileData.isNullOrBlank() && wifi.isNullOrBlank()
}
