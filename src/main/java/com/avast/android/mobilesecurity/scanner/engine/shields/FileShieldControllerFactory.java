/*
 * Builds FileShieldController instances from five providers. The context, settings, bus and
 * activity log helper are resolved on each get. The notification builder provider is only wrapped,
 * so the controller receives a lazy handle instead of a built object.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.notification.NotificationBuilder2;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class FileShieldControllerFactory implements Factory<FileShieldController> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<NotificationBuilder2> lazyNotificationManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ActivityLogHelper> activityLogHelperProvider;

  public FileShieldControllerFactory(Provider<Context> contextProvider,
      Provider<Settings2> settingsProvider,
      Provider<NotificationBuilder2> lazyNotificationManagerProvider,
      Provider<EventBus> busProvider,
      Provider<ActivityLogHelper> activityLogHelperProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.lazyNotificationManagerProvider = lazyNotificationManagerProvider;
    this.busProvider = busProvider;
    this.activityLogHelperProvider = activityLogHelperProvider;
  }

 /**
  * DoubleCheck.lazy calls the notification provider only on the first Lazy.get and returns that
  * same object afterwards, so a controller that never shows or cancels a notification never builds
  * one.
  */
 @Override 
 public FileShieldController get() {  
   return 
        new FileShieldController(
        		contextProvider.get(), settingsProvider.get(), DoubleCheck.lazy(lazyNotificationManagerProvider), busProvider.get(), activityLogHelperProvider.get())
        ;
 }

  /**
   * Static shorthand for the constructor; the providers are kept, not called, until get runs.
   */
  public static FileShieldControllerFactory create(Provider<Context> contextProvider,
      Provider<Settings2> settingsProvider,
      Provider<NotificationBuilder2> lazyNotificationManagerProvider,
      Provider<EventBus> busProvider,
      Provider<ActivityLogHelper> activityLogHelperProvider) {  
    return new FileShieldControllerFactory(contextProvider, settingsProvider, lazyNotificationManagerProvider, busProvider, activityLogHelperProvider);
  }
}
