/*
 * Builds a new WifiSpeedCheck on each get() from five providers. Context, event bus and tracker
 * are fetched immediately. The engine source and the speed check DAO are passed as lazy handles,
 * so those two are not created until the WifiSpeedCheck first asks for them.
 */
package com.avast.android.mobilesecurity.wifispeedcheck;

import android.content.Context;

import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class WifiSpeedCheckFactory implements Factory<WifiSpeedCheck> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<EngineSource> engineProvider;

  private final Provider<WifiSpeedCheckDao> daoProvider;

  private final Provider<BrowserCleaningTracker> trackerProvider;

  public WifiSpeedCheckFactory(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<EngineSource> engineProvider,
      Provider<WifiSpeedCheckDao> daoProvider,
      Provider<BrowserCleaningTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.engineProvider = engineProvider;
    this.daoProvider = daoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WifiSpeedCheck get() {
    // DoubleCheck.lazy wraps each provider so that its first get() resolves the value once and
    // later calls return that same instance for this WifiSpeedCheck. Another get() on this factory
    // creates fresh lazy wrappers.
    return new WifiSpeedCheck(
        contextProvider.get(),
        busProvider.get(),
        DoubleCheck.lazy(engineProvider),
        DoubleCheck.lazy(daoProvider),
        trackerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static WifiSpeedCheckFactory create(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<EngineSource> engineProvider,
      Provider<WifiSpeedCheckDao> daoProvider,
      Provider<BrowserCleaningTracker> trackerProvider) {
    return new WifiSpeedCheckFactory(
        contextProvider, busProvider, engineProvider, daoProvider, trackerProvider);
  }
}
