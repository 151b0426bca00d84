/*
 * Callback that AppOpChangeListener calls when a watched op is no longer allowed.
 */
package com.avast.android.mobilesecurity.antitheft.permissions;

public interface PermissionsMissingCallback {

    void onPermissionsMissing();
}
