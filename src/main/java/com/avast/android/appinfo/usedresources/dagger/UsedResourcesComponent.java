/*
 * Declares the dependency graph for the used-resources feature as a Dagger component interface
 * whose bindings come from the eight listed modules. The inject methods fill fields of objects
 * that the graph does not construct, such as services and receivers, and those objects must be
 * built first. The getters hand out the event bus, the store and the network change receiver
 * directly. A single built instance is meant to be kept in ComponentHolder, so @Singleton bindings
 * are shared by every caller that goes through that holder.
 */
package com.avast.android.appinfo.usedresources.dagger;

import com.avast.android.appinfo.UsedResources;
import com.avast.android.appinfo.usedresources.netstat.NetStatModule;
import com.avast.android.appinfo.usedresources.netstat.fetch.NetStatFetchService;
import com.avast.android.appinfo.usedresources.receiver.NetworkChangeReceiver;
import com.avast.android.appinfo.usedresources.receiver.PowerReceiver;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerConsumptionModule;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementModule;
import com.avast.android.appinfo.usedresources.scanner.cpu.service.CpuMeasurementIntentService;
import com.avast.android.appinfo.usedresources.scanner.db.PowerConsumptionScannerDbCleaningService;
import com.avast.android.appinfo.usedresources.scanner.db.PowerConsumptionScannerDbModule;
import com.avast.android.appinfo.usedresources.scanner.rating.RatingModule;
import com.avast.android.appinfo.usedresources.scanner.traffic.NetworkTrafficScannerService;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
import com.avast.android.dagger.android.modules.ConnectivityAndroidServicesModule;

import dagger.Component;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.UsedResourcesStore;

@Singleton
@Component(modules = {
        CommonAndroidServicesModule.class,
        ConnectivityAndroidServicesModule.class,
        CpuMeasurementModule.class,
        NetStatModule.class,
        PowerConsumptionModule.class,
        PowerConsumptionScannerDbModule.class,
        RatingModule.class,
        UsedResourcesModule.class
})
public interface UsedResourcesComponent {

    // Each inject method fills only the @Inject fields of the given, already constructed object,
    // and the caller must invoke it before those fields are used.
    void injectUsedResources(UsedResources usedResources);

    void injectNetStatFetchService(NetStatFetchService netStatFetchService);

    void injectPowerReceiver(PowerReceiver powerReceiver);

    void injectCpuMeasurementIntentService(CpuMeasurementIntentService cpuMeasurementIntentService);

    void injectPowerConsumptionScannerDbCleaningService(
            PowerConsumptionScannerDbCleaningService powerConsumptionScannerDbCleaningService);

    void injectNetworkTrafficScannerService(
            NetworkTrafficScannerService networkTrafficScannerService);

    // Provision methods resolve a binding on each call through the graph, so scoped types come
    // back as the same instance every time.
    UsedResourcesStore getUsedResourcesStore();

    EventBus getEventBus();

    NetworkChangeReceiver getNetworkChangeReceiver();
}
