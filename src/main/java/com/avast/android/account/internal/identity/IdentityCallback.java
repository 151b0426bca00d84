/*
 * Receives the single outcome of an operation: success with the identity, an integer error code,
 * or a captcha challenge.
 */
package com.avast.android.account.internal.identity;

import com.avast.id.proto.CaptchaRequiredResponse;

public interface IdentityCallback {

    public void onSignedIn(AbstractIdentity identity);

    public void onError(AbstractIdentity identity, int returnCode);

    public void onCaptchaRequired(CaptchaRequiredResponse captchaResponse);

}
