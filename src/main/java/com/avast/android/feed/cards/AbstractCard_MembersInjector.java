/*
 * Sets the event bus and context on a card from dagger providers. injectMembers takes one value
 * from each provider per call and assigns it through the static setters, which can also be called
 * directly. Both fields are written directly, so they must stay non-private in the card.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractCard_MembersInjector implements MembersInjector<AbstractCard> {
  private final Provider<EventBus> busProvider;
  private final Provider<Context> contextProvider;

  public AbstractCard_MembersInjector(Provider<EventBus> busProvider, Provider<Context> contextProvider) {  
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AbstractCard> create(Provider<EventBus> busProvider, Provider<Context> contextProvider) {  
      return new AbstractCard_MembersInjector(busProvider, contextProvider);
  }

  @Override
  public void injectMembers(AbstractCard instance) {  
    // The providers are queried on every call, so each card receives whatever they return at that
    // moment.
    injectMBus(instance, busProvider.get());
    injectMContext(instance, contextProvider.get());
  }

  public static void injectMBus(AbstractCard instance, EventBus mBus) {  
    instance.mBus = mBus;
  }

  public static void injectMContext(AbstractCard instance, Context mContext) {  
    instance.mContext = mContext;
  }
}
