/*
 * Reacts to a state change by starting a purchase flow or opening a screen. With state true it
 * starts a purchase through PurchaseLauncher, and picks the source string by whether app locking
 * is already enabled. With state false it opens screen 67 through Navigator, but only when
 * changeState is true, and otherwise does nothing.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.applocking.AppLocking
import com.avast.android.mobilesecurity.app.main.routing.Navigator
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher

import javax.inject.Inject

class AppLockingWarningHandler @Inject constructor(
    @Application private val context: Context,
    private val appLocking: AppLocking,
    private val activityRouter: Navigator,
    private val iabHandler: PurchaseLauncher
) : StateChangeListener {
    override fun onStateChanged(state: Boolean, changeState: Boolean) {
        if (state) {
            if (appLocking.isEnabled()) {
                iabHandler.startPurchase(context, "PURCHASE_APP_LOCKING_WARNING")
            } else {
                iabHandler.startPurchase(context, "UPGRADE_APPLOCKING_ACTIVITY_SHEET")
            }
        } else {
            if (changeState) {
                activityRouter.openScreen(context, 67)
            }
        }
    }
}
