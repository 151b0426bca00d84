/*
 * Maps each pairing of red state and VPN state to one of four constants; getState picks the
 * constant and is exposed to Java as a static method.
 */
package com.avast.android.mobilesecurity.app.results

/**
 * All combinations of the red state and the VPN state.
 */
enum class VpnSecurityState constructor(val isRedState: Boolean, val isVpnEnabled: Boolean) {

    RED_STATE_VPN_ENABLED(true, true),
    RED_STATE_VPN_DISABLED(true, false),
    GREEN_STATE_VPN_ENABLED(false, true),
    GREEN_STATE_VPN_DISABLED(false, false);

    companion object {

        @JvmStatic
        fun getState(redState: Boolean, vpnEnabled: Boolean): VpnSecurityState {
            // The first three branches cover three of the four combinations, so else is reached
            // only when both flags are false.
            return when {
                redState && vpnEnabled -> RED_STATE_VPN_ENABLED
                redState && !vpnEnabled -> RED_STATE_VPN_DISABLED
                !redState && vpnEnabled -> GREEN_STATE_VPN_ENABLED
                else -> GREEN_STATE_VPN_DISABLED
            }
        }
    }
}
