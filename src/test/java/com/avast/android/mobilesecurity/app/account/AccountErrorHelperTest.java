package com.avast.android.mobilesecurity.app.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/**
 * The message a sign-in error shows follows its code: bad credentials, unverified account, captcha
 * and a used email each get their own text, any other code the generic one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountErrorHelperTest {

    @Test
    public void errorCodesMapToTheirMessagesAndUnknownOnesToTheGenericOne() {
        assertEquals(R.string.err_invalid_credentials, AccountErrorHelper.getErrorStringRes(201));
        assertEquals(R.string.err_invalid_credentials, AccountErrorHelper.getErrorStringRes(300));
        assertEquals(R.string.err_sign_in_account_not_verified, AccountErrorHelper.getErrorStringRes(301));
        assertEquals(R.string.err_captcha_required, AccountErrorHelper.getErrorStringRes(205));
        assertEquals(R.string.err_captcha_required, AccountErrorHelper.getErrorStringRes(303));
        assertEquals(R.string.err_email_used, AccountErrorHelper.getErrorStringRes(200));
        assertEquals(R.string.err_authorization_failed, AccountErrorHelper.getErrorStringRes(12));
        assertEquals(R.string.err_authorization_failed, AccountErrorHelper.getErrorStringRes(1000));
    }
}
