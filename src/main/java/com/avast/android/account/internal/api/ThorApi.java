/*
 * Declares the three Thor POST calls as a Retrofit interface whose requests and responses are
 * protobuf messages. ApiClients.getThorApi builds the proxy, so these paths resolve against the
 * endpoint given there. Each method is synchronous and returns the decoded response directly.
 */
package com.avast.android.account.internal.api;

import retrofit.http.Body;
import retrofit.http.POST;

import ua.ixrorex.ams.pro.messages.AccountProto;

/**
 * Interface for the Thor API endpoints.
 */
public interface ThorApi {

  @POST("/v1/connect")
  AccountProto.ConnectResponse connectDevice(@Body AccountProto.ConnectRequest request);

  @POST("/v1/disconnect")
  AccountProto.DisconnectResponse disconnectDevice(@Body AccountProto.DisconnectRequest request);

  @POST("/v1/device/users")
  AccountProto.UpdateAccountsResponse updateAccounts(@Body AccountProto.UpdateAccountsRequest request);
}
