/*
 * Builds and dispatches license requests to MblixApi and recognises activation links. The
 * constructor reads the API key and a required domain base from string resources. The api service,
 * billing provider and billing config are Lazy, so each is obtained only on first use.
 * isActivationUri accepts a hierarchical URI whose host equals the domain's host and whose query
 * has both password and msisdn; handleActivationUri then passes those two values to the billing
 * provider's license check. The three request methods fill their bodies from the billing config
 * and enqueue the call, so results arrive on the supplied Retrofit callback.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.billing.BillingConfig;
import com.avast.android.billing.BillingProviderImpl;
import com.avast.android.billing.mblix.model.CreateSubscriptionRequest;
import com.avast.android.billing.mblix.model.CreateSubscriptionResponse;
import com.avast.android.billing.mblix.model.LicenseCheckRequest;
import com.avast.android.billing.mblix.model.LicenseCheckResponse;
import com.avast.android.billing.mblix.model.LicenseRequest;
import com.avast.android.billing.mblix.model.LicenseResponse;
import com.avast.android.dagger.Application;

import dagger.Lazy;

import java.util.Set;

import javax.inject.Inject;

import retrofit2.Callback;

public final class MblixLicenseClient {

    private final Lazy<MblixApi> apiService;

    private final String apiKey;

    private final Lazy<BillingProviderImpl> billingProvider;

    private final Uri domainUri;

    private final Lazy<BillingConfig> billingConfig;

    @Inject
    public MblixLicenseClient(@Application Context context,
                              Lazy<MblixApi> apiService,
                              Lazy<BillingProviderImpl> billingProvider,
                              Lazy<BillingConfig> billingConfig) {
        this.apiService = apiService;
        this.apiKey = context.getString(AppResources.StringRes.mblix_api_key);
        this.billingProvider = billingProvider;
        this.billingConfig = billingConfig;
        String domainBase = context.getString(AppResources.StringRes.mblix_domain_base);
        // An empty or missing domain base fails construction, because isActivationUri compares
        // against its host.
        if (TextUtils.isEmpty(domainBase)) {
            throw new IllegalStateException("Mblix domain cannot be null or empty");
        }
        this.domainUri = Uri.parse(domainBase);
    }

    public boolean isActivationUri(Uri uri) {
        // Opaque URIs are rejected here because getQueryParameterNames throws on them.
        if (!uri.isHierarchical()) {
            return false;
        }
        Set<String> params = uri.getQueryParameterNames();
        // The host must match exactly; both parameter names must be present, but their values may
        // be empty.
        return uri.getHost() != null
                && uri.getHost().equals(domainUri.getHost())
                && params.contains("password")
                && params.contains("msisdn");
    }

    public void handleActivationUri(Uri uri) {
        String password = uri.getQueryParameter("password");
        String msisdn = uri.getQueryParameter("msisdn");
        // Only whether a password exists is logged, not its value; the msisdn is logged as is.
        BillingLogs.mblixLog.debug("Password present: " + (password != null));
        BillingLogs.mblixLog.debug("Msisdn: " + msisdn);
        // Either value may be null if the URI was not first checked with isActivationUri.
        billingProvider.get().checkLicense(msisdn, password);
    }

    public void requestLicense(String msisdn, Callback<LicenseResponse> callBack) {
        LicenseRequest request =
                new LicenseRequest(billingConfig.get().getProductCode(), billingConfig.get().getDeviceId(), msisdn);
        // enqueue runs the call asynchronously; callBack receives either the response or the
        // failure.
        apiService.get().requestLicense(apiKey, request).enqueue(callBack);
    }

    public void checkLicense(String msisdn, String token, Callback<LicenseCheckResponse> callBack) {
        LicenseCheckRequest request =
                new LicenseCheckRequest(billingConfig.get().getDeviceId(), msisdn, token);
        apiService.get().checkLicense(apiKey, request).enqueue(callBack);
    }

    public void createSubscription(String msisdn, String token, Callback<CreateSubscriptionResponse> callBack) {
        CreateSubscriptionRequest request =
                new CreateSubscriptionRequest(billingConfig.get().getDeviceId(), msisdn, token);
        apiService.get().createSubscription(apiKey, request).enqueue(callBack);
    }

    public boolean isSuccessful(CreateSubscriptionResponse response) {
        // An errorCode of 0 means success; any other value counts as failure.
        return response.errorCode == 0;
    }

}
