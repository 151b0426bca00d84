/*
 * Maps SDK exceptions to integer values from ConfirmError, suitable for the errorCode parameters
 * of the backend wrapper. Any reason that is not listed falls back to the common UNKNOWN_ERROR
 * value.
 */
package com.avast.android.sdk.antitheft.internal.api;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;

import ua.ixrorex.ams.pro.messages.ConfirmError;

public class ErrorCodes {

    public static int toPermissionErrorCode(InsufficientPermissionException e) {
        // Each of the five permission types has its own code, and any other type maps to
        // UNKNOWN_ERROR.
        switch (e.getMissingPermissionType()) {
            case MANIFEST_PERMISSION:
                return ConfirmError.PermissionError.NO_MANIFEST_PERMISSION.getValue();
            case RUNTIME_PERMISSION:
                return ConfirmError.PermissionError.NO_RUNTIME_PERMISSION.getValue();
            case ROOT:
                return ConfirmError.PermissionError.NO_ROOT.getValue();
            case DEVICE_ADMIN:
                return ConfirmError.PermissionError.NO_DEVICE_ADMIN.getValue();
            case SYSTEM_PRIVILEGE:
                return ConfirmError.PermissionError.NO_SYSTEM_PRIVILEGE.getValue();
            default:
                return ConfirmError.CommonError.UNKNOWN_ERROR.getValue();
        }
    }

    public static int toCameraErrorCode(TakeTheftieFailedException e) {
        switch (e.getReason()) {
            case FACE_DETECTION_NOT_SUPPORT:
                return ConfirmError.CameraError.NO_FACE_DETECTION.getValue();
            case NO_CAMERA:
                return ConfirmError.CameraError.NO_CAMERA.getValue();
            // A failed camera open and a missing camera id both give CAMERA_ERROR, so the code
            // alone cannot tell them apart.
            case OPEN_CAMERA_FAILED:
                return ConfirmError.CameraError.CAMERA_ERROR.getValue();
            case CAMERA_ID_NOT_FOUND:
                return ConfirmError.CameraError.CAMERA_ERROR.getValue();
            default:
                return ConfirmError.CommonError.UNKNOWN_ERROR.getValue();
        }
    }

    public static int toIllegalArgumentErrorCode(IllegalArgumentException e) {
        // The exception is not inspected: every illegal argument maps to ILLEGAL_PARAMETER.
        return ConfirmError.CommonError.ILLEGAL_PARAMETER.getValue();
    }
}
