package com.avast.android.mobilesecurity.stats

/**
 * Event about an antivirus info update.
 *
 * @param isForceUpdate true if the update is forced
 */
data class AntivirusInfoUpdateEvent(val isForceUpdate: Boolean = false)
