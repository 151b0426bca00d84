/*
 * Stores licensing data (trial expiry, licensed feature names, subscription ids and a license
 * schema) in a preferences file; handleEvent copies the first three from AppSettings in one edit.
 * Lists are kept as string sets, so they come back without duplicates and in no fixed order.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class LicenseSettingsPrefs(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName(): String = "LicenseSettingsSynced"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putLong(Keys.LICENSE_TRIAL_EXPIRATION, settings.trialExpirationTimestamp)
            // A null feature list is written as an empty set, so getLicenseFeatures then returns
            // an empty list.
            putStringSet(Keys.LICENSE_FEATURE, (settings.licenseFeatures ?: emptyList()).toSet())
            putStringSet(Keys.KEY_SUBSCRIPTION_IDS, settings.subscriptionIds)
        }
    }

    fun setTrialExpirationTimestamp(trialExpirationTimestamp: Long) {
        prefs.edit {
            putLong(Keys.LICENSE_TRIAL_EXPIRATION, trialExpirationTimestamp)
        }
    }

    /**
     * Returns -1 when no trial expiry has been stored.
     */
    fun getTrialExpirationTimestamp(): Long =
        prefs.getLong(Keys.LICENSE_TRIAL_EXPIRATION, -1L)

    /**
     * Copies the list into a HashSet before storing it. Example: [a, a, b] is stored as {a, b}, so
     * getLicenseFeatures later returns two names in no fixed order.
     */
    fun setLicenseFeatures(features: List<String>) {
        prefs.edit {
            putStringSet(Keys.LICENSE_FEATURE, HashSet(features))
        }
    }

    /**
     * Returns an empty list when nothing is stored, and converts the stored set to a list in
     * whatever order the set gives.
     */
    fun getLicenseFeatures(): List<String> =
        prefs.getStringSet(Keys.LICENSE_FEATURE, emptySet<String>())?.toList() ?: emptyList()

    fun setSubscriptionIds(ids: Set<String>) {
        prefs.edit {
            putStringSet(Keys.KEY_SUBSCRIPTION_IDS, ids)
        }
    }

    /**
     * Unlike getLicenseFeatures, this returns null when nothing is stored, so callers have to
     * handle null.
     */
    fun getSubscriptionIds() =
        prefs.getStringSet(Keys.KEY_SUBSCRIPTION_IDS, null)

    fun setLicenseSchema(licenseSchema: String?) {
        prefs.edit {
            putString(Keys.LICENSE_SCHEMA, licenseSchema)
        }
    }

    /** The GDPR regions that the user is in; empty while unknown. */
    fun getRegions(): Set<String> = prefs.getStringSet(Keys.GDPR_REGIONS, null) ?: emptySet()

    private object Keys {
        const val LICENSE_TRIAL_EXPIRATION = "key_trial_expiration_timestamp"
        const val LICENSE_FEATURE = "key_license_feature"
        const val KEY_SUBSCRIPTION_IDS = "key_subscription_ids"
        const val LICENSE_SCHEMA = "license_schema"
        const val GDPR_REGIONS = "key_gdpr_regions"
    }
}
