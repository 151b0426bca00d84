/*
 * A power source that returns a new, empty ordered map on every call.
 */
package com.avast.android.mobilesecurity.battery

import ua.ixrorex.ams.pro.messages.OrderedMap

class EmptyPowerUsageSource : PowerUsageSource {
    override fun getPowerUsage(): Map<String, Double> = OrderedMap<String, Double>()
}
