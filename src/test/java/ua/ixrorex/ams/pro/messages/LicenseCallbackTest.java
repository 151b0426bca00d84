package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.avast.android.billing.mblix.model.LicenseResponse;
import com.avast.android.billing.ui.exception.LicenseFailedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenseCallbackTest {

    private final List<Throwable> errors = new ArrayList<>();
    private final List<LicenseResponse> successes = new ArrayList<>();
    private final LicenseCallback<LicenseResponse> callback = new LicenseCallback<LicenseResponse>(errors::add) {
        @Override
        protected void onSuccess(LicenseResponse body) {
            successes.add(body);
        }
    };

    @Test
    public void aLicenceServerAnswerReachesOnlyOneOfSuccessOrFailure() {
        LicenseResponse body = new LicenseResponse();
        callback.onResponse(null, Response.success(body));
        assertEquals(1, successes.size());
        assertSame(body, successes.get(0));
        assertTrue(errors.isEmpty());

        callback.onResponse(null, Response.<LicenseResponse>error(403, ResponseBody.create(MediaType.parse("text/plain"), "refused")));
        callback.onResponse(null, Response.<LicenseResponse>success(null));
        assertEquals(1, successes.size());
        assertEquals(2, errors.size());
        assertTrue(errors.get(0) instanceof LicenseFailedException);
        assertTrue(errors.get(1) instanceof LicenseFailedException);

        IOException offline = new IOException("offline");
        callback.onFailure(null, offline);
        assertSame(offline, errors.get(2));
    }
}
