/*
 * Retrofit interface for the anti-theft backend. Each method posts its request object as the body
 * to a fixed path and returns either a decoded reply or the raw Response.
 * AntiTheftBackendApiWrapper implements it over a generated client and adds registration checks
 * and error logging.
 */
package com.avast.android.sdk.antitheft.internal.api;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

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

public interface AntiTheftBackendApi {

    /**
     * The call is synchronous, since it returns the payload directly, so callers must stay off the
     * Android main thread.
     */
    @POST("/command/push-retrieve")
    PushPayload pushCommandRetrieve(@Body PushRetrieveRequest data);

    /**
     * Sends confirmation of a command.
     */
    @POST("/command/confirm")
    ConfirmResponse commandConfirm(@Body ConfirmRequest data);

    @POST("/command/data")
    Response commandData(@Body DataRequest data);

    @POST("/command/post-confirm-error")
    Response postConfirmError(@Body PostConfirmErrorRequest data);

    @POST("/device/registration")
    RegistrationResponse deviceRegistration(@Body RegistrationRequest2 data);

    @POST("/device/event")
    Response deviceEvent(@Body EventRequest data);

    @POST("/status/update")
    Response statusUpdate(@Body UpdateRequest data);
}
