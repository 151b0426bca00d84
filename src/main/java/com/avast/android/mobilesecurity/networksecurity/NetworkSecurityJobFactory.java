/*
 * Builds NetworkSecurityManager instances for dependency injection. Five providers are held from
 * construction, and each get() or newJob() call pulls a value from each provider and passes them
 * to the NetworkSecurityManager constructor. Every call creates a new manager, but whether its
 * dependencies are shared depends on how each Provider is bound. The static create method does the
 * same as calling the constructor directly.
 */
package com.avast.android.mobilesecurity.networksecurity;

import android.content.Context;

import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class NetworkSecurityJobFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ScanInfoDao> scanInfoDaoProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider;

  private final Provider<WifiSpeedCheckRepository> wifiSpeedCheckRxProvider;

  @Override
  public Object get() {
    return newJob();
  }

  public NetworkSecurityJobFactory(Provider<Context> contextProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider, Provider<Settings2> settingsProvider,
      Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider,
      Provider<WifiSpeedCheckRepository> wifiSpeedCheckRxProvider) {
    this.contextProvider = contextProvider;
    this.scanInfoDaoProvider = scanInfoDaoProvider;
    this.settingsProvider = settingsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.wifiSpeedCheckRxProvider = wifiSpeedCheckRxProvider;
  }

  public NetworkSecurityManager newJob() {
    // The argument order must match NetworkSecurityManager's constructor: context, scan info DAO,
    // settings, notification builder, then speed-check repository. The providers are read in that
    // order on every call.
    return new NetworkSecurityManager(contextProvider.get(), scanInfoDaoProvider.get(), settingsProvider.get(), notificationManagerProvider.get(), wifiSpeedCheckRxProvider.get());
  }

  public static NetworkSecurityJobFactory create(Provider<Context> contextProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider, Provider<Settings2> settingsProvider,
      Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider,
      Provider<WifiSpeedCheckRepository> wifiSpeedCheckRxProvider) {
    return new NetworkSecurityJobFactory(contextProvider, scanInfoDaoProvider, settingsProvider, notificationManagerProvider, wifiSpeedCheckRxProvider);
  }
}
