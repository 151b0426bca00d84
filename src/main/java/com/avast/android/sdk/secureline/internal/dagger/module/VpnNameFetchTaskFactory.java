/*
 * Resolves a ControllerCommunicator on each get() and passes it to
 * VpnNameModule.provideVpnNameFetchTask. Every task handed out, including each one pulled through
 * a provider backed by this factory, therefore comes from a separate module call. A null task from
 * the module raises a NullPointerException with a fixed message.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.VpnNameFetchTask;

/**
 * Builds a VpnNameFetchTask from a ControllerCommunicator. VpnNameManagerFactory receives this
 * type only as a Provider.
 */
public final class VpnNameFetchTaskFactory implements Factory<VpnNameFetchTask> {
  private final VpnNameModule module;

  private final Provider<ControllerCommunicator> linkProvider;

  /**
   * Asserts reject null arguments only when assertions are enabled.
   */
  public VpnNameFetchTaskFactory(VpnNameModule module, Provider<ControllerCommunicator> linkProvider) {  
    assert module != null;
    this.module = module;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
  }

  @Override 
  public VpnNameFetchTask get() {  
    VpnNameFetchTask result = module.provideVpnNameFetchTask(linkProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<VpnNameFetchTask> create(VpnNameModule module, Provider<ControllerCommunicator> linkProvider) {  
    return new VpnNameFetchTaskFactory(module, linkProvider);
  }

  /** Proxies {@link VpnNameModule#provideVpnNameFetchTask(ControllerCommunicator)}. */
  public VpnNameFetchTask provideVpnNameFetchTask() {  
    // Equivalent to get(); Preconditions.checkNotNull throws the same NullPointerException message
    // on a null result.
    return Preconditions.checkNotNull(
        module.provideVpnNameFetchTask(linkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
