/*
 * Retrofit interface: one blocking call POSTs a device envelope to the receiver path and returns
 * the reply.
 */
package com.avast.android.adc.api;

import retrofit.http.Body;
import retrofit.http.POST;

import ua.ixrorex.ams.pro.messages.DeviceControlReceiverResponse;
import ua.ixrorex.ams.pro.messages.DeviceEnvelope;

public interface AdcApi {
    @POST("/v1/receiver")
    DeviceControlReceiverResponse sendMessage(@Body DeviceEnvelope envelope);
}
