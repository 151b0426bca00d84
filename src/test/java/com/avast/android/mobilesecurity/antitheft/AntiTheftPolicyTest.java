package com.avast.android.mobilesecurity.antitheft;

import static org.junit.Assert.assertEquals;

import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.subscription.SubscriptionState;
import com.squareup.otto.ThreadEnforcer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.AccessLevel;
import ua.ixrorex.ams.pro.messages.AntiTheftFeatures.CommandType;
import ua.ixrorex.ams.pro.messages.AntiTheftFeatures.FeatureKey;
import ua.ixrorex.ams.pro.messages.EventBus;

/** The anti-theft access policy as the component builds it: the user's level and each command's level. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AntiTheftPolicyTest {

    @Test
    public void unpaidUserIsFreeAndCommandsTakeTheLevelOfTheirFeature() {
        EventBus bus = new EventBus(ThreadEnforcer.ANY, "test");
        SubscriptionState unpaid = new SubscriptionState(new BillingServiceImpl(null), bus, () -> null);
        AntiTheftPolicy policy = AntiTheftFactory.create(new AntiTheftDaggerModule(), () -> null,
                () -> unpaid, () -> null).get();

        assertEquals(AccessLevel.FREE, policy.getCurrentAccessLevel());
        Map<FeatureKey, AccessLevel> levels = policy.getFeatureAccessLevels();
        assertEquals(AccessLevel.FREE, levels.get(CommandType.LOCK));
        assertEquals(AccessLevel.PREMIUM, levels.get(CommandType.RECORD_AUDIO));
        assertEquals(AccessLevel.DISABLED, levels.get(CommandType.LAUNCH));
    }
}
