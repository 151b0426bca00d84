/*
 * Declares the VPN controller's HTTP endpoints as Retrofit interface methods. Each method POSTs
 * one protobuf message from VpnProto as the request body to a /v4 path and returns the decoded
 * response. Because the methods return a value and take no callback, Retrofit runs each call
 * synchronously on the calling thread.
 */
package com.avast.android.sdk.secureline.internal.api;

import retrofit.http.Body;
import retrofit.http.POST;

import ua.ixrorex.ams.pro.messages.VpnProto;

public interface ControllerApi {

    /**
     * The path is appended to the base endpoint of whatever adapter builds this interface, so
     * these strings must match the server routes exactly.
     */
    @POST("/v4/getConfiguration")
    public VpnProto.ConnectionSettings getConfiguration(@Body VpnProto.Certificate clientCert);

    @POST("/v4/associateLicenseToClientIdentity")
    public VpnProto.ClientCertificate associateLicenseToClientIdentity(@Body VpnProto.ConfigResponse configResponse)
        ;

    @POST("/v4/getAuthorizationResult")
    public VpnProto.AuthorizationResponse getAuthorizationResult(@Body VpnProto.ErrorInfo errorInfo)
            ;

    @POST("/v4/getDataUsage")
    public VpnProto.ProfileCredentials getDataUsage(@Body VpnProto.CertificateCredentials certAndConfig)
        ;

    @POST("/v4/getLocationList")
    public VpnProto.LocationList getLocationList(@Body VpnProto.ClientConfig clientConfig)
        ;

    @POST("/v4/isInVpnTunnel")
    public VpnProto.TunnelInfo isInVpnTunnel(@Body VpnProto.VpnName vpnName)
        ;

    /**
     * Uses the same VpnName request type as isInVpnTunnel and the same OptimalLocations response
     * type as getOptimalLocations, so only the path tells these calls apart.
     */
    @POST("/v4/getRecommendedLocations")
    public VpnProto.OptimalLocations getRecommendedLocations(@Body VpnProto.VpnName clientConfig)
        ;

    @POST("/v4/getOptimalLocations")
    public VpnProto.OptimalLocations getOptimalLocations(@Body VpnProto.VpnLocationRequest vpnLocationRequest)
        ;

    @POST("/v4/getCredentials")
    public VpnProto.Credentials2 getCredentials(@Body VpnProto.VpnConfig vpnConfig)
        ;
}
