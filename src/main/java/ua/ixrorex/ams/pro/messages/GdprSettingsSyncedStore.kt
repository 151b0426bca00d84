/*
 * Stores GDPR consent choices and ad-consent state. The product-development and product-marketing
 * consents are nullable. They are written through putBooleanOrRemove and read through
 * getBooleanOrNull with a null default, so their getters can return null as well as true or false.
 * Third-party analytics is a plain Boolean defaulting to true. handleEvent copies all five values
 * from AppSettings in one edit and does not read secureSettings.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * GDPR settings store.
 * Manages GDPR consent flags and ad consent state.
 */
class GdprSettingsSyncedStore(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "GdprSettingsSyncedImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            // The nullable values from settings are passed straight through, so handleEvent can
            // carry a null consent as well as true or false.
            putBooleanOrRemove(KEY_PRODUCT_DEVELOPMENT_GDPR, settings.productDevelopmentGdpr)
            putBooleanOrRemove(KEY_PRODUCT_MARKETING_GDPR, settings.productMarketingGdpr)
            putBoolean(KEY_THIRD_PARTY_ANALYTICS_GDPR, settings.isThirdPartyAnalyticsGdpr())
            putBoolean(KEY_AD_CONSENT_PRESENT, settings.isAdConsentPresent())
            putLong(KEY_AD_CONSENT_NOTIFICATION_TIMESTAMP, settings.adConsentNotificationTimestamp)
        }
    }

    fun setProductMarketingGdpr(value: Boolean?) {
        prefs.edit { putBooleanOrRemove(KEY_PRODUCT_MARKETING_GDPR, value) }
    }

    fun getProductMarketingGdpr(): Boolean? =
        prefs.getBooleanOrNull(KEY_PRODUCT_MARKETING_GDPR, null)

    fun setProductDevelopmentGdpr(value: Boolean?) {
        prefs.edit { putBooleanOrRemove(KEY_PRODUCT_DEVELOPMENT_GDPR, value) }
    }

    fun getProductDevelopmentGdpr(): Boolean? =
        prefs.getBooleanOrNull(KEY_PRODUCT_DEVELOPMENT_GDPR, null)

    fun setThirdPartyAnalyticsGdpr(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_THIRD_PARTY_ANALYTICS_GDPR, enabled) }
    }

    /**
     * Defaults to true when unset, unlike the two nullable consents, whose getters default to
     * null.
     */
    fun isThirdPartyAnalyticsGdpr(): Boolean =
        prefs.getBoolean(KEY_THIRD_PARTY_ANALYTICS_GDPR, true)

    /**
     * Only ever stores true; in this class, handleEvent copying a false is the only path to false.
     */
    fun markAdConsentPresent() {
        prefs.edit { putBoolean(KEY_AD_CONSENT_PRESENT, true) }
    }

    fun isAdConsentPresent(): Boolean =
        prefs.getBoolean(KEY_AD_CONSENT_PRESENT, false)

    /**
     * Overwrites any earlier timestamp with currentTimeMs. The getter returns -1 while none has
     * been recorded.
     */
    fun recordAdConsentNotificationTime() {
        prefs.edit { putLong(KEY_AD_CONSENT_NOTIFICATION_TIMESTAMP, currentTimeMs) }
    }

    fun getAdConsentNotificationTimestamp(): Long =
        prefs.getLong(KEY_AD_CONSENT_NOTIFICATION_TIMESTAMP, -1L)

    private companion object {
        private const val KEY_PRODUCT_DEVELOPMENT_GDPR = "key_product_development_gdpr"
        private const val KEY_PRODUCT_MARKETING_GDPR = "key_product_marketing_gdpr"
        private const val KEY_THIRD_PARTY_ANALYTICS_GDPR = "key_third_party_analytics_gdpr"
        private const val KEY_AD_CONSENT_PRESENT = "key_ad_consent_present"
        private const val KEY_AD_CONSENT_NOTIFICATION_TIMESTAMP = "key_ad_consent_notification_timestamp"
    }

}
