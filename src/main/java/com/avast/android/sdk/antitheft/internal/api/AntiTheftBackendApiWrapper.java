/*
 * Wraps the generated backend client with the rules the SDK applies to each call. Confirm, event
 * and status-update calls throw DeviceNotRegisteredException while AntiTheftCore is not running;
 * registration, push retrieval and command data pass straight through. The helper methods build
 * confirm and error requests from a command id and a code. The Safe and Async variants catch
 * RetrofitError and log it instead of throwing, logging the VaarException cause when there is one,
 * and the Async variants run on AntiTheftExecutor.EXECUTOR.
 */
package com.avast.android.sdk.antitheft.internal.api;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.AntiTheftExecutor;
import com.avast.android.sdk.antitheft.internal.AntiTheftLog;
import com.avast.android.sdk.antitheft.internal.exception.DeviceNotRegisteredException;
import com.avast.android.vaar.retrofit.client.VaarException;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Body;

import ua.ixrorex.ams.pro.messages.ConfirmRequest;
import ua.ixrorex.ams.pro.messages.ConfirmResponse;
import ua.ixrorex.ams.pro.messages.DataRequest;
import ua.ixrorex.ams.pro.messages.EventRequest;
import ua.ixrorex.ams.pro.messages.PostConfirmErrorRequest;
import ua.ixrorex.ams.pro.messages.PushPayload;
import ua.ixrorex.ams.pro.messages.PushRetrieveRequest;
import ua.ixrorex.ams.pro.messages.RegistrationRequest2;
import ua.ixrorex.ams.pro.messages.RegistrationResponse;
import ua.ixrorex.ams.pro.messages.UpdateRequest;

public class AntiTheftBackendApiWrapper implements AntiTheftBackendApi {

    private final AntiTheftCore antiTheftCore;
    private final AntiTheftBackendApi backendApi;

    public AntiTheftBackendApiWrapper(AntiTheftCore antiTheftCore, AntiTheftBackendApi backendApi) {
        this.antiTheftCore = antiTheftCore;
        this.backendApi = backendApi;
    }

    /**
     * Confirm received push command to AT backend.
     *
     * @param cmdId     Command ID
     * @param errorCode Error code, 0 when there is no error
     */
    public void confirmPushCommand(String cmdId, int errorCode) {
        ConfirmRequest.Builder confirm =
                new ConfirmRequest.Builder()
                        .command_id(cmdId)
                        .source(ConfirmRequest.Source.GCM);

        // A code of 0 leaves error_code unset in the built request, so only the command id and the
        // GCM source are sent.
        if (errorCode != 0) {
            confirm.error_code(errorCode);
        }

        // Calls the inner client directly, so the isRunning check in commandConfirm is skipped. A
        // RetrofitError is logged and swallowed, and the caller gets no sign that the call failed.
        try {
            backendApi.commandConfirm(confirm.build());
        } catch (RetrofitError ex) {
            // When the cause is a VaarException, that cause is logged; otherwise the RetrofitError
            // itself is logged. The same rule is used by every catch block below.
            if (ex.getCause() != null && ex.getCause() instanceof VaarException) {
                AntiTheftLog.LOG.warn(ex.getCause(), "Confirm push command failed");
            } else {
                AntiTheftLog.LOG.warn(ex, "Confirm push command failed");
            }
        }
    }

    @Override
    public PushPayload pushCommandRetrieve(@Body PushRetrieveRequest data) {
        return backendApi.pushCommandRetrieve(data);
    }

    @Override
    public ConfirmResponse commandConfirm(@Body ConfirmRequest data) {
        // Checked before any network work, and the exception goes straight to the caller.
        if (!antiTheftCore.isRunning()) {
            AntiTheftLog.LOG.warn("Cannot confirm command, device not registered yet.");
            throw new DeviceNotRegisteredException();
        }
        return backendApi.commandConfirm(data);
    }

    public void postConfirmErrorAsync(final String cmdId, final int errorCode) {
        // Returns at once. The post runs later on the shared executor and never reports back,
        // because postConfirmErrorSafe swallows RetrofitError.
        AntiTheftExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                postConfirmErrorSafe(cmdId, errorCode);
            }
        });
    }

    public void postConfirmErrorSafe(String cmdId, int errorCode) {

        // If no error, we won't send error
        if (errorCode == 0) {
            return;
        }

        PostConfirmErrorRequest.PostConfirmErrorRequestBuilder postError =
                new PostConfirmErrorRequest.PostConfirmErrorRequestBuilder()
                        .command_id(cmdId)
                        .error_code(errorCode);

        try {
            backendApi.postConfirmError(postError.build());
        } catch (RetrofitError ex) {
            if (ex.getCause() != null && ex.getCause() instanceof VaarException) {
                AntiTheftLog.LOG.warn(ex.getCause(), "PostConfirmError request failed");
            } else {
                AntiTheftLog.LOG.warn(ex, "PostConfirmError request failed");
            }
        }
    }

    @Override
    public Response postConfirmError(@Body PostConfirmErrorRequest data) {
        // Stays null when the call fails, so callers must null-check the returned Response.
        Response out = null;

        try {
            out = backendApi.postConfirmError(data);
        } catch (RetrofitError ex) {
            if (ex.getCause() != null && ex.getCause() instanceof VaarException) {
                AntiTheftLog.LOG.warn(ex.getCause(), "PostConfirmError request failed");
            } else {
                AntiTheftLog.LOG.warn(ex, "PostConfirmError request failed");
            }
        }

        return out;
    }

    @Override
    public Response commandData(@Body DataRequest data) {
        // Throws RetrofitError on failure; commandDataAsync is the variant that logs the failure
        // instead.
        return backendApi.commandData(data);
    }

    public void commandDataAsync(@Body final DataRequest data) {
        // Failures here are logged at error level, while the confirm helpers log at warn.
        AntiTheftExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    commandData(data);
                } catch (RetrofitError e) {
                    if (e.getCause() != null && e.getCause() instanceof VaarException) {
                        AntiTheftLog.LOG.error(e.getCause(), "Failed to send command data to AT backend");
                    } else {
                        AntiTheftLog.LOG.error(e, "Failed to send command data to AT backend");
                    }
                }
            }
        });
    }

    @Override
    public RegistrationResponse deviceRegistration(@Body RegistrationRequest2 data) {
        // Has no isRunning check, unlike deviceEvent and statusUpdate, so it can be called while
        // those guarded calls would throw.
        return backendApi.deviceRegistration(data);
    }

    @Override
    public Response deviceEvent(@Body EventRequest data) {
        if (!antiTheftCore.isRunning()) {
            AntiTheftLog.LOG.warn("Cannot send event, device not registered yet.");
            throw new DeviceNotRegisteredException();
        }
        return backendApi.deviceEvent(data);
    }

    @Override
    public Response statusUpdate(@Body UpdateRequest data) {
        if (!antiTheftCore.isRunning()) {
            AntiTheftLog.LOG.warn("Cannot send update, device not registered yet.");
            throw new DeviceNotRegisteredException();
        }
        return backendApi.statusUpdate(data);
    }
}
