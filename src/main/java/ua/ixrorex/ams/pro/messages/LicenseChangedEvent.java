/*
 * Event holding a license type and the feature key list passed in; the list is stored as given,
 * not copied.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.util.List;

/**
 * Event carrying a license type and its feature keys.
 */
public final class LicenseChangedEvent {
    private final int licenseType;
    private final List<String> featureKeys;

    public LicenseChangedEvent(int type, List<String> featureKeys) {
        licenseType = type;
        this.featureKeys = featureKeys;
    }

    public int getLicenseType() {
        return licenseType;
    }

    public List<String> getFeatureKeys() {
        return featureKeys;
    }

    @Override
    public String toString() {
        // Feature keys are joined with commas, e.g. keys a and b give mFeatureKeys='a,b'.
        return "LicenseChangedEvent{" +
                "mLicenseType=" + licenseType +
                ", mFeatureKeys='" + TextUtils.join(",", featureKeys) + '\'' +
                '}';
    }
}
