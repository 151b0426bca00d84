package com.avast.android.campaigns.internal.web;

import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

import retrofit2.Call;
import ua.ixrorex.ams.pro.messages.FormEncoded;
import ua.ixrorex.ams.pro.messages.FormField;
import ua.ixrorex.ams.pro.messages.GetRequest;
import ua.ixrorex.ams.pro.messages.HttpResponseBody;
import ua.ixrorex.ams.pro.messages.PostRequest;
import ua.ixrorex.ams.pro.messages.RequestHeader;
import ua.ixrorex.ams.pro.messages.RequestUrl;

/**
 * Campaign endpoints; every call takes a full URL and the previous ETag.
 */
public interface CampaignsService {
    /**
     * Sending the stored ETag as If-None-Match lets the server answer 304 Not Modified when
     * nothing changed.
     */
    @GetRequest
    Call<HttpResponseBody> getManifest(@RequestUrl String url, @RequestHeader(value = "If-None-Match") String oldETag);

    /**
     * Request data travels as the form field "data" of a form-encoded POST.
     */
    @FormEncoded
    @PostRequest
    Call<Notification2> getNotifications(@RequestUrl String url, @FormField(value = "data")
            String data, @RequestHeader(value = "If-None-Match") String oldETag);

    @FormEncoded
    @PostRequest
    Call<NativeOverlay> getNativeOverlay(@RequestUrl String url, @FormField(value = "data")
            String data, @RequestHeader(value = "If-None-Match") String oldETag);

    @FormEncoded
    @PostRequest
    Call<HttpResponseBody> getCampaignConfig(@RequestUrl String url, @FormField(value = "data")
            String data, @RequestHeader(value = "If-None-Match") String oldETag);
}
