/*
 * Stand-in for the scan SDK's bridge to its native engine library, which no registry serves. It
 * registers the virus database (VPS) file, by default the one installed in the app's "vps"
 * directory, with the EngineCore stand-in, which loads its version and signatures; the engine
 * answers the VPS information operation from it and has no data for other native operations.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;

import java.io.File;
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
        GET_DETECTION_PREFIXES,
        GET_VPS_INFORMATION
    }

    public static final String DIFF_DIR = "vps_diff";

    private NativeBridge() {
    }

    /** The installed VPS file. */
    public static File getVpsFile(Context context) {
        return new File(context.getDir("vps", Context.MODE_PRIVATE), "vps.apk");
    }

    public static ResultCode unregister(Context context) {
        EngineCore.getInstance().unloadVps();
        return ResultCode.RESULT_OK;
    }

    /** No token is needed to register a VPS. */
    public static String getRegistrationToken(Context context) {
        return null;
    }

    /** Loads the VPS at vpsPath, or the installed one when it is null, into the engine. */
    public static RegistrationResult register(Context context, String vpsPath, String registrationToken) {
        File vps = vpsPath != null ? new File(vpsPath) : getVpsFile(context);
        if (!EngineCore.getInstance().loadVps(vps)) {
            Loggers.vpsLog.warn("VPS not registered: " + vps);
            return RegistrationResult.RESULT_INVALID_VPS;
        }
        return RegistrationResult.RESULT_OK;
    }

    /** Only the VPS information has data: it is null when no VPS is registered. */
    public static Object invoke(Context context, NativeOperation operation, Map<Short, Object> values) {
        return operation == NativeOperation.GET_VPS_INFORMATION ? EngineCore.getInstance().getVpsInformation() : null;
    }
}
