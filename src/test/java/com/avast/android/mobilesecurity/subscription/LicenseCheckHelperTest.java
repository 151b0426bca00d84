package com.avast.android.mobilesecurity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.settings.DevSettingsImpl;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.BillingManager2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureState;
import ua.ixrorex.ams.pro.messages.License2;
import ua.ixrorex.ams.pro.messages.LicenseChangedEvent;
import ua.ixrorex.ams.pro.messages.ScreenTexts;
import ua.ixrorex.ams.pro.messages.Settings2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenseCheckHelperTest {

    private final EventBus bus = new EventBus(ThreadEnforcer.ANY, "test");
    private final Provider<Settings2> noConfig = () -> null;

    /** The licence check as the component builds it: the module's choice among the three states. */
    private LicenseCheckHelper helper(BillingService billing) {
        Provider<BillingService> billingProvider = () -> billing;
        Provider<EventBus> busProvider = () -> bus;
        Context context = RuntimeEnvironment.getApplication();
        return LicenseCheckHelperFactory.create(new LicenseCheckHelperModule(),
                SubscriptionStateFactory.create(billingProvider, busProvider, noConfig),
                SettingsSubscriptionStateFactory.create(() -> new DevSettingsImpl(context), billingProvider, busProvider, noConfig),
                PaidSubscriptionStateFactory.create(billingProvider, busProvider, noConfig)).get();
    }

    @Test
    public void unpaidBillingGivesNoAccessEvenWithADevSettingForcingSubscribed() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("preferences-dev", Context.MODE_PRIVATE).edit()
                .putInt("mock_pro_licence_product_type", 2).commit();

        LicenseCheckHelper helper = helper(new BillingServiceImpl(null));

        assertTrue(helper instanceof SubscriptionState);
        assertFalse(helper.isPremium());
        assertFalse(helper.hasVpnLicense());
        assertFalse(helper.isAppLockingAllowed());
        assertFalse(helper.isPaid());
        assertTrue(helper.isFree());
        assertEquals(0, helper.getLicenseType());
    }

    @Test
    public void trialCountsOnlyUntilTheLicenceExpires() {
        long day = 24L * 60 * 60 * 1000;
        FakeBilling billing = new FakeBilling(System.currentTimeMillis() + 3 * day - 1000);
        LicenseCheckHelper helper = helper(new BillingServiceImpl(billing));
        List<LicenseChangedEvent> events = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe
            public void onLicenseChanged(LicenseChangedEvent event) {
                events.add(event);
            }
        };
        bus.register(listener);

        assertTrue(helper.isInTrial());
        assertTrue(helper.isPremium());
        assertFalse(helper.isPaid());
        assertEquals(3, helper.getRemainingTrialDays());
        helper.onLicenseStateChanged();
        assertEquals(1, events.get(0).getLicenseType());
        assertEquals(Collections.singletonList("feature.trial"), events.get(0).getFeatureKeys());

        billing.expiration = System.currentTimeMillis() - 1000;
        assertTrue(helper.isExpired());
        assertFalse(helper.isInTrial());
        assertFalse(helper.isPremium());
        assertEquals(0, helper.getRemainingTrialDays());
    }

    /** A billing provider whose active licence is a trial ending at {@code expiration}. */
    private static final class FakeBilling extends BillingManager2 {
        long expiration;

        FakeBilling(long expiration) {
            this.expiration = expiration;
        }

        @Override
        public FeatureState getFeature(String featureKey) {
            return "feature.trial".equals(featureKey) ? FeatureState.ENABLED : null;
        }

        @Override
        public License2 getActiveLicense() {
            return new License2() {
                @Override public List<ScreenTexts> getProductsInfos() { return Collections.emptyList(); }
                @Override public long getExpiration() { return expiration; }
                @Override public String getLicenseType() { return "trial"; }
                @Override public Collection<String> getFeatureKeys() { return Collections.singletonList("feature.trial"); }
                @Override public String getId() { return "id"; }
                @Override public String getWalletKey() { return "key"; }
                @Override public String getSchema() { return "schema"; }
            };
        }

        @Override
        public License2 getPendingLicense() {
            return null;
        }
    }
}
