/*
 * Reads and toggles cellular data. Switching is offered only below Lollipop: it reads the
 * connectivity manager's mService field and calls setMobileDataEnabled on that object by
 * reflection. Reading uses the same reflective route on older releases. On Lollipop and later it
 * instead queries the mobile_data setting row through the content resolver. Reflection failures
 * are logged and reported as false rather than thrown.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class MobileDataControllerImpl implements MobileDataController {

    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final ContentResolver contentResolver;
    private final Uri mobileDataUri;

    @Inject
    public MobileDataControllerImpl(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        contentResolver = context.getContentResolver();
        // Below API 17 the setting is looked up under the System table and from then on under
        // Global. In both cases the path appends mobile_data to that table's content URI.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mobileDataUri = Uri.parse(Settings.System.CONTENT_URI.toString() + "/mobile_data");
        } else {
            mobileDataUri = Uri.parse(Settings.Global.CONTENT_URI.toString() + "/mobile_data");
        }
    }

    @Override
    public boolean isAvailable() {
        // Lollipop and later report unavailable, so setEnabled refuses to switch there even though
        // isEnabled still reads the setting.
        return connectivityManager != null && !isLollipopOrLater();
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public boolean isEnabled() {
        if (isLollipopOrLater()) {
            return readMobileDataSetting();
        } else {
            return isEnabledReflective();
        }
    }

    private boolean isEnabledReflective() {
        Object cm = getConnectivityService();

        if (cm == null) return false;

        // Stays false if any reflective step fails.
        boolean enabled = false;
        try {
            enabled = (Boolean) MethodReflector.invokeMethod(cm, "getMobileDataEnabled", null, null);
        } catch (InvocationTargetException e) {
            DeviceSettingsLogger.logger.warn(e, "Cannot invoke " + cm.getClass().getName() + "#getMobileDataEnabled");
        } catch (NoSuchMethodException e) {
            DeviceSettingsLogger.logger.warn(e, "Cannot invoke " + cm.getClass().getName() + "#getMobileDataEnabled");
        } catch (IllegalAccessException e) {
            DeviceSettingsLogger.logger.warn(e, "Cannot invoke " + cm.getClass().getName() + "#getMobileDataEnabled");
        }
        return enabled;
    }

    private boolean readMobileDataSetting() {
        // A missing cursor, an empty result, or any stored value other than 1 all read as
        // disabled; for example, a stored 0 or 2 yields false.
        int state = 0;
        Cursor c = contentResolver.query(mobileDataUri, null, null, null, null);
        if (c != null) {
            int col = c.getColumnIndex(Settings.Global.VALUE);
            if (c.moveToFirst()) {
                state = c.getInt(col);
            }
            c.close();
        }
        return state == 1;
    }

    @Override
    public boolean setEnabled(boolean enable) {
        if (!isAvailable()) return false;
        return setEnabledReflective(enable);
    }

    private boolean setEnabledReflective(boolean enable) {
        Object cm = getConnectivityService();

        if (cm == null) return false;

        // Tries the one-argument boolean signature first, then falls back to a variant that takes
        // a String before the boolean.
        Method m = MethodReflector.findMethod(cm.getClass(), "setMobileDataEnabled", boolean.class);
        if (m == null) {
            m = MethodReflector.findMethod(cm.getClass(), "setMobileDataEnabled", String.class, boolean.class);
            if (m == null) {
                DeviceSettingsLogger.logger.warn(cm.getClass().getName() + "#setMobileDataEnabled is not found.");
                return false;
            }
        }
        try {
            int paramsLength = m.getParameterTypes().length;
            // Arguments are chosen by parameter count, and the two-parameter variant receives this
            // app's package name as its string.
            switch (paramsLength) {
                case 1:
                    m.invoke(cm, enable);
                    return true;
                case 2:
                    m.invoke(cm, context.getPackageName(), enable);
                    return true;
                default:
                    return true;
            }
        } catch (InvocationTargetException e) {
            DeviceSettingsLogger.logger.debug(e, "Cannot switch mobile data using reflection.");
        } catch (IllegalAccessException e) {
            DeviceSettingsLogger.logger.debug(e, "Cannot switch mobile data using reflection.");
        }
        // Reached only when invoke itself threw, after the exception is logged at debug level.
        return false;
    }

    /**
     * Returns the object held in the manager's mService field. It returns null when the manager is
     * missing or the field cannot be read, and logs a warning when no value is found.
     */
    private Object getConnectivityService() {
        if (connectivityManager == null) return null;
        Object cm = null;
        try {
            cm = FieldReflector.readField(connectivityManager, "mService", true);
        } catch (IllegalAccessException e) {
            DeviceSettingsLogger.logger.verbose(e, "Cannot read field mService");
        }
        if (cm == null) {
            DeviceSettingsLogger.logger.warn(connectivityManager.getClass().getName() + "#mService is not found.");
        }
        return cm;
    }
}
