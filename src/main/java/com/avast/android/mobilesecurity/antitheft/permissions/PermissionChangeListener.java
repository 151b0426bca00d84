/*
 * Callback that AppOpChangeListener calls when it reports a watched permission as changed.
 */
package com.avast.android.mobilesecurity.antitheft.permissions;

public interface PermissionChangeListener {

    void onPermissionChanged();
}
