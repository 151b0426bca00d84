/*
 * Dagger module that chooses, as singletons, the data-usage loader and the network-usage source
 * from the running Android API level. Below M the loader works from settings and the local
 * database. From M on, the loader uses the injected NetworkUsageProvider, whose type
 * provideNetworkStatsProvider picks by the same checks. API 23 pairs the polling loader with
 * NetworkStatsUsage, and API 24 and later pair the network-stats loader with Api24NetworkUsage.
 */
package com.avast.android.mobilesecurity.datausage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoader;
import com.avast.android.mobilesecurity.app.datausage.loader.DatabaseDataUsageLoader;
import com.avast.android.mobilesecurity.app.datausage.loader.NoOpDataUsageLoader;
import com.avast.android.mobilesecurity.app.datausage.loader.PollingDataUsageLoader;
import com.avast.android.mobilesecurity.app.datausage.loader.NetworkStatsDataUsageLoader;
import com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao;

import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.Api24NetworkUsage;
import ua.ixrorex.ams.pro.messages.EmptyNetworkUsage;
import ua.ixrorex.ams.pro.messages.NetworkStatsUsage;
import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;
import ua.ixrorex.ams.pro.messages.Settings2;

@dagger.Module
public class DataUsageModule {
    /**
     * Provide an instance of {@link DataUsageLoader} that is appropriate for the current system version
     * and installed features on the device.
     */
    @Provides
    @Singleton
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public DataUsageLoader provideDataUsageLoader(@Application Context context, Settings2 settings,
                                                  DataUsageDao dao, NetworkUsageProvider networkStatsProvider) {
        // Pre-M devices return here, before the telephony check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new DatabaseDataUsageLoader(settings, dao);
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the result is a loader that does nothing, even on M and
        // later.
        if (tm == null) {
            return new NoOpDataUsageLoader();
        }

        // Only API 23 itself takes the polling path. API 24 and above fall through to the
        // network-stats loader.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return new PollingDataUsageLoader(context, settings, networkStatsProvider);
        }

        return new NetworkStatsDataUsageLoader(context, settings, networkStatsProvider);
    }

    @Provides
    @Singleton
    public NetworkUsageProvider provideNetworkStatsProvider(@Application Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return new NetworkStatsUsage(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new Api24NetworkUsage(context);
        }

        return new EmptyNetworkUsage();
    }
}
