/*
 * Declares getter/setter pairs for the power-save options: whether a warning and automatic power
 * save are on and their Int thresholds, the Wi-Fi, Bluetooth, mobile data, auto-sync,
 * auto-brightness and screen-orientation flags, and a screen timeout. GPS has only a getter, so
 * callers of this interface cannot change it.
 */
package ua.ixrorex.ams.pro.messages

interface PowerSaveSettingsSynced {

    fun setWarningEnabled(warningEnabled: Boolean)

    fun isWarningEnabled(): Boolean

    fun setWarningThreshold(threshold: Int)

    fun getWarningThreshold(): Int

    fun setAutoPowerSaveEnabled(autoPowerSaveEnabled: Boolean)

    fun isAutoPowerSaveEnabled(): Boolean

    fun setAutoPowerSaveThreshold(threshold: Int)

    fun getAutoPowerSaveThreshold(): Int

    fun setWifiEnabled(wifiEnabled: Boolean)

    fun isWifiEnabled(): Boolean

    fun setBluetoothEnabled(bluetoothEnabled: Boolean)

    fun isBluetoothEnabled(): Boolean

    fun isGpsEnabled(): Boolean

    fun setMobileDataEnabled(mobileDataEnabled: Boolean)

    fun isMobileDataEnabled(): Boolean

    fun setAutosyncEnabled(autosyncEnabled: Boolean)

    fun isAutosyncEnabled(): Boolean

    fun setAutoBrightnessEnabled(autoBrightnessEnabled: Boolean)

    fun isAutoBrightnessEnabled(): Boolean

    fun setScreenTimeout(timeout: Int)

    fun getScreenTimeout(): Int

    fun setScreenOrientationEnabled(screenOrientationEnabled: Boolean)

    fun isScreenOrientationEnabled(): Boolean
}
