/*
 * Keeps one process-wide UsedResourcesComponent in a static field that every method reads or
 * writes under the class lock. The first stored component wins unless a caller passes override,
 * and getComponent returns null until a set call has run.
 */
package com.avast.android.appinfo.usedresources.dagger;

import ua.ixrorex.ams.pro.messages.AppInfoResources;

public class ComponentHolder {

    private static UsedResourcesComponent component;

    public static synchronized void setComponent(UsedResourcesComponent component, boolean override) {
        // A later call without override leaves the stored component in place and only logs.
        // Passing null while the field is still null stores nothing new, so the next call can
        // still set it.
        if (ComponentHolder.component == null || override) {
            ComponentHolder.component = component;
        } else {
            AppInfoResources.resources.debug("Component holder already set");
        }
    }

    public static synchronized void setComponent(UsedResourcesComponent component) {
        setComponent(component, false);
    }

    public static synchronized UsedResourcesComponent getComponent() {
        return ComponentHolder.component;
    }
}
