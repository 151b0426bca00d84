/*
 * Contract for three outcomes a caller reports: a positive action, a negative action, or a
 * dismissal.
 */
package com.avast.android.mobilesecurity.rate;

public interface RatingBoosterCallback {

    void onPositiveAction();
    void onNegativeAction();
    void onDismissed();
}
