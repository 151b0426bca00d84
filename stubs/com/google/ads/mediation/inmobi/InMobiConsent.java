package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

/**
 * Stand-in for the InMobi mediation adapter's consent holder (ad services are not rebuilt): it
 * keeps the last consent object it is given.
 */
public final class InMobiConsent {

    private static JSONObject consentObject;

    private InMobiConsent() {
    }

    public static synchronized void updateGDPRConsent(JSONObject consent) {
        consentObject = consent;
    }
}
