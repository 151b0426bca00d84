/*
 * Turns an app component on or off at runtime through PackageManager. The component is named by
 * its class within the given context's package.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ComponentToggle {

    public static void setComponentEnabled(Context context, Class componentClass, boolean enabled) {
        PackageManager pm = context.getPackageManager();

        int state;
        if (enabled) {
            // An explicit ENABLED state overrides the manifest default instead of restoring it.
            state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } else {
            state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }

        ComponentName component = new ComponentName(context, componentClass);
        // DONT_KILL_APP keeps the app's process running after the change.
        pm.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }

}
