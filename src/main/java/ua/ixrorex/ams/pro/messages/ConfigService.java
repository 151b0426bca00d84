/*
 * Declares the one call: a form-encoded POST to the base URL root carrying the data field and an
 * optional forwarder header; Retrofit omits a null header.
 */
package ua.ixrorex.ams.pro.messages;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ConfigService {
    @POST(
            "/"
    )
    @FormUrlEncoded
    Call<String> fetchConfig(@Header("x-forwarder-for") String originalIp, @Field("data") String data);
}
