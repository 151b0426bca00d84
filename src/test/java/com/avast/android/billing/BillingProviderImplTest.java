package com.avast.android.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.avast.android.billing.job.LicenseCheckJob;
import com.avast.android.billing.ui.exception.LicenseFailedException;
import com.avast.android.billing.ui.exception.NoActiveServiceException;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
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

    /**
     * The billing library keeps one component per process, so the tests share one provider, and
     * its HTTP client's connections, so they share one server.
     */
    private static BillingProviderImpl billing;
    private static BillingConfig config;
    private static LicenseServer server;

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        if (billing == null) {
            server = new LicenseServer(context.getString(AppResources.StringRes.mblix_domain_base));
            config = new BillingConfig.Builder()
                    .setDeviceId(context.getString(AppResources.StringRes.product_id_pro))
                    .setProductCode("ams")
                    .setCheckIntervalMs(BillingProviderImpl.LICENSE_CHECK_INTERVAL_MS)
                    .build();
            billing = new BillingProviderImpl(context, config);
        }
    }

    @AfterClass
    public static void tearDown() {
        server.stop();
    }

    @Test
    public void theLicenceServersRefusalGrantsNoLicence() throws Exception {
        // The periodic licence check is scheduled once, with the configured interval.
        Set<JobRequest> jobs = JobManager.instance().getAllJobRequestsForTag("LicenseCheckJob");
        assertEquals(1, jobs.size());
        assertEquals(config.getCheckIntervalMs(), jobs.iterator().next().getIntervalMs());
        LicenseCheckJob.scheduleLicenseCheck(context, config);
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("LicenseCheckJob").size());

        List<Throwable> errors = new ArrayList<>();
        billing.setErrorListener(errors::add);

        // A check without a wallet key in the answer: no active service.
        billing.checkLicense("+420123456789", "secret");
        await(() -> errors.size() == 1);
        assertTrue(errors.get(0) instanceof NoActiveServiceException);

        // A licence fetch that brings back no licence fails, and none is stored.
        billing.fetchLicense("wallet-key");
        await(() -> errors.size() == 2);
        assertTrue(errors.get(1) instanceof LicenseFailedException);

        assertNull(billing.getActiveLicense());
        assertFalse(billing.isPro());
        List<String> requests = server.getRequests();
        assertTrue(requests.get(requests.size() - 2).startsWith("POST /v2/licensecheck"));
        assertTrue(requests.get(requests.size() - 1).startsWith("POST /v2/license "));
    }

    /** Retrofit delivers answers on the main looper. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
