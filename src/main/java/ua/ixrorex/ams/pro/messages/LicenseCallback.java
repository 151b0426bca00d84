/*
 * Variant of ApiCallback whose HTTP errors and null bodies reach the failure handler as
 * LicenseFailedException; transport failures still pass through unchanged.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.billing.ui.exception.ErrorCallback;
import com.avast.android.billing.ui.exception.LicenseFailedException;

public abstract class LicenseCallback<T> extends ApiCallback<T> {
    protected LicenseCallback(ErrorCallback failureHandler) {
        super(failureHandler);
    }

    @Override
    protected Exception createException() {
        return new LicenseFailedException();
    }
}
