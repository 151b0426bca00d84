package com.avast.android.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.avast.android.billing.ui.exception.LicenseFailedException;
import com.avast.android.billing.ui.exception.NoActiveServiceException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.AppResources;
import ua.ixrorex.ams.pro.stubs.LicenseServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingProviderImplTest {

    @Test
    public void theLicenceServersRefusalGrantsNoLicence() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LicenseServer server = new LicenseServer(context.getString(AppResources.StringRes.mblix_domain_base));
        try {
            BillingConfig config = new BillingConfig.Builder()
                    .setDeviceId(context.getString(AppResources.StringRes.product_id_pro))
                    .setProductCode("ams")
                    .setCheckIntervalMs(BillingProviderImpl.LICENSE_CHECK_INTERVAL_MS)
                    .build();
            BillingProviderImpl billing = new BillingProviderImpl(context, config);
            List<Throwable> errors = new ArrayList<>();
            billing.setErrorListener(errors::add);

            // A check without a wallet key in the answer: no active service.
            billing.checkLicense("+420123456789", "secret");
            awaitAnswers(errors, 1);
            assertTrue(errors.get(0) instanceof NoActiveServiceException);

            // A licence fetch that brings back no licence fails, and none is stored.
            billing.fetchLicense("wallet-key");
            awaitAnswers(errors, 2);
            assertTrue(errors.get(1) instanceof LicenseFailedException);

            assertNull(billing.getActiveLicense());
            assertFalse(billing.isPro());
            assertEquals(2, server.getRequests().size());
            assertTrue(server.getRequests().get(0).startsWith("POST /v2/licensecheck"));
            assertTrue(server.getRequests().get(1).startsWith("POST /v2/license "));
        } finally {
            server.stop();
        }
    }

    /** Retrofit delivers answers on the main looper. */
    private static void awaitAnswers(List<Throwable> errors, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (errors.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(count, errors.size());
    }
}
