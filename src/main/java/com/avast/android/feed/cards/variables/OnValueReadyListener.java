/*
 * Callback that receives a variable key paired with its value.
 */
package com.avast.android.feed.cards.variables;

public interface OnValueReadyListener {

    void onValueReady(String key, Object value);
}
