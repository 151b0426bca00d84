/*
 * Fills the dependencies of an AppLockingPermissionSetupFragment from the providers passed to the
 * constructor. injectFragment sets the base-fragment fields first (context, tracker, lazy
 * analytics), then the fragment's own navigator, app-info controller and permission watcher. Each
 * call to get() happens at injection time, so every injection takes whatever instance the provider
 * returns then.
 */
package com.avast.android.mobilesecurity.app.locking;

import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoController;

public final class AppLockingPermissionSetupFragmentInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AppInfoController> appInfoControllerProvider;

  private Provider<PermissionWatcher> permissionControllerProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AppLockingPermissionSetupFragmentInjector(
      Provider<Context> contextProvider,
      Provider<AppInfoController> appInfoControllerProvider,
      Provider<PermissionWatcher> permissionControllerProvider,
      Provider<Navigator> activityRouterProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.appInfoControllerProvider = appInfoControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public void injectMembers(Object object) {
    // The cast throws ClassCastException if the object is any other type.
    injectFragment((AppLockingPermissionSetupFragment) object);
  }

  public void injectFragment(AppLockingPermissionSetupFragment fragment) {
    BaseFragmentMembersInjector.injectContext(
        fragment,
        contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
    // DoubleCheck.lazy defers the analytics lookup until first access, and that Lazy then returns
    // the same instance on later calls.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(
        fragment, 
        DoubleCheck.lazy(firebaseAnalyticsProvider));
    setActivityRouter(fragment, activityRouterProvider.get());
    setAppInfoController(fragment, appInfoControllerProvider.get());
    setPermissionManager(fragment, permissionControllerProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly and can be used on their own,
   * without a provider.
   */
  public static void setActivityRouter(
      AppLockingPermissionSetupFragment instance, Navigator activityRouter) {
    instance.activityRouter = activityRouter;
  }

  public static void setAppInfoController(
      AppLockingPermissionSetupFragment instance, AppInfoController appInfoController) {
    instance.appInfoController = appInfoController;
  }

  public static void setPermissionManager(
      AppLockingPermissionSetupFragment instance, PermissionWatcher permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
