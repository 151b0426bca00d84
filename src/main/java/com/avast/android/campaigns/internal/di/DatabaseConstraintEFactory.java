package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintResolver;
import com.avast.android.campaigns.db.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConstraintResolver that ConstraintModule.provideDatabaseConstraintE builds from a
 * DatabaseManager.
 */
public final class DatabaseConstraintEFactory implements Factory<ConstraintResolver> {
  private final ConstraintModule module;

  private final Provider<DatabaseManager> provider;

  public DatabaseConstraintEFactory(ConstraintModule module, Provider<DatabaseManager> provider) {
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
    return Preconditions.checkNotNull(module.provideDatabaseConstraintE(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseConstraintEFactory create(ConstraintModule module, Provider<DatabaseManager> provider) {
    return new DatabaseConstraintEFactory(module, provider);
  }

  /**
   * Skips the provider and applies the same null check.
   */
  public static ConstraintResolver provideInstance(ConstraintModule module, DatabaseManager eventStore) {
    return Preconditions.checkNotNull(module.provideDatabaseConstraintE(eventStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
