/*
 * Dagger component joining AppInfoModule and AppUsageModule at singleton scope. The inject methods
 * fill fields of the receivers and the usage service, which are not built by the graph. The
 * getters expose objects shared across the graph, and DaggerAppInfoComponent implements the
 * interface.
 */
package com.avast.android.appinfo.internal.dagger;

import com.avast.android.appinfo.appusage.AppUsageModule;
import com.avast.android.appinfo.appusage.AppUsageService;
import com.avast.android.appinfo.appusage.AppUsageTracker;
import com.avast.android.appinfo.internal.AppInfoCore;
import com.avast.android.appinfo.receiver.InvokeScanJobReceiver;
import com.avast.android.appinfo.receiver.MasterUninstallListener;
import com.avast.android.appinfo.receiver.PackageListener;

import dagger.Component;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;
import ua.ixrorex.ams.pro.messages.UsageDao;

@Component(modules = {AppInfoModule.class, AppUsageModule.class})
@Singleton
public interface AppInfoComponent {

    void inject(MasterUninstallListener receiver);
    void inject(PackageListener receiver);
    void inject(InvokeScanJobReceiver receiver);
    void inject(AppUsageService service);

    AppInfoCore getAppInfoCore();
    AppUsageTracker getAppUsageManager();
    UsageDao getAppUsageSource();
    CompositeAppInfoSettings getSettings();
    Executor getExecutor();
}
