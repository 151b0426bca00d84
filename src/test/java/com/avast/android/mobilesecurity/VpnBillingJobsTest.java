package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.avast.android.billing.BillingProviderImpl;
import com.avast.android.billing.ui.ActivationActivity;
import com.avast.android.billing.ui.ActivationFragment;
import com.avast.android.billing.ui.exception.LicenseFailedException;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.subscription.emotionalpromo.EmotionalPromoActivity;
import com.avast.android.mobilesecurity.app.subscription.paginatedpromo.PaginatedPromoMainActivity;
import com.avast.android.mobilesecurity.app.subscription.vpnpromo.VpnPromoActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;
import com.avast.android.mobilesecurity.networksecurity.notification.AutoScanFinishedActivateVpnBroadcastReceiver;
import com.avast.android.sdk.secureline.SecureLine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.LicenseServer;

/**
 * The part's jobs from their entry points, in the app as it starts: activation, the purchase
 * screens and the VPN.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VpnBillingJobsTest {

    private static LicenseServer server;

    /** The licence server, on a free port: the app's licence API keeps the server it is first made with. */
    @BeforeClass
    public static void startLicenseServer() throws Exception {
        server = new LicenseServer();
        System.setProperty("mblix.server.url", server.getUri());
    }

    @AfterClass
    public static void stopLicenseServer() {
        server.stop();
        System.clearProperty("mblix.server.url");
    }

    @Test
    public void activationByLinkShowsTheLicenceServersRefusal() throws Exception {
        Context c = AppStarter.createApplication();
        String base = c.getString(R.string.mblix_domain_base);
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        ActivationFragment fragment = (ActivationFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ActivationFragment.TAG);
        WebView web = activity.findViewById(R.id.activation_webview_content);
        assertEquals(c.getString(R.string.ks_activation_url), shadowOf(web).getLastLoadedUrl());

        // The activation page redirects to the link with the code; the server refuses it.
        assertTrue(shadowOf(web).getWebViewClient()
                .shouldOverrideUrlLoading(web, base + "activate?msisdn=420123456789&password=1234"));
        await(fragment::isAtLandingPage);
        List<String> requests = server.getRequests();
        assertTrue(requests.get(requests.size() - 1).startsWith("POST /v2/licensecheck"));
        assertFalse(MobileSecurityApplication.getAppComponent(c).billingService().getProvider().isPro());
    }

    @Test
    public void aLicenceTheServerDoesNotGiveIsNeitherHeldNorStored() throws Exception {
        Context c = AppStarter.createApplication();
        BillingProviderImpl billing = (BillingProviderImpl) MobileSecurityApplication.getAppComponent(c)
                .billingService().getProvider();
        List<Throwable> errors = new ArrayList<>();
        billing.setErrorListener(errors::add);
        billing.fetchLicense("wallet-key");
        await(() -> !errors.isEmpty());
        assertTrue(errors.get(0) instanceof LicenseFailedException);
        assertNull(billing.getActiveLicense());
        assertFalse(billing.isPro());
    }

    @Test
    public void connectingTheVpnWithoutALicenceOpensThePurchaseScreen() {
        Context c = AppStarter.createApplication();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class,
                VpnMainActivity.createIntent(c, VpnMainActivity.createExtras(false, "dashboard"))).setup().get();
        TextView status = activity.findViewById(R.id.vpn_main_status);
        assertEquals(c.getString(R.string.vpn_main_status_disconnected), status.getText().toString());

        activity.findViewById(R.id.vpn_main_connect).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vpn_default", next.getStringExtra("extra_campaign_category"));
        assertEquals(c.getString(R.string.vpn_main_status_disconnected), status.getText().toString());
    }

    @Test
    public void connectingTheVpnWithThePurchaseHeldStopsWithoutTheLicenceTheServerRefuses() {
        Context c = AppStarter.createApplication();
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        ((BillingServiceImpl) component.billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_ultimate_annual));
        component.eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class,
                VpnMainActivity.createIntent(c, VpnMainActivity.createExtras(false, "dashboard"))).setup().get();
        shadowOf((Application) c).clearStartedServices();

        activity.findViewById(R.id.vpn_main_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Past the purchase check, but SecureLine needs the licence's wallet key: nothing is prepared.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf((Application) c).getNextStartedService());
        assertFalse(SecureLine.getInstance().isPrepared());
        TextView status = activity.findViewById(R.id.vpn_main_status);
        assertEquals(c.getString(R.string.vpn_main_status_disconnected), status.getText().toString());
    }

    @Test
    public void theVpnScreensLocationChoiceListsNoLocationWithoutTheLicence() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        VpnMainActivity main = Robolectric.buildActivity(VpnMainActivity.class,
                VpnMainActivity.createIntent(c, null)).setup().get();
        main.findViewById(R.id.vpn_main_location).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());

        MainActivityV2 screen = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.vpn_location_list);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theUnsafeWifiNotificationsConnectWithoutALicenceOpensTheVpnAndPurchaseScreens() {
        Context c = AppStarter.createApplication();
        c.sendBroadcast(AutoScanFinishedActivateVpnBroadcastReceiver.createIntent(c));
        shadowOf(Looper.getMainLooper()).idle();
        // The most recent start comes first: the purchase screen over the VPN screen.
        Intent purchase = shadowOf((Application) c).getNextStartedActivity();
        Intent vpn = shadowOf((Application) c).getNextStartedActivity();
        assertEquals(VpnMainActivity.class.getName(), vpn.getComponent().getClassName());
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("vpn_default", purchase.getStringExtra("extra_campaign_category"));
    }

    @Test
    public void theVpnPromosUpgradeOpensThePurchaseScreenAndCloses() {
        Context c = AppStarter.createApplication();
        VpnPromoActivity activity = Robolectric.buildActivity(VpnPromoActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.subscription_promo_title);
        assertEquals(c.getString(R.string.promo_screen_vpn_feature), title.getText().toString());

        activity.findViewById(R.id.subscription_promo_upgrade).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VPN_PROMO", next.getStringExtra("extra_analytics_placement"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whileTheKillSwitchIsOnTheAppsScreensOpenTheStoreInstead() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        c.getSharedPreferences("KillSwitchSettingsImpl", Context.MODE_PRIVATE).edit()
                .putBoolean("killswitch_enabled", true).commit();
        c.startActivity(VpnMainActivity.createIntent(c, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Intent store = shadowOf((Application) c).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(c.getString(R.string.ks_store_url), store.getDataString());
        assertNull(shadowOf((Application) c).getNextStartedActivity());
    }

    @Test
    public void thePaginatedPromoPagesThroughTheFeaturesAndItsUpgradeOpensThePurchaseScreen() {
        AppStarter.createApplication();
        PaginatedPromoMainActivity activity = Robolectric.buildActivity(PaginatedPromoMainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.paginated_promo_pager);
        assertEquals(5, pager.getAdapter().getCount());

        activity.findViewById(R.id.subscription_promo_upgrade).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PAGINATED_PROMO", next.getStringExtra("extra_analytics_placement"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theEmotionalPromoClosesAtOnceWhenThePurchaseIsHeld() {
        Context c = AppStarter.createApplication();
        ((BillingServiceImpl) MobileSecurityApplication.getAppComponent(c).billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_ultimate_annual));
        EmotionalPromoActivity activity = Robolectric.buildActivity(EmotionalPromoActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Retrofit delivers answers on the main looper, as its clock moves. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
