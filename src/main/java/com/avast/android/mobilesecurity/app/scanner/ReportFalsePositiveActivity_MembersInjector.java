/*
 * Dagger members injector for ReportFalsePositiveActivity. The constructor stores seven providers.
 * injectActivity passes their values to the base activity setters in BaseActivityMembersInjector
 * and then sets the activity's own event bus field. The kill switch checker and the dashboard
 * popup manager are handed over as DoubleCheck lazies, so those providers are not called until the
 * activity first asks for them. Every other value is resolved during injection.
 */
package com.avast.android.mobilesecurity.app.scanner;

import com.avast.android.mobilesecurity.base.BaseActivityMembersInjector;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.PopupVisibility;

public final class ReportFalsePositiveActivity_MembersInjector implements MembersInjector {
  private Provider<PopupVisibility> analytics;
  
  private Provider<BurgerEventSink> burgerHelper;
  
  private Provider<EulaManager2> eulaManager;
  
  private Provider<KillSwitchChecker> killSwitch;
  
  private Provider<DashboardPopupManager> settingsBus;
  
  private Provider<AnalyticsTracker2> tracker;
  
  private Provider<EventBus> bus;
  
  public ReportFalsePositiveActivity_MembersInjector(
      Provider<PopupVisibility> analytics,
      Provider<BurgerEventSink> burgerHelper,
      Provider<EulaManager2> eulaManager,
      Provider<KillSwitchChecker> killSwitch,
      Provider<DashboardPopupManager> settingsBus,
      Provider<AnalyticsTracker2> tracker,
      Provider<EventBus> bus) {
    this.analytics = analytics;
    this.burgerHelper = burgerHelper;
    this.eulaManager = eulaManager;
    this.killSwitch = killSwitch;
    this.settingsBus = settingsBus;
    this.tracker = tracker;
    this.bus = bus;
  }
  
  @Override
  public void injectMembers(Object instance) {
    // Entry point used through the untyped MembersInjector interface. An argument that is not a
    // ReportFalsePositiveActivity fails the cast with ClassCastException.
    injectActivity((ReportFalsePositiveActivity)instance);
  }
  
  public void injectActivity(ReportFalsePositiveActivity activity) {
    BaseActivityMembersInjector.injectPopupVisibility(activity, this.analytics.get());
    BaseActivityMembersInjector.injectBurgerEventSink(activity, this.burgerHelper.get());
    BaseActivityMembersInjector.injectEulaHelper(activity, this.eulaManager.get());
    // The lazy is created on each injection; its provider runs once, on the first get(), and the
    // result is cached for that activity.
    BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(this.killSwitch));
    BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(this.settingsBus));
    BaseActivityMembersInjector.injectAnalyticsTracker(activity, this.tracker.get());
    // The activity's own field is set only after all base-class fields.
    setBus(activity, this.bus.get());
  }
  
  /**
   * Public and static, so it can be called without an instance of this injector. It writes mBus
   * directly, without any check.
   */
  public static void setBus(ReportFalsePositiveActivity activity, EventBus eventBus) {
    activity.mBus = eventBus;
  }
}
