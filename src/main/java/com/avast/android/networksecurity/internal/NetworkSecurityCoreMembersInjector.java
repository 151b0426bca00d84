/*
 * Assigns the five package-private injected fields of NetworkSecurityCore from providers, with one
 * static setter per field. injectFields resolves each provider once per call, except the scanner:
 * the Provider itself is stored, so every getNetworkScanner call asks it again. The component in
 * this package calls the static setters directly instead of going through injectMembers.
 */
package com.avast.android.networksecurity.internal;

import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.NetworkScanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.GuidStore;

public final class NetworkSecurityCoreMembersInjector implements MembersInjector<NetworkSecurityCore> {
  private Provider<NetworkHelpers> helpersProvider;

  private Provider<NetworkConfigProvider> configProvider;

  private Provider<NetworkScanner> scannerProvider;

  private Provider<NetworkSecurityConfigValidator> validatorProvider;

  private Provider<GuidStore> guidStoreProvider;

  @Override
  public void injectMembers(NetworkSecurityCore instance) {
    injectFields(instance);
  }

  public void injectFields(NetworkSecurityCore instance) {
    injectNetworkHelpers(instance, helpersProvider.get());
    injectConfigProvider(instance, configProvider.get());
    // The provider is passed rather than its value, matching the Provider<NetworkScanner> field in
    // NetworkSecurityCore.
    injectScannerProvider(instance, scannerProvider);
    injectValidator(instance, validatorProvider.get());
    injectGuidStore(instance, guidStoreProvider.get());
  }

  public static void injectNetworkHelpers(NetworkSecurityCore instance, NetworkHelpers networkHelpers) {
    instance.mNetworkHelpers = networkHelpers;
  }

  public static void injectConfigProvider(NetworkSecurityCore instance, NetworkConfigProvider networkConfigProvider) {
    instance.mConfigProvider = networkConfigProvider;
  }

  public static void injectScannerProvider(NetworkSecurityCore instance, Provider<NetworkScanner> networkScannerProvider) {
    instance.mScannerProvider = networkScannerProvider;
  }

  public static void injectValidator(NetworkSecurityCore instance, NetworkSecurityConfigValidator networkSecurityConfigValidator) {
    instance.mNetworkSecurityConfigValidator = networkSecurityConfigValidator;
  }

  public static void injectGuidStore(NetworkSecurityCore instance, GuidStore guidStore) {
    instance.mGuidStore = guidStore;
  }
}
