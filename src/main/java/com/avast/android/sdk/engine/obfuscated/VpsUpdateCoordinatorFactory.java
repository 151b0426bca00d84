/*
 * Dagger-style factory that builds VpsUpdateCoordinator from three providers; create() hands it
 * out typed as Factory<VpsUpdateCoordinator>, and get() delegates to newInstance().
 */
package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new VpsUpdateCoordinator and pulls every dependency from its provider at that moment.
 * Any single-instance scoping is not done here.
 */
public final class VpsUpdateCoordinatorFactory implements Factory {
  private final Provider<ServerList> serverListProvider;
  private final Provider<PatchTask> downloaderProvider;
  private final Provider<VpsUpdater> diffUpdaterProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * fails later, in newInstance.
   */
  public VpsUpdateCoordinatorFactory(Provider<ServerList> serverListProvider, Provider<PatchTask> downloaderProvider, Provider<VpsUpdater> diffUpdaterProvider) {  
    assert serverListProvider != null;
    this.serverListProvider = serverListProvider;  
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;  
    assert diffUpdaterProvider != null;
    this.diffUpdaterProvider = diffUpdaterProvider;  
  }

  public VpsUpdateCoordinator newInstance() {    return new VpsUpdateCoordinator(serverListProvider.get(), downloaderProvider.get(), diffUpdaterProvider.get())    ;
  }

  public static Factory<VpsUpdateCoordinator> create(Provider<ServerList> serverListProvider, Provider<PatchTask> downloaderProvider, Provider<VpsUpdater> diffUpdaterProvider) {    return new VpsUpdateCoordinatorFactory(serverListProvider, downloaderProvider, diffUpdaterProvider);  }

  /**
   * Returns Object because the class implements the raw Factory type; callers that go through
   * create() see VpsUpdateCoordinator.
   */
  @Override
  public Object get() {    return newInstance();  }

}
