/*
 * Implements BillingComponent by wiring Dagger factory providers and writing their results into
 * the fields of each injected object. The builder collects the modules, build creates the
 * component, and initialize chains the providers so that later ones take earlier ones as inputs.
 * Each provider is wrapped in DoubleCheck, so every dependency is created at most once per
 * component and is then shared by all inject calls.
 */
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

  /**
   * Supplies the LicenseStorage that the lib module's settings factory builds from the context.
   */
  private Provider<LicenseStorage> configProvider;

  private Provider<AnalyticsHelper> serviceProvider;

  private Provider<MblixApi> trackerProvider;

  private Provider<BillingProviderImpl> billingProviderImplProvider;

  private Provider<com.avast.android.billing.BillingConfig> settingsProvider;

  private Provider<MblixLicenseClient> purchaseManagerProvider;

  private DaggerBillingComponent(BillingComponentBuilder builder) {
    initialize(builder);
  }

  public static BillingComponentBuilder builder() {
    return new BillingComponentBuilder();
  }

  /**
   * Order matters here: each provider must be assigned before any later factory that receives it,
   * because the factories take the provider objects themselves. contextProvider comes first
   * because four factories depend on it.
   */
  private void initialize(final BillingComponentBuilder builder) {
    this.contextProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.ContextFactory.create(builder.libModule));

    this.configProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.SettingsFactory.create(builder.libModule, contextProvider));

    this.serviceProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.HttpClientFactory.create(builder.networkModule, contextProvider));

    this.trackerProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.ApiFactory.create(builder.networkModule, contextProvider, serviceProvider));

    this.billingProviderImplProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.BillingProviderFactory.create(builder.libModule));

    this.settingsProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.BillingFactory.create(builder.libModule));

    // Built last because it needs the context, tracker, billing provider and settings providers;
    // nothing is actually constructed until the first get.
    this.purchaseManagerProvider =
        DoubleCheck.provider(com.avast.android.billing.dagger.module.ApiClientFactory.create(builder.networkModule, contextProvider, trackerProvider, billingProviderImplProvider, settingsProvider));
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
   * The billing config is passed as a Lazy, so it is built only when the provider first reads it,
   * and the same cached instance is returned after that.
   */
  private BillingProviderImpl injectBillingProvider(BillingProviderImpl instance) {
    com.avast.android.billing.BillingProviderImpl_MembersInjector.injectMContext(instance, contextProvider.get());
    com.avast.android.billing.BillingProviderImpl_MembersInjector.injectMSettings(instance, configProvider.get());
    com.avast.android.billing.BillingProviderImpl_MembersInjector.injectMMblixHelper(instance, purchaseManagerProvider.get());
    com.avast.android.billing.BillingProviderImpl_MembersInjector.injectMBillingConfig(instance, DoubleCheck.lazy(settingsProvider));
    return instance;
  }
  
  /**
   * The fragment receives the same license client and billing provider instances as every other
   * injection from this component.
   */
  private ActivationFragment injectFragment(ActivationFragment instance) {
    com.avast.android.billing.ui.ActivationFragmentMembersInjector.setBlixHelper(instance, purchaseManagerProvider.get());
    com.avast.android.billing.ui.ActivationFragmentMembersInjector.setBillingProvider(instance, billingProviderImplProvider.get());
    com.avast.android.billing.ui.ActivationFragmentMembersInjector.setBillingConfig(instance, DoubleCheck.lazy(settingsProvider));
    return instance;
  }
  
  private LicenseCheckJob injectJob(LicenseCheckJob instance) {
    com.avast.android.billing.job.LicenseCheckJobInjector.injectBillingProvider(instance, billingProviderImplProvider.get());
    com.avast.android.billing.job.LicenseCheckJobInjector.injectSettings(instance, configProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null through Preconditions and returns the builder so calls can be
   * chained.
   */
  public static final class BillingComponentBuilder {
    private LibModule libModule;

    private NetworkModule networkModule;

    private BillingComponentBuilder() {
    }

    public BillingComponent build() {
      // LibModule has no default; calling build without it throws an IllegalStateException that
      // names the module class.
      if (libModule == null) {
        throw new IllegalStateException(LibModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule is optional: if it is unset, a default one is created here, so calling
      // setLibModule and then build is enough.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerBillingComponent(this);
    }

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
