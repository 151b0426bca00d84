/*
 * Fills the dependency fields of a WebActivationConnectedFragment from the six providers given to
 * the constructor. injectMembers casts its argument and hands it to injectFields. injectFields
 * first sets the context, tracker and analytics fields shared by base fragments through
 * BaseFragmentMembersInjector. It then sets the navigator, NotificationBuilder2 and notification
 * factory through the static setters. Every provider is read at injection time except the
 * FirebaseAnalytics one, which is wrapped so it is resolved on first use.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.notification.NotificationBuilder2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class WebActivationConnectedFragmentMembersInjector implements MembersInjector {
  private Provider<Context> context;
  /**
   * Supplies the AnalyticsTracker2 that injectFields passes to injectTracker.
   */
  private Provider<AnalyticsTracker2> settings;
  private Provider<FirebaseAnalytics> analytics;
  private Provider<Navigator> activityRouter;
  private Provider<NotificationBuilder2> notificationManager;
  private Provider<AntiTheftNotificationFactory> notificationFactory;

  public WebActivationConnectedFragmentMembersInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> settings,
      Provider<FirebaseAnalytics> analytics,
      Provider<Navigator> activityRouter,
      Provider<NotificationBuilder2> notificationManager,
      Provider<AntiTheftNotificationFactory> notificationFactory) {
    this.context = context;
    this.settings = settings;
    this.analytics = analytics;
    this.activityRouter = activityRouter;
    this.notificationManager = notificationManager;
    this.notificationFactory = notificationFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // MembersInjector is used raw here, so this cast is the only type check; an object of any
    // other type throws ClassCastException.
    injectFields((WebActivationConnectedFragment) instance);
  }

  public void injectFields(WebActivationConnectedFragment instance) {
      BaseFragmentMembersInjector.injectContext(instance, context.get());
      BaseFragmentMembersInjector.injectTracker(instance, settings.get());
      // DoubleCheck.lazy gives a Lazy that calls analytics.get() once, on its first get(), and
      // returns that same object on every later call.
      BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, dagger.internal.DoubleCheck.lazy(analytics));
      setActivityRouter(instance, activityRouter.get());
      setNotificationManager(instance, notificationManager.get());
      setNotificationFactory(instance, notificationFactory.get());
    }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package.
   */
  public static void setActivityRouter(WebActivationConnectedFragment instance,
      Navigator activityRouter) {
    instance.activityRouter = activityRouter;
  }

  public static void setNotificationManager(WebActivationConnectedFragment instance,
      NotificationBuilder2 notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void setNotificationFactory(WebActivationConnectedFragment instance,
      AntiTheftNotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }
}
