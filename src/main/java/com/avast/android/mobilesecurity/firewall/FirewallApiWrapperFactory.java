/*
 * Dagger factory that builds a FirewallApiWrapper in two steps: the constructor receives only a
 * Context, then the members injector sets the event bus, settings and rule DAO as fields. Every
 * get() call produces a new instance with fresh lookups from all four providers.
 */
package com.avast.android.mobilesecurity.firewall;

import android.content.Context;

import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class FirewallApiWrapperFactory implements Factory<FirewallApiWrapper> {
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<FirewallRuleDao> ruleDaoProvider;

  public FirewallApiWrapperFactory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Settings2> settingsProvider,
      Provider<FirewallRuleDao> ruleDaoProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.ruleDaoProvider = ruleDaoProvider;
  }

  @Override
  public FirewallApiWrapper get() {
    return createInstance();
  }

  public FirewallApiWrapper createInstance() {
    // The fields are injected only after construction, so the bus, settings and DAO are not yet
    // set while the constructor runs.
    FirewallApiWrapper result = new FirewallApiWrapper(contextProvider.get());
    FirewallApiWrapperMembersInjector.injectBus(result, eventBusProvider.get());
    FirewallApiWrapperMembersInjector.injectSettings(result, settingsProvider.get());
    FirewallApiWrapperMembersInjector.injectFirewallRuleDao(result, ruleDaoProvider.get());
    return result;
  }

  /**
   * Unlike createInstance, this static helper only calls the constructor and injects none of the
   * three fields.
   */
  public static FirewallApiWrapper create(Context context) {
    return new FirewallApiWrapper(context);
  }
}
