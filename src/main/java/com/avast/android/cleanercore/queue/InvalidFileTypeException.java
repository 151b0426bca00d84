/*
 * Declares a CleanerCoreException subtype that adds no members.
 */
package com.avast.android.cleanercore.queue;

import com.avast.android.cleanercore.exception.CleanerCoreException;

public class InvalidFileTypeException extends CleanerCoreException {
}
