package com.avast.android.mobilesecurity.shepherd2

import android.os.Bundle
import com.avast.android.shepherd2.e
import java.util.Arrays
import ua.ixrorex.ams.pro.messages.ShepherdConfigObserver

/**
 * Config observer that builds a [Bundle] from the respective changes in the Shepherd config.
 */
class CampaignBundleConverter(private val defaultCampaignsJson: String): ShepherdConfigObserver<e>() {

    /**
     * Create a bundle from the latest config
     *
     * @param newConfig The latest configuration instance to parse campaigns from
     * @return          Bundle with an extracted campaign JSON from `CampaignDefinitions` and test group configuration
     */
    override fun toBundle(newConfig: e): Bundle {
        return Bundle().apply {
            // Each value falls back to its given default when the config lacks the field.
            val version: String = newConfig.getString("CampaignDefinitions", "Version", "0")
            // Arrays.toString joins entries as "[a, b]", so each entry must already be a JSON
            // fragment. The default gives "[<defaultCampaignsJson>]".
            val campaigns: String = run { newConfig.getStringArray("CampaignDefinitions", "Campaigns", arrayOf(defaultCampaignsJson))?.let { Arrays.toString(it) } ?: defaultCampaignsJson }
            // With the default arrayOf("") this yields "[]", an empty JSON array.
            val messaging: String = newConfig.getStringArray("CampaignDefinitions", "Messaging", arrayOf(""))?.let { Arrays.toString(it) }.orEmpty()

            putString(CAMPAIGNS, formatJson(version, campaigns, messaging))
            putString(TEST_GROUPS, newConfig.getHardcodedTestString())
            putInt(VERSION, newConfig.getTestsVersion())

            // add in all IPM-related server config settings; the "ipm.server.url" system property,
            // when set, names the default server instead (one on this machine)
            putString(IPM_SERVER_URL, newConfig.getString(CAMPAIGN_DEFINITIONS, IPM_SERVER_URL_FIELD_NAME,
                    System.getProperty("ipm.server.url", IPM_SERVER_URL_DEFAULT)))
            putLong(IPM_SAFEGUARD_PERIOD, newConfig.getLong(CAMPAIGN_DEFINITIONS, IPM_SAFEGUARD_PERIOD_FIELD, IPM_SAFEGUARD_PERIOD_DEFAULT))
        }
    }

    /**
     * Values are inserted as given, so campaigns and messaging must be valid JSON. For example,
     * "3", "[{}]" and "[]" give {"Version":"3","Campaigns":[{}],"Messaging":[]}.
     */
    private fun formatJson(version: String, campaigns: String, messaging: String) =
        """
        {
            "Version":"$version",
            "Campaigns":$campaigns,
            "Messaging":$messaging
        }
        """

    companion object {
        private const val CAMPAIGN_DEFINITIONS = "CampaignDefinitions"

        /**
         * Same text as CAMPAIGN_DEFINITIONS, but this one is the bundle key, not the config
         * section.
         */
        private const val CAMPAIGNS = "CampaignDefinitions"
        private const val TEST_GROUPS = "ActiveTests"
        private const val VERSION = "RemoteConfigVersion"

        /**
         * The bundle keys and the config field names share the same text.
         */
        private const val IPM_SERVER_URL = "IpmServer"
        private const val IPM_SERVER_URL_FIELD_NAME = "IpmServer"
        private const val IPM_SERVER_URL_DEFAULT = "https://campaign-messages.example"

        private const val IPM_SAFEGUARD_PERIOD = "IpmSafeguardPeriod"
        private const val IPM_SAFEGUARD_PERIOD_FIELD = "IpmSafeguardPeriod"
        private const val IPM_SAFEGUARD_PERIOD_DEFAULT = 43200000L
    }
}
