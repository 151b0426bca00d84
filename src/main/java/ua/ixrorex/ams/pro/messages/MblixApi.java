/*
 * Retrofit contract for three POST endpoints under /v2: license request, license check and
 * subscription creation. Each call sends the key in an Api-Key header and the request object as
 * the body. Each returns an unexecuted Call that the caller must execute or enqueue.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.billing.mblix.model.CreateSubscriptionRequest;
import com.avast.android.billing.mblix.model.CreateSubscriptionResponse;
import com.avast.android.billing.mblix.model.LicenseCheckRequest;
import com.avast.android.billing.mblix.model.LicenseCheckResponse;
import com.avast.android.billing.mblix.model.LicenseRequest;
import com.avast.android.billing.mblix.model.LicenseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MblixApi {
    @POST("/v2/license")
    Call<LicenseResponse> requestLicense(@Header("Api-Key") String apiKey, @Body LicenseRequest request);

    @POST("/v2/licensecheck")
    Call<LicenseCheckResponse> checkLicense(@Header("Api-Key") String apiKey, @Body LicenseCheckRequest request);

    @POST("/v2/createSubscription")
    Call<CreateSubscriptionResponse> createSubscription(@Header("Api-Key") String apiKey, @Body CreateSubscriptionRequest request);
}
