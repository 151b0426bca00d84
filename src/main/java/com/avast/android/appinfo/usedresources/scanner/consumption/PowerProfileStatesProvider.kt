/*
 * Reads the CPU, mobile radio and Wi-Fi currents from the power profile once, at construction, and
 * returns that same snapshot on every call.
 */
package com.avast.android.appinfo.usedresources.scanner.consumption

import javax.inject.Inject

import kotlin.math.max

internal class PowerProfileStatesProvider @Inject constructor(
    powerProfileManager: PowerProfileProvider,
    private val hardwareUsageEvaluator: HardwareUsageEvaluator
) : CurrentStatesProvider {

    /**
     * Each value is floored at zero, so a negative profile entry such as -1 becomes 0. The profile
     * is not read again later.
     */
    private val currentStates = CurrentStatesHolder(
        cpuCurrent = max(0L, powerProfileManager.powerProfile.cpuCurrent.toLong()),
        mobileRadioCurrent = max(0L, powerProfileManager.powerProfile.mobileRadioCurrent.toLong()),
        wifiRadioCurrent = max(0L, powerProfileManager.powerProfile.wifiRadioCurrent.toLong())
    )

    /**
     * Returns the cached instance, so every caller shares one immutable holder.
     */
    override fun currentStates(): CurrentStatesHolder {
        return currentStates
    }
}
