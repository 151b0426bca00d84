/*
 * Stores a Parcelable inside its own Bundle under the same key, so the value travels as a nested
 * Bundle within an Intent or another Bundle. getParcelableBundle reverses putParcelableBundle by
 * fetching the wrapper and then the value inside it.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableBundles {

    public static void putParcelableExtra(Intent intent, String key, Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, parcelable);
        intent.putExtra(key, bundle);
    }

    public static void putParcelableBundle(Bundle bundle, String key, Parcelable value) {
        Bundle wrapperBundle = new Bundle();
        wrapperBundle.putParcelable(key, value);
        bundle.putBundle(key, wrapperBundle);
    }


    /**
     * The key names both the outer entry and the entry inside the wrapper; T is unchecked, so a
     * wrong type fails with ClassCastException at the caller's assignment.
     */
    public static <T extends Parcelable> T getParcelableBundle(Bundle bundle, String key) {
        final Bundle wrapperBundle = bundle.getBundle(key);
        if (wrapperBundle == null) {
            // no such bundle
            return null;
        } else {
            final T valueParcelable = wrapperBundle.getParcelable(key);
            return valueParcelable;
        }

    }

}
