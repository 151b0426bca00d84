package com.avast.android.mobilesecurity.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.eula.EulaManager;
import com.avast.android.mobilesecurity.subscription.SubscriptionState;
import com.squareup.otto.ThreadEnforcer;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.UiSettingsImpl;

/** The upsell popup: for a user without a licence, after the EULA, while no usage is recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpsellPolicyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The app's settings facades that the policy and the EULA read, on the test's context. */
    private Settings2 settings() {
        Settings2.SecuritySettings security = new Settings2.SecuritySettings(context);
        Settings2.LoginSettings login = new Settings2.LoginSettings(context);
        Settings2.UsageSettings usage = new Settings2.UsageSettings(context);
        return (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(), new Class<?>[]{Settings2.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSecurity": return security;
                        case "getLogin": return login;
                        case "getUsage": return usage;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void freeUserSeesTheUpsellAfterTheEulaUntilUsageIsRecorded() {
        Settings2 settings = settings();
        EventBus bus = new EventBus(ThreadEnforcer.ANY, "test");
        EulaManager eula = new EulaManager(bus, settings);
        SubscriptionState unpaid = new SubscriptionState(new BillingServiceImpl(null), bus, () -> settings);
        UpsellPolicy policy = new UpsellPolicy(eula, settings, unpaid);

        assertFalse(policy.canShow());
        assertFalse(policy.isShown());

        eula.acceptEula();
        assertTrue(policy.canShow());
        assertTrue(policy.isShown());

        new UiSettingsImpl(context).setUsageBytes(2048L);
        assertFalse(policy.canShow());
        // isShown ignores the recorded usage.
        assertTrue(policy.isShown());
    }
}
