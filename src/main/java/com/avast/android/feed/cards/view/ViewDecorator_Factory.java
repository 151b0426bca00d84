/*
 * Dagger Factory for ViewDecorator. Each get call fetches the Context and the FeedConfig from
 * their providers and builds a new ViewDecorator, so no instance is cached here.
 */
package com.avast.android.feed.cards.view;

import android.content.Context;

import com.avast.android.feed.FeedConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewDecorator_Factory implements Factory<ViewDecorator> {
  private final Provider<Context> contextProvider;
  private final Provider<FeedConfig> configProvider;

  public ViewDecorator_Factory(Provider<Context> contextProvider, Provider<FeedConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ViewDecorator get() {
    return new ViewDecorator(contextProvider.get(), configProvider.get());
  }

  /**
   * Static creator that wraps the two providers in a factory.
   */
  public static ViewDecorator_Factory create(Provider<Context> contextProvider, Provider<FeedConfig> configProvider) {
    return new ViewDecorator_Factory(contextProvider, configProvider);
  }
}
