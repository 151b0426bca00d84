/*
 * Static holder for the single BurgerComponent: init stores it once, and get returns it.
 */
package com.avast.android.burger.internal.dagger;

public class ComponentHolder {

    private static BurgerComponent component;

    private ComponentHolder() {
    }

    public static void init(BurgerComponent c) {
        if (component != null) {
            // A second init call after the first throws instead of replacing the component.
            throw new IllegalStateException("ComponentHolder already initialized!");
        }

        synchronized (ComponentHolder.class) {
            component = c;
        }
    }

    public static BurgerComponent get() {
        // Returns null until init has run, so init must come first.
        return component;
    }
}
