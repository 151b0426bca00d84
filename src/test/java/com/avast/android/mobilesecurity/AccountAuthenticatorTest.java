package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.ffl2.account.AuthenticatorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Android's account manager reaches the app's authenticator through the service that the manifest
 * registers for the app's account type: the user can neither add an account of that type by hand
 * nor remove the app's account.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountAuthenticatorTest {

    @Test
    public void accountsOfTheAppsTypeAreNeitherAddedNorRemovedByHand() throws Exception {
        Context c = AppStarter.createApplication();
        shadowOf((Application) c).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(c.getPackageName());
        assertEquals(AuthenticatorService.class.getName(), c.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        String type = c.getString(R.string.ffl2_lib_account_type);
        Account account = new Account("user@example.com", type);
        AccountManager.get(c).addAccountExplicitly(account, null, null);

        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.buildService(AuthenticatorService.class, bind).create().get().onBind(bind));
        Bundle[] results = new Bundle[2];
        authenticator.addAccount(response(results, 0), type, null, null, new Bundle());
        authenticator.getAccountRemovalAllowed(response(results, 1), account);

        assertEquals(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, results[0].getInt(AccountManager.KEY_ERROR_CODE));
        assertEquals(c.getString(R.string.error_account_creation), results[0].getString(AccountManager.KEY_ERROR_MESSAGE));
        assertFalse(results[1].getBoolean(AccountManager.KEY_BOOLEAN_RESULT, true));
    }

    private static IAccountAuthenticatorResponse response(Bundle[] results, int index) {
        return new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle result) {
                results[index] = result;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                results[index] = new Bundle();
            }
        };
    }
}
