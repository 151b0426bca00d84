/*
 * Enables or disables an app component through PackageManager, skipping the write when the current
 * setting already matches.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    public static void setComponentEnabled(Context context, boolean enabled, ComponentName componentName) {
        PackageManager packageManager = context.getPackageManager();
        // 1 and 2 are COMPONENT_ENABLED_STATE_ENABLED and DISABLED, and the trailing 1 below is
        // DONT_KILL_APP. A component still in the default state (0) always gets written.
        int state = enabled ? 1 : 2;
        if (packageManager.getComponentEnabledSetting(componentName) == state) {
            return;
        }
        packageManager.setComponentEnabledSetting(componentName, state, 1);
    }
}
