/*
 * Supplies remote-config values to the feed library from an in-memory map filled lazily by
 * fetchValue, which knows only active_campaigns and active_features; useRealCampaigns picks
 * campaign ids or an empty list.
 */
package com.avast.android.mobilesecurity.feed

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import ua.ixrorex.ams.pro.messages.Settings2

@Singleton
class FeedDataCache @Inject constructor(private val settings: Lazy<Settings2>) : com.avast.android.feed.RemoteConfigValuesProvider {

    private val cache = HashMap<String, Any>()

    private var useRealCampaigns = false

    /**
     * A cached active_campaigns value stays until evict is called with that key.
     */
    fun setUseRealCampaigns(value: Boolean) {
        useRealCampaigns = value
    }

    fun evict(key: String) {
        cache.remove(key)
    }

    override fun hasValue(key: String): Boolean {
        // A miss falls through to getValue, which fetches and caches the value as a side effect.
        return cache.containsKey(key) || getValue(key) != null
    }

    override fun getValue(key: String): Any? {
        val value = cache.get(key) ?: fetchValue(key)

        // Null fetches are not stored, so unknown keys are fetched again on each call.
        if (value == null) {
            evict(key)
        } else {
            cache[key] = value
        }

        return value
    }

    override fun getValueList(key: String): List<Any?>? {
        return getValue(key)?.let {
            // Any collection is copied into a new list; other values give null.
            when (it) {
                is Collection<*> -> it.toMutableList()
                else -> null
            }
        }
    }

    private fun fetchValue(key: String): Any? {
        return when (key) {
            "active_campaigns" -> {
                if (useRealCampaigns) {
                    com.avast.android.campaigns.Campaigns2.getCampaignKeys()?.map { it.campaignId }
                } else {
                    emptyList<String>()
                }
            }
            "active_features" -> settings.get().features2.getFeatureList()
            else -> null
        }
    }
}
