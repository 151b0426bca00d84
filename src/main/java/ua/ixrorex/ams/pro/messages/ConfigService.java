package ua.ixrorex.ams.pro.messages;

import retrofit2.Call;

public interface ConfigService {
    /**
     * Posts the form to the server root. The request travels as the "data" field.
     */
    @PostRequest(
            "/"
    )
    @FormEncodedRequest
    Call<String> fetchConfig(@HeaderParam("x-forwarder-for") String originalIp, @FormField("data") String data);
}
