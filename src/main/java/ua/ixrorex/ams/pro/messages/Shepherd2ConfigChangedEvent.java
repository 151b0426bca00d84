package ua.ixrorex.ams.pro.messages;

/**
 * Carries a changed Shepherd2 configuration object to listeners. It stores the reference as given
 * and exposes it through getConfig. toString embeds the configuration's own string form.
 */
public class Shepherd2ConfigChangedEvent {
    private final com.avast.android.shepherd2.e mShepherd2Config;

    public Shepherd2ConfigChangedEvent(com.avast.android.shepherd2.e shepherd2Config) {
        mShepherd2Config = shepherd2Config;
    }

    public com.avast.android.shepherd2.e getConfig() {
        return mShepherd2Config;
    }

    @Override
    public String toString() {
        return "Shepherd2ConfigurationChangedEvent" +
                "{mShepherd2Config=" + mShepherd2Config +
                '}';
    }
}
