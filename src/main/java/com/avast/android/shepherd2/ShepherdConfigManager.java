package com.avast.android.shepherd2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.ConfigFileStore;
import ua.ixrorex.ams.pro.messages.ConfigUpdateManager;
import ua.ixrorex.ams.pro.messages.PropertyUtils;
import ua.ixrorex.ams.pro.messages.ShepherdPreferences;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

/**
 * A singleton that manages configuration and provides ways of accessing it.
 */
public class ShepherdConfigManager implements ConfigUpdateManager.ConfigUpdateListener, e {

    /**
     * Listener that gets a callback when configuration loaded/updated or error occurred.
     */
    public interface ConfigListener {
        /**
         * Config loaded/updated successfully.
         *
         * @param configManager The configuration manager that updated the configuration.
         */
        void onConfigLoaded(ShepherdConfigManager configManager);

        /**
         * Some error occurred during configuration update.
         *
         * @param e       Exception that is thrown or NULL.
         * @param message Error message.
         */
        void onConfigError(Exception e, String message);
    }

    /**
     * List of configuration listeners.
     */
    private static final List<WeakReference<ConfigListener>> listeners = Collections.synchronizedList(new LinkedList<WeakReference<ConfigListener>>());

    /**
     * The configuration manager singleton.
     */
    private static ShepherdConfigManager instance = null;

    /**
     * Common settings.
     */
    private static AnalyticsHelper settings;

    /**
     * Root gson object that holds the loaded configuration.
     */
    private JsonObject configObject;

    /**
     * Snapshot of the configuration, rebuilt on each configuration update when present.
     */
    private ConfigSnapshot snapshot;

    /**
     * Preferences storage for tests and counters.
     */
    private static ShepherdPreferences testStorage;

    /**
     * To create the object instance, use {@link #getInstance(Context, AnalyticsHelper)}.
     */
    private ShepherdConfigManager(final Context context, final AnalyticsHelper settings) {
        // May be null. Every getter then returns its default or null, and addListener reports an
        // error.
        configObject = ConfigFileStore.loadConfig(context);
        // settings is static, so this write goes to the field shared with the static notify
        // helpers.
        this.settings = settings;
        // Registering here is what routes update results to onConfigUpdated and
        // onConfigUpdateFailed.
        ConfigUpdateManager.getInstance(context, settings).addListener(this);
    }

    /**
     * Get configuration manager instance.
     *
     * @return configuration manager instance
     */
    public synchronized static ShepherdConfigManager getInstance(final Context context, final AnalyticsHelper settings) {
        // The class lock makes creation happen once. Only the first caller's context and settings
        // are used, and later arguments are ignored.
        if (instance == null) {
            instance = new ShepherdConfigManager(context, settings);

            // testStorage and TestExtras are ready only after the first getInstance, and the
            // hardcoded-test methods depend on both.
            testStorage = ShepherdPreferences.getInstance(context);
            TestExtras.init();
        }
        return instance;
    }

    @Override
    public void onConfigUpdated(Context context, String result) {
        // Parse before saving: malformed text or a non-object root throws here, so the stored file
        // keeps the previous config and listeners are not told of a load.
        this.configObject = new JsonParser().parse(result).getAsJsonObject();

        ConfigFileStore.saveConfig(context, result);

        // rebuild the snapshot only when it was created
        if (snapshot != null) {
            // Must follow the configObject assignment, because getAll() reads the new config. A
            // snapshot that was never created stays null.
            snapshot = new ConfigSnapshot(getAll());
        }

        // Listeners run only after the new config is in memory, saved, and reflected in the
        // snapshot.
        notifyConfigLoaded(context);
    }

    @Override
    public void onConfigUpdateFailed(final Context context, final Exception e, final String message) {
        notifyConfigError(context, e, message);
    }

    /**
     * Get string value from config file.
     *
     * @param prefix       Key of the section object in the config.
     * @param suffix       Key of the value within the section.
     * @param defaultValue Returned if the key is not found or the value has another type.
     * @return The value.
     */
    public String getString(String prefix, String suffix, String defaultValue) {
        if (configObject != null) {
            if (!configObject.has(prefix) || !configObject.getAsJsonObject(prefix).has(suffix)) {
                return defaultValue;
            } else {
                try {
                    return configObject.getAsJsonObject(prefix).get(suffix).getAsString();
                } catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException
                        | IllegalStateException e) {
                    Shepherd2Log.log.debug(e, "The field has different type than String");
                    return defaultValue;
                }
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Primitive elements become their text and object elements their JSON text. The array length
     * is kept, so a slot matches the index of its element.
     */
    public String[] getStringArray(String prefix, String suffix, String[] defaultValue) {
        if (configObject != null) {
            if (!configObject.has(prefix) || !configObject.getAsJsonObject(prefix).has(suffix)) {
                return defaultValue;
            } else {
                JsonArray array = configObject.getAsJsonObject(prefix).get(suffix).getAsJsonArray();
                String[] result = new String[array.size()];
                for(int i = 0; i < result.length; ++i) {
                    JsonElement element = array.get(i);
                    if(element.isJsonPrimitive()) {
                        result[i] = element.getAsString();
                    } else {
                        result[i] = element.getAsJsonObject().toString();
                    }
                }
                return result;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Returns null rather than an empty list when there is no config or the key is missing.
     */
    public ArrayList<String> getStringList(String prefix, String suffix) {
        if (configObject != null) {
            if (!configObject.has(prefix) || !configObject.getAsJsonObject(prefix).has(suffix)) {
                return null;
            } else {
                JsonArray array = configObject.getAsJsonObject(prefix).get(suffix).getAsJsonArray();
                ArrayList<String> result = new ArrayList<>(array.size());
                for (int i = 0; i < array.size(); ++i) {
                    JsonElement element = array.get(i);
                    if (element.isJsonPrimitive()) {
                        result.add(element.getAsString());
                    } else {
                        result.add(element.getAsJsonObject().toString());
                    }
                }
                return result;
            }
        } else {
            return null;
        }
    }

    /**
     * Get integer value from config file.
     *
     * @param prefix       Key of the section object in the config.
     * @param suffix       Key of the value within the section.
     * @param defaultValue Returned if the key is not found or the value has another type.
     * @return The value.
     */
    public int getInt(String prefix, String suffix, int defaultValue) {
        if (configObject != null) {
            if (!configObject.has(prefix) || !configObject.getAsJsonObject(prefix).has(suffix)) {
                return defaultValue;
            } else {
                try {
                    // A fractional number is truncated, so 2.9 gives 2. A numeric string such as
                    // "5" parses to 5. A non-numeric string throws NumberFormatException, an
                    // IllegalArgumentException, and yields defaultValue.
                    return configObject.getAsJsonObject(prefix).get(suffix).getAsInt();
                } catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException
                        | IllegalStateException e) {
                    Shepherd2Log.log.debug(e, "The field has different type than int");
                    return defaultValue;
                }
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Non-primitive elements are skipped, so [1, {}, 2] gives [1, 2]. One primitive that isn't an
     * int, such as "x", makes the whole result null.
     */
    public ArrayList<Integer> getIntList(String prefix, String suffix) {
        if (configObject != null) {
            if (!configObject.has(prefix) || !configObject.getAsJsonObject(prefix).has(suffix)) {
                return null;
            } else {
                JsonArray array = configObject.getAsJsonObject(prefix).get(suffix).getAsJsonArray();
                ArrayList<Integer> result = new ArrayList<>(array.size());
                for (int i = 0; i < array.size(); ++i) {
                    JsonElement element = array.get(i);
                    if (element.isJsonPrimitive()) {
                        try {
                            result.add(element.getAsInt());
                        } catch (IllegalArgumentException | ClassCastException e) {
                            Shepherd2Log.log.debug(e, "The array contain different type than integer");
                            return null;
                        }
                    }
                }
                return result;
            }
        } else {
            return null;
        }
    }

    /**
     * Get long value from config file.
     *
     * @param prefix       Key of the section object in the config.
     * @param suffix       Key of the value within the section.
     * @param defaultValue Returned if the key is not found or the value has another type.
     * @return The value.
     */
    public long getLong(String prefix, String suffix, long defaultValue) {
        if (configObject != null) {
            if (!configObject.has(prefix) || !configObject.getAsJsonObject(prefix).has(suffix)) {
                return defaultValue;
            } else {
                try {
                    return configObject.getAsJsonObject(prefix).get(suffix).getAsLong();
                } catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException
                        | IllegalStateException e) {
                    Shepherd2Log.log.debug(e, "The field has different type than Long");
                    return defaultValue;
                }
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Get boolean value from config file.
     *
     * @param prefix       Key of the section object in the config.
     * @param suffix       Key of the value within the section.
     * @param defaultValue Returned if the key is not found or the value has another type.
     * @return The value.
     */
    public boolean getBoolean(String prefix, String suffix, boolean defaultValue) {
        if (configObject != null) {
            if (!configObject.has(prefix) || !configObject.getAsJsonObject(prefix).has(suffix)) {
                return defaultValue;
            } else {
                try {
                    // For a non-boolean primitive Gson parses its text, so "TRUE" gives true,
                    // while "yes", "1" or 1 give false rather than defaultValue.
                    return configObject.getAsJsonObject(prefix).get(suffix).getAsBoolean();
                } catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException
                        | IllegalStateException e) {
                    Shepherd2Log.log.debug(e, "The field has different type than boolean");
                    return defaultValue;
                }
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the whole current configuration converted to a map.
     *
     * @return The configuration map, or null when no configuration is loaded.
     */
    public Map<String, Object> getAll() {
        // Builds a new map on every call. Changes to it never reach configObject.
        return convertObject(configObject);
    }

    /**
     * Get hardcoded tests variants
     */
    public ArrayList<KeyValueParcelable> getHardcodedTests() {
        // Variants from testStorage come first, in "key:value,key:value" form, and the extras list
        // is appended after them.
        ArrayList<KeyValueParcelable> list = TestExtras.getExtras().getParcelableArrayList("intent.extra.common.HARDCODED_TESTS");
        String pref = testStorage.mergeTestVariants(null);
        ArrayList<KeyValueParcelable> retval = new ArrayList<>();
        if (!TextUtils.isEmpty(pref)) {
            String[] variants = pref.split(",");
            for (String variant : variants) {
                String[] pair = variant.split(":");
                // An entry without a colon is dropped. "1:2:3" keeps only "1" and "2".
                if (pair.length > 1) {
                    retval.add(new KeyValueParcelable(pair[0], pair[1]));
                }
            }
        }
        if (list != null && !list.isEmpty()) {
            retval.addAll(list);
        }
        return retval;
    }

    /**
     * @return Hardcoded test string in format 1:1,2:2,2:3,4:1
     */
    public String getHardcodedTestString() {
        return testStorage.mergeTestVariants(PropertyUtils.joinKeyValues(TestExtras.getExtras()
                .getParcelableArrayList("intent.extra.common.HARDCODED_TESTS")));
    }

    /**
     * @return version of the tests kept in the preferences storage
     */
    public int getTestsVersion() {
        return testStorage.getConfigVersion();
    }

    /**
     * Map conversion from gson deserialized JSON.
     *
     * @param object Root object in json.
     * @return The resulting map.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> convertObject(JsonObject object) {
        if (object == null) {
            return null;
        }

        Map<String, Object> map = new HashMap<>();

        for (Map.Entry<String, JsonElement> ent : object.entrySet()) {
            map.put(ent.getKey(), convertElement(ent.getValue()));
        }

        return map;
    }

    /**
     * Recursive conversion with correct type casting.
     *
     * @param elem JsonElement to parse and cast.
     * @return Resulted Object set in correct type.
     */
    private Object convertElement(JsonElement elem) {
        if (elem.isJsonPrimitive()) {
            JsonPrimitive primitive = elem.getAsJsonPrimitive();

            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            } else if (primitive.isString()) {
                return primitive.getAsString();
            } else if (primitive.isNumber()) {
                // Every JSON number becomes a Double, so 3 comes back as 3.0. Integers above 2^53
                // may lose precision.
                return primitive.getAsNumber().doubleValue();
            }
        } else if (elem.isJsonObject()) {
            return convertObject(elem.getAsJsonObject());
        } else if (elem.isJsonArray()) {
            JsonArray jsonArr = elem.getAsJsonArray();
            // Arrays become Object[], not List, with each element converted recursively.
            Object[] result = new Object[jsonArr.size()];
            for (int e = 0; e < jsonArr.size(); ++e) {
                result[e] = convertElement(jsonArr.get(e));
            }
            return result;
        }
        // JSON null and other unhandled values
        return null;
    }

    /**
     * Notify all config error listeners.
     *
     * @param context Application context.
     * @param e       Exception thrown by operation.
     * @param message Message concerning the error.
     */
    private static void notifyConfigError(Context context, Exception e, String message) {
        // Called from instance callbacks, when the singleton already exists, so this returns it
        // with the stored settings.
        getInstance(context, settings).notifyListenersError(e, message);
    }

    /**
     * Notify all config listeners.
     *
     * @param context Application context.
     */
    private static void notifyConfigLoaded(Context context) {
        getInstance(context, settings).notifyListenersLoaded();
    }

    /**
     * Notify all listeners of config load.
     */
    private void notifyListenersLoaded() {
        // A synchronizedList must be locked by hand while iterating. Callbacks run under this
        // lock, so a callback that adds a listener changes the list mid-iteration.
        synchronized (listeners) {
            for (Iterator<WeakReference<ConfigListener>> it = listeners.iterator(); it.hasNext(); ) {
                WeakReference<ConfigListener> ref = it.next();
                ConfigListener cl = ref.get();
                if (cl == null) {
                    // Listeners whose referent was collected are removed lazily, only while
                    // notifying.
                    it.remove();
                } else {
                    cl.onConfigLoaded(this);
                }
            }
        }
    }

    /**
     * Notify all listeners of config error.
     *
     * @param e       Exception thrown by operation.
     * @param message Message concerning the error.
     */
    private void notifyListenersError(Exception e, String message) {
        synchronized (listeners) {
            for (Iterator<WeakReference<ConfigListener>> it = listeners.iterator(); it.hasNext(); ) {
                WeakReference<ConfigListener> ref = it.next();
                ConfigListener cl = ref.get();
                if (cl == null) {
                    it.remove();
                } else {
                    cl.onConfigError(e, message);
                }
            }
        }
    }

    /**
     * Adds config listener that will get a callback whenever a new config has been loaded.
     *
     * @param l Listener to notifications about config load.
     */
    public static void addListener(ConfigListener l) {
        // A null listener is ignored, not stored.
        if (l == null) {
            return;
        }

        // Only a weak reference is held. The caller must keep its own reference, or the listener
        // can be collected and silently stop getting calls.
        listeners.add(new WeakReference<>(l));

        // if instance is available then return that it is loaded and succeeded
        // but only if the configObject contains good config that was loaded by ConfigUpdateManager or
        // because it was persisted somewhere and can be loaded
        if (instance != null) {
            if (instance.configObject != null) {
                l.onConfigLoaded(instance);
            } else {
                l.onConfigError(null, "Persisted config is not available");
            }
        }
    }

}
