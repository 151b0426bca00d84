/*
 * Adjusts settings rows through the CardClickListener callbacks. onViewClick hides the ad-free
 * row, shows the subscription row, and shows or hides the charging booster row. onViewLongClick
 * hides the promotions row, and onPrimaryClick initialises the ContextInitializer. A null view or
 * a missing row is skipped by the safe calls.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.view.View
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController
import com.avast.android.ui.view.list.ActionRow
import ua.ixrorex.ams.pro.R
import javax.inject.Inject

/**
 * Sets up visibility and state of the settings rows.
 */
class SettingsRowsBinder @Inject constructor(
    @Application
    private val context: Context,
    private val chargingScreenController: ChargingScreenController,
    private val storeHelper: ContextInitializer
) : CardClickListener {

    override fun onPrimaryClick() {
        storeHelper.initialize(context)
    }

    override fun onViewClick(anchorView: View?) {
        val boosterRow = anchorView?.findViewById<ActionRow>(R.id.settings_charging_booster)
        val paidSubRow = anchorView?.findViewById<View>(R.id.settings_subscription)
        val freeSubRow = anchorView?.findViewById<View>(R.id.settings_ad_free)
        // The free row is hidden and the paid row shown regardless of license state.
        freeSubRow?.visibility = View.GONE
        paidSubRow?.visibility = View.VISIBLE

        boosterRow?.run {
            // When the feature is available, the row is also given its description subtitle and
            // enabled. Otherwise it is only hidden and keeps its previous subtitle and enabled
            // state.
            if (chargingScreenController.isFeatureAvailable()) {
                visibility = View.VISIBLE
                // Qualified so the injected application context is used; inside run, a plain
                // context would resolve to the row's own View context.
                setSubtitle(this@SettingsRowsBinder.context.getString(R.string.settings_charging_booster_options_desc))
                isEnabled = true
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onViewLongClick(anchorView: View?) {
        val PromotionsRow = anchorView?.findViewById<View>(R.id.settings_notifications_promotions)
        PromotionsRow?.visibility = View.GONE
    }

    override fun onViewDismiss(anchorView: View?) {
    }
}
