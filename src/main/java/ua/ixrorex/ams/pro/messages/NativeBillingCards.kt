/*
 * Adapters that bind subscription offers to native billing card views and report the chosen SKU
 * through optionSelectedListener. Each concrete adapter takes a SKU map keyed by (period index,
 * card position) from a SkuMappingProvider. PlanButtonsCards subclasses pair the plan button's
 * selected period with the tapped card, while SimpleCardsBase subclasses reduce the map to period
 * only. The caller must set context before the SKU map or inflater is first read, and must set
 * offers and optionSelectedListener before any selection arrives.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.view.LayoutInflater

import com.avast.android.mobilesecurity.app.billingnative.view.NativePlanButtons
import com.avast.android.mobilesecurity.app.billingnative.view.NativeThreeCardsVertical
import com.avast.android.mobilesecurity.app.billingnative.view.NativeTwoCardsHorizontal
import com.avast.android.mobilesecurity.app.billingnative.view.NativeTwoCardsHorizontalSimple
import com.avast.android.mobilesecurity.app.billingnative.view.PlanSelectionListener

import ua.ixrorex.ams.pro.R

/**
 * Map to match UI card and its proper sku
 * Pair(a, b) where a = period order and b = card position
 */
abstract class NativeBillingCards : SkuMappingProvider  {
    /**
     * Must be assigned before inflater or any lazy SKU map is first read, because both are built
     * from it once and then cached.
     */
    lateinit var context: Context
    /**
     * Receives the SKU string of the chosen plan; nothing is sent when no SKU matches the
     * selection.
     */
    lateinit var optionSelectedListener: LegacyCallback

    internal val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Offers keyed by SKU; a card whose SKU has no entry here is bound with a null id.
     */
    lateinit var offers: Map<String, LegacyIdentity>

    /**
     * Base for single-row card sets, where the tapped position is itself the period index and no
     * plan button selection is involved.
     */
    abstract class SimpleCardsBase : NativeBillingCards(), NativeTwoCardsHorizontalSimple.SubscribeClickListener {

        // Keeps only the period index of each (period, card) key
        private val skusMapping: Map<Int, String> by lazy {
            // When several cards share a period, the entry visited last overwrites the others, so
            // {(0,0)->a, (0,1)->b, (1,0)->c} becomes {0->b, 1->c}; the LinkedHashMap keeps the
            // periods in first-seen order.
            val allEntries = getSkusMapping(context)
            LinkedHashMap<Int, String>(allEntries.size).also { newMap ->
                allEntries.forEach { (key, value) ->
                    newMap[key.first] = value
                }
            }
        }

        // Treats position as a period index; a position with no SKU is ignored.
        override fun onPlanSelected(position: Int) {
            val sku = skusMapping[position]
            if (sku != null) {
                optionSelectedListener.onResult(sku)
            }
        }
    }

    /**
     * Adapter for [NativeTwoCardsHorizontal]
     */
    class TwoCardsHorizontalView : PlanButtonsCards() {

        /**
         * Order in which the cards are bound
         */
        companion object {
            private val cardOrder = listOf(1, 0)
        }

        private lateinit var offerCards: NativeTwoCardsHorizontal

        private val skusMapper = SkuMappingProvider.ProUltimateSkus()

        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return skusMapper.getSkusMapping(context)
        }

        /**
         * Rebinds both cards for the newly selected period. For position 1 it looks up (1,1) and
         * then (1,0), passes each offer's id or null, and labels both cards monthly, since only 0
         * maps to annual.
         */
        override fun onSelectionChanged(position: Int) {
            cardOrder.forEach { positionIndex ->
                val skuId = skusMapping[Pair(position, positionIndex)]
                val paymentOption = offers[skuId]
                offerCards.bindCard(positionIndex, paymentOption?.id, labelFor(position))
            }
        }
    }

    /**
     * Three cards view
     */
    class ThreeCardsVerticalView : PlanButtonsCards() {

        companion object {
            private val cardOrder = listOf(1, 0, 2)
        }

        /**
         * Public, unlike the two-card view reference, so the caller can assign it; it must be set
         * before onSelectionChanged runs.
         */
        lateinit var offerCards: NativeThreeCardsVertical

        private val skusMapper = SkuMappingProvider.ProUltimateMultiSkus()

        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return skusMapper.getSkusMapping(context)
        }

        /**
         * Same binding as the two-card adapter, but over three card positions and the multi-plan
         * SKU map.
         */
        override fun onSelectionChanged(position: Int) {
            cardOrder.forEach { positionIndex ->
                val skuId = skusMapping[Pair(position, positionIndex)]
                val paymentOption = offers[skuId]
                offerCards.bindCard(positionIndex, paymentOption?.id, labelFor(position))
            }
        }
    }

    /**
     * Single-row cards backed by the PRO SKU map.
     */
    class ProSimpleCards : SimpleCardsBase() {

        private val skusMapper = SkuMappingProvider.ProSkus()

        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return skusMapper.getSkusMapping(context)
        }
    }

    /**
     * Single-row cards backed by the ULTIMATE SKU map.
     */
    class UltimateSimpleCards : SimpleCardsBase() {

        private val skusMapper = SkuMappingProvider.UltimateSkus()

        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return skusMapper.getSkusMapping(context)
        }
    }

    /**
     * Uses UltimateSkusAlt, which inherits UltimateSkus unchanged, so it gets the same ULTIMATE
     * map.
     */
    class UltimateSimpleCardsAlt : SimpleCardsBase() {

        private val skusMapper = SkuMappingProvider.UltimateSkusAlt()

        override fun getSkusMapping(context: Context): Map<Pair<Int, Int>, String> {
            return skusMapper.getSkusMapping(context)
        }
    }

    /**
     * Buttons or switch between monthly and annual purchases
     */
    abstract class PlanButtonsCards : NativeBillingCards(), NativePlanButtons.OnSelectionChangedListener,
        PlanSelectionListener {

        private lateinit var planButtons: NativePlanButtons

        /**
         * Built from the subclass's getSkusMapping on first access and cached for the life of the
         * instance, so later changes to context have no effect on it.
         */
        internal val skusMapping: Map<Pair<Int, Int>, String> by lazy {
            getSkusMapping(context)
        }

        /**
         * Read fresh on every call, so a card tap always pairs with the button selected at that
         * moment.
         */
        private val onlySelectedPlanIndex: Int
            get() = planButtons.selectedButton

        /**
         * Here position is the card position and the key is (selected period, card); for example,
         * button 0 with card 1 looks up (0,1).
         */
        override fun onPlanSelected(position: Int) {
            val skuKey = skusMapping[Pair(onlySelectedPlanIndex, position)]
            if (skuKey != null) {
                optionSelectedListener.onResult(skuKey)
            }
        }
    }

    companion object {
        private val defaultOrder : List<Int> = listOf(0, 1)

        // period index to label mapping
        private fun labelFor(periodIndex: Int) = when (periodIndex) {
            // Only period 0 is annual; every other index, including out-of-range ones, falls back
            // to monthly.
            0 -> R.string.avast_native_iab_screen_price_period_annual
            else -> R.string.avast_native_iab_screen_price_period_monthly
        }
    }
}
