/*
 * Stand-in for the scan SDK's bridge to its native engine library, which no registry serves. Like
 * EngineCore it keeps no virus database (VPS): nothing is registered, so unregistering succeeds,
 * there is no registration token, registering a VPS fails and the engine has no data to answer a
 * native operation with.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;

import java.util.Map;

public final class NativeBridge {

    public enum ResultCode {
        RESULT_OK,
        RESULT_UNKNOWN_ERROR
    }

    public enum RegistrationResult {
        RESULT_OK,
        RESULT_INVALID_VPS
    }

    public enum NativeOperation {
        GET_DETECTION_PREFIXES
    }

    private NativeBridge() {
    }

    /** No VPS is registered: there is nothing to unregister. */
    public static ResultCode unregister(Context context) {
        return ResultCode.RESULT_OK;
    }

    /** No VPS is registered, so there is no registration token. */
    public static String getRegistrationToken(Context context) {
        return null;
    }

    /** The engine loads no VPS. */
    public static RegistrationResult register(Context context, String vpsPath, String registrationToken) {
        Loggers.vpsLog.warn("No native engine: VPS not registered");
        return RegistrationResult.RESULT_INVALID_VPS;
    }

    /** Without a VPS the engine has no data for the operation. */
    public static Object invoke(Context context, NativeOperation operation, Map<Short, Object> values) {
        return null;
    }
}
