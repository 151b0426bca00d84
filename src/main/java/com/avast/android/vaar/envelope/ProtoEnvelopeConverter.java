/*
 * Builds a serialized Request2 protobuf that carries the payload, the version given at
 * construction and the headers, and parses a Response2 from a stream. Both directions use
 * application/octet-stream: encode labels its output with that type and decode rejects any other.
 * decode calls parseFrom through reflection and turns a parse failure into
 * EnvelopeConversionException.
 */
package com.avast.android.vaar.envelope;

import com.google.protobuf.ByteString;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.MessageProtos;

/**
 * Default implementation of {@link com.avast.android.vaar.envelope.EnvelopeConverter} interface
 * using protocol buffers for converting data.
 */
public class ProtoEnvelopeConverter implements EnvelopeConverter {

    private final MessageProtos.Version version;

    public ProtoEnvelopeConverter(MessageProtos.Version version) {
        this.version = version;
    }

    @Override
    public MessageProtos.Response2 decode(InputStream stream, String mimeType) throws EnvelopeConversionException {
        if (stream == null) {
            // A null stream yields null rather than an exception, so callers must check the
            // result; EnvelopeClient turns that null into an EnvelopeException.
            return null;
        }
        if (!"application/octet-stream".equals(mimeType)) {
            throw new EnvelopeConversionException("Response content type was not a proto: " + mimeType);
        }
        try {
            // parseFrom is static, so the invoke target is null. Any exception it throws arrives
            // wrapped in InvocationTargetException and is handled by the first catch.
            return (MessageProtos.Response2) MessageProtos.Response2.class.getMethod("parseFrom", InputStream.class).invoke(null, stream);
        } catch (InvocationTargetException e) {
            throw new EnvelopeConversionException(MessageProtos.Response2.class.getName() + ".parseFrom() failed",
                    e);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + MessageProtos.Response2.class.getName(), e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public EnvelopePayload encode(byte[] payload, String contentType, Map<String, String> headers) {
        // A null payload is sent as an empty body.
        ByteString body = ByteString.copyFrom(payload != null ? Arrays.copyOf(payload, payload.length) : new byte[0]);
        List<MessageProtos.Header2> headerList = EnvelopeHeaders.toProtoHeaders(headers);
        if (contentType != null) {
            // Added after the map's entries, so if the map already holds a Content-Type the list
            // carries two, with the map's first.
            headerList.add(EnvelopeHeaders.contentTypeHeader(contentType));
        }
        MessageProtos.Request2 request = MessageProtos.Request2.newBuilder()
                .setPayload(body)
                .setVersion(version)
                .addAllHeaders(headerList)
                .buildChecked();
        return new EnvelopePayload("application/octet-stream", request.toByteArray());
    }
}
