/*
 * Supplies SKU maps keyed by (period index, card position) pairs, with each implementation asking
 * DelegatingSkuProvider for one SkuType. NativeBillingCards adapters hold one of these and read
 * its map lazily.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

import com.avast.android.mobilesecurity.billing.DelegatingSkuProvider
import com.avast.android.mobilesecurity.billing.SkuProvider

/**
 * Helper which provides mapping from indexes to skus of a [SkuProvider.SkuType]
 */
interface SkuMappingProvider {

    /**
     * Takes a Context on every call and caches nothing, so callers such as the card adapters do
     * their own caching.
     */
    fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String>

    companion object

    class ProUltimateSkus : SkuMappingProvider {
        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return DelegatingSkuProvider.getSkuMap(context, SkuProvider.SkuType.PRO_ULTIMATE)
        }
    }

    class ProUltimateMultiSkus : SkuMappingProvider {
        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return DelegatingSkuProvider.getSkuMap(context, SkuProvider.SkuType.PRO_ULTIMATE_MULTI)
        }
    }

    class ProSkus : SkuMappingProvider {
        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return DelegatingSkuProvider.getSkuMap(context, SkuProvider.SkuType.PRO)
        }
    }

    /**
     * Open so that UltimateSkusAlt can extend it; that subclass overrides nothing, so both return
     * the ULTIMATE map.
     */
    open class UltimateSkus : SkuMappingProvider {
        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return DelegatingSkuProvider.getSkuMap(context, SkuProvider.SkuType.ULTIMATE)
        }
    }

    class UltimateSkusAlt : UltimateSkus()
}
