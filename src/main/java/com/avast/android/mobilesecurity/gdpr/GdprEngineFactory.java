/*
 * Dagger factory that produces a GdprEngine by calling GdprModule.provideGdprEngine. Each get()
 * resolves six providers right away and wraps the license and billing providers as Lazy, so those
 * two are built only when the engine asks for them. The factory itself keeps no instance, so each
 * get() constructs through the module again.
 */
package com.avast.android.mobilesecurity.gdpr;

import android.content.Context;

import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

public final class GdprEngineFactory implements Factory<GdprEngine> {
  private final GdprModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> consentStoreProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<AnalyticsHelper> clientProvider;

  private final Provider<LicenseCheckHelper> subscriptionProvider;

  private final Provider<BillingService> billingProvider;

  private final Provider<ConsentBundleWriter> bundleWriterProvider;

  /**
   * The policy is resolved with policyProvider.get() on each call and passed unwrapped, unlike the
   * license and billing providers.
   */
  private final Provider<GdprConsentManager> policyProvider;

  public GdprEngineFactory(
      GdprModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> consentStoreProvider,
      Provider<Settings2> settingsProvider,
      Provider<AnalyticsHelper> clientProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<BillingService> billingProvider,
      Provider<ConsentBundleWriter> bundleWriterProvider,
      Provider<GdprConsentManager> policyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.consentStoreProvider = consentStoreProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.billingProvider = billingProvider;
    this.bundleWriterProvider = bundleWriterProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public GdprEngine get() {
    // DoubleCheck.lazy defers each wrapped provider until its first Lazy.get() and then returns
    // the same value from that Lazy every time. The arguments follow provideGdprEngine's parameter
    // order. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGdprEngine(
            contextProvider.get(),
            consentStoreProvider.get(),
            settingsProvider.get(),
            clientProvider.get(),
            DoubleCheck.lazy(subscriptionProvider),
            DoubleCheck.lazy(billingProvider),
            bundleWriterProvider.get(),
            policyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static factory method performs the same wiring as the constructor. The provider order
   * must match the constructor's nine-argument order, because the two positions typed Provider<?>
   * cannot be told apart by the compiler only where their types coincide.
   */
  public static GdprEngineFactory create(
      GdprModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> consentStoreProvider,
      Provider<Settings2> settingsProvider,
      Provider<AnalyticsHelper> clientProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<BillingService> billingProvider,
      Provider<ConsentBundleWriter> bundleWriterProvider,
      Provider<GdprConsentManager> policyProvider) {
    return new GdprEngineFactory(
        module,
        contextProvider,
        consentStoreProvider,
        settingsProvider,
        clientProvider,
        subscriptionProvider,
        billingProvider,
        bundleWriterProvider,
        policyProvider);
  }
}
