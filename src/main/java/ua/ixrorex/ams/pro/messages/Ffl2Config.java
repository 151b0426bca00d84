/*
 * Immutable settings created through Builder, which rejects missing mandatory values at build
 * time. A forbidden config overrides the builder's account flag and release key hash, and drops
 * the key hash requirement.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import retrofit.client.Client;

public class Ffl2Config {
	private Context context;
	private String appIdentifier;
	private Client httpClient;
	private boolean accountsAllowed;
	private boolean forbidden;
	private String releaseKeyHash;

	/**
	 * When forbidden, accountsAllowed is forced to false and the release key hash is cleared,
	 * whatever the builder held.
	 */
	private Ffl2Config(Builder builder) {
		context = builder.context;
		appIdentifier = builder.appIdentifier;
		httpClient = builder.httpClient;
		forbidden = builder.forbidden;

		if (forbidden) {
			accountsAllowed = false;
			releaseKeyHash = "";
		} else {
			accountsAllowed = builder.accountsAllowed;
			releaseKeyHash = builder.releaseKeyHash;
		}
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public Context getContext() {
		return context;
	}

	public String getAppIdentifier() {
		return appIdentifier;
	}

	public Client getHttpClient() {
		return httpClient;
	}

	public boolean isAccountsAllowed() {
		return accountsAllowed;
	}

	public boolean isForbidden() {
		return forbidden;
	}

	public String getReleaseKeyHash() {
		return releaseKeyHash;
	}

	public static class Builder {
		private Context context;
		private String appIdentifier;
		private Client httpClient;
		/**
		 * Both flags default to false when their setters are never called.
		 */
		private boolean accountsAllowed = false;
		private boolean forbidden = false;
		private String releaseKeyHash;

		private Builder() {
		}

		public Builder setContext(Context context) {
			this.context = context;
			return this;
		}

		public Builder setAppIdentifier(String appIdentifier) {
			this.appIdentifier = appIdentifier;
			return this;
		}

		public Builder setHttpClient(Client httpClient) {
			this.httpClient = httpClient;
			return this;
		}

		public Builder setAccountsAllowed(boolean accountsAllowed) {
			this.accountsAllowed = accountsAllowed;
			return this;
		}

		public Builder setForbidden(boolean forbidden) {
			this.forbidden = forbidden;
			return this;
		}

		public Builder setReleaseKeyHash(String releaseKeyHash) {
			this.releaseKeyHash = releaseKeyHash;
			return this;
		}

		/**
		 * Context and app identifier are always required. Unless forbidden, a non-empty hash is
		 * also needed, from the builder or from resources. For example, forbidden with no hash
		 * passes, while not forbidden with a null builder hash and an empty resource string fails.
		 */
		private boolean isValid() {
			boolean keysPresentInResources = context != null && (
					!TextUtils.isEmpty(releaseKeyHash) ||
							!TextUtils.isEmpty(SignKeyUtils.getReleaseSignKeyHash(context)));
			return context != null && appIdentifier != null && (forbidden || keysPresentInResources);
		}

		/**
		 * An invalid builder throws IllegalArgumentException instead of producing a partial
		 * config.
		 */
		public Ffl2Config build() {
			if (!isValid()) {
				throw new IllegalArgumentException("Some mandatory arguments are missing");
			}

			return new Ffl2Config(this);
		}

	}
}
