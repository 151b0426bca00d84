/*
 * Builds FirewallHandler objects on demand. The constructor keeps three injected providers, and
 * each create() call pulls a fresh value from each provider and passes the three into a new
 * FirewallHandler. Both steps reject nulls through checkArgumentNotNull, which throws
 * NullPointerException with a 1-based argument index (1 context, 2 rule DAO, 3 settings), so the
 * missing dependency can be identified.
 */
package com.avast.android.mobilesecurity.app.firewall;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class FirewallHandlerFactory {
  private final Provider<Context> contextProvider;
  private final Provider<FirewallRuleDao> firewallDaoProvider;
  private final Provider<Settings2> settingsProvider;

  @Inject public FirewallHandlerFactory(
      @Application Provider<Context> contextProvider, Provider<FirewallRuleDao> firewallDaoProvider, Provider<Settings2> settingsProvider) {
    this.contextProvider = checkArgumentNotNull(contextProvider, 1);
    this.firewallDaoProvider = checkArgumentNotNull(firewallDaoProvider, 2);
    this.settingsProvider = checkArgumentNotNull(settingsProvider, 3);
  }

  /**
   * Each call asks every provider again, so whether handlers share a context, DAO or settings
   * object depends on how those providers are scoped.
   */
  public FirewallHandler create() {
    return new FirewallHandler(
        checkArgumentNotNull(contextProvider.get(), 1),
        checkArgumentNotNull(firewallDaoProvider.get(), 2),
        checkArgumentNotNull(settingsProvider.get(), 3));
  }

  /**
   * Returns the argument unchanged, so a value can be checked inline where it is passed.
   */
  private static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
