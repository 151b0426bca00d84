/*
 * Fills the nine package-visible fields of the Charging instance: context, bus, manager,
 * estimator, the Ffl2Manager, settings and three broadcast receivers. The constructor stores one
 * provider per field. injectMembers casts and delegates to injectFields, which calls each provider
 * once and writes the result through a static setter. The setters also work on their own, with no
 * injector instance.
 */
package com.avast.android.charging;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import com.avast.android.charging.receiver.PhoneCallReceiver;
import com.avast.android.charging.receiver.PowerReceiver;
import com.avast.android.charging.receiver.ScreenReceiver;

import ua.ixrorex.ams.pro.messages.BatteryTimeEstimator;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

@SuppressWarnings({"unchecked", "ReferenceEquality"})
public final class ChargingMembersInjector implements MembersInjector {
  // Each provider is queried exactly once per injectFields call. Whether that returns a shared or
  // a fresh object depends on the provider.
  private Provider<Context> contextProvider;
  private Provider<EventBus> busProvider;
  private Provider<ChargingManager> chargingManagerProvider;
  private Provider<BatteryTimeEstimator> estimatorProvider;
  private Provider<Ffl2Manager> ffl2Provider;
  private Provider<ChargingSettings> featureSettingsHelperProvider;
  private Provider<PhoneCallReceiver> phoneCallReceiverProvider;
  private Provider<PowerReceiver> powerReceiverProvider;
  private Provider<ScreenReceiver> screenReceiverProvider;

  // The providers are stored as given, with no null checks; a null provider only fails later, when
  // injectFields calls get() on it.
  public ChargingMembersInjector(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<ChargingManager> chargingManagerProvider,
      Provider<BatteryTimeEstimator> estimatorProvider,
      Provider<Ffl2Manager> ffl2Provider,
      Provider<ChargingSettings> featureSettingsHelperProvider,
      Provider<PhoneCallReceiver> phoneCallReceiverProvider,
      Provider<PowerReceiver> powerReceiverProvider,
      Provider<ScreenReceiver> screenReceiverProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.chargingManagerProvider = chargingManagerProvider;
    this.estimatorProvider = estimatorProvider;
    this.ffl2Provider = ffl2Provider;
    this.featureSettingsHelperProvider = featureSettingsHelperProvider;
    this.phoneCallReceiverProvider = phoneCallReceiverProvider;
    this.powerReceiverProvider = powerReceiverProvider;
    this.screenReceiverProvider = screenReceiverProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException for anything that is not a Charging instance, before any field is
    // set.
    injectFields((Charging) instance);
  }

  // Providers are called in the listed order. If one throws, the fields set before it keep their
  // new values and the later fields are left untouched.
  public void injectFields(Charging instance) {
    ChargingMembersInjector.setContext(instance, contextProvider.get());
    ChargingMembersInjector.setBus(instance, busProvider.get());
    // ChargingManager registers itself on the event bus in its constructor, so if this call
    // creates the manager, that registration happens here.
    ChargingMembersInjector.setChargingManager(instance, chargingManagerProvider.get());
    ChargingMembersInjector.setEstimator(instance, estimatorProvider.get());
    ChargingMembersInjector.setFfl2(instance, ffl2Provider.get());
    ChargingMembersInjector.setFeatureSettingsHelper(instance, featureSettingsHelperProvider.get());
    // The three receivers are only stored; registering them for broadcasts is not done in this
    // class.
    ChargingMembersInjector.setPhoneCallReceiver(instance, phoneCallReceiverProvider.get());
    ChargingMembersInjector.setPowerReceiver(instance, powerReceiverProvider.get());
    ChargingMembersInjector.setScreenReceiver(instance, screenReceiverProvider.get());
  }

  // Each setter assigns its field directly, with no validation, and replaces any earlier value.
  public static void setContext(Charging instance, Context context) {
    instance.mContext = context;
  }

  public static void setBus(Charging instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setChargingManager(Charging instance, ChargingManager chargingManager) {
    instance.mChargingManager = chargingManager;
  }

  public static void setEstimator(Charging instance, BatteryTimeEstimator estimator) {
    instance.mEstimator = estimator;
  }

  public static void setFfl2(Charging instance, Ffl2Manager ffl2) {
    instance.mFfl2 = ffl2;
  }

  public static void setFeatureSettingsHelper(Charging instance, ChargingSettings featureSettingsHelper) {
    instance.mFeatureSettingsHelper = featureSettingsHelper;
  }

  public static void setPhoneCallReceiver(Charging instance, PhoneCallReceiver phoneCallReceiver) {
    instance.mPhoneCallReceiver = phoneCallReceiver;
  }

  public static void setPowerReceiver(Charging instance, PowerReceiver powerReceiver) {
    instance.mPowerReceiver = powerReceiver;
  }

  public static void setScreenReceiver(Charging instance, ScreenReceiver screenReceiver) {
    instance.mScreenReceiver = screenReceiver;
  }
}
