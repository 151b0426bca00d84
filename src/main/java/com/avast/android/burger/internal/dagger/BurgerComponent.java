/*
 * Singleton Dagger component joining the six modules into one graph. Its provision methods expose
 * the proto metadata objects, the preferences, the scheduler and the config holder, and its inject
 * methods fill the @Inject members of the listed classes.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Product;
import com.avast.android.burger.Burger;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.avast.android.burger.internal.scheduling.DeviceInfoJob;
import com.avast.android.burger.internal.scheduling.HeartBeatJob;
import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.Component;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.BurgerPreferences;

@Singleton
@Component(modules = { AnalyticsModule.class, BackendModule.class, BurgerModule.class, ConfigModule.class, SchedulerModule.class, StorageModule.class })
public interface BurgerComponent {
    // Product, Identity and Connection are unscoped bindings, so each call rebuilds them from the
    // current config.
    Product product();
    Identity identity();
    Connection connection();
    BurgerPreferences storage();
    Scheduler scheduler();
    ConfigProvider configHolder();

    void inject(BurgerMessageService messageService);
    void inject(BurgerCore burgerCore);
    void inject(TemplateBurgerEvent.Builder eventBuilder);
    void inject(Burger burger);
    void inject(ReferralReceiver referralReceiver);
    void inject(BurgerJob job);
    void inject(DeviceInfoJob job);
    void inject(HeartBeatJob job);
}
