/*
 * Forwards only the reported VPN name to a lazily obtained manager. Both controller-call callbacks
 * have empty bodies, so their success and failure reports are dropped.
 */
package com.avast.android.mobilesecurity.vpn

import com.avast.android.mobilesecurity.burger.BurgerManager
import com.avast.android.sdk.secureline.tracking.SecureLineTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BurgerVpnTracker @Inject constructor(private val burgerInitializer: dagger.Lazy<BurgerManager>) : SecureLineTracker {

    override fun onVpnNameReady(vpnName: String?) {
        // The Lazy is resolved only on the first name report, and a null name is passed through as
        // is.
        burgerInitializer.get().setVpnName(vpnName)
    }

    override fun onControllerCallFailed(controllerOperation: SecureLineTracker.ControllerOperation, walletKey: String, containerId: String, errorMessage: String) {

    }

    override fun onControllerCallSucceeded(operation: SecureLineTracker.ControllerOperation?, connectionType: String?, connectionResult: String?) {

    }

}
