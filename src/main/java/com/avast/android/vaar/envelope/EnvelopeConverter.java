/*
 * Contract for both directions of the envelope format. encode turns a raw request body, its
 * content type and its headers into an EnvelopePayload ready to send. decode parses a response
 * stream of a given MIME type into a Response2 message and signals unreadable input with the
 * nested checked EnvelopeConversionException.
 */
package com.avast.android.vaar.envelope;

import java.io.InputStream;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.MessageProtos;

/**
 * Interface for converting a payload to an Envelope.Request and parsing an Envelope.Response.
 */
public interface EnvelopeConverter {
    public static final class EnvelopeConversionException extends Exception {

        EnvelopeConversionException(String detailMessage) {
            super(detailMessage);
        }

        EnvelopeConversionException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }

    public EnvelopePayload encode(byte[] payload, String contentType, Map<String, String> headers);

    public MessageProtos.Response2 decode(InputStream stream, String mimeType) throws EnvelopeConversionException;
}
