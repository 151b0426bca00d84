/*
 * Wraps another HTTP client so that each outgoing request also carries a fixed list of extra
 * headers before the wrapped client runs it.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

public class HeaderInjectingClient extends com.avast.android.vaar.retrofit.client.EnvelopeClient {
    private List<Header> headers;

    public HeaderInjectingClient(Client wrappedClient, List<Header> headers) {
        super(wrappedClient);
        this.headers = headers;
    }

    @Override
    public Response execute(Request request) throws IOException {
        if (headers != null) {
            int extraHeadersCount = headers.size();
            List<Header> allHeaders = new ArrayList<>(request.getHeaders().size() + extraHeadersCount);
            allHeaders.addAll(request.getHeaders());
            allHeaders.addAll(headers);

            // A new Request is built instead of changing the incoming one; the extra headers go
            // after the originals, and a duplicate name is kept rather than replaced.
            request = new Request(request.getMethod(), request.getUrl(), allHeaders, request.getBody());
        }

        return super.execute(request);
    }
}
