package com.avast.android.mobilesecurity.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Proxy;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * A/B variants are picked from the device GUID that the profile settings keep: the GUID's low
 * bits, modulo 10000, fall into one bucket of the cumulative weights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VariantSelectorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private VariantSelector selector(String guid) {
        context.getSharedPreferences("DeviceSettingsImpl", Context.MODE_PRIVATE).edit().putString("guid", guid).commit();
        Settings2.ProfileSettings profile = new Settings2.ProfileSettings(context);
        Settings2 settings = (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(),
                new Class<?>[]{Settings2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getProfile")) return profile;
                    throw new UnsupportedOperationException(method.getName());
                });
        return new VariantSelector(settings);
    }

    @SuppressWarnings("unchecked")
    private static String pick(VariantSelector selector) {
        return selector.pick(new Pair<>(10, "a"), new Pair<>(10, "b"), new Pair<>(10, "c"), new Pair<>(70, "d"));
    }

    @Test
    public void deviceGuidPicksItsWeightedBucket() {
        // 0x9c4 = 2500: past the buckets ending at 1000 and 2000, inside the one ending at 3000.
        assertEquals("c", pick(selector("00000000-0000-0000-0000-0000000009c4")));
        // 0x3e8 = 1000 is the first value of the second bucket.
        assertEquals("b", pick(selector("00000000-0000-0000-0000-0000000003e8")));
        // 9472 falls into the last, largest bucket.
        assertEquals("d", pick(selector("00000000-0000-0000-0000-000000002500")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noVariantsOrZeroWeightsAreRefused() {
        VariantSelector selector = selector("00000000-0000-0000-0000-0000000009c4");
        try {
            selector.pick();
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            selector.pick(new Pair<>(0, "a"), new Pair<>(0, "b"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
