package com.avast.android.mobilesecurity.base;

/**
 * Lets the hosting activity pass navigate-up presses to a fragment first.
 */
public interface NavigateUpHandler {
    /**
     * Override to handle navigation up.
     *
     * @return true if this fragment handles navigation up.
     */
    boolean handlesNavigateUp();
}
