package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.firewall.FirewallActivity;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;
import com.avast.android.mobilesecurity.firewall.db.model.FirewallRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FirewallDatabaseHelper;

/**
 * The firewall screen lists the apps that use the internet; blocking one of them from its row's
 * menu stores its rule.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FirewallRulesTest {

    @Test
    public void blockingAnAppStoresItsRule() throws Exception {
        Context context = AppStarter.createApplication();
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        browser.applicationInfo.uid = 10123;
        browser.requestedPermissions = new String[]{Manifest.permission.INTERNET};
        browser.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(context.getPackageManager()).installPackage(browser);
        MobileSecurityApplication.getAppComponent(context).settings2().getFirewall().setEnabled(true);

        FirewallActivity screen = Robolectric.buildActivity(FirewallActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.firewall_rules_list);
        // The rules load on a background thread.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(list.getChildCount() - 1);
        // The row shows its rule under the app's name.
        LinearLayout texts = row.findViewById(R.id.titleSubtitleContainter);
        assertEquals(context.getString(R.string.firewall_rule_item_menu_unblock_all),
                ((TextView) texts.getChildAt(1)).getText().toString());
        row.performClick();
        // Its menu's first choice: block all.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) menu.getContentView();
        choices.performItemClick(null, 0, 0);

        FirewallRuleDao dao = new FirewallDatabaseHelper(context).getDao(FirewallRule.class);
        FirewallRule rule = dao.getAllRules().get(0);
        assertEquals(browser.packageName, rule.getPackageName());
        assertTrue(rule.isBlockWifi() && rule.isBlockMobileData() && rule.isBlockRoaming());
    }
}
