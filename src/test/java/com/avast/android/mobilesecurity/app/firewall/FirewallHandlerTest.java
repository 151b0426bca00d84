package com.avast.android.mobilesecurity.app.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;
import com.avast.android.mobilesecurity.firewall.db.model.FirewallRule;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.FirewallDatabaseHelper;
import ua.ixrorex.ams.pro.messages.FirewallRuleItem;
import ua.ixrorex.ams.pro.messages.Settings2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirewallHandlerTest {

    @Test
    public void rulesListShowsEachInternetAppWithItsStoredBlocks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        browser.applicationInfo.uid = 10123;
        browser.requestedPermissions = new String[]{Manifest.permission.INTERNET};
        browser.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(context.getPackageManager()).installPackage(browser);

        FirewallRuleDao dao = new FirewallDatabaseHelper(context).getDao(FirewallRule.class);
        dao.saveRule(new FirewallRuleItem(context, 10123, "Browser", browser.packageName, true, false, true, false));
        Settings2.FirewallSettings firewall = new Settings2.FirewallSettings(context);
        firewall.setEnabled(true);
        Settings2 settings = (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(), new Class<?>[]{Settings2.class},
                (proxy, method, args) -> "getFirewall".equals(method.getName()) ? firewall : null);

        List<FirewallRuleItem> rows = new FirewallHandler(context, dao, settings).loadInBackground();

        // The blocked apps' header comes first, then the only app with a block.
        assertTrue(rows.get(0).isHeader() && rows.get(0).isAnyBlocked());
        FirewallRuleItem row = rows.get(1);
        assertEquals(browser.packageName, row.getPackageName());
        assertTrue(row.isBlockMobileData());
        assertFalse(row.isBlockWifi());
        assertTrue(row.isBlockWifiSet());
        assertTrue(rows.contains(FirewallRuleItem.createSeparator()));
    }
}
