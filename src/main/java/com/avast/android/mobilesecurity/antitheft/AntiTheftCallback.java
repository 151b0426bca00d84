/*
 * Single-method callback through which a finished AntiTheftInstance is handed back to the caller.
 */
package com.avast.android.mobilesecurity.antitheft;

public interface AntiTheftCallback {
    void onResult(AntiTheftInstance instance);
}
