package com.avast.android.mobilesecurity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.squareup.otto.ThreadEnforcer;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.BillingManager2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureState;
import ua.ixrorex.ams.pro.messages.License2;
import ua.ixrorex.ams.pro.messages.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenseCheckHelperTest {

    /** What the billing provider reports; only this test sets it. */
    private static class Provider extends BillingManager2 {
        License2 active;
        License2 pending;
        List<String> features = Collections.emptyList();

        @Override
        public FeatureState getFeature(String featureKey) {
            return features.contains(featureKey) ? FeatureState.ENABLED : null;
        }

        @Override
        public License2 getActiveLicense() {
            return active;
        }

        @Override
        public License2 getPendingLicense() {
            return pending;
        }
    }

    private static License2 license(final String id, final long expiration) {
        return new License2() {
            public List<ScreenTexts> getProductsInfos() { return null; }
            public long getExpiration() { return expiration; }
            public String getLicenseType() { return "SUBSCRIPTION"; }
            public Collection<String> getFeatureKeys() { return Arrays.asList("feature.pro"); }
            public String getId() { return id; }
            public String getWalletKey() { return null; }
            public String getSchema() { return null; }
        };
    }

    private final Provider provider = new Provider();

    private LicenseCheckHelper helper() {
        BillingServiceImpl billing = new BillingServiceImpl(provider);
        EventBus bus = new EventBus(ThreadEnforcer.ANY, "test");
        return new LicenseCheckHelperModule().provideLicenseCheckHelper(
                new SubscriptionState(billing, bus, () -> null),
                new SettingsSubscriptionState(null, billing, bus, () -> null),
                new PaidSubscriptionState(billing, bus, () -> null));
    }

    @Test
    public void withoutALicenceEveryCheckSaysFree() {
        LicenseCheckHelper helper = helper();
        assertFalse(helper.isPro());
        assertFalse(helper.isPaid());
        assertFalse(helper.hasVpnLicense());
        assertFalse(helper.canUseDirectSupport());
        assertEquals(0, helper.getLicenseType());
        assertNull(helper.getLicense());
    }

    @Test
    public void aValidSubscriptionIsPaidAndAnExpiredOneIsNot() {
        provider.features = Arrays.asList("feature.pro");
        provider.active = license("a", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
        LicenseCheckHelper helper = helper();
        assertTrue(helper.isPaid());
        assertTrue(helper.isPremium());
        assertEquals(2, helper.getLicenseType());

        provider.active = license("a", System.currentTimeMillis() - 1);
        assertFalse(helper.isPaid());
        assertFalse(helper.hasLicense());
    }

    @Test
    public void aTrialCountsItsDaysAndGivesNoDirectSupport() {
        provider.features = Arrays.asList("feature.pro", "feature.trial");
        provider.active = license("t", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3) - 1000);
        LicenseCheckHelper helper = helper();
        assertTrue(helper.isInTrial());
        assertTrue(helper.hasLicense());
        assertFalse(helper.isPaid());
        assertFalse(helper.canUseDirectSupport());
        assertEquals(3, helper.getRemainingTrialDays());
    }

    @Test
    public void aPendingLicenceIsReportedButGivesNoAccess() {
        provider.pending = license("p", Long.MAX_VALUE);
        LicenseCheckHelper helper = helper();
        assertTrue(helper.isRestoreLicensePending());
        assertFalse(helper.hasLicense());
        assertSame(provider.pending, helper.getLicense());
    }
}
