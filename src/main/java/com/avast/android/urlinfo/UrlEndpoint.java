package com.avast.android.urlinfo;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Class containing remote/local url endpoint.
 */
public class UrlEndpoint {

	public String scheme;
	public String host;
	public Integer port;
	public String path;

	/**
	 * Private no-argument constructor.
	 */
	@SuppressWarnings("unused")
	private UrlEndpoint() {}

	/**
	 * Create an {@code UrlEndpoint} from provided parameters. If {@code port} param is not within
	 * 1 to 49151, it replaces it with {@code -1}.
	 *
	 * @param scheme scheme part of the url
	 * @param host host part of the url
	 * @param port port part of the url
	 * @param path path part of the url
	 */
	public UrlEndpoint(String scheme, String host, Integer port, String path) {
		this.scheme = scheme;
		this.host = host;
		this.port = port;
		this.path = path;
		// Ports outside 1 to 49151 become -1, for example 0 or 50000. The port must be non-null
		// because this comparison unboxes it.
		if (port < 1 || port > 49151)
			this.port = -1;
	}

	/**
	 * Converts UrlEndpoint object into a URI using its fields.
	 *
	 * @return a created URI from fields this object holds. If URI can't be created, {@code null} is
	 * returned.
	 */
	public URI toUri() {
		try {
			// A port of -1 leaves the port out of the URI. The path gets a leading slash, so "a/b"
			// becomes "/a/b".
			return new URI(scheme, null, host, port, "/" + path, null, null);
		} catch (URISyntaxException e) {
			return null;
		}
	}
}
