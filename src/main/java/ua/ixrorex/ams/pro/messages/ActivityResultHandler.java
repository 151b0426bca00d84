/*
 * Turns one particular activity result into an access-denied callback on the import host, and
 * reports whether it consumed the result.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;

import javax.inject.Inject;

public class ActivityResultHandler {

    static final int REQUEST_CODE_EMPTY_STACK = 1237;
    static final int RESULT_CODE_ACCESS_DENIED = 2008;

    @Inject
    public ActivityResultHandler() {
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data,
            ImportHost importHost) {
        boolean isEmptyStack =
                requestCode == REQUEST_CODE_EMPTY_STACK && resultCode == RESULT_CODE_ACCESS_DENIED;
        if (isEmptyStack) {
            importHost.onAccessDenied();
            return true;
        }
        // Any other pair of codes, including the matching request with a different result code, is
        // left for the caller to handle.
        return false;
    }
}
