/*
 * Holds one process-wide NotificationCenterComponent; both accessors lock the class, and
 * getComponent returns null until setComponent runs.
 */
package com.avast.android.notification.internal.di;

public class ComponentHolder {

    private static NotificationCenterComponent component;

    public synchronized static void setComponent(NotificationCenterComponent component) {
        ComponentHolder.component = component;
    }

    public synchronized static NotificationCenterComponent getComponent() {
        return component;
    }
}
