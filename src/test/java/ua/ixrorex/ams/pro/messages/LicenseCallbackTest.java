package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.billing.mblix.model.LicenseResponse;
import com.avast.android.billing.ui.exception.LicenseFailedException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * A licence server call ends either in onSuccess with a body or in the error handler: an HTTP
 * error or an empty body as a licence failure, a network failure as its own throwable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseCallbackTest {

    private final AtomicReference<Throwable> error = new AtomicReference<>();
    private final AtomicReference<LicenseResponse> success = new AtomicReference<>();

    private final LicenseCallback<LicenseResponse> callback = new LicenseCallback<LicenseResponse>(error::set) {
        @Override
        protected void onSuccess(LicenseResponse body) {
            success.set(body);
        }
    };

    @Test
    public void httpErrorAndEmptyBodyAreLicenceFailures() {
        callback.onResponse(null, Response.<LicenseResponse>error(403,
                ResponseBody.create(MediaType.parse("application/json"), "{}")));
        assertTrue(error.getAndSet(null) instanceof LicenseFailedException);

        callback.onResponse(null, Response.<LicenseResponse>success(null));
        assertTrue(error.get() instanceof LicenseFailedException);
        assertNull(success.get());
    }

    @Test
    public void bodyGoesToOnSuccessAndNetworkFailureToTheHandler() {
        LicenseResponse body = new LicenseResponse();
        callback.onResponse(null, Response.success(body));
        assertSame(body, success.get());
        assertNull(error.get());

        IOException offline = new IOException("offline");
        callback.onFailure(null, offline);
        assertSame(offline, error.get());
    }
}
