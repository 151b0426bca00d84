/*
 * Checked cleaner core exception for an invalid APK, offering an empty or a message-only
 * constructor.
 */
package com.avast.android.cleanercore.exception;

public class InvalidApkFileException extends CleanerCoreException {

    public InvalidApkFileException() {
    }

    public InvalidApkFileException(String detailMessage) {
        super(detailMessage);
    }
}
