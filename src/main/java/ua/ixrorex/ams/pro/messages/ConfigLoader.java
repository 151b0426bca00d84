package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The class that allows to load config in background thread
 */
public class ConfigLoader {

    /**
     * One loader per process. Creating it starts its background thread immediately.
     */
    private static ConfigLoader instance;
    private final ConfigLoaderThread thread;

    private ConfigLoader(Context context) {
        thread = new ConfigLoaderThread(context);
        thread.start();
    }

    /**
     * Gets an instance of the config loader
     *
     * @param context Application context
     * @return ConfigLoader instance object
     */
    public static synchronized ConfigLoader getInstance(Context context) {
        // The first call creates the loader and starts its thread; later calls ignore the context
        // passed in.
        if (instance == null) {
            instance = new ConfigLoader(context);
        }
        return instance;
    }

    /**
     * Adds listener to handle loaded config
     *
     * @param listener listener instance to add
     */
    public void addListener(ConfigListener listener) {
        // Registration is delegated to the loader thread, which lives as long as this singleton.
        thread.addListener(listener);
    }

    /**
     * Sets whether the loader thread is active
     *
     * @param active the active flag passed to the loader thread
     */
    public void setActive(boolean active) {
        thread.setActive(active);
    }

    /**
     * Interface that is to be implemented by the class that handles config load events
     */
    public interface ConfigListener {
        /**
         * Called, once config is loaded
         *
         * @param context Application context
         * @param message byte sequence containing loaded config
         * @throws InvalidProtocolBufferException This exception is thrown in case if config is not in the correct format
         */
        void onResponse(Context context, byte[] message) throws InvalidProtocolBufferException;
    }

}
