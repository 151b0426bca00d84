package com.avast.android.push;

import android.content.Context;

import com.avast.push.proto.AvastId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.RestAdapter.LogLevel;
import retrofit.client.Client;

/**
 * Configuration for the PUSH library. Use its builder to instantiate valid instance.
 *
 * <pre>{@code
 * PushConfig config = PushConfig.builder()
 *      .setApplicationContext(context) // required
 *      .setMessageListener(listener) // required
 *      .setClient(client) // required
 *      .setProductId("MCL") // required
 *      .setPushServerUrl(url) //required
 *      .setNewInstall(isNewInstall) //required
 *      .setLogLevel(logLevel) // optional
 *      .addAvastId(type, id) // optional
 *      .setRegistrationDelayed(registrationDelayed) // optional
 *      .build());
 * }</pre>
 */
public class PushConfig {
    /**
     * Every field is assigned once from the builder, and the class has no setters.
     */
    private final Context applicationContext;
    private final PushMessageListener messageListener;
    private final List<ModulePushMessageListener> moduleListeners;
    private final Map<String, ConditionResolver> conditionResolvers;
    private final Client client;
    private final String productId;
    private final String pushServerUrl;
    private final List<AvastId> avastIds;
    private final List<String> modules;
    private final Set<String> tags;
    private final LogLevel logLevel;
    private final boolean newInstall;
    private final boolean registrationDelayed;

    private PushConfig(Builder builder) {
        this.applicationContext = builder.applicationContext;
        this.messageListener = builder.messageListener;
        // The listener, resolver and ID collections are copied, so later calls on the same builder
        // do not change them here.
        this.moduleListeners = new ArrayList<ModulePushMessageListener>(builder.moduleListeners);
        this.conditionResolvers = new HashMap<String, ConditionResolver>(builder.conditionResolvers);
        this.client = builder.client;
        this.productId = builder.productId;
        this.pushServerUrl = builder.pushServerUrl;
        this.avastIds = new ArrayList<AvastId>(builder.avastIds);
        this.modules = new ArrayList<String>(builder.modules);
        this.tags = new HashSet<String>(builder.tags);
        this.logLevel = builder.logLevel;
        // The builder holds this as a Boolean, and isValid has already rejected null, so the
        // unboxing here cannot throw.
        this.newInstall = builder.newInstall;
        this.registrationDelayed = builder.registrationDelayed;
    }

    /**
     * @return Builder for push library configuration.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * @return Application context.
     */
    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * @return Listener responsible for handling push messages or null if there is none.
     */
    public PushMessageListener getMessageListener() {
        return messageListener;
    }

    /**
     * @return A list of controlling modules listeners
     */
    public List<ModulePushMessageListener> getModuleListeners() {
        return moduleListeners;
    }

    /**
     * Return resolver used to decide on conditional campaign delivery.
     *
     * @param conditionValue value of the condition
     * @return Condition resolver or null if there is no resolver available.
     */
    public ConditionResolver getConditionResolver(String conditionValue) {
        // Returns null for any key without a registered resolver.
        return conditionResolvers.get(conditionValue);
    }

    /**
     * @return HTTP communication strategy.
     */
    public Client getClient() {
        return client;
    }

    /**
     * @return Product ID assigned to the project.
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @return Address of the Push REST API.
     */
    public String getPushServerUrl() {
        return pushServerUrl;
    }

    /**
     * @return List of the IDs to be used for targeted push notifications.
     */
    public List<AvastId> getAvastIds() {
        return avastIds;
    }

    /**
     * @return List of the modules used.
     */
    public List<String> getModules() {
        return modules;
    }

    /**
     * Will return tags for use in push subscriptions.
     *
     * @return A set of custom tags to be used for triggering push notifications.
     */
    public Set<String> getTags() {
        return tags;
    }

    /**
     * @return Level of the REST API logging, or null if not set.
     */
    public LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Returns whether the app is being installed for the first time on the device or not.
     *
     * @return {@code true} if the app is being installed for the first time.
     */
    public boolean isNewInstall() {
        return newInstall;
    }

    /**
     * Return whether library's server registration is delayed.
     *
     * @return Whether library's server registration is delayed.
     */
    public boolean isRegistrationDelayed() {
        return registrationDelayed;
    }

    /**
     * @return Human readable textual representation of the push configuration.
     */
    @Override
    public String toString() {
        // Lists every field, including the context and all IDs. PushManager.init logs this string
        // at debug level.
        return "PushConfig{"
                + "mApplicationContext=" + applicationContext
                + ", mPushMessageListener=" + messageListener
                + ", mModulePushMessageListener=" + moduleListeners
                + ", mConditionResolvers=" + conditionResolvers
                + ", mFfl2Client=" + client
                + ", mProductId='" + productId + '\''
                + ", mPushServerUrl='" + pushServerUrl + '\''
                + ", mAvastIds=" + avastIds
                + ", mModules=" + modules
                + ", mTags=" + tags
                + ", mLogLevel=" + logLevel
                + ", mNewInstall=" + newInstall
                + ", mRegistrationDelayed=" + registrationDelayed
                + '}';
    }

    /**
     * Whether this configuration equals to other configuration.
     *
     * @param o Other configuration object.
     * @return {@code true} if the given object is also {@link PushConfig}, and all its fields are
     * equal to this one. If {@code o} isn't {@link PushConfig}, this returns {@code false}.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain PushConfig.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PushConfig that = (PushConfig) o;

        // Cheap primitive fields are compared first, before the collections are walked.
        if (newInstall != that.newInstall) {
            return false;
        }
        if (registrationDelayed != that.registrationDelayed) {
            return false;
        }
        // Context, client, product ID and server URL are dereferenced without null checks because
        // build() rejects nulls for them. The collections start non-null in the builder. Only the
        // message listener and log level may be null.
        if (!applicationContext.equals(that.applicationContext)) {
            return false;
        }
        if (messageListener != null ? !messageListener.equals(that.messageListener)
                : that.messageListener != null) {
            return false;
        }
        if (!moduleListeners.equals(that.moduleListeners)) {
            return false;
        }
        if (!conditionResolvers.equals(that.conditionResolvers)) {
            return false;
        }
        if (!client.equals(that.client)) {
            return false;
        }
        if (!productId.equals(that.productId)) {
            return false;
        }
        if (!pushServerUrl.equals(that.pushServerUrl)) {
            return false;
        }
        if (!avastIds.equals(that.avastIds)) {
            return false;
        }
        if (!modules.equals(that.modules)) {
            return false;
        }
        if (!tags.equals(that.tags)) {
            return false;
        }
        return logLevel != null ? logLevel.equals(that.logLevel) : that.logLevel == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals in the usual 31-multiplier chain, so equal configs hash
        // equally. For two fields a and b the result is 31*a + b. Null optional fields and false
        // flags contribute 0.
        int result = applicationContext.hashCode();
        result = 31 * result + (messageListener != null ? messageListener.hashCode() : 0);
        result = 31 * result + moduleListeners.hashCode();
        result = 31 * result + conditionResolvers.hashCode();
        result = 31 * result + client.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + pushServerUrl.hashCode();
        result = 31 * result + avastIds.hashCode();
        result = 31 * result + modules.hashCode();
        result = 31 * result + tags.hashCode();
        result = 31 * result + (logLevel != null ? logLevel.hashCode() : 0);
        result = 31 * result + (newInstall ? 1 : 0);
        result = 31 * result + (registrationDelayed ? 1 : 0);
        return result;
    }

    /**
     * Builder for Push library configuration. Allows for safe and readable creation of
     * immutable {@link PushConfig} instances. To obtain this builder use
     * {@link PushConfig#builder()}.
     */
    public static class Builder {
        /**
         * Collections start empty rather than null. The constructor copies, equals and hashCode
         * depend on that.
         */
        private Context applicationContext;
        private PushMessageListener messageListener;
        private List<ModulePushMessageListener> moduleListeners = new ArrayList<ModulePushMessageListener>();
        private List<AvastId> avastIds = new ArrayList<AvastId>();
        private List<String> modules = new ArrayList<String>();
        private Set<String> tags = new HashSet<String>();
        private Map<String, ConditionResolver> conditionResolvers =
                new HashMap<String, ConditionResolver>();
        private Client client;
        private String productId;
        private String pushServerUrl;
        private LogLevel logLevel;
        /**
         * Boxed so that "never set" (null) differs from false. This makes setNewInstall mandatory
         * even when the value is false.
         */
        private Boolean newInstall;
        /**
         * Primitive, so it defaults to false: registration happens during init unless this is set.
         */
        private boolean registrationDelayed;

        private Builder() {
            // Every registration lists PUSH as its first module. Module listeners append their
            // names after it, so one listener named X gives [PUSH, X].
            modules.add("PUSH");
        }

        /**
         * Set application context.
         *
         * @param context Application context.
         * @return Builder with specified application context used.
         */
        public Builder setApplicationContext(Context context) {
            this.applicationContext = context;
            return this;
        }

        /**
         * Set message listener.
         *
         * @param messageListener Listener handling incoming push messages.
         * @return Builder with specified message listener.
         */
        public Builder setMessageListener(PushMessageListener messageListener) {
            this.messageListener = messageListener;
            return this;
        }

        /**
         * Add a module listener.
         *
         * @param moduleListener Module listener.
         * @return Builder with the specified module listener.
         */
        public Builder addModuleListener(ModulePushMessageListener moduleListener) {
            // Each listener also appends its module name. Duplicates are not filtered, so adding
            // the same listener twice lists both it and its name twice.
            this.moduleListeners.add(moduleListener);
            modules.add(moduleListener.getModuleName());
            return this;
        }

        /**
         * Set the FFL2 Client implementation to be used.
         * @param client Client implementation.
         * @return Builder with specified HTTP client used.
         */
        public Builder setClient(Client client) {
            this.client = client;
            return this;
        }

        /**
         * Set product ID.
         *
         * @param productId Product ID assigned to the project.
         * @return Builder with specified product ID used.
         */
        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Set custom address for the Push REST API.
         *
         * @param pushServerUrl Address of the Push REST API.
         * @return Builder with custom Push server address used.
         */
        public Builder setPushServerUrl(String pushServerUrl) {
            this.pushServerUrl = pushServerUrl;
            return this;
        }

        /**
         * Add an ID to be used for targeted push notification campaigns.
         *
         * @param type  Id type.
         * @param value Id value.
         * @return Builder with specified id added.
         */
        public Builder addAvastId(int type, String value) {
            // Each call appends one ID. Duplicates are kept, and all IDs are sent in insertion
            // order.
            avastIds.add(new AvastId.Builder().type(type).value(value).build());
            return this;
        }

        /**
         * Set REST API logging level that will be used by Retrofit library.
         *
         * @param logLevel Level of the REST API logging.
         * @return Builder with specified log level used.
         */
        public Builder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Set whether the app is being installed for the first time on the device or not.
         *
         * @param newInstall {@code true} if the app is being installed for the first time.
         * @return Builder with specified new install value.
         */
        public Builder setNewInstall(boolean newInstall) {
            this.newInstall = newInstall;
            return this;
        }

        /**
         * Set whether the library performs server registration upon initialization. When true,
         * {@link PushManager#setRegistrationAllowed(boolean)} needs to be used,
         * calling it with {@code true} parameter is the "go registration" signal.
         *
         * @param registrationDelayed Registration delay setting.
         * @return Builder with specified registration delay setting used.
         */
        public Builder setRegistrationDelayed(boolean registrationDelayed) {
            this.registrationDelayed = registrationDelayed;
            return this;
        }

        /**
         * @return Whether this builder can construct valid {@link PushConfig} instance.
         */
        private boolean isValid() {
            // A message listener may be omitted when at least one module listener is present. Log
            // level, IDs and the delay flag are optional.
            return applicationContext != null && (messageListener != null || !moduleListeners.isEmpty())
                    && client != null && productId != null && pushServerUrl != null
                    && newInstall != null;
        }

        /**
         * Build the desired Push configuration. See {@link PushConfig.Builder} for full
         * list of arguments that must be supplied, otherwise {@link IllegalArgumentException}
         * is thrown.
         *
         * @return Push configuration with desired parameters.
         * @throws IllegalArgumentException Some of the mandatory arguments are missing.
         */
        public PushConfig build() {
            // Setters accept null freely. This is the only check, and it runs once, here.
            if (!isValid()) {
                throw new IllegalArgumentException("Some of the mandatory arguments are missing");
            }

            return new PushConfig(this);
        }
    }
}
