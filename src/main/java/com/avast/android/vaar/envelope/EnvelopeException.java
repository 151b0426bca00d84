/*
 * Subclass of IOException, so callers that handle I/O failures of an HTTP client also catch
 * envelope failures.
 */
package com.avast.android.vaar.envelope;

import java.io.IOException;

public class EnvelopeException extends IOException {

    public EnvelopeException(String detailMessage) {
        super(detailMessage);
    }

    public EnvelopeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
