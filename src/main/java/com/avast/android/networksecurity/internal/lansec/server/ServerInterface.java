/*
 * Retrofit interface for two synchronous POST calls with protobuf bodies: one sends a device
 * header and returns a Payload2, the other stores a device report and returns a Ping.
 */
package com.avast.android.networksecurity.internal.lansec.server;

import retrofit.RetrofitError;
import retrofit.http.Body;
import retrofit.http.POST;

import ua.ixrorex.ams.pro.messages.DeviceMessages;

public interface ServerInterface {
	@POST("/scan/get")
	DeviceMessages.Payload2 requestScan(@Body DeviceMessages.DeviceHeader header)
			throws RetrofitError;

	@POST("/scan/store")
	DeviceMessages.Ping storeScan(@Body DeviceMessages.DeviceReport deviceScan)
			throws RetrofitError;
}
