/*
 * Event carrying several intents to start together plus one options bundle, compared by value. The
 * array is held as a list so that equals and hashCode compare element by element rather than by
 * array identity.
 */
package com.avast.android.charging.activitystart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class ApplicationStartActivitiesEvent {

    private final List<Intent> intents;
    private final Bundle options;

    public ApplicationStartActivitiesEvent(Intent[] intents, Bundle options) {
        // Arrays.asList wraps the caller's array without copying, so later writes into that array
        // show through here.
        this.intents = Arrays.asList(intents);

        this.options = options;
    }

    public Intent[] getIntents() {
        // Each call returns a new array, but it holds the same Intent objects, so changes made to
        // those objects stay visible.
        return intents.toArray(new Intent[intents.size()]);
    }

    public Bundle getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return "ApplicationStartActivitiesEvent" +
                "{mIntents=[" + TextUtils.join(",", intents) + "]" +
                ", mOptions=" + options +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ApplicationStartActivitiesEvent that = (ApplicationStartActivitiesEvent) o;

        return intents.equals(that.intents) && (options != null ? options.equals(that.options) : that.options == null);
    }

    @Override
    public int hashCode() {
        int hash = intents.hashCode();
        // Combines hashes with the usual multiplier of 31; a null bundle adds 0, which matches
        // equals treating two null bundles as equal.
        hash = 31 * hash + (options != null ? options.hashCode() : 0);
        return hash;
    }
}
