/*
 * Supplies FirewallHandlerFactory objects to the Dagger graph. The static create() wraps three
 * providers in this Factory, and every get() builds a new FirewallHandlerFactory from them. This
 * class does no null checks; the FirewallHandlerFactory constructor performs them.
 */
package com.avast.android.mobilesecurity.app.firewall;

import android.content.Context;

import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class FirewallHandlerFactory_Factory implements Factory<FirewallHandlerFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<FirewallRuleDao> firewallDaoProvider;
  private final Provider<Settings2> settingsProvider;

  public FirewallHandlerFactory_Factory(
      Provider<Context> contextProvider, Provider<FirewallRuleDao> firewallDaoProvider, Provider<Settings2> settingsProvider) {
    this.contextProvider = contextProvider;
    this.firewallDaoProvider = firewallDaoProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns a new instance on every call with no caching, so any single-instance behaviour comes
   * from how the graph wraps this factory.
   */
  @Override
  public FirewallHandlerFactory get() {
    return newInstance();
  }

  public static FirewallHandlerFactory_Factory create(
      Provider<Context> contextProvider, Provider<FirewallRuleDao> firewallDaoProvider, Provider<Settings2> settingsProvider) {
    return new FirewallHandlerFactory_Factory(contextProvider, firewallDaoProvider, settingsProvider);
  }

  /**
   * Passes the providers themselves, not their values, so dependencies are resolved only when
   * FirewallHandlerFactory.create() runs.
   */
  public FirewallHandlerFactory newInstance() {
    return new FirewallHandlerFactory(contextProvider, firewallDaoProvider, settingsProvider);
  }
}
