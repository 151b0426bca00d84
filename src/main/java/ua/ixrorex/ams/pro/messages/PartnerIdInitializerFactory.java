/*
 * Dagger factory that builds a new PartnerIdInitializer on every get(), fetching the Context from
 * its provider each time; create is a static shortcut for the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerIdInitializerFactory implements Factory<PartnerIdInitializer> {
  private final Provider<Context> contextProvider;

  public PartnerIdInitializerFactory(Provider<Context> contextProvider) {  this.contextProvider = contextProvider;}

  @Override
  public PartnerIdInitializer get() {  return newInstance();}

  public static PartnerIdInitializerFactory create(Provider<Context> contextProvider) {
    return new PartnerIdInitializerFactory(contextProvider);
  }

  public PartnerIdInitializer newInstance() {
    return new PartnerIdInitializer(contextProvider.get());
  }
}
