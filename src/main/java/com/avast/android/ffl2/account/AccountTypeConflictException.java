/*
 * Checked exception carrying the package name of another app whose authenticator claims the same
 * account type.
 */
package com.avast.android.ffl2.account;

public class AccountTypeConflictException extends Exception {
    private final String packageName;

    public AccountTypeConflictException(String packageName) {
        super(packageName);
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
