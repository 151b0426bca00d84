/*
 * Keeps the current partner id, seeded from the app's partner_id string resource and overwritten
 * whenever PartnerIdProvider calls back.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.partner.PartnerIdProvider;

import javax.inject.Inject;

/**
 * Holds the partner id, starting from the app resource value and replaced when onPartnerIdReceived(String) is
 * called.
 */
public class PartnerIdHolder implements com.avast.android.partner.PartnerIdCallback, PartnerIdSource {

    private String partnerId;


    @Inject
    public PartnerIdHolder(Context context) {
        partnerId = readPartnerId(context);
        PartnerIdProvider.getInstance().addListener(this);
    }

    private static String readPartnerId(Context context) {
        // Looked up by name at runtime: without the resource the id is 0 and "avast" is used, as
        // it is for an empty string.
        int resId = context.getResources().getIdentifier("string/partner_id", null, context.getPackageName());
        String partnerId = resId > 0 ? context.getString(resId) : "avast";
        if (TextUtils.isEmpty(partnerId)) {
            return "avast";
        }
        return partnerId;
    }


    @Override
    public String getPartnerId() {
        // Each read adds this object as a listener again, on top of the constructor's
        // registration.
        PartnerIdProvider.getInstance().addListener(this);
        return partnerId;
    }

    @Override
    public int getSource() {
        return 0;
    }

    @Override
    public void onPartnerIdReceived(String partnerId) {
        // Replaces the id as received, with no fallback to "avast".
        this.partnerId = partnerId;
    }
}
