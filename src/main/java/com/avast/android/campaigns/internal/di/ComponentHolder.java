package com.avast.android.campaigns.internal.di;

/**
 *  Simple class to store DI component.
 */
public class ComponentHolder {

    private static CampaignsComponent component;

    /**
     *  Set globally accessible component. It can be set only once.
     * @param newComponent the component to store
     */
    public static synchronized void setComponent(CampaignsComponent newComponent) {
        // This is checked before the null argument, so any second call throws
        // IllegalStateException, even one with null.
        if (component != null) {
            throw new IllegalStateException("Component holder is actually initialized");
        }
        if (newComponent == null) {
            throw new IllegalArgumentException("CampaignsComponent can't be null");
        }
        component = newComponent;
    }

    /**
     * Returns null until setComponent succeeds.
     */
    public static synchronized CampaignsComponent getComponent() {
        return component;
    }
}
