package ua.ixrorex.ams.pro.messages;

/**
 * Base class for the config bundlers. Subclasses only turn the received config into a Bundle.
 */
public abstract class ShepherdConfigObserver extends AsyncBundleSource<com.avast.android.shepherd2.e> {

    protected com.avast.android.shepherd2.e.a listener = new com.avast.android.shepherd2.e.a() {
        @Override
        public void a(com.avast.android.shepherd2.e shepherdConfig) {
            publish(shepherdConfig);
        }

        // Errors are ignored, so nothing new is published on failure.
        @Override
        public void a(Exception e, String errorMessage) {
            // do nothing
        }
    };

    public ShepherdConfigObserver() {
        super();
        // Every instance registers its listener as soon as it is constructed.
        com.avast.android.shepherd2.e.a(listener);
    }
}
