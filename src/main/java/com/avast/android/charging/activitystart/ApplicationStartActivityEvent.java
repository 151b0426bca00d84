/*
 * Compares events by value, intent first and then the options bundle, where two null bundles count
 * as equal.
 */
package com.avast.android.charging.activitystart;

import android.content.Intent;
import android.os.Bundle;

/**
 * Event carrying the intent and options of an activity to start.
 */
public final class ApplicationStartActivityEvent {

    private final Intent intent;
    private final Bundle options;

    public ApplicationStartActivityEvent(Intent intent, Bundle options) {
        this.intent = intent;

        this.options = options;
    }

    public Intent getIntent() {
        return intent;
    }

    public Bundle getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return "ApplicationStartActivityEvent" +
                "{mIntent=" + intent +
                ", mOptions=" + options +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ApplicationStartActivityEvent that = (ApplicationStartActivityEvent) o;

        // The intent is dereferenced without a null check, so an event built with a null intent
        // throws NullPointerException here and in hashCode.
        return intent.equals(that.intent) && (options != null ? options.equals(that.options) : that.options == null);
    }

    @Override
    public int hashCode() {
        int hash = intent.hashCode();
        // For example, an intent hashing to 5 with null options gives 31 * 5 + 0 = 155.
        hash = 31 * hash + (options != null ? options.hashCode() : 0);
        return hash;
    }
}
