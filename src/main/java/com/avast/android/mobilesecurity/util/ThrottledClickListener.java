package com.avast.android.mobilesecurity.util;

import android.view.View;

/**
 * Wraps OnClickListener. Runs the corresponding onClick method only after specified number of click action occurs.
 */
public class ThrottledClickListener implements View.OnClickListener {
    private final int threshold;
    private int clickCount;
    private View.OnClickListener delegate;

    public ThrottledClickListener(int clickToLetThrough, View.OnClickListener delegate) {
        this.threshold = clickToLetThrough;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        clickCount++;
        // The delegate runs on every threshold-th click, then the count restarts. A threshold of 1
        // or less passes every click through.
        if (clickCount >= threshold) {
            clickCount = 0;
            delegate.onClick(v);
        }
    }
}
