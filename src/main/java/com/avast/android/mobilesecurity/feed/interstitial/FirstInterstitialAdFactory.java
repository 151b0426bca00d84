/*
 * Dagger factory for the first interstitial ad wrapper: each get() call forwards to provide(),
 * which takes a fresh Context and FeedInitializer from the two providers and passes them to the
 * module's provideFirstInterstitialAd, so a new lookup happens on every call.
 */
package com.avast.android.mobilesecurity.feed.interstitial;

import android.content.Context;

import com.avast.android.mobilesecurity.feed.FeedInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstInterstitialAdFactory implements Factory<InterstitialAdWrapper> {
  private final InterstitialAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeedInitializer> feedInitializerProvider;

  @Override
  public InterstitialAdWrapper get() {
    return provide();
  }

  public FirstInterstitialAdFactory(InterstitialAdModule module,
      Provider<Context> contextProvider,
      Provider<FeedInitializer> feedInitializerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.feedInitializerProvider = feedInitializerProvider;
  }

  public InterstitialAdWrapper provide() {
    // If the module method returns null, checkNotNull throws with this message, so get() never
    // hands a null wrapper to an injection site.
    return Preconditions.checkNotNull(module.provideFirstInterstitialAd(contextProvider.get(), feedInitializerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for generated components; it only stores the arguments, and no provider is
   * queried until get() runs.
   */
  public static FirstInterstitialAdFactory create(InterstitialAdModule module,
      Provider<Context> contextProvider,
      Provider<FeedInitializer> feedInitializerProvider) {
    return new FirstInterstitialAdFactory(module, contextProvider, feedInitializerProvider);
  }
}
