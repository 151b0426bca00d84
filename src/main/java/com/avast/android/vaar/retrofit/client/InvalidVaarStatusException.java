/*
 * Unchecked exception thrown when the status is negative, or, from VaarHeaderClient, when it is
 * missing. The Integer type allows null, so a missing status produces the message "Vaar status:
 * null, reason: ...".
 */
package com.avast.android.vaar.retrofit.client;

import retrofit.client.Response;

/**
 * Exception thrown when VAAR returns invalid status.
 */
public class InvalidVaarStatusException extends RuntimeException {

	private final String mUrl;
	private final Response mResponse;
	private final Integer mVaarStatus;

	public InvalidVaarStatusException(String url, Response response, Integer vaarStatus) {
		super("Vaar status: " + vaarStatus + ", reason: " + response.getReason());
		mUrl = url;
		mResponse = response;
		mVaarStatus = vaarStatus;
	}
}
