package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintResolver;
import com.avast.android.campaigns.db.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConstraintResolver that ConstraintModule.provideDatabaseConstraintA builds from a
 * DatabaseManager.
 */
public final class DatabaseConstraintAFactory implements Factory<ConstraintResolver> {
  private final ConstraintModule module;

  private final Provider<DatabaseManager> provider;

  public DatabaseConstraintAFactory(ConstraintModule module, Provider<DatabaseManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConstraintResolver get() {
    return provide();
  }

  /**
   * Gets the DatabaseManager and calls the module on every get(), with nothing cached here. A null
   * result throws NullPointerException.
   */
  public ConstraintResolver provide() {
    return Preconditions.checkNotNull(module.provideDatabaseConstraintA(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseConstraintAFactory create(ConstraintModule module, Provider<DatabaseManager> provider) {
    return new DatabaseConstraintAFactory(module, provider);
  }

  /**
   * Skips the provider and applies the same null check.
   */
  public static ConstraintResolver provideInstance(ConstraintModule module, DatabaseManager eventStore) {
    return Preconditions.checkNotNull(module.provideDatabaseConstraintA(eventStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
