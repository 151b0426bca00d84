/*
 * Exception carrying an IabResult, its message being the response and message joined by ": ", e.g.
 * 6 and "fail" give "6: fail".
 */
package com.avast.android.sdk.billing.provider.gplay.internal.exception;

import com.avast.android.sdk.billing.provider.gplay.internal.util.IabResult;

public class InitErrorException extends Exception {

    private IabResult mIabResult;

    public InitErrorException(IabResult result) {
        super(result.getResponse() + ": " + result.getMessage());
        this.mIabResult = result;
    }

    public IabResult getIabResult() {
        return mIabResult;
    }
}
