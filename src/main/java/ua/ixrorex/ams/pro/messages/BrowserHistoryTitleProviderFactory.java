/*
 * A Dagger Factory that returns a new BrowserHistoryTitleProvider on every get(), with the context
 * and BrowserHistoryCleaner taken from their providers at call time. create wraps the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserHistoryTitleProviderFactory implements Factory<BrowserHistoryTitleProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<BrowserHistoryCleaner> browserCleanerProvider;

  public BrowserHistoryTitleProviderFactory(Provider<Context> contextProvider,
      Provider<BrowserHistoryCleaner> browserCleanerProvider) {
    this.contextProvider = contextProvider;
    this.browserCleanerProvider = browserCleanerProvider;
  }

  @Override
  public BrowserHistoryTitleProvider get() {
    // Repeated get() calls yield separate providers, each holding whatever cleaner instance its
    // provider returned at that call.
    return new BrowserHistoryTitleProvider(contextProvider.get(), browserCleanerProvider.get());
  }

  public static BrowserHistoryTitleProviderFactory create(Provider<Context> contextProvider,
      Provider<BrowserHistoryCleaner> browserCleanerProvider) {
    return new BrowserHistoryTitleProviderFactory(contextProvider, browserCleanerProvider);
  }
}
