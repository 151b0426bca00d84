/*
 * Sets the injected fields of a PersistentCardCondition. injectMembers first sets the values
 * provider declared on AbstractCardCondition through that class's injector, then sets the
 * key-value store field. Each value is taken from its Provider at the moment of injection. The
 * constructor and create only keep the two providers and fetch nothing.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.RemoteConfigValuesProvider;
import com.avast.android.feed.internal.KeyValueStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistentCardCondition_MembersInjector
        implements MembersInjector<PersistentCardCondition> {
  private final Provider<RemoteConfigValuesProvider> valuesProvider;

  private final Provider<KeyValueStore> keyValueStorageProvider;

  public PersistentCardCondition_MembersInjector(
      Provider<RemoteConfigValuesProvider> valuesProvider,
      Provider<KeyValueStore> keyValueStorageProvider) {
    this.valuesProvider = valuesProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public void injectMembers(PersistentCardCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    injectMKeyValueStorage(instance, keyValueStorageProvider.get());
  }

  public static MembersInjector<PersistentCardCondition> create(
      Provider<RemoteConfigValuesProvider> valuesProvider,
      Provider<KeyValueStore> keyValueStorageProvider) {
    return new PersistentCardCondition_MembersInjector(valuesProvider, keyValueStorageProvider);
  }

  /**
   * Assigns the protected field directly, which compiles because this class is in the same
   * package. The store is written as given, with no check.
   */
  public static void injectMKeyValueStorage(
      PersistentCardCondition instance, KeyValueStore mKeyValueStorage) {
    instance.mKeyValueStorage = mKeyValueStorage;
  }
}
