/*
 * Turns a published configuration into a Bundle of filtering rules, custom dimensions and filtered
 * dimensions for tracking. Each key is put only when its value is non-null, so readers see an
 * absent key rather than a null entry.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import java.util.ArrayList;

public class TrackingConfigBundler extends ShepherdConfigObserver {

    @Override
    protected Bundle toBundle(Object data) {
        return buildBundle((com.avast.android.shepherd2.e) data);
    }

    /**
     * An overload for the cast object, reached from the base class's final buildBundle(Object) via
     * toBundle.
     */
    protected Bundle buildBundle(final com.avast.android.shepherd2.e config) {
        Bundle bundle = new Bundle();
        final ArrayList<String> filteringRules = config.getStringList("Tracking", "trackingFilteringRules");
        if (filteringRules != null) {
            bundle.putStringArrayList("trackingFilteringRules", filteringRules);
        }
        if (config.getHardcodedTestString() != null) {
            bundle.putString("trackingCustomDimensions", config.getHardcodedTestString());
        }
        final ArrayList<Integer> filteringDimensions = config.getIntList("Tracking", "trackingFilteredDimensions");
        if (filteringDimensions != null) {
            bundle.putIntegerArrayList("trackingFilteredDimensions", filteringDimensions);
        }
        return bundle;
    }
}
