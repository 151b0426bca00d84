/*
 * Hand-written Dagger component that builds the object graph for PartnerIdProvider from a
 * PartnerModule and an ApiModule. initialize() creates providers in dependency order: the context
 * and config come from the module, then the API client, API, sender and store are layered on top.
 * DoubleCheck.provider memoizes a provider, so its value is created once per component. The
 * resolver is not memoized; each inject() creates a new one from the config and the store.
 */
package com.avast.android.partner.internal.dagger;

import android.content.Context;

import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.PartnerIdProvider;
import com.avast.android.partner.PartnerIdProviderInjector;
import com.avast.android.partner.internal.api.ApiClientFactory;
import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdSender;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PartnerDataFactory;
import ua.ixrorex.ams.pro.messages.PartnerIdProvider2;
import ua.ixrorex.ams.pro.messages.PartnerIdStore;
import ua.ixrorex.ams.pro.messages.PartnerIdStoreFactory;

public final class DaggerPartnerComponent implements PartnerComponent {

  private ApiClientFactory clientProvider;

  private Provider<Context> contextProvider;

  private Provider<PartnerConfig> configProvider;

  private Provider<PartnerIdApi> apiProvider;

  private Provider<PartnerIdSender> senderProvider;

  private Provider<PartnerIdStore> settingsProvider;

  private DaggerPartnerComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @Override
  public void inject(PartnerIdProvider partnerIdProvider) {
    injectProvider_(partnerIdProvider);
  }

  private PartnerIdProvider injectProvider_(PartnerIdProvider instance) {
    // Sets the sender, then the store, then a newly created resolver. Because PartnerIdProvider
    // calls inject only once, each provider ends up with a single resolver.
    PartnerIdProviderInjector.setSender(instance, senderProvider.get());
    PartnerIdProviderInjector.setSettings(instance, settingsProvider.get());
    PartnerIdProviderInjector.setResolver(instance, createResolver());
    return instance;
  }

  private PartnerIdProvider2 createResolver() {
    return PartnerDataFactory.newInstance(configProvider.get(), settingsProvider.get());
  }

  /**
   * Order matters: each factory is handed the providers assigned above it, so moving a line
   * earlier would pass it a null provider.
   */
  private void initialize(final Builder builder) {  
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.partnerModule));
    this.configProvider = DoubleCheck.provider(ConfigFactory.create(builder.partnerModule));
    // No DoubleCheck wrapper is added here, unlike the other providers.
    this.clientProvider = ApiClientFactory.create(configProvider);

    this.apiProvider =
      DoubleCheck.provider(
          ApiModuleProvidesFactory.create(
              builder.apiModule, clientProvider, configProvider));
    this.senderProvider =
      DoubleCheck.provider(
          PartnerIdSenderFactory.create(
              builder.apiModule, 
              contextProvider, 
              apiProvider));
    this.settingsProvider =
      DoubleCheck.provider(PartnerIdStoreFactory.newInstance(contextProvider));
  }

  public static final class Builder {
    private PartnerModule partnerModule;
    private ApiModule apiModule;
    
    private Builder() {  
    }
    
    /**
     * A missing PartnerModule is an error because it is the only source of the Context and config.
     * A missing ApiModule is replaced with a new default one.
     */
    public PartnerComponent build() {  
      if (partnerModule == null) {
        throw new IllegalStateException(PartnerModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerPartnerComponent(this);
    }
    
    public Builder setPartnerModule(PartnerModule partnerModule) {  
      // Preconditions.checkNotNull rejects null at once, so a null module fails at the setter
      // rather than at build().
      this.partnerModule = Preconditions.checkNotNull(partnerModule);
      return this;
    }
    
    public Builder setApiModule(ApiModule apiModule) {  
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
