/*
 * Fills the two injected fields of a PowerReceiver from its providers. The static methods set one
 * field each, which works because the fields are package-visible within the same package.
 */
package com.avast.android.appinfo.usedresources.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.UsedResourcesStore;

public final class PowerReceiverMembersInjector implements MembersInjector {
  private Provider<UsedResourcesStore> settingsProvider;
  private Provider<EventBus> busProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so passing any other type throws ClassCastException.
    injectReceiver((PowerReceiver) instance);
  }

  public void injectReceiver(PowerReceiver receiver) {
    injectSettings(receiver, settingsProvider.get());
    injectBus(receiver, busProvider.get());
  }

  public static void injectSettings(PowerReceiver receiver, UsedResourcesStore mSettings) {
    receiver.mSettings = mSettings;
  }

  public static void injectBus(PowerReceiver receiver, EventBus mBus) {
    receiver.mBus = mBus;
  }
}
