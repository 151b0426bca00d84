/*
 * Fills the PromoViewHolder base with the VPN promo's icon, title, subtitle and action label. The
 * label shows a connecting string or a connect string depending on isConnecting.
 */
package com.avast.android.mobilesecurity.app.networksecurity

import android.graphics.drawable.Drawable
import android.view.View
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.DrawableUtils

/**
 * View holder of the VPN promo item.
 */
class VpnPromoViewHolder(itemView: View) : PromoViewHolder(itemView) {

    /**
     * A plain field: setting it triggers nothing by itself, and it is only read when
     * getPrimaryActionText runs.
     */
    var isConnecting = false

    override fun getIconDrawable(): Drawable? {
        val context = view.context
        val drawable = DrawableUtils.getDrawable(context, R.drawable.ic_vpn_white_24dp)
        if (drawable != null) {
            val sizeContent = view.resources.getDimensionPixelSize(R.dimen.new_scanner_result_item_icon_content_size)
            // The icon gets a square bounds sized by the icon content dimension. A null drawable
            // skips this and is returned as null.
            drawable.setBounds(0, 0, sizeContent, sizeContent)
        }
        return drawable
    }

    override fun getTitleText(): String {
        return view.resources.getString(R.string.network_security_vpn_promo_title)
    }

    override fun getDescriptionText(): String {
        return view.resources.getString(R.string.network_security_vpn_promo_subtitle)
    }

    override fun getPrimaryActionText(): String {
        return view.resources.getString(
            if (isConnecting) R.string.network_security_vpn_promo_connecting
            else R.string.network_security_vpn_promo_connect
        )
    }
}
