/*
 * Maps (period, tier) pairs to SKU strings from app resources for each SkuType. Going by the
 * resource names, a first element of 1 is monthly and 0 is annual. The second element picks the
 * tier: 0 Pro, 1 Ultimate, 2 Ultimate multi, except in single-tier types.
 */
package com.avast.android.mobilesecurity.billing

import android.content.Context
import ua.ixrorex.ams.pro.R

/**
 * Default / stub SKU provider implementation.
 */
object DefaultSkuProvider : SkuProvider {

    /**
     * Strings are resolved through the context on each call, so results follow that context's
     * resources.
     */
    @Suppress("SpellCheckingInspection")
    fun getSkuMap(context: Context, type: SkuProvider.SkuType): Map<Pair<Int, Int>, String> = when (type) {
        // In single-tier types the second element is always 1, so a PRO lookup must use (x to 1),
        // not (x to 0).
        SkuProvider.SkuType.PRO -> mapOf(
                (1 to 1) to context.getString(R.string.native_billing_default_sku_pro_monthly),
                (0 to 1) to context.getString(R.string.native_billing_default_sku_pro_annual))
        SkuProvider.SkuType.ULTIMATE -> mapOf(
                (1 to 1) to context.getString(R.string.native_billing_default_sku_ultimate_monthly),
                (0 to 1) to context.getString(R.string.native_billing_default_sku_ultimate_annual))
        // Here 0 means Pro and 1 means Ultimate; for example, (0 to 0) gives the annual Pro
        // string.
        SkuProvider.SkuType.PRO_ULTIMATE -> mapOf(
                (1 to 0) to context.getString(R.string.native_billing_default_sku_pro_monthly),
                (1 to 1) to context.getString(R.string.native_billing_default_sku_ultimate_monthly),
                (0 to 0) to context.getString(R.string.native_billing_default_sku_pro_annual),
                (0 to 1) to context.getString(R.string.native_billing_default_sku_ultimate_annual))
        // Tier 2 is added for Ultimate multi, giving six entries; for example, (1 to 2) gives the
        // monthly multi string.
        SkuProvider.SkuType.PRO_ULTIMATE_MULTI -> mapOf(
                (1 to 0) to context.getString(R.string.native_billing_default_sku_pro_monthly),
                (1 to 1) to context.getString(R.string.native_billing_default_sku_ultimate_monthly),
                (1 to 2) to context.getString(R.string.native_billing_default_sku_ultimate_multi_monthly),
                (0 to 0) to context.getString(R.string.native_billing_default_sku_pro_annual),
                (0 to 1) to context.getString(R.string.native_billing_default_sku_ultimate_annual),
                (0 to 2) to context.getString(R.string.native_billing_default_sku_ultimate_multi_annual))
    }
}
