package com.avast.android.mobilesecurity.battery

/**
 * Interface representing anything that is capable of giving
 * information about power usage of apps.
 */
interface PowerUsageSource {
    /**
     * Maps package names to usage figures; an empty map means nothing is known.
     */
    fun getPowerUsage(): Map<String, Double>
}
