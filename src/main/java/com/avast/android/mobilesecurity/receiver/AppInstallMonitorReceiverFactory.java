/*
 * Dagger factory that assembles an AppInstallMonitorReceiver from four providers. get() fetches
 * the context and the EULA manager at once. It wraps the EventBus and FirewallRuleDao providers in
 * DoubleCheck.lazy, so each is resolved on first use of its Lazy and then reused. Each get() call
 * builds a new receiver, and create() is a static shorthand for the constructor.
 */
package com.avast.android.mobilesecurity.receiver;

import android.content.Context;

import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;

public final class AppInstallMonitorReceiverFactory implements Factory<AppInstallMonitorReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FirewallRuleDao> firewallAppDaoProvider;

  private final Provider<EulaManager2> eulaManagerProvider;

  public AppInstallMonitorReceiverFactory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirewallRuleDao> firewallAppDaoProvider,
      Provider<EulaManager2> eulaManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.firewallAppDaoProvider = firewallAppDaoProvider;
    this.eulaManagerProvider = eulaManagerProvider;
  }

  @Override
  public AppInstallMonitorReceiver get() {
    // The argument order must match the receiver's constructor: context, event bus, firewall DAO,
    // EULA manager.
    return new AppInstallMonitorReceiver(
        contextProvider.get(),
        DoubleCheck.lazy(eventBusProvider),
        DoubleCheck.lazy(firewallAppDaoProvider),
        eulaManagerProvider.get());
  }

  public static AppInstallMonitorReceiverFactory create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirewallRuleDao> firewallAppDaoProvider,
      Provider<EulaManager2> eulaManagerProvider) {
    return new AppInstallMonitorReceiverFactory(
        contextProvider, eventBusProvider, firewallAppDaoProvider, eulaManagerProvider);
  }
}
