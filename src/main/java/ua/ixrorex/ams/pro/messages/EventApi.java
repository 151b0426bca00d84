/*
 * Retrofit contract that POSTs a protobuf Envelope to /receive3 and returns a call typed for a
 * String body.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.analytics.sender.proto.Envelope;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventApi {

    @POST("/receive3")
    Call<String> sendEnvelope(@Body Envelope envelope);

}
