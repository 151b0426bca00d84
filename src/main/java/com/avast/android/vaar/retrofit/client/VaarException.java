/*
 * Unchecked exception thrown by both clients for a positive status when throwOnError is set. The
 * message is the status followed by the HTTP reason, for example "3 OK". The response and status
 * stay readable through the getters.
 */
package com.avast.android.vaar.retrofit.client;

import retrofit.client.Response;

public class VaarException extends RuntimeException {
    private final int mVaarStatus;
    private final String url;
    private final Response response;

    public VaarException(String url, Response response, int vaarStatus) {
        super(vaarStatus + " " + response.getReason());
        this.url = url;
        this.response = response;
        mVaarStatus = vaarStatus;
    }

    public Response getResponse() {
        return response;
    }

    public int getVaarStatus() {
        return mVaarStatus;
    }
}
