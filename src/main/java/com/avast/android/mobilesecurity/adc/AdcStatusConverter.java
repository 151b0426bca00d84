/*
 * Builds the license status message from a license checker: a state number chosen by license
 * validity, a fixed license type of 0, and the license id when a license object exists.
 */
package com.avast.android.mobilesecurity.adc;

import ua.ixrorex.ams.pro.messages.License2;
import ua.ixrorex.ams.pro.messages.StatusProto;

/**
 * Converts license information.
 */
public class AdcStatusConverter {

    public static StatusProto.LicenseInfo2 buildStatus(com.avast.android.mobilesecurity.subscription.LicenseCheckHelper subscriptionHelper) {

        // A valid license wins over a pending restore: valid gives 2, otherwise a pending restore
        // gives 5, otherwise 0.
        final int state = subscriptionHelper.hasValidLicense() ? 2 : subscriptionHelper.isRestoreLicensePending() ? 5 : 0;

        StatusProto.LicenseInfo2.Builder builder = StatusProto.LicenseInfo2.newBuilder();

        builder.setLicenseType(0);
        builder.setLicenseState(state);

        License2 license = subscriptionHelper.getLicense();
        // Without a license object, the id field is left unset in the built message.
        if (license != null)
            builder.setLicenseId(license.getId());

        return builder.build();
    }
}
