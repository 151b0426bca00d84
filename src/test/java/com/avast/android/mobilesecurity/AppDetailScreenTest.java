package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.privacy.AppDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The privacy advisor's app detail: started for an installed app's package, it shows the app by
 * its name.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppDetailScreenTest {

    @Test
    public void detailShowsTheAppByItsName() {
        Context context = AppStarter.createApplication();
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        maps.applicationInfo.nonLocalizedLabel = "Example Maps";
        shadowOf(context.getPackageManager()).installPackage(maps);

        Bundle extras = new Bundle();
        extras.putString("package_name", maps.packageName);
        AppDetailActivity.start(context, extras);
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        AppDetailActivity screen = Robolectric.buildActivity(AppDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Example Maps", ((TextView) screen.findViewById(R.id.app_detail_name)).getText().toString());
    }
}
