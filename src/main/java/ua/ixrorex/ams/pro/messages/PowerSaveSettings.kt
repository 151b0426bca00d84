/*
 * Declares a getter and setter for each stored value: on/off flags for Wi-Fi, Bluetooth, GPS,
 * mobile data, auto-sync, auto-brightness and screen orientation, a screen timeout number, and
 * flags for user activation, user deactivation, a fired warning and an auto fire.
 * PowerSaveSettingsImpl in this package implements it on top of prefs.
 */
package ua.ixrorex.ams.pro.messages

interface PowerSaveSettings {

    fun isConfigSaved(): Boolean

    fun setConfigSaved(configSaved: Boolean)

    fun setSavedWifiEnabled(wifiEnabled: Boolean)

    fun isSavedWifiEnabled(): Boolean

    fun setSavedBluetoothEnabled(bluetoothEnabled: Boolean)

    fun isSavedBluetoothEnabled(): Boolean

    fun setSavedGpsEnabled(gpsEnabled: Boolean)

    fun isSavedGpsEnabled(): Boolean

    fun setSavedMobileDataEnabled(mobileDataEnabled: Boolean)

    fun isSavedMobileDataEnabled(): Boolean

    fun setSavedAutosyncEnabled(autosyncEnabled: Boolean)

    fun isSavedAutosyncEnabled(): Boolean

    fun setSavedAutoBrightnessEnabled(autoBrightnessEnabled: Boolean)

    fun isSavedAutoBrightnessEnabled(): Boolean

    fun setScreenTimeout(timeout: Int)

    fun getScreenTimeout(): Int

    fun setSavedScreenOrientation(screenOrientationEnabled: Boolean)

    fun isSavedScreenOrientation(): Boolean

    fun setUserActivated(userActivated: Boolean)

    fun isUserActivated(): Boolean

    fun setUserDeactivated(userDeactivated: Boolean)

    fun isUserDeactivated(): Boolean

    fun setWarningFired(warningFired: Boolean)

    fun isWarningFired(): Boolean
    fun setAutoFired(fired: Boolean)
    fun isAutoFired(): Boolean
}
