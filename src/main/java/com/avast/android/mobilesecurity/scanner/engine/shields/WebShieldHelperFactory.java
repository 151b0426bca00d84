/*
 * Builds WebShieldServiceHelper instances for dependency injection. The five providers given to
 * the constructor or to create are kept as they are. Each get call goes through newHelper, which
 * asks every provider for a value at that moment and passes the values in constructor order.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebShieldHelperFactory implements Factory<WebShieldServiceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogHelper> activityLogHelperProvider;

  private final Provider<UrlInfoCache> urlInfoCacheProvider;

  private final Provider<Burger> burgerProvider;

  private final Provider<UrlEntryDao> urlEntryDaoProvider;

  @Override
  public WebShieldServiceHelper get() {
    return newHelper();
  }

  public WebShieldHelperFactory(
      Provider<Context> contextProvider,
      Provider<ActivityLogHelper> activityLogHelperProvider,
      Provider<UrlInfoCache> urlInfoCacheProvider,
      Provider<Burger> burgerProvider,
      Provider<UrlEntryDao> urlEntryDaoProvider) {
    this.contextProvider = contextProvider;
    this.activityLogHelperProvider = activityLogHelperProvider;
    this.urlInfoCacheProvider = urlInfoCacheProvider;
    this.burgerProvider = burgerProvider;
    this.urlEntryDaoProvider = urlEntryDaoProvider;
  }

  /**
   * Takes a fresh value from each provider on every call, so whether helpers share a context,
   * cache or DAO depends on how those providers are scoped. The argument order must match the
   * WebShieldServiceHelper constructor.
   */
  public WebShieldServiceHelper newHelper() {
    return new WebShieldServiceHelper(
        contextProvider.get(),
        activityLogHelperProvider.get(),
        urlInfoCacheProvider.get(),
        burgerProvider.get(),
        urlEntryDaoProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so it gives the same factory as
   * calling new directly.
   */
  public static WebShieldHelperFactory create(
      Provider<Context> contextProvider,
      Provider<ActivityLogHelper> activityLogHelperProvider,
      Provider<UrlInfoCache> urlInfoCacheProvider,
      Provider<Burger> burgerProvider,
      Provider<UrlEntryDao> urlEntryDaoProvider) {
    return new WebShieldHelperFactory(contextProvider, activityLogHelperProvider, urlInfoCacheProvider, burgerProvider, urlEntryDaoProvider);
  }
}
