package com.avast.android.vaar.retrofit.client;

import retrofit.client.Header;
import retrofit.client.Response;

/**
 * Some common header utilities.
 */
class HeaderUtils {

	static Header findHeader(Response response, String name) {
		for (Header header : response.getHeaders()) {
			// Case-insensitive name match. Returns the first match, or null if there is none.
			if (header.getName().equalsIgnoreCase(name)) {
				return header;
			}
		}
		return null;
	}
}
