package com.avast.android.feed.actions;

/**
 * Action that can tell whether it has a target for its call.
 */
public interface TargetingAction {

    /**
     * The action has to know if it can actually do the call before the call is invoked.
     *
     * @return true if the action is able to do the call
     */
    boolean hasTarget();

}
