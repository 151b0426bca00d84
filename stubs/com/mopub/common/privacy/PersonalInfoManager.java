package com.mopub.common.privacy;

/**
 * Stand-in for the MoPub SDK's consent manager (ad services are not rebuilt): it keeps whether
 * consent is granted.
 */
public class PersonalInfoManager {

    private boolean consentGranted;

    public void grantConsent() {
        consentGranted = true;
    }

    public void revokeConsent() {
        consentGranted = false;
    }
}
