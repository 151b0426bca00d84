package com.avast.android.mobilesecurity.campaign;

/**
 * Resolves every request to the discounts and promos notification channel.
 */
public class NotificationChannelProvider implements com.avast.android.campaigns.StringResolver {


    @Override
    public String resolve(String s) {
        // The argument is ignored; every request maps to this one channel.
        return "channel_id_discounts_and_promos";
    }
}
