/*
 * Retrofit interface for the campaign backend calls. Each method takes the full request URL and
 * the previously stored ETag, which is sent as If-None-Match so the server can reply that the
 * resource is unchanged. The three POST methods send their payload as the single form field data.
 * The manifest and campaign config come back as raw response bodies.
 */
package com.avast.android.campaigns.internal.web;

import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface CampaignsService {
    @GET
    Call<ResponseBody> getManifest(@Url String url, @Header(value = "If-None-Match") String oldETag);

    @FormUrlEncoded
    @POST
    Call<Notification2> getNotifications(@Url String url, @Field(value = "data")
            String data, @Header(value = "If-None-Match") String oldETag);

    @FormUrlEncoded
    @POST
    Call<NativeOverlay> getNativeOverlay(@Url String url, @Field(value = "data")
            String data, @Header(value = "If-None-Match") String oldETag);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getCampaignConfig(@Url String url, @Field(value = "data")
            String data, @Header(value = "If-None-Match") String oldETag);
}
