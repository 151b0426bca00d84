package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.billing.BillingProviderImpl;
import com.avast.android.billing.dagger.module.LibModule;
import com.avast.android.billing.dagger.module.NetworkModule;
import com.avast.android.billing.job.LicenseCheckJob;
import com.avast.android.billing.ui.ActivationFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillingComponent implements BillingComponent {
  private Provider<Context> contextProvider;

  private Provider<LicenseStorage> configProvider;

  private Provider<AnalyticsHelper> serviceProvider;

  private Provider<MblixApi> trackerProvider;

  private Provider<BillingProviderImpl> billingProviderImplProvider;

  private Provider<com.avast.android.billing.a> settingsProvider;

  private Provider<MblixLicenseClient> purchaseManagerProvider;

  private DaggerBillingComponent(BillingComponentBuilder builder) {
    initialize(builder);
  }

  public static BillingComponentBuilder builder() {
    return new BillingComponentBuilder();
  }

  /**
   * Assignment order matters: each provider is built from providers assigned above it, so moving
   * one earlier would pass a null field. DoubleCheck wrapping gives one instance per component.
   */
  private void initialize(final BillingComponentBuilder builder) {
    this.contextProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.c.a(builder.libModule));

    this.configProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.d.a(builder.libModule, contextProvider));

    this.serviceProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.g.a(builder.networkModule, contextProvider));

    // Takes serviceProvider, so it must follow that assignment.
    this.trackerProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.e.a(builder.networkModule, contextProvider, serviceProvider));

    this.billingProviderImplProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.a.a(builder.libModule));

    this.settingsProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.b.a(builder.libModule));

    // Takes four earlier providers, so it has to stay last.
    this.purchaseManagerProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.f.a(builder.networkModule, contextProvider, trackerProvider, billingProviderImplProvider, settingsProvider));
  }

  @Override
  public void inject(BillingProviderImpl billingProvider) {
    injectBillingProvider(billingProvider);
  }

  @Override
  public void inject(ActivationFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(LicenseCheckJob job) {
    injectJob(job);
  }

  /**
   * Three values are resolved immediately; settings is handed over lazily.
   */
  private BillingProviderImpl injectBillingProvider(BillingProviderImpl instance) {
    com.avast.android.billing.b.a(instance, contextProvider.get());
    com.avast.android.billing.b.a(instance, configProvider.get());
    com.avast.android.billing.b.a(instance, purchaseManagerProvider.get());
    // Passed as a Lazy, so the settings object is only created on the first get() and then shared
    // with the other users.
    com.avast.android.billing.b.a(instance, DoubleCheck.lazy(settingsProvider));
    return instance;
  }
  
  private ActivationFragment injectFragment(ActivationFragment instance) {
    com.avast.android.billing.ui.a.a(instance, purchaseManagerProvider.get());
    com.avast.android.billing.ui.a.a(instance, billingProviderImplProvider.get());
    com.avast.android.billing.ui.a.a(instance, DoubleCheck.lazy(settingsProvider));
    return instance;
  }
  
  private LicenseCheckJob injectJob(LicenseCheckJob instance) {
    com.avast.android.billing.job.b.a(instance, billingProviderImplProvider.get());
    com.avast.android.billing.job.b.a(instance, configProvider.get());
    return instance;
  }

  public static final class BillingComponentBuilder {
    private LibModule libModule;

    private NetworkModule networkModule;

    private BillingComponentBuilder() {
    }

    /**
     * libModule is required; networkModule falls back to a default NetworkModule when never set.
     */
    public BillingComponent build() {
      if (libModule == null) {
        throw new IllegalStateException(LibModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerBillingComponent(this);
    }

    /**
     * Rejects null, so an explicit null cannot slip past the check in build().
     */
    public BillingComponentBuilder setLibModule(LibModule libModule) {
      this.libModule = Preconditions.checkNotNull(libModule);
      return this;
    }

    public BillingComponentBuilder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
