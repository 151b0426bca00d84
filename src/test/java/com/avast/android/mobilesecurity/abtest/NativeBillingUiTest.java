package com.avast.android.mobilesecurity.abtest;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.NativeBillingCards;
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * The purchase screen's cards come from the A/B test provider's native rule: without VPN the Pro
 * cards, with VPN the Ultimate cards for licensed users and the two-card view for the others; the
 * dense layout follows the device's test group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeBillingUiTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private NativeBillingUiProvider rule(boolean vpnEnabled, final boolean licensed) {
        context.getSharedPreferences("DeviceSettingsImpl", Context.MODE_PRIVATE).edit()
                .putString("guid", "00000000-0000-0000-0000-0000000009c4").commit();
        final Settings2.ProfileSettings profile = new Settings2.ProfileSettings(context);
        Settings2 settings = (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(),
                new Class<?>[]{Settings2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getProfile")) return profile;
                    throw new UnsupportedOperationException(method.getName());
                });
        final LicenseCheckHelper license = new LicenseCheckHelper() {
            @Override public boolean isSubscribed() { return licensed; }
            @Override public boolean isTrial() { return false; }
            @Override public boolean isFree() { return !licensed; }
            @Override public boolean hasAccess() { return licensed; }
            @Override public int getLicenseType() { return 0; }
            @Override public boolean isExpired() { return false; }
            @Override public int getRemainingTrialDays() { return 0; }
            @Override public boolean isRestoreLicensePending() { return false; }
            @Override public void onLicenseStateChanged() { }
            @Override public ua.ixrorex.ams.pro.messages.License2 getLicense() { return null; }
        };
        return new ABTestProviderImpl(new VariantSelector(settings), vpnEnabled, () -> license).getNativeRule();
    }

    @Test
    public void cardsFollowVpnLicenseAndTestGroup() {
        assertEquals(NativeBillingCards.ProSimpleCards.class.getName(),
                rule(false, false).getBillingUiClassName(false, false));
        assertEquals(NativeBillingCards.TwoCardsHorizontalView.class.getName(),
                rule(true, false).getBillingUiClassName(false, false));
        assertEquals(NativeBillingCards.UltimateSimpleCards.class.getName(),
                rule(true, true).getBillingUiClassName(false, false));
        // GUID 0x9c4 = 2500 falls into the third group, whose dense cards are the alternative
        // Ultimate ones.
        assertEquals(NativeBillingCards.UltimateSimpleCardsAlt.class.getName(),
                rule(false, false).getBillingUiClassName(true, false));
    }
}
