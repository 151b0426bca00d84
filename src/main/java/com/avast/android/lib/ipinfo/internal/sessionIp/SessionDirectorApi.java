/*
 * Declares the Retrofit call that posts a token message to the session director and receives a
 * session wrapper in reply.
 */
package com.avast.android.lib.ipinfo.internal.sessionIp;

import retrofit.http.Body;
import retrofit.http.POST;

import ua.ixrorex.ams.pro.messages.SessionProto;

public interface SessionDirectorApi {


    @POST("/v1/getSessionDetails")
    SessionProto.SessionWrapper getSessionDetails(@Body SessionProto.TokenInfo SessionWrapper);


}
