/*
 * Routes clicks on side-drawer items by view id. Most items open a numbered section through
 * Navigator. The remove-ads item starts a purchase tagged "SIDE_DRAWER", and the VPN item opens
 * section 77 with VpnMainActivity arguments. Clicks on ids not listed do nothing.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.view.View
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.app.main.routing.Navigator
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity
import ua.ixrorex.ams.pro.R
import javax.inject.Inject

class DrawerClickListener @Inject constructor(
    @Application private val context: Context,
    private val activityRouter: Navigator,
    private val iabHandler: PurchaseLauncher
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (view.id) {
            R.id.drawer_home -> openScreen(0)
            R.id.drawer_vault -> openScreen(63)
            R.id.drawer_anti_theft -> openScreen(40)
            R.id.drawer_call_filter -> openScreen(9)
            R.id.drawer_firewall -> openScreen(24)
            R.id.drawer_app_locking -> openScreen(8)
            R.id.drawer_wifi_speed_check -> openScreen(32)
            R.id.drawer_network_scan -> openScreen(4)
            R.id.drawer_settings -> openScreen(14)
            R.id.drawer_my_avast -> openScreen(12)
            R.id.drawer_power_save -> openScreen(64)
            R.id.drawer_app_insights -> openScreen(79)
            R.id.drawer_ignored_issues -> openScreen(3)
            R.id.drawer_remove_ads -> iabHandler.startPurchase(context, "SIDE_DRAWER")
            R.id.drawer_item_support -> openScreen(26)
            // Unlike openScreen below, this uses the three-argument Navigator call, passing the
            // VPN arguments and not the extra true flag.
            R.id.drawer_vpn -> activityRouter.openScreen(context, 77, VpnMainActivity.createArguments(false, ":SIDE_DRAWER"))
        }
    }

    /**
     * Every other drawer item goes through this, with no arguments and true as the fourth
     * Navigator argument.
     */
    private fun openScreen(section: Int) {
        activityRouter.openScreen(context, section, null, true)
    }
}
