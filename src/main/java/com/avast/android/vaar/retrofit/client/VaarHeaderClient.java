/*
 * Retrofit Client decorator that carries the protocol in HTTP headers instead of a body envelope.
 * Outgoing headers are renamed with a "Vaar-Header-" prefix, and a Vaar-Version header is added.
 * On return, prefixed headers are stripped back to their plain names before any check. For HTTP
 * 200, the Vaar-Status header must exist and parse as an int: a missing or negative status throws
 * InvalidVaarStatusException, and a positive one throws VaarException when throwOnError is set.
 * Responses with any other HTTP status are returned after unprefixing, without checks.
 */
package com.avast.android.vaar.retrofit.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

import ua.ixrorex.ams.pro.messages.MessageProtos;
import ua.ixrorex.ams.pro.messages.VaarLog;

public class VaarHeaderClient implements Client {
    private final static MessageProtos.Version version = MessageProtos.Version.V0;

    private final Client delegate;
    private final boolean throwOnError;

    public VaarHeaderClient(Client delegate) {
        this(delegate, true);
    }

    public VaarHeaderClient(Client delegate, boolean throwOnError) {
        this.delegate = delegate;
        // The check runs after the assignment, but the thrown exception still keeps any instance
        // with a null delegate from being returned.
        if (this.delegate == null) {
            throw new IllegalArgumentException("Wrapped client cannot be null");
        }
        this.throwOnError = throwOnError;
    }

    @Override
    public Response execute(Request request) throws IOException {
        Request mutatedRequest = addVersionHeader(request);
        Response response = delegate.execute(mutatedRequest);
        // Unprefixing happens before the lookup, so a server header "Vaar-Header-Vaar-Status"
        // would also be read as Vaar-Status; findHeader matches the name case-insensitively and
        // takes the first match.
        response = unwrapResponse(response);
        if (response.getStatus() != 200) {
            if (response.getBody() != null) {
                VaarLog.LOG.debug("Received HTTP status [%d] with mime-type [%s] and content length: %d",
                        response.getStatus(), response.getBody().mimeType(), response.getBody().length());
            }
            return response;
        }
        Header vaarStatusHeader = HeaderUtils.findHeader(response, "Vaar-Status");
        if (vaarStatusHeader == null) {
            throw new InvalidVaarStatusException(request.getUrl(), response, null);
        }
        // A non-numeric value throws NumberFormatException rather than one of the Vaar exceptions.
        int vaarStatus = Integer.parseInt(vaarStatusHeader.getValue());
        if (vaarStatus < 0) {
            throw new InvalidVaarStatusException(request.getUrl(), response, vaarStatus);
        } else if (throwOnError && vaarStatus > 0) {
            throw new VaarException(request.getUrl(), response, vaarStatus);
        }
        return response;
    }

    private Request addVersionHeader(Request request) {
        List<Header> headers = prefixHeaders(request.getHeaders());
        // Added after prefixing, so this header itself is sent unprefixed. For example, [Accept:
        // x] becomes [Vaar-Header-Accept: x, Vaar-Version: number of V0].
        headers.add(
                new Header("Vaar-Version", String.valueOf(version.getNumber()))
        );
        return new Request(request.getMethod(), request.getUrl(), headers, request.getBody());
    }

    private List<Header> prefixHeaders(List<Header> headers) {
        List<Header> result = new ArrayList<Header>(headers.size());
        for (int i = 0; i < headers.size(); i++) {
            Header header = headers.get(i);
            String name = header.getName();
            String value = header.getValue();
            // This prefix check is case-sensitive, while unprefixing is not. For example,
            // "vaar-header-X" is sent as "Vaar-Header-vaar-header-X".
            if (!name.startsWith("Vaar-Header-")) {
                result.add(new Header("Vaar-Header-" + name, value));
            } else {
                // do not prefix anything if user provides their own prefixes, but keep the current one
                result.add(header);
            }
        }
        return result;
    }

    private Response unwrapResponse(Response wrapped) {
        // Only the header names change; the body is passed through untouched.
        return new Response(wrapped.getUrl(), wrapped.getStatus(), wrapped.getReason(),
                unprefixHeaders(wrapped.getHeaders()), wrapped.getBody());
    }

    private List<Header> unprefixHeaders(List<Header> headers) {
        List<Header> result = new ArrayList<Header>(headers.size());
        for (int i = 0; i < headers.size(); i++) {
            Header header = headers.get(i);
            String name = header.getName();
            String value = header.getValue();
            if (name.regionMatches(true, 0, "Vaar-Header-", 0, "Vaar-Header-".length())) {
                // Removes exactly one prefix, matched without regard to case. For example,
                // "vaar-header-ETag" becomes "ETag".
                result.add(new Header(name.substring("Vaar-Header-".length()), value));
            } else {
                result.add(header);
            }
        }
        return result;
    }
}
