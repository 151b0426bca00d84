/*
 * Immutable holder for server connection settings: two URLs, a timeout, a retry limit, a key store
 * and a required client identity. The package-private constructor checks the identity and
 * substitutes localhost defaults for blank URLs, and the getters only return the stored values.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.security.KeyStore;

public class ServerConfig2 {

  private final KeyStore keyStore;
    private final String primaryUrl;
    private final String secondaryUrl;
    private final int timeoutMs;
    private final int retryLimit;
    private final ClientProtos.ClientIdentity identity;

    ServerConfig2(String primaryUrl, String secondaryUrl, int timeoutMs, int retryLimit,
                  KeyStore keyStore, ClientProtos.ClientIdentity identity) throws InstantiationException {
        // A null identity aborts construction with a checked InstantiationException. No other
        // argument is validated, so keyStore may be null and the numbers may be zero or negative.
        if (identity == null) {
            throw new InstantiationException("Identity can't be null");
        }
        // Null and empty URLs both count as missing, because TextUtils.isEmpty treats them alike.
        if (!TextUtils.isEmpty(primaryUrl)) {
            this.primaryUrl = primaryUrl;
        } else {
            this.primaryUrl = "http://localhost:8081";
        }
        if (!TextUtils.isEmpty(secondaryUrl)) {
            this.secondaryUrl = secondaryUrl;
        } else {
            this.secondaryUrl = "http://localhost:8080";
        }
        this.timeoutMs = timeoutMs;
        this.retryLimit = retryLimit;
        this.identity = identity;
        this.keyStore = keyStore;
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public ClientProtos.ClientIdentity getIdentity() {
        return identity;
    }
}
