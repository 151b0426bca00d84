/*
 * Declares the charging injection graph. A built component fills the fields of each of the seven
 * listed target types, with AppModule's @Singleton bindings shared across all of them. Obtain one
 * through DaggerChargingComponent.builder() with an AppModule set.
 */
package com.avast.android.charging.internal.dagger;

import com.avast.android.charging.Charging;
import com.avast.android.charging.ChargingActivity;
import com.avast.android.charging.ChargingFragment;
import com.avast.android.charging.ChargingManager;
import com.avast.android.charging.DefaultChargingFragment;
import com.avast.android.charging.activitystart.UserPresentReceiver;
import com.avast.android.charging.receiver.BatteryMonitorReceiver;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface ChargingComponent {
    void inject(ChargingManager chargingManager);
    void inject(Charging charging);
    void inject(ChargingActivity activity);
    void inject(ChargingFragment fragment);
    void inject(DefaultChargingFragment fragment);
    void inject(UserPresentReceiver receiver);
    void inject(BatteryMonitorReceiver receiver);
}
