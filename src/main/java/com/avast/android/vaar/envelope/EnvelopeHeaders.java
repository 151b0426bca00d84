package com.avast.android.vaar.envelope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.MessageProtos;

public class EnvelopeHeaders {

	/**
	 * Convert a map to a list of Envelope.Header.
	 *
	 * @param headers Map that should be converted.
	 * @return List of protocol buffers headers, empty if the map is null.
	 */
	public static List<MessageProtos.Header2> toProtoHeaders(Map<String, String> headers) {
		List<MessageProtos.Header2> protoHeaders = new ArrayList<MessageProtos.Header2>();
		if (headers == null) {
			return protoHeaders;
		}
		// Map keys are unique, so each header name appears at most once. The order follows the
		// map's iteration order.
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			protoHeaders.add(
					MessageProtos.Header2.newBuilder()
							.setKey(entry.getKey())
							.setValue(entry.getValue())
							.buildChecked()
			);
		}
		return protoHeaders;
	}

	/**
	 * Finds a MIME type in a list of HTTP headers.
	 *
	 * @param headers HTTP headers to search.
	 * @return MIME content type in the headers or <code>application/octet-stream</code> if not set.
	 */
	public static String findContentType(List<MessageProtos.Header2> headers) {
		// default content-type if Content-Type header was not sent
		if (headers == null) {
			return "application/octet-stream";
		}

		for (MessageProtos.Header2 header : headers) {
			// The match is exact and case-sensitive, and the first Content-Type wins. A lowercase
			// "content-type" header falls back to the default.
			if ("Content-Type".equals(header.getKey())) {
				return header.getValue();
			}
		}

		return "application/octet-stream";
	}

	/**
	 * Returns Content-Type header with the given content type.
	 *
	 * @param contentType Value of Content-Type header.
	 * @return MessageProtos.Header2 with Content-Type set.
	 */
	public static MessageProtos.Header2 contentTypeHeader(String contentType) {
		// default content-type if none was given
		if (contentType == null) {
			// A null argument becomes octet-stream, so the returned header always has a value.
			contentType = "application/octet-stream";
		}
		return MessageProtos.Header2.newBuilder().setKey("Content-Type").setValue(contentType).buildChecked();
	}

}
