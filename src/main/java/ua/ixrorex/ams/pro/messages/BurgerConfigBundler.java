/*
 * Turns a published configuration object into a Bundle of delivery and telemetry settings, reading
 * each value by section and key and passing a fallback argument. The inherited base class
 * registers for config changes and routes each one through toBundle to buildBundle here.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

public class BurgerConfigBundler extends ShepherdConfigObserver {

    @Override
    protected Bundle toBundle(Object data) {
        return buildBundle((com.avast.android.shepherd2.e) data);
    }

    /**
     * An overload taking the cast object, not an override of the base class's final
     * buildBundle(Object).
     */
    protected Bundle buildBundle(final com.avast.android.shepherd2.e config) {
        Bundle bundle = new Bundle();
        bundle.putInt("burgerEnvelopeCapacity", config.getInt("Burger", "EnvelopeCapacity", 500));
        bundle.putLong("burgerSendingInterval", config.getLong("Burger", "SendingInterval", com.avast.android.burger.BurgerConfig.EIGHT_HOURS_MILLIS));
        bundle.putInt("burgerQueueCapacity", config.getInt("Burger", "QueueCapacity", 500));
        bundle.putLong("burgerHeartBeatInterval", config.getLong("Burger", "HeartBeatInterval", com.avast.android.burger.BurgerConfig.TWELVE_HOURS_MILLIS));
        bundle.putBoolean("clientTelemetry", config.getBoolean("Burger", "TelemetryEnabled", false));
        String[] messageFilteringRules = config.getStringArray("Burger", "TopicFilteringRules", new String[0]);
        // Bundle stores string lists only as ArrayList, so the array is wrapped and copied; the
        // empty fallback array yields an empty list rather than a missing key.
        bundle.putStringArrayList("burgerFilteringRules", new ArrayList<String>(Arrays.asList(messageFilteringRules)));
        bundle.putParcelableArrayList("burgerABNTests", config.getHardcodedTests());
        bundle.putLong("configVersion", config.getTestsVersion());
        return bundle;
    }
}
