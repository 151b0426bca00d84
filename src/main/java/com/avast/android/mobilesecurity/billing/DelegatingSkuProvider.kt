/*
 * Forwards getSkuMap unchanged to DefaultSkuProvider, so both return equal maps for the same
 * context and type.
 */
package com.avast.android.mobilesecurity.billing

import android.content.Context

/**
 * Object that delegates [getSkuMap] to [com.avast.android.mobilesecurity.billing.DefaultSkuProvider].
 */
object DelegatingSkuProvider : SkuProvider {
    private val skuProvider = DefaultSkuProvider

    fun getSkuMap(context: Context, type: SkuProvider.SkuType): Map<Pair<Int, Int>, String> = skuProvider.getSkuMap(context, type)
}
