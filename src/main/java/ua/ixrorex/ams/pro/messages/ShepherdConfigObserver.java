/*
 * Bridges configuration change callbacks into AsyncBundleSource: each instance registers a
 * listener at construction and passes every changed config to publish, and the final buildBundle
 * casts the value and delegates to the subclass's toBundle. Failure callbacks are ignored.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

public abstract class ShepherdConfigObserver<T> extends AsyncBundleSource<Object> {

    protected com.avast.android.shepherd2.e.Listener listener = new com.avast.android.shepherd2.e.Listener() {
        @Override
        public void onConfigChanged(com.avast.android.shepherd2.e shepherdConfig) {
            publish(shepherdConfig);
        }

        @Override
        public void onConfigFailed(Exception e, String errorMessage) {
            // do nothing
        }
    };

    public ShepherdConfigObserver() {
        super();
        com.avast.android.shepherd2.e.addListener(listener);
    }

    /**
     * Turns the published config, of the type the subclass observes, into its bundle.
     */
    protected abstract Bundle toBundle(T data);

    @Override
    @SuppressWarnings("unchecked")
    protected final Bundle buildBundle(Object settings) {
        // Unchecked cast: subclasses that extend the raw type see T as Object, so any value passes
        // through.
        return toBundle((T) settings);
    }
}
