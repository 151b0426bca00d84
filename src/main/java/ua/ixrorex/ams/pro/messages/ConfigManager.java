/*
 * Keeps the process-wide configuration: a bundled default report plus an override report, which is
 * first loaded from storage and later replaced by the background loader. Section wrappers are
 * created lazily from both reports. getInstance builds the singleton, registers it with
 * ConfigLoader, takes the installation GUID and ABUID from the Sdk bundles, and reconciles the
 * ABUID with IdentityStorage. onResponse parses and persists each delivered report, pushes it into
 * every wrapper created so far, then notifies the weakly held observers. Wrapper reads and the
 * update path lock the same singleton monitor, so a getter sees the override either before or
 * after an update.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ua.ixrorex.ams.pro.messages.ProtoMessages.AbnRule;
import ua.ixrorex.ams.pro.messages.ProtoMessages.AppConfig;
import ua.ixrorex.ams.pro.messages.ProtoMessages.AppConfig2;
import ua.ixrorex.ams.pro.messages.ProtoMessages.AppInfoConfig2;
import ua.ixrorex.ams.pro.messages.ProtoMessages.BillingConfig;
import ua.ixrorex.ams.pro.messages.ProtoMessages.BurgerConfig;
import ua.ixrorex.ams.pro.messages.ProtoMessages.CallLogSettings;
import ua.ixrorex.ams.pro.messages.ProtoMessages.CleanerSettings;
import ua.ixrorex.ams.pro.messages.ProtoMessages.PushNotificationConfig;

public class ConfigManager implements ConfigLoader.ConfigListener {

    /**
     * Static so observers can register before the singleton exists; weak references let them be
     * collected, and cleared entries are pruned in notifyObservers.
     */
    private final static List<WeakReference<Observer>> observers = Collections.synchronizedList(new LinkedList<WeakReference<Observer>>());

    /**
     * Filled by restoreIdentity; the first non-empty value wins and is never replaced afterwards.
     */
    private String installationGuid;

    /**
     * Same first-wins rule as installationGuid; getInstance then reconciles it with the locally
     * stored ABUID.
     */
    private String abuid;

    /**
     * Holds common config
     */
    private CommonConfig commonConfig = null;

    /**
     * Holds AMS config
     */
    private KConfigHolder kConfig = null;

    /**
     * Holds G config
     */
    private GConfigHolder gConfig = null;

    /**
     * Holds aat settings
     */
    private AatConfig aatConfig = null;
    /**
     * Holds Q config
     */
    private QConfigHolder qConfig = null;
    /**
     * Holds U config
     */
    private UConfigHolder uConfig = null;

    /**
     * Holds AP config
     */
    private ApConfigHolder apConfig = null;

    private OConfigHolder oConfig = null;

    private ArConfigHolder arConfig = null;

    /**
     * Holds default configuration set
     */
    private final ProtoMessages.Report defaultConfig;

    /**
     * Holds actual configuration set
     */
    private ProtoMessages.Report config;

    /**
     * Rebuilt only in CommonConfig.update, so it stays null until a loader response arrives while
     * the common wrapper exists.
     */
    private PolicyMap ruleSet;

    /**
     * Holds an instance of config manager
     */
    private static ConfigManager instance = null;


    /**
     * The override starts as whatever ConfigStorage.load returns; the first
     * ConfigLoader.getInstance call also starts the loader thread.
     */
    private ConfigManager(Context context) {
        defaultConfig = DefaultConfigProvider.getDefaultConfig();
        config = ConfigStorage.load(context);
        ConfigLoader.getInstance(context).addListener(this);
    }

    /**
     * Get an instance of ConfigManager
     *
     * @param context - Application context
     * @return ConfigManager instance
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            // instance must be assigned before restoreIdentity runs, because restoreIdentity
            // synchronizes on instance and would fail on a null monitor.
            instance = new ConfigManager(context);
            instance.restoreIdentity(Sdk.getDefaultParams());

            // Because restoreIdentity only fills empty fields, the default bundle takes precedence
            // and keyed bundles only supply values it lacked.
            final Map<Sdk.ConfigKey, Bundle> paramMap = Sdk.getParamsMap();
            for (final Sdk.ConfigKey key : paramMap.keySet()) {
                instance.restoreIdentity(paramMap.get(key));
            }

            final IdentityStorage settings = IdentityStorage.getInstance(context);
            final Bundle prefs = settings.loadIdentity();

            final String localAbuid = prefs.getString("intent.extra.common.ABUID");
            // Three cases: no Sdk ABUID and none stored, so generate one; no Sdk ABUID but one
            // stored, so normalise it; Sdk ABUID differs from the stored one, so store the Sdk
            // value.
            if (TextUtils.isEmpty(instance.abuid)) {
                // if there isn't ABUID saved locally
                if (TextUtils.isEmpty(localAbuid)) {
                    // generate one
                    final String generateAbuid = AbuidUtils.generateAbuid(10);
                    settings.saveAbuid(generateAbuid);
                    instance.abuid = generateAbuid;
                } else {
                    // Bundle.getInt yields 0 when the key is absent, so padAbuid then prepends ten
                    // random groups: with stored "1234", the result is random(below 10^20) + 1234.
                    final int maxSize = prefs.getInt("intent.extra.common.ABUID_MAX");
                    if (maxSize != 10) {
                        // For sizes below 10 the missing high groups are random: maxSize 4 and
                        // "1234" give random(below 100^6) × 100^4 + 1234. For larger sizes only a
                        // trailing part of a long ABUID is kept.
                        final String paddedAbuid = AbuidUtils.padAbuid(maxSize, localAbuid);
                        settings.saveAbuid(paddedAbuid);
                        instance.abuid = paddedAbuid;
                    } else {
                        instance.abuid = localAbuid;
                    }
                }
            } else if (!instance.abuid.equals(localAbuid)) {
                // Storage is made to follow the Sdk-supplied value so later starts read the same
                // ABUID.
                settings.saveAbuid(instance.abuid);
            }
        }
        return instance;
    }

    /**
     * Observers are notified whenever the GUID was empty on entry, even if the bundle also lacks
     * one.
     */
    protected void restoreIdentity(Bundle params) {
        synchronized (instance) {
            if (TextUtils.isEmpty(installationGuid)) {
                installationGuid = params.getString("intent.extra.common.INSTALLATION_GUID");
                notifyObservers();
            }
            if (TextUtils.isEmpty(abuid)) {
                abuid = params.getString("intent.extra.common.ABUID");
            }
        }
    }

    @Override
    public void onResponse(Context context, byte[] message) throws InvalidProtocolBufferException {
        // If parsing throws, the exception leaves before config is assigned or anything is saved,
        // so the previous report stays in effect.
        synchronized (this) {
        config = ProtoMessages.Report.parseFrom4(message);
        // The raw bytes are persisted so the next start's ConfigStorage.load sees this report.
        ConfigStorage.save(context, message);

        // Only wrappers already created are refreshed; wrappers created later read the current
        // config in their constructors.
        if (commonConfig != null) {
            commonConfig.update(config);
        }

        if (aatConfig != null) {
            aatConfig.update(config);
        }

        if (kConfig != null) {
           kConfig.update(config);
        }

        if (gConfig != null) {
            gConfig.update(config);
        }

        if (qConfig != null) {
            qConfig.update(config);
        }

        if (uConfig != null) {
            uConfig.update(config);
        }

        if (apConfig != null) {
            apConfig.update(config);
        }

        if (oConfig != null) {
            oConfig.update(config);
        }

        if(arConfig != null) {
            arConfig.update(config);
        }
        }

        // Called outside the instance lock; it reaches notifyObservers through getInstance.
        notifyConfigChanged(context);
    }

    /**
     * Factory method to get `aat` setting
     *
     * @return AatConfig
     */

    public synchronized AatConfig getAatConfig() {
        if (aatConfig == null) {
            // The constructor throws IllegalArgumentException if the default report lacks an AAT
            // section, so this getter fails the same way.
            aatConfig = new AatConfig(defaultConfig, config);
        }
        return aatConfig;
    }

    /**
     * Factory method to get `common` setting
     *
     * @return CommonConfig
     */

    public synchronized CommonConfig getCommonConfig() {
        if (commonConfig == null) {
            // Throws IllegalArgumentException if the default report has no common section.
            commonConfig = new CommonConfig(defaultConfig, config);
        }
        return commonConfig;
    }


    /**
     * An observer added after the singleton exists is called back at once, so it does not wait for
     * the next update.
     */
    public static void addObserver(final Observer observer) {
        if (observer == null) {
            return;
        }

        observers.add(new WeakReference<>(observer));

        if (instance != null) {
            observer.onConfigUpdated(instance);
        }
    }

    private static void notifyConfigChanged(final Context context) {
        getInstance(context).notifyObservers();
    }

    private void notifyObservers() {
        // The list is locked for the whole pass, callbacks included; removal goes through the
        // iterator so iteration stays valid.
        synchronized (observers) {
            for (final Iterator<WeakReference<Observer>> iterator = observers.iterator(); iterator.hasNext(); ) {
                final Observer observer = iterator.next().get();
                if (observer == null) {
                    iterator.remove();
                } else {
                    observer.onConfigUpdated(this);
                }
            }
        }
    }

    public interface Observer {
        void onConfigUpdated(ConfigManager config);
    }


    /**
     * Contains AAT settings
     */
    public static final class AatConfig {

        private final CleanerSettings defaultAat;
        /**
         * Replaced only by a report that has an AAT section; a report without one keeps the
         * previous override.
         */
        private CleanerSettings overrideAat;

        private AatConfig(final ProtoMessages.Report defaultConfig, final ProtoMessages.Report config) {
            if (!defaultConfig.hasAatSection()) {
                throw new IllegalArgumentException("Default config must have AAT config set");
            }
            defaultAat = defaultConfig.getAatSection();
            update(config);
        }

        private void update(ProtoMessages.Report config) {
            if (config != null && config.hasAatSection()) {
                overrideAat = config.getAatSection();
            }
        }


        public String getAatId() {
            synchronized (instance) {
                // The override wins only when it sets the gateway number itself; otherwise the
                // default section's value is returned.
                if (overrideAat != null && overrideAat.hasSmsGatewayNumber()) {
                    return overrideAat.getSmsGatewayNumber().getValue();
                } else {
                    return defaultAat.getSmsGatewayNumber().getValue();
                }
            }
        }

    }


    /**
     * Keeps the AMS section of the latest report that had one; a report without it leaves the old
     * value.
     */
    public static final class KConfigHolder {

        private AppConfig kConfig;

        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasAmsSection()) {
                kConfig = config.getAmsSection();
            }
        }

    }

    /**
     * Keeps the abck section of the latest report that had one.
     */
    public static final class GConfigHolder {

        private AbnRule gConfig;

        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasAbckSection()) {
                gConfig = config.getAbckSection();
            }
        }

    }

    /**
     * Keeps the asl section of the latest report that had one.
     */
    public static final class QConfigHolder {

        private BillingConfig qConfig;

        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasAslSection()) {
                qConfig = config.getAslSection();
            }
        }

    }

    /**
     * Keeps the burger config inside the common section, replaced only when both are present.
     */
    public static final class UConfigHolder {

        private BurgerConfig uConfig;

        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasCommonSection() && config.getCommonSection().hasBurgerConfig()) {
                uConfig = config.getCommonSection().getBurgerConfig();
            }
        }

    }

    /**
     * Contains common settings and A/B test rules
     */
    public final class CommonConfig {

        /**
         * Never changes; the lookups fall back to it field by field when the override lacks a
         * value.
         */
        private final AppConfig2 defaultConfig;
        private AppConfig2 overrideConfig = null;

        private CommonConfig(final ProtoMessages.Report defaultConfig, final ProtoMessages.Report config) {
            if (!defaultConfig.hasCommonSection()) {
                throw new IllegalArgumentException("Default config must have common config set");
            }
            this.defaultConfig = defaultConfig.getCommonSection();
            loadFrom(config);
        }


        public String getStringValue() {
            synchronized (instance) {
                if (overrideConfig != null && overrideConfig.hasConfigVersion()) {
                    return overrideConfig.getConfigVersion().getValue();
                } else {
                    return defaultConfig.getConfigVersion().getValue();
                }
            }
        }

        /**
         * The rule set is rebuilt from every new report, even one with no common section, while
         * the override keeps its previous value.
         */
        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
            final PolicyMap ruleSet = new PolicyMap(config);
            ConfigManager.this.ruleSet = ruleSet;
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasCommonSection()) {
                overrideConfig = config.getCommonSection();
            }
        }

        public boolean isEnabled() {
            synchronized (instance) {
                // The flag is resolved like the other getters: the override value if set,
                // otherwise the default.
                if (overrideConfig != null && overrideConfig.hasUseStagingShepherd()) {
                    return overrideConfig.getUseStagingShepherd();
                } else {
                    return defaultConfig.getUseStagingShepherd();
                }
            }
        }


        public boolean isForced() {
            synchronized (instance) {
                if (overrideConfig != null && overrideConfig.hasUseSandboxShepherd()) {
                    return overrideConfig.getUseSandboxShepherd();
                } else {
                    return defaultConfig.getUseSandboxShepherd();
                }
            }
        }


        /**
         * Returns the chosen variant name or null. A null result makes appendRules skip the rule,
         * which happens for rules with fewer than two variants and for any rule while the GUID is
         * unknown.
         */
        private String evaluateRule(final TestRule rule) {

            if (rule.rule.getVariantsCount() < 2) {
                LogHelper.error("Rule " + rule.rule.getTestName() + " is in invalid format");
                return null;
            }

            if (TextUtils.isEmpty(installationGuid)) {
                LogHelper.warn("Unable to retrieve tests");
                return null;
            }

            switch (rule.type) {
                case TestRule.TYPE_PRIMARY:
                    // Primary rules bucket on the installation GUID, 0 to 9999.
                    return pickVariant(rule.rule, computeBucket());

                case TestRule.TYPE_SECONDARY:
                    // Secondary rules bucket on one two-digit ABUID group times 100. With abuid
                    // ending "123456" and index 1, 1234 mod 100 = 34, so the bucket is 3400.
                    // Indexes above 10 yield bucket 0.
                    return pickVariant(rule.rule, AbuidUtils.extractDigits(rule.index, ConfigManager.this.abuid));

                default:
                    return null;
            }
        }

        /**
         * Variants own consecutive ranges of percent × 100. With percents 30 and 70, buckets
         * 0–2999 pick the first variant and 3000–9999 the second. If the percents add up to less
         * than 100, high buckets match nothing and the result is null.
         */
        private String pickVariant(final ProtoMessages.MessageB rule, int bucket) {
            float chance = 0f;
            for (final ProtoMessages.DialogSettings variant : rule.getVariantsList()) {
                // A malformed variant met before a match rejects the whole rule; variants after
                // the matching one are not checked.
                if (variant == null || !variant.hasVariantName() || !variant.hasPercent()) {
                    LogHelper.error("Rule " + rule.getTestName() + " is in invalid format");
                    return null;
                }

                final boolean matches = bucket < (chance + variant.getPercent()) * 100 && bucket >= chance * 100;
                if (matches) {
                    return variant.getVariantName();
                }
                chance += variant.getPercent();
            }
            return null;
        }

        private int computeBucket() {
            // UUID.fromString throws IllegalArgumentException for a GUID that is not in UUID form.
            return (int) (Math.abs(UUID.fromString(installationGuid).getLeastSignificantBits()) % 10000);
        }

        private List<ProtoMessages.MessageB> getPrimaryRules() {
            synchronized (instance) {
                // When an override exists, its list is used even if empty; there is no fallback to
                // the default rules.
                return (overrideConfig != null) ? overrideConfig.getAbnTestingRulesList() : defaultConfig.getAbnTestingRulesList();
            }
        }

        private List<ProtoMessages.MessageB> getSecondaryRules() {
            synchronized (instance) {
                return (overrideConfig != null) ? overrideConfig.getTests2List() : defaultConfig.getTests2List();
            }
        }

        /**
         * Produces "name:variant;" pairs, primary rules first: for example "t1:a;t2:b;". Rules
         * without a result are omitted.
         */
        public String getRuleString() {
            final List<ProtoMessages.MessageB> primaryRules = getPrimaryRules();
            final List<ProtoMessages.MessageB> secondaryRules = getSecondaryRules();
            final StringBuilder buf = new StringBuilder();
            appendRules(primaryRules, TestRule.TYPE_PRIMARY, buf);
            appendRules(secondaryRules, TestRule.TYPE_SECONDARY, buf);

            return buf.toString();
        }

        private void appendRules(final List<ProtoMessages.MessageB> rules, final int type, final StringBuilder builder) {
            if (rules == null || rules.isEmpty()) {
                return;
            }

            // The list position i becomes the secondary rule's ABUID group index, so unnamed or
            // skipped entries still consume an index.
            for (int i = 0; i < rules.size(); i++) {
                final ProtoMessages.MessageB testRule = rules.get(i);
                if (testRule != null && testRule.hasTestName()) {
                    final TestRule rule = TestRule.create(type, i, testRule);
                    if (rule != null) {
                        final String result = evaluateRule(rule);
                        if (result != null) {
                            builder.append(testRule.getTestName());
                            builder.append(":");
                            builder.append(result);
                            builder.append(";");
                        }
                    }
                } else {
                    LogHelper.error("Unable to parse invalid test rule");
                }
            }
        }

    }

    public static final class ApConfigHolder {

        /**
         * Keeps the phone rep config inside the common section, replaced only when present.
         */
        private CallLogSettings apConfig;

        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasCommonSection() && config.getCommonSection().hasPhoneRepConfig()) {
                apConfig = config.getCommonSection().getPhoneRepConfig();
            }
        }

    }

    public static final class OConfigHolder {

        /**
         * Keeps the app info config inside the common section, replaced only when present.
         */
        private AppInfoConfig2 oConfig;

        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasCommonSection() && config.getCommonSection().hasAppInfoConfig()) {
                oConfig = config.getCommonSection().getAppInfoConfig();
            }
        }

    }

    public static final class ArConfigHolder {

        /**
         * Keeps the push notification config inside the common section, replaced only when
         * present.
         */
        private PushNotificationConfig arConfig;

        protected void update(ProtoMessages.Report config) {
            loadFrom(config);
        }

        private void loadFrom(ProtoMessages.Report config) {
            if (config != null && config.hasCommonSection() && config.getCommonSection().hasPushNotificationConfig()) {
                arConfig = config.getCommonSection().getPushNotificationConfig();
            }
        }

    }

}
