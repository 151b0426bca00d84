/*
 * Holds the partner id used for campaigns: it starts from a string resource and is replaced
 * whenever the partner library delivers an id to onPartnerIdReceived, after registering in init.
 */
package com.avast.android.mobilesecurity.campaign

import android.content.Context
import com.avast.android.dagger.Application
import com.avast.android.partner.PartnerIdProvider
import javax.inject.Inject
import javax.inject.Singleton
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.FeatureNames

@Singleton
class PartnerIdStore @Inject constructor(
    @Application context: Context
) : com.avast.android.campaigns.PartnerIdProvider, com.avast.android.partner.PartnerIdCallback {
    /**
     * Holds the resource value until onPartnerIdReceived(id) replaces it.
     */
    private var partnerId = context.getString(R.string.partner_id)

    override fun getSource(): Int {
        return 0
    }

    override fun getPartnerId(): String {
        // Each read logs the current id, including the resource default before any callback
        // arrives.
        FeatureNames.campaigns.info("Something asked for Partner ID, got this: $partnerId")
        return partnerId
    }

    override fun onPartnerIdReceived(id: String) {
        // A later id overwrites the earlier one with no check, so an empty id is stored as it is.
        partnerId = id
        FeatureNames.campaigns.info("New Partner ID received: $partnerId")
    }

    /**
     * Registers with PartnerIdProvider when constructed, so later ids arrive through onPartnerIdReceived(id).
     */
    init {
        PartnerIdProvider.getInstance().addListener(this)
    }
}
