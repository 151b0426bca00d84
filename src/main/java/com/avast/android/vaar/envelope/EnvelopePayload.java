/*
 * Immutable pair of a content type and body bytes. The array is copied both on construction and on
 * every getBody call, so callers never share the stored bytes. A null body throws
 * NullPointerException.
 */
package com.avast.android.vaar.envelope;

import java.util.Arrays;

public final class EnvelopePayload {

    private final String contentType;
    private final byte[] body;

    public EnvelopePayload(String contentType, byte[] body) {
        this.contentType = contentType;
        this.body = Arrays.copyOf(body, body.length);
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getBody() {
        return Arrays.copyOf(body, body.length);
    }
}
