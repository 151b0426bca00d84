/*
 * Keeps one process-wide BillingComponent in a static field that is set once and then read from
 * anywhere; getComponent returns null until setComponent has run.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * A class for holding instance of {@code BillingComponent}.
 */
public final class ComponentHolder {

    private static BillingComponent component;

    private ComponentHolder() {
        // must be private
    }

    public static void setComponent(BillingComponent component) {
        // A second call throws even when given the same instance, so setup must call this exactly
        // once.
        if (ComponentHolder.component != null) {
            throw new IllegalStateException("ComponentHolder already initialized!");
        }

        synchronized (ComponentHolder.class) {
            ComponentHolder.component = component;
        }
    }

    public static BillingComponent getComponent() {
        return component;
    }
}
