package com.avast.android.mobilesecurity.abtest

import java.util.UUID
import javax.inject.Inject
import kotlin.math.absoluteValue
import ua.ixrorex.ams.pro.messages.Settings2

/**
 * This class deterministically selects one of the variants
 */
class VariantSelector @Inject constructor(
    private val settings: Settings2
) {

    fun <T> pick(vararg variants: Pair<Int, T>): T {
        val variantList by lazy { variants.toList() }

        // sum of all weights
        val weightSum by lazy {
            variantList.sumBy { it.first }
        }

        // Particular elements of this list correspond to particular weight indexes and hold the cumulative weights
        // scaled by the total sum, so the last element equals 10000.
        val cumulativeScaledWeightsSum by lazy {
            val result = ArrayList<Float>()
            // Worked example: weights 10/10/10/70 give scale 100 and cumulative values 1000, 2000,
            // 3000, 10000.
            val scale = 10000f / weightSum
            var weightsSum = 0f
            for ((weight, _) in variantList) {
                weightsSum += weight * scale
                result.add(weightsSum)
            }
            result
        }

        // Per-device value below 10000, derived from the device GUID
        val random by lazy {
            // Depends only on the stored GUID, so a device keeps the same variant across runs.
            UUID.fromString(settings.profile.getGuid()).leastSignificantBits.absoluteValue % 10000
        }

        // Now let's find a variant
        val index by lazy {
            // First bucket whose upper bound exceeds random; random 2500 with the example above
            // gives index 2.
            cumulativeScaledWeightsSum.indexOfFirst { random < it }
        }

        // These checks force only variantList and weightSum, so the scale division and GUID read
        // never run on empty or zero-weight input.
        if (variants.isEmpty()) {
            throw IllegalArgumentException("You have to provide at least one variant!")
        } else if (weightSum == 0) {
            throw IllegalArgumentException("Sum of weights must not be zero!")
        }

        // A single variant is returned without reading the GUID.
        return if (variantList.size == 1) {
            variantList.first().second
        } else {
            variantList[index].second
        }
    }

    companion object
}
