/*
 * Carries one network error and one prepare error from an asynchronous refresh back to the waiting
 * caller; each setter replaces any earlier value of its kind, and null means none.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.exception.SecureLineNetworkException;
import com.avast.android.sdk.secureline.exception.SecureLinePrepareException;

public abstract class OutcomeBase {

    private SecureLineNetworkException networkError;

    public SecureLineNetworkException getNetworkError() {
        return networkError;
    }

    public void setNetworkError(SecureLineNetworkException networkError) {
        this.networkError = networkError;
    }

    private SecureLinePrepareException prepareError;

    public SecureLinePrepareException getPrepareError() {
        return prepareError;
    }

    public void setPrepareError(SecureLinePrepareException prepareError) {
        this.prepareError = prepareError;
    }
}
