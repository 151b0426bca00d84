package ua.ixrorex.ams.pro.messages;

/**
 * Key-value store for AppInfo settings.
 */
public interface AppInfoSettingsStore {

    /**
     * When false, the implementation here reads null and skips writes.
     */
    boolean isAvailable();

    String getString(String key);

    void putString(String key, String value);

}
