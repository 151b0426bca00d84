/*
 * Reaches the telephony interface behind TelephonyManager through reflection and looks up methods
 * on it by name. hasITelephonyMethod only checks whether an accessor exists, and getITelephony
 * invokes the first accessor it finds. The getXxxMethod helpers resolve endCall, isRadioOn and
 * setRadio on the object that getITelephony returned, and give null when the class or method
 * cannot be found.
 */
package com.avast.android.mobilesecurity.callblock;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class TelephonyReflection {

    /**
     * Names are tried in this order, so the first name wins when a class declares both.
     */
    private static final String[] methodNames = new String[]{"getITelephonyMSim",
        "getITelephony"};

    // Indices into methodNames that hasITelephonyMethod looks for
    private static final int[] methodIndices = new int[]{0, 1};

    /**
     * Checks if the device has ITelephony interface.
     */
    public static boolean hasITelephonyMethod(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            // Uses the runtime class of the service object, which may be a device-specific
            // subclass of TelephonyManager.
            clazz = Class.forName(tm.getClass().getName());
        } catch (ClassNotFoundException e) {
            return false;
        }

        // getDeclaredMethods lists methods of any visibility declared on that exact class only;
        // inherited methods are not seen.
        Method[] methods = clazz.getDeclaredMethods();

        for (Method m : methods) {
            for (int idx : methodIndices) {
                if (methodNames[idx].equals(m.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Get the ITelephony interface using reflection
     *
     * @param context Application context.
     * @return ITelephony interface, null on failure
     */
    public static Object getITelephony(Context context) {

        Method m = null;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            Class<?> clazz = Class.forName(tm.getClass().getName());

            for (String mn : methodNames) {
                try {
                    // getDeclaredMethod throws instead of returning null, so a match is found when
                    // the break is reached without the exception.
                    m = clazz.getDeclaredMethod(mn);
                    if (m != null) break;
                } catch (NoSuchMethodException ex) {
                    /*do nothing and try next one*/
                }
            }

            if (m != null) {
                // The accessor may be non-public, so access checks are switched off before it is
                // invoked on tm with no arguments.
                m.setAccessible(true);
                return m.invoke(tm);
            } else {
                FeatureNames.callBlock.verbose("Unable to find ITelephony.");
                return null;
            }
        } catch (ClassNotFoundException e) {
            FeatureNames.callBlock.debug(e,
                    "Unable to get telephony service via reflection (class not found).");
        } catch (IllegalAccessException e) {
            FeatureNames.callBlock.debug(e,
                    "Unable to get telephony service via reflection (illegal access).");
        } catch (InvocationTargetException e) {
            FeatureNames.callBlock.debug(e,
                    "Unable to get telephony service via reflection (invocation failed).");
        }

        // Reached only after one of the three caught exceptions; any other exception, such as a
        // SecurityException, propagates to the caller.
        return null;
    }

    public static Method getEndCallMethod(Object itelephony, boolean intReturn) {
        Method m = null;
        // When intReturn is true, the lookup is for the endCall overload that takes one int
        // argument; otherwise it is for the no-argument form.
        if (!intReturn) {
            m = TelephonyReflection.getMethod(itelephony, "endCall");
        } else {
            m = TelephonyReflection.getMethod(itelephony, "endCall", int.class);
        }
        return m;
    }

    public static Method getIsRadioOnMethod(Object itelephony) {
        return TelephonyReflection.getMethod(itelephony, "isRadioOn");
    }

    public static Method getSetRadioMethod(Object itelephony) {
        return TelephonyReflection.getMethod(itelephony, "setRadio", boolean.class);
    }

    public static Method getMethod(Object itelephony, String methodName, Class<?>... paramTypes) {
        if (itelephony == null) {
            return null;
        }

        Method m = null;

        try {
            Class<?> clazz = Class.forName(itelephony.getClass().getName());
            // Class.getMethod matches only public methods, including inherited ones, and needs the
            // exact parameter types; a failed lookup leaves m null.
            m = clazz.getMethod(methodName, paramTypes);
        } catch (ClassNotFoundException e) {
            FeatureNames.callBlock
                    .debug("Unable to obtain '" + methodName + "' method from (class not found).");
        } catch (NoSuchMethodException e) {
            FeatureNames.callBlock
                    .debug("Unable to obtain '" + methodName + "' method (method not found).");
        }

        return m;
    }
}
