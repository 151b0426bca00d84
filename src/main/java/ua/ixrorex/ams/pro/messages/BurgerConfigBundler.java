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
     * Every key is always present: missing settings fall back to the defaults given here.
     */
    protected Bundle buildBundle(final com.avast.android.shepherd2.e config) {
        Bundle bundle = new Bundle();
        bundle.putInt("burgerEnvelopeCapacity", config.a("Burger", "EnvelopeCapacity", 500));
        bundle.putLong("burgerSendingInterval", config.a("Burger", "SendingInterval", com.avast.android.burger.BurgerConfig.EIGHT_HOURS_MILLIS));
        bundle.putInt("burgerQueueCapacity", config.a("Burger", "QueueCapacity", 500));
        bundle.putLong("burgerHeartBeatInterval", config.a("Burger", "HeartBeatInterval", com.avast.android.burger.BurgerConfig.TWELVE_HOURS_MILLIS));
        bundle.putBoolean("clientTelemetry", config.a("Burger", "TelemetryEnabled", false));
        // The default is an empty array, so "burgerFilteringRules" is always an empty list at
        // worst, never absent.
        String[] messageFilteringRules = config.a("Burger", "TopicFilteringRules", new String[0]);
        bundle.putStringArrayList("burgerFilteringRules", new ArrayList<String>(Arrays.asList(messageFilteringRules)));
        bundle.putParcelableArrayList("burgerABNTests", config.b());
        bundle.putLong("configVersion", config.d());
        return bundle;
    }
}
