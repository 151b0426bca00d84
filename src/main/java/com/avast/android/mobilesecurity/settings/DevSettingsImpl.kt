/*
 * Reads developer and mock-licence overrides from the private "preferences-dev" file. Each getter
 * returns a fixed fallback when its key has not been stored, and nothing in this class writes to
 * the file.
 */
package com.avast.android.mobilesecurity.settings

import android.content.Context
import com.avast.android.dagger.Application
import javax.inject.Inject
import javax.inject.Singleton
import ua.ixrorex.ams.pro.R

@Singleton
class DevSettingsImpl @Inject constructor(@Application context: Context) : DevSettings {

    private val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Bus logging falls back to the bool resource, or false when resources is null. The fallback
     * is read once at construction, so a changed resource needs a new instance.
     */
    private val busLoggingDefault = context.resources?.getBoolean(R.bool.bus_logging_enabled) ?: false

    override fun isBusLoggingEnabled() = prefs.getBoolean(KEY_BUS_LOGGING_ENABLED, busLoggingDefault)

    override fun isViewServerEnabled() = prefs.getBoolean(KEY_VIEWSERVER_ENABLED, false)

    /**
     * Returns -1 when no mock product type has been stored.
     */
    override fun getMockProLicenceProductType() = prefs.getInt(KEY_MOCK_PRO_LICENCE_PRODUCT_TYPE, -1)

    /**
     * With no stored value this reports 14 trial days left.
     */
    override fun getMockTrialDaysLeft() = prefs.getInt(KEY_MOCK_TRIAL_DAYS_LEFT, 14)

    /**
     * Returns 0 when no mock subscription type has been stored.
     */
    override fun getSubscriptionType() = prefs.getInt(KEY_MOCK_SUBSCRIPTION_TYPE, 0)

    companion object {
        private const val FILE_NAME = "preferences-dev"

        private const val KEY_BUS_LOGGING_ENABLED = "bus_logging_enabled"
        private const val KEY_VIEWSERVER_ENABLED = "viewserver_enabled"
        private const val KEY_MOCK_PRO_LICENCE_PRODUCT_TYPE = "mock_pro_licence_product_type"
        private const val KEY_MOCK_TRIAL_DAYS_LEFT = "mock_trial_days_left"
        private const val KEY_MOCK_SUBSCRIPTION_TYPE = "mock_subscription_type"
    }
}
