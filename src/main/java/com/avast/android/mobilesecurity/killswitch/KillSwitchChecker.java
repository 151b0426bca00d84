package com.avast.android.mobilesecurity.killswitch;

import android.support.v4.app.FragmentActivity;

/**
 * Answers whether a kill switch is on, either for everything or for one given argument.
 */
public interface KillSwitchChecker {

    /**
     * Tells if the common kill switch is enabled.
     *
     * @return true if the kill switch is enabled
     */
    boolean isEnabled();

    /**
     * Tells if the kill switch is enabled for the given argument.
     *
     * @param type
     *            the object to check the kill switch for
     * @return true if the kill switch is enabled
     */
    public boolean isEnabledFor(FragmentActivity type);

}
