/*
 * Dagger members injector for CommandHistoryFragment. injectMembers calls injectFields, which sets
 * the base-fragment context, tracker and lazily resolved FirebaseAnalytics, then the fragment's
 * event bus and history DAO.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryDao;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class CommandHistoryFragmentMembersInjector
    implements MembersInjector<CommandHistoryFragment> {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> analyticsProvider;

  private Provider<EventBus> busProvider;

  private Provider<HistoryEntryDao> historyEntryDaoProvider;

  @Override
  public void injectMembers(CommandHistoryFragment instance) {
    injectFields(instance);
  }

  public void injectFields(CommandHistoryFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // FirebaseAnalytics is wrapped in DoubleCheck.lazy, so it is resolved on first use and then
    // cached; the other dependencies are fetched immediately.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(
        instance, DoubleCheck.lazy(analyticsProvider));
    // The bus and DAO are set only after the base-class fields are in place; each static setter
    // writes a single field.
    injectBus(instance, busProvider.get());
    injectHistoryEntryDao(instance, historyEntryDaoProvider.get());
  }

  public static void injectBus(CommandHistoryFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectHistoryEntryDao(
      CommandHistoryFragment instance, HistoryEntryDao mHistoryEntryDao) {
    instance.mHistoryEntryDao = mHistoryEntryDao;
  }
}
