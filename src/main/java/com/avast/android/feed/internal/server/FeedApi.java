/*
 * Retrofit interface that posts a FeedRequest to /v1/feed and returns FeedData synchronously.
 */
package com.avast.android.feed.internal.server;

import retrofit.http.Body;
import retrofit.http.POST;

import ua.ixrorex.ams.pro.messages.FeedProto;

public interface FeedApi {

    @POST("/v1/feed")
    FeedProto.FeedData getFeed(@Body FeedProto.FeedRequest feedRequest);
}
