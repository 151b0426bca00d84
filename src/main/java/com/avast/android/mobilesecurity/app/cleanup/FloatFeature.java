/*
 * Holds a float progress value, keeping its own copy so getValue can return it boxed as a Float.
 */
package com.avast.android.mobilesecurity.app.cleanup;

import com.avast.android.mobilesecurity.service.feature.FeatureProgress;

/**
 * FeatureProgress which value is a Float.
 */
public class FloatFeature extends FeatureProgress {

    private float value;

    public FloatFeature(float value) {
        super(value);
        this.value = value;
    }

    @Override
    public Float getValue() {
        return value;
    }
}
