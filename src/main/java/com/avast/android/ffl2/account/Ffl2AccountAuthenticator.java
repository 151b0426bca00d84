/*
 * Account authenticator for the library's account type, reached through AuthenticatorService. It
 * refuses manual account creation with an unsupported-operation error and returns null from the
 * credential, feature, property, label and token callbacks. Whether an account may be removed
 * depends on the API level and on the account's position among accounts of the configured type.
 */
package com.avast.android.ffl2.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import ua.ixrorex.ams.pro.messages.Ffl2Resources;

public class Ffl2AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Used to look up string resources and the AccountManager in the add and removal callbacks.
     */
    private Context context;

    public Ffl2AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response,
                             String accountType, String authTokenType, String[] requiredFeatures,
                             Bundle options) throws NetworkErrorException {
        // This method is called when user wants to manually add an account. We do not support this flow.
        Bundle result = new Bundle();
        // The refusal is returned directly in the result bundle, together with a localized message
        // from the library resources.
        result.putInt(AccountManager.KEY_ERROR_CODE,
                AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
        result.putString(AccountManager.KEY_ERROR_MESSAGE,
                context.getResources().getString(Ffl2Resources.Ids.error_account_creation));
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response,
                                     Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response,
                                    Account account, String authTokenType, Bundle options)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response,
                              Account account, String[] features) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    /**
     * The first account of this type is never removable, the others only below API level 22.
     */
    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) {
        Bundle bundle = new Bundle();
        // AccountManager reads KEY_BOOLEAN_RESULT as the answer to whether this account may be
        // removed.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, isRemovable(account));
        return bundle;
    }

    /**
     * Starts as true only below API 22 (LOLLIPOP_MR1), then forces false when the account is first
     * in AccountManager's list for the type; on API 21 the second account is removable but the
     * first isn't, and on API 22 or later no account is.
     */
    private boolean isRemovable(Account account) {
        AccountManager am = AccountManager.get(context);
        Account[] accounts = am.getAccountsByType(context.getString(Ffl2Resources.Ids.ffl2_lib_account_type));
        boolean isRemovable = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1;
        for (int i = 0; i < accounts.length; i++){
            // Matches at any later index leave the API-level default unchanged.
            if (accounts[i].equals(account) && (i == 0)){
                isRemovable = false;
                break;
            }
        }

        return isRemovable;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response,
                               Account account, String authTokenType, Bundle options)
            throws NetworkErrorException {
        return null;
    }
}
