package com.avast.android.mobilesecurity.app.datausage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * Process-wide holder of the ids and ready states for SIM slots 0 and 1. The manager is held
 * weakly, so lookups can see null once it has been collected.
 */
public final class TelephonyHelper {

    /**
     * Names tried in order. They are used for reflection only below API 23; from 23 on, the first
     * name that does not throw decides.
     */
    private static final List<String> deviceIdMethods = Collections.unmodifiableList(Arrays
            .asList("getDeviceId", //$NON-NLS-1$
                    "getDeviceIdGemini", //$NON-NLS-1$
                    "getSimSerialNumber", //$NON-NLS-1$
                    "getSimSerialNumberGemini", //$NON-NLS-1$
                    "getDeviceIdDs", //$NON-NLS-1$
                    "getNVMEID", //$NON-NLS-1$
                    "getDeviceIdExt" //$NON-NLS-1$
                    ));

    /**
     * Tried in order. They are used for reflection only below API 26.
     */
    private static final List<String> simStateMethods = Collections.unmodifiableList(Arrays
            .asList("getSimState", //$NON-NLS-1$
                    "getSimStateGemini", //$NON-NLS-1$
                    "getIccState" //$NON-NLS-1$
                    ));

    private static TelephonyHelper instance;

    private WeakReference<TelephonyManager> managerRef;

    private String sim1Id;
    private String sim2Id;

    private boolean sim1Active;
    private boolean sim2Active;

    private TelephonyHelper(TelephonyManager telephonyManager) {
        this.managerRef = new WeakReference<>(telephonyManager);
    }

    /**
     * Lazily created singleton. The manager passed on later calls is ignored.
     */
    public static TelephonyHelper getInstance(TelephonyManager manager, boolean refresh) {
        if (instance == null) {
            instance = new TelephonyHelper(manager);
        }

        // Without refresh, the values from the last refresh are returned, or null and false if
        // there was none.
        if (refresh) {
            instance.refreshSimInfo();
        }

        return instance;
    }

    private void refreshSimInfo() {
        boolean isIdResolved = false;
        // Stops at the first name that raises no GeminiException. Null ids still count as
        // resolved.
        for (String method : deviceIdMethods) {
            isIdResolved = fetchSimIds(method);
            if (isIdResolved) {
                break;
            }
        }

        // If every name fails, the states keep their previous values.
        boolean isActiveStateResolved = false;
        for (String method : simStateMethods) {
            isActiveStateResolved = fetchSimStates(method);
            if (isActiveStateResolved) {
                break;
            }
        }
    }

    /**
     * A null id for either slot gives false.
     */
    public boolean hasSimIds() {
        return this.sim1Id != null && this.sim2Id != null;
    }

    public boolean areSimsActive() {
        return sim1Active && sim2Active;
    }

    /**
     * Tries to get the device IMEIs using the given method.
     *
     * @param methodName name of the method used to obtain IMEI values
     * @return true if no exception occurred.
     */
    private boolean fetchSimIds(String methodName) {
        try {
            // If slot 1 fails after slot 0 succeeded, sim1Id already holds the new value while
            // sim2Id keeps the old one.
            instance.sim1Id = getSimId(methodName, 0);
            instance.sim2Id = getSimId(methodName, 1);
            return true;
        } catch (GeminiException e) {
            FeatureNames.util.warn(e, "Can't obtain SIM card ID via method: " + methodName); //$NON-NLS-1$
            return false;
        }
    }

    /**
     * Tries to get states of both sim cards using the given method.
     *
     * @param methodName name of the method used to obtain SIM states
     * @return true if no exception occurred.
     */
    private boolean fetchSimStates(String methodName) {
        try {
            // Same partial update as the ids: if slot 1 fails, slot 0 is already overwritten.
            instance.sim1Active = isSimActive(methodName, 0);
            instance.sim2Active = isSimActive(methodName, 1);
            return true;
        } catch (GeminiException e) {
            FeatureNames.util.warn(e, "Can't obtain SIM card STATE via method: " + methodName); //$NON-NLS-1$
            return false;
        }
    }

    /**
     * For the given SIM slot index, this will return the device's unique identifier, or null if not known or not on the
     * device.
     *
     * @param methodName the invoked method
     * @param simSlotIndex the 0-based SIM slot index
     * @return the device ID (or null)
     * @throws GeminiException on any exception
     */
    private String getSimId(String methodName, int simSlotIndex) throws GeminiException {
        final TelephonyManager telephony = managerRef.get();

        // The API 26 and API 23 paths ignore methodName, and exceptions they throw are not wrapped
        // in GeminiException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getImeiOrMeid(telephony, simSlotIndex);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getDeviceIdForSlot(telephony, simSlotIndex);
        }

        // Below API 23, any reflection failure becomes GeminiException, so the caller moves on to
        // the next name.
        try {
            Object result = invokeTelephonyMethod(telephony, methodName, simSlotIndex);
            return result != null ? result.toString() : null;
        } catch (Exception e) {
            throw new GeminiException(methodName);
        }
    }

    /**
     * @param methodName the invoked method
     * @param simSlotIndex the 0-based SIM slot index
     * @return true if the SIM card in the given slot is ready
     * @throws GeminiException on any exception
     */
    private boolean isSimActive(String methodName, int simSlotIndex) throws GeminiException {
        final TelephonyManager telephony = managerRef.get();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getSimStateForSlot(telephony, simSlotIndex) == TelephonyManager.SIM_STATE_READY;
        }

        try {
            Object result = invokeTelephonyMethod(telephony, methodName, simSlotIndex);
            // The result is parsed from its string form, so a non-numeric value ends as
            // GeminiException. A null result counts as unknown, so the slot is not ready.
            int simState = result != null ? Integer.parseInt(result.toString()) : TelephonyManager.SIM_STATE_UNKNOWN;
            return simState == TelephonyManager.SIM_STATE_READY;
        } catch (GeminiException exc) {
            throw new GeminiException(methodName);
        } catch (Exception exc) {
            throw new GeminiException(methodName);
        }
    }

    /**
     * Use reflection to invoke a method on TelephonyManager instance.
     *
     * @return objet value returned by method
     * @throws GeminiException if class or method can't be found
     */
    private Object invokeTelephonyMethod(TelephonyManager telephonyManager, String methodName, int simSlotIndex) throws GeminiException {
        try {
            // Uses the runtime class, so public methods of a subclass are found. Only public
            // methods taking a single int match.
            Class c = Class.forName(telephonyManager.getClass().getName());
            Method m = c.getMethod(methodName, int.class);
            return m.invoke(telephonyManager, simSlotIndex);
        } catch (IllegalAccessException e) {
            throw new GeminiException(methodName);
        } catch (ClassNotFoundException e) {
            throw new GeminiException(methodName);
        } catch (Exception exc) {
            throw new GeminiException(methodName);
        }
    }

    /**
     * Invoking API23 version of getDeviceId.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    @TargetApi(Build.VERSION_CODES.M)
    private String getDeviceIdForSlot(TelephonyManager telephonyManager, int simSlotIndex) {
        // Null once the weakly held manager has been collected.
        if (telephonyManager != null) {
            return telephonyManager.getDeviceId(simSlotIndex);
        } else {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.O)
    private String getImeiOrMeid(TelephonyManager telephonyManager, int simSlotIndex) {
        if (telephonyManager == null) {
            return null;
        }

        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
            return telephonyManager.getMeid(simSlotIndex);
        } else {
            return telephonyManager.getImei(simSlotIndex);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private int getSimStateForSlot(TelephonyManager telephonyManager, int simSlotIndex) {
        if (telephonyManager != null) {
            return telephonyManager.getSimState(simSlotIndex);
        } else {
            // SIM_STATE_UNKNOWN never equals SIM_STATE_READY, so a collected manager reports the
            // slot as inactive.
            return TelephonyManager.SIM_STATE_UNKNOWN;
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TelephonyHelper{"); //$NON-NLS-1$
        sb.append("mSim1Id='").append(sim1Id).append('\''); //$NON-NLS-1$
        sb.append(", mSim2Id='").append(sim2Id).append('\''); //$NON-NLS-1$
        sb.append(", mSim1Active=").append(sim1Active); //$NON-NLS-1$
        sb.append(", mSim2Active=").append(sim2Active); //$NON-NLS-1$
        sb.append('}');
        return sb.toString();
    }

    private static class GeminiException extends Exception {

        GeminiException(String detailMessage) {
            super(detailMessage);
        }
    }
}
