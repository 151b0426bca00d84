package com.avast.android.mobilesecurity.billing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The purchase screens look SKUs up by (monthly, tier): single-tier maps put their tier at 1,
 * mixed maps tell Pro (0), Ultimate (1) and Ultimate multi (2) apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultSkuProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Map<Pair<Integer, Integer>, String> map(SkuProvider.SkuType type) {
        return DelegatingSkuProvider.INSTANCE.getSkuMap(context, type);
    }

    @Test
    public void tierKeyDependsOnTheMapType() {
        assertEquals(context.getString(ua.ixrorex.ams.pro.R.string.native_billing_default_sku_pro_annual),
                map(SkuProvider.SkuType.PRO).get(new Pair<>(0, 1)));
        assertEquals(context.getString(ua.ixrorex.ams.pro.R.string.native_billing_default_sku_ultimate_annual),
                map(SkuProvider.SkuType.PRO_ULTIMATE).get(new Pair<>(0, 1)));
        assertEquals(context.getString(ua.ixrorex.ams.pro.R.string.native_billing_default_sku_pro_monthly),
                map(SkuProvider.SkuType.PRO_ULTIMATE_MULTI).get(new Pair<>(1, 0)));
        assertEquals(context.getString(ua.ixrorex.ams.pro.R.string.native_billing_default_sku_ultimate_multi_monthly),
                map(SkuProvider.SkuType.PRO_ULTIMATE_MULTI).get(new Pair<>(1, 2)));
        assertEquals(4, map(SkuProvider.SkuType.PRO_ULTIMATE).size());
    }
}
