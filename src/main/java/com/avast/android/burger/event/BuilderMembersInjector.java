/*
 * Fills the two injectable fields of a TemplateBurgerEvent.Builder, the common custom params and
 * the BurgerConfig, from providers given at construction. Builder.build() relies on both: the
 * config supplies a zero type prefix's replacement and the list is merged into every event's
 * params.
 */
package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.CustomParam;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import com.avast.android.burger.BurgerConfig;

public final class BuilderMembersInjector implements MembersInjector {
  private Provider<List<CustomParam>> commonParamsProvider;

  private Provider<BurgerConfig> burgerConfigProvider;

  public BuilderMembersInjector(Provider<List<CustomParam>> commonParamsProvider,
      Provider<BurgerConfig> burgerConfigProvider) {
    this.commonParamsProvider = commonParamsProvider;
    this.burgerConfigProvider = burgerConfigProvider;
  }

  @Override
  public void injectMembers(Object instance) {

    // Only TemplateBurgerEvent.Builder instances may be passed; any other object throws
    // ClassCastException.
    injectFields((TemplateBurgerEvent.Builder) instance);
  }

  /**
   * Each call asks both providers again, so which instances arrive depends on how each provider is
   * scoped.
   */
  public void injectFields(TemplateBurgerEvent.Builder instance) {  
    setCommonCustomParams(instance, commonParamsProvider.get());
    setBurgerConfig(instance, burgerConfigProvider.get());
  }

  public static void setCommonCustomParams(TemplateBurgerEvent.Builder instance, List<CustomParam> mCommonCustomParams) {
    instance.mCommonCustomParams = mCommonCustomParams;
  }

  public static void setBurgerConfig(TemplateBurgerEvent.Builder instance, BurgerConfig mBurgerConfig) {
    instance.mBurgerConfig = mBurgerConfig;
  }
}
