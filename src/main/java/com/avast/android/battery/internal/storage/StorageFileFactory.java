/*
 * Supplies the storage directory File for injection by delegating to module.provideStorageFile
 * with a Context taken from the provider. Nothing is cached, so each get() asks the module again.
 * A null result fails immediately instead of being injected.
 */
package com.avast.android.battery.internal.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StorageFileFactory implements Factory<File>
{
  private final BatteryChangesStorageModule module;
  private final Provider<Context> contextProvider;
  
  public StorageFileFactory(BatteryChangesStorageModule module, Provider<Context> contextProvider)
  {  
    // These asserts only run with assertions enabled; otherwise a null argument surfaces later as
    // a NullPointerException inside provideStorageFile.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  
  @Override
  public File get()
  {  
    return provideStorageFile();
  }

  public File provideStorageFile()
  {  
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(module.provideStorageFile(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(BatteryChangesStorageModule module, Provider<Context> contextProvider)
  {  
    return new StorageFileFactory(module, contextProvider);
  }
}
