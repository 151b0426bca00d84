/*
 * Stand-in for the photo vault library's entry point (no registry serves the library): it keeps the
 * setup that the app gives once (context, the vault's folder name, its file name prefix, the
 * logger) and hands the vault code that setup and its logger. Storing and encrypting the pictures is
 * the vault code's own (VaultStorageImpl, EncryptedFileStore, PictureFileStorage).
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public final class VaultManager2 {

    private static volatile Builder config;

    private static volatile VaultApi2 api = new ClosedVault();

    private VaultManager2() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Keeps the first setup; later calls change nothing.
     */
    public static synchronized void initialize(Builder builder) {
        if (config == null) {
            config = builder;
        }
    }

    public static Context getContext() {
        return requireConfig().context;
    }

    /** The vault's folder name on the storage. */
    public static String getAppId() {
        return requireConfig().appId;
    }

    /** The prefix of the vault's file names. */
    public static String getBaseUrl() {
        return requireConfig().baseUrl;
    }

    /**
     * The logger of the vault code; it writes to the logger given in the setup, or nowhere before the
     * setup.
     */
    public static Provider getProvider() {
        Builder current = config;
        return new Provider(current != null ? current.provider : null);
    }

    /** The open vault, or before it is opened one that can only be opened. */
    public static VaultApi2 getApi() {
        return api;
    }

    /**
     * Shows the open vault's pictures in image views (ThumbnailLoader, the vault code's own); only
     * an open vault has pictures to show.
     */
    public static ThumbnailLoader getStorage() {
        return new ThumbnailLoader((VaultManager3) api);
    }

    static void setApi(VaultApi2 openVault) {
        api = openVault;
    }

    private static Builder requireConfig() {
        Builder current = config;
        if (current == null) {
            throw new IllegalStateException("VaultManager2.initialize() was not called");
        }
        return current;
    }

    /** The vault before it is opened: it holds no keys, so it checks and reloads none and shows no items. */
    private static final class ClosedVault implements VaultApi2 {

        @Override
        public void loadItem(String password, RecoverVaultTask.Callback callback) {
            callback.onResult(false, VaultManager3.ErrorCode.ERROR_GENERAL_SECURITY);
        }

        @Override
        public boolean isPasscodeValid(String password) {
            return false;
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    public static final class Builder {
        private Context context;
        private String appId;
        private String baseUrl;
        private String secret;
        private Logger3 provider;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setProvider(Logger3 provider) {
            this.provider = provider;
            return this;
        }
    }

    /**
     * The vault code's log calls, by the names it uses: a and log are debug lines with a tag, b and
     * logError errors, c and logWarning warnings.
     */
    public static final class Provider {
        private final Logger3 logger;

        Provider(Logger3 logger) {
            this.logger = logger;
        }

        public void a(String tag, String msg) {
            logDebug(tag, msg);
        }

        public void b(String msg) {
            logError(msg);
        }

        public void c(String msg) {
            logWarning(msg);
        }

        public void log(String tag, String msg) {
            logDebug(tag, msg);
        }

        public void logDebug(String tag, String msg) {
            if (logger != null) {
                logger.debug(tag, msg);
            }
        }

        public void logError(String msg) {
            if (logger != null) {
                logger.error(msg);
            }
        }

        public void logWarning(String msg) {
            if (logger != null) {
                logger.warn(msg);
            }
        }
    }
}
