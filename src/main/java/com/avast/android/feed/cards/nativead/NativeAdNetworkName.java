/*
 * Network names reported for native ads; getAdNetworkUsed falls back to NETWORK_ADMOB, and
 * NETWORK_NA holds "N/A" for an unknown network.
 */
package com.avast.android.feed.cards.nativead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NativeAdNetworkName {
    String AVAST_CROSS_PROMO = "cross_promo";
    String NETWORK_MOPUB = "mopub";
    String NETWORK_FAN = "facebook";
    String NETWORK_ADMOB = "admob";
    String NETWORK_FLURRY = "flurry";
    String NETWORK_HEYZAP = "heyzap";
    String NETWORK_HEYZAP_CROSS_PROMO = "heyzap_cross_promo";
    String NETWORK_INMOBI = "inmobi";
    String NETWORK_NA = "N/A";
}
