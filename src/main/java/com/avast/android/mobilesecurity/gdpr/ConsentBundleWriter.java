/*
 * Turns a ConsentState2 into the Bundle that AsyncBundleSource publishes. It edits the latest
 * bundle in place with the product mode, consents, product license and partner id.
 */
package com.avast.android.mobilesecurity.gdpr;

import android.os.Bundle;

import com.avast.android.my.ProductLicense;

import ua.ixrorex.ams.pro.messages.AsyncBundleSource;

public class ConsentBundleWriter extends AsyncBundleSource {

    @Override
    protected Bundle buildBundle(Object data) {
        // The untyped data is cast directly, so passing anything other than a ConsentState2 throws
        // ClassCastException.
        return populateBundle((ConsentState2) data);
    }

    protected Bundle populateBundle(ConsentState2 consentState) {
        // The bundle is reused rather than rebuilt, so a key that is not overwritten below keeps
        // its earlier value.
        Bundle bundle = getLatestBundle();

        String oldProductMode = bundle.getString("productMode", null);
        String productMode = consentState.getProductMode();
        // The product mode must be non-null, or equals throws. It is written only when it differs
        // from the stored string.
        if(!productMode.equals(oldProductMode)) {
            bundle.putString("productMode", productMode);
        }

        // The consents are written on every call with no comparison, even when the value is null.
        bundle.putParcelable("myConsents", consentState.getConsents());

        ProductLicense oldProductLicense = bundle.getParcelable("productLicense");
        ProductLicense productLicense = consentState.getProductLicense();
        // A null license is skipped, so it never clears a license that is already stored.
        if(productLicense != null && !productLicense.equals(oldProductLicense)) {
            bundle.putParcelable("productLicense", productLicense);
        }

        String oldPartnerId = bundle.getString("partnerId", null);
        String partnerId = consentState.getPartnerId();
        // As with the product mode, a null partner id throws here rather than being stored.
        if(!partnerId.equals(oldPartnerId)) {
            bundle.putString("partnerId", partnerId);
        }

        return bundle;
    }

}
