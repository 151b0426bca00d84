/*
 * Stateless singleton factory that returns a fresh ControllerCallTracker on every get; create
 * hands out the one instance.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public enum ControllerCallTrackerFactory implements Factory<ControllerCallTracker> {
    INSTANCE;

    @Override
    public ControllerCallTracker get() {
        return new ControllerCallTracker();
    }

    public static Factory<ControllerCallTracker> create() {
        return INSTANCE;
    }
}
