/*
 * AutoFactory-style factory that builds WifiSecurityVariableProvider objects. The context and
 * GatewayMacAddressProvider come from injected providers, while the ScanInfoDao Lazy and the
 * variable name come from the caller of create.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.feed.GatewayMacAddressProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WifiSecurityVariableProviderFactory {
  private final Provider<Context> contextProvider;

  private final Provider<GatewayMacAddressProvider> gatewayMacAddressProviderProvider;

  @Inject
  public WifiSecurityVariableProviderFactory(@Application Provider<Context> contextProvider,
      Provider<GatewayMacAddressProvider> gatewayMacAddressProviderProvider) {
    // Null providers fail here at construction, not later inside create.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.gatewayMacAddressProviderProvider = checkNotNull(gatewayMacAddressProviderProvider, 2);
  }

  public WifiSecurityVariableProvider create(Lazy<ScanInfoDao> scanInfoDaoLazy, String variableName) {
    // The indices follow the provider constructor's parameter order, so index 3 in the exception
    // means scanInfoDaoLazy and index 4 means variableName. The context and address provider are
    // fetched fresh on every call.
    return new WifiSecurityVariableProvider(checkNotNull(contextProvider.get(), 1), checkNotNull(gatewayMacAddressProviderProvider.get(), 2), checkNotNull(scanInfoDaoLazy, 3), checkNotNull(variableName, 4));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
