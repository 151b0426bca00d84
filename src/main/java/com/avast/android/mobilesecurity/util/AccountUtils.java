package com.avast.android.mobilesecurity.util;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Google account utils.
 */
public class AccountUtils {
    /**
     * Get the distinct names of all Google accounts on the device.
     * Returns an empty array when the {@link android.Manifest.permission#GET_ACCOUNTS} permission is missing.
     *
     * @return names of Google accounts signed on the device
     */
    public static String[] getGoogleAccountNames(Context context) {
        Account[] accounts = getGoogleAccounts(context);
        // The set drops duplicate names. The order of the returned array is not defined.
        Set<String> emails = new HashSet<>();

        for (Account account : accounts) {
            emails.add(account.name);
        }

        return emails.toArray(new String[emails.size()]);
    }

    public static Account[] getGoogleAccounts(Context context) {
        // When the permission check fails, this returns an empty array instead of querying
        // AccountManager. Callers never get null from this branch.
        if (PermissionUtils.hasPermission(context, Manifest.permission.GET_ACCOUNTS)) {
            // "com.google" is the account type used for Google accounts.
            return ((AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE)).getAccountsByType("com.google");
        } else {
            return new Account[0];
        }
    }

    /**
     * Checks whether an authenticator for Google accounts is registered on the device.
     *
     * @param context Application context
     * @return {@code true} if a Google account authenticator is present, otherwise {@code false}
     */
    public static boolean hasGoogleAuthenticator(Context context) {
        // No permission check is made here. This looks at registered authenticator types, not at
        // accounts.
        AccountManager accountManager = AccountManager.get(context);
        AuthenticatorDescription[] authenticatorDescriptions = accountManager.getAuthenticatorTypes();

        for (AuthenticatorDescription authenticatorDescription : authenticatorDescriptions) {
            // Null entries are skipped. The constant-first equals also copes with a null type.
            if (authenticatorDescription != null && "com.google"
                .equals(authenticatorDescription.type)) {
                return true;
            }
        }

        return false;
    }
}
