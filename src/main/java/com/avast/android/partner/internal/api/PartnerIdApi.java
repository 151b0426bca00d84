/*
 * Retrofit interface for a synchronous POST of an AppInfo2 protobuf to the identity endpoint,
 * returning a PartnerInfo.
 */
package com.avast.android.partner.internal.api;

import retrofit.http.Body;
import retrofit.http.POST;

import ua.ixrorex.ams.pro.messages.AppProtos;

public interface PartnerIdApi {

    @POST("/v1/android/identity")
    AppProtos.PartnerInfo sendRequest(@Body AppProtos.AppInfo2 appInfo);
}
