/*
 * Retrofit Client decorator that puts each outgoing request inside a protobuf envelope and unpacks
 * the reply. execute serializes the original body, MIME type and headers through
 * ProtoEnvelopeConverter into one octet-stream body and sends it through the wrapped client. For
 * HTTP 200 it parses the Response2 and rebuilds a Response whose headers and body come from the
 * envelope, plus a Vaar-Status header. Responses with any other HTTP status are returned
 * unchanged. A negative envelope status always throws InvalidVaarStatusException; a positive one
 * throws VaarException only when throwOnError is set.
 */
package com.avast.android.vaar.retrofit.client;

import com.avast.android.vaar.envelope.EnvelopeConverter;
import com.avast.android.vaar.envelope.EnvelopeException;
import com.avast.android.vaar.envelope.EnvelopeHeaders;
import com.avast.android.vaar.envelope.EnvelopePayload;
import com.avast.android.vaar.envelope.ProtoEnvelopeConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

import ua.ixrorex.ams.pro.messages.MessageProtos;
import ua.ixrorex.ams.pro.messages.StreamUtils;
import ua.ixrorex.ams.pro.messages.VaarLog;

public class EnvelopeClient implements Client {
	private final static MessageProtos.Version defaultVersion = MessageProtos.Version.V0;
	/**
	 * Always encodes with version V0; no constructor lets a caller choose another version.
	 */
	private final EnvelopeConverter converter = new ProtoEnvelopeConverter(defaultVersion);

	private final boolean throwOnError;

	private final Client client;

	public EnvelopeClient(Client wrapped) {
		// By default, a positive status throws VaarException.
		this(wrapped, true);
	}

	public EnvelopeClient(Client wrapped, boolean throwOnError) {
		if (wrapped == null) {
			throw new IllegalArgumentException("Wrapped client cannot be null");
		}
		this.client = wrapped;
		this.throwOnError = throwOnError;
	}

	@Override
	public Response execute(Request request) throws IOException {
        final Request wrapped = wrapRequest(request);
		final Response response = client.execute(wrapped);
        // Responses with any status other than 200 skip envelope parsing, so their body stays
        // exactly as the server sent it.
        if (response.getStatus() != 200) {
            final TypedInput typedInput = response.getBody();
            VaarLog.LOG.debug("Received HTTP status [%d] with mime-type [%s] and length: %d",
                    response.getStatus(), typedInput != null ? typedInput.mimeType() : null,
                    typedInput != null ? typedInput.length() : 0L);
            return response;
        }

        // Throws EnvelopeException for a missing body, a MIME type other than octet-stream, or
        // bytes that fail to parse. The body stream is closed either way.
        final MessageProtos.Response2 envelope = parseEnvelope(response);
		final List<Header> headers = toHeaders(envelope.getHeadersList());
		final int vaarStatus = envelope.getStatus();
		// Lets callers see the status even when no exception is thrown. For example, status 3
		// becomes the header "Vaar-Status: 3".
		headers.add(new Header("Vaar-Status", String.valueOf(vaarStatus)));

		// URL, HTTP status and reason come from the outer response. The content type comes from
		// the envelope's first Content-Type header and defaults to application/octet-stream.
		final Response realResponse = new Response(response.getUrl(), response.getStatus(),
				response.getReason(), headers,
				new TypedByteArray(EnvelopeHeaders.findContentType(envelope.getHeadersList()),
						envelope.getPayload().toByteArray()));

        // The negative check comes first, so it throws even when throwOnError is false. Only
        // status 0 always passes.
        if (vaarStatus < 0) {
            throw new InvalidVaarStatusException(request.getUrl(), realResponse, vaarStatus);
        }
        if (throwOnError && vaarStatus > 0) {
            throw new VaarException(request.getUrl(), realResponse, vaarStatus);
        }
        return realResponse;
    }

	private Request wrapRequest(Request originalRequest) throws IOException {
		final TypedOutput realBody = originalRequest.getBody();
		byte[] bytes;
		if (realBody != null) {
			// A negative length means unknown, so the buffer starts at its default size instead of
			// a size hint.
			ByteArrayOutputStream baos = realBody.length() >= 0
					? new ByteArrayOutputStream((int) realBody.length()) : new ByteArrayOutputStream();
			realBody.writeTo(baos);
			bytes = baos.toByteArray();
		} else {
			bytes = new byte[0];
		}
		// With no body, the content type passed is null, so the converter adds no Content-Type
		// header.
		EnvelopePayload encoded = converter.encode(bytes, realBody != null ? realBody.mimeType() : null,
				toHeaderMap(originalRequest.getHeaders()));
		TypedByteArray body = new TypedByteArray(encoded.getContentType(), encoded.getBody());
		// The original headers travel only inside the envelope; the outer request is built with
		// null headers.
		return new Request(originalRequest.getMethod(), originalRequest.getUrl(), null, body);
	}

	/**
	 * Parse a Envelope.Response proto.
	 *
	 * @param resp Retrofit HTTP response.
	 * @return {@code Envelope.Response} object
	 * @throws EnvelopeException If the response cannot be parsed for any reason.
	 */
	private MessageProtos.Response2 parseEnvelope(Response resp) throws IOException {
		MessageProtos.Response2 envelope;
		TypedInput typedInput = resp.getBody();
		InputStream in = typedInput != null ? typedInput.in() : null;
		try {
			// A missing body gives a null stream, and decode then returns null, which is rejected
			// as "Envelope.Response is null" further down.
			envelope = converter.decode(in, typedInput != null ? typedInput.mimeType() : null);
		} catch (EnvelopeConverter.EnvelopeConversionException e) {
			// The log reads the body again through typedInput.in() so that the raw content appears
			// in the message.
			VaarLog.LOG.debug(e, "Failed to parse Envelope.Response with mime-type [%s] and content: %s", typedInput != null ? typedInput.mimeType() : null,
					typedInput != null ? StreamUtils.streamToString(typedInput.in()) : null);
			throw new EnvelopeException("Failed to parse Envelope.Response", e);
		} finally {
			if (in != null) {
				// Closes the stream on success and on failure.
				in.close();
			}
		}
		if (envelope == null) {
			throw new EnvelopeException("Envelope.Response is null");
		}
		return envelope;
	}

	private static Map<String, String> toHeaderMap(List<Header> list) {
		Map<String, String> map = new HashMap<String, String>();
		for (Header header : list) {
			// For a repeated header name, the later value overwrites the earlier one, and HashMap
			// does not keep the original order.
			map.put(header.getName(), header.getValue());
		}
		return map;
	}

	/**
	 * Convert a list of Envelope.Header to a list of Retrofit headers.
	 * @param list List of protocol buffers headers.
	 * @return List of Retrofit headers.
	 */
	public static List<Header> toHeaders(List<MessageProtos.Header2> list) {
		// A null list gives an empty list. The result is a mutable ArrayList, which execute needs
		// because it appends Vaar-Status to it.
		List<Header> headers = new ArrayList<Header>();
		if (list == null) {
			return headers;
		}
        for (MessageProtos.Header2 pair : list) {
			headers.add(new Header(pair.getKey(), pair.getValue()));
		}
		return headers;
	}
}
