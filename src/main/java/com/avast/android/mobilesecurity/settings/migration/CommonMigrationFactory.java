/*
 * Builds the Startable for settings migration. It resolves a Context and a SettingsMigration from
 * their providers and hands both to CommonMigrationModule.provideStartable. A null return becomes
 * a NullPointerException with the fixed message. create is a static shorthand for the constructor.
 */
package com.avast.android.mobilesecurity.settings.migration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Startable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonMigrationFactory implements Factory<Startable> {
  private final CommonMigrationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsMigration> migrationProvider;

  @Override
  public Startable get() {
    // Delegating here lets this factory serve wherever a Provider<Startable> is expected.
    return provideCommonMigration();
  }

  public CommonMigrationFactory(
      CommonMigrationModule module,
      Provider<Context> contextProvider,
      Provider<SettingsMigration> migrationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.migrationProvider = migrationProvider;
  }

  public Startable provideCommonMigration() {
    // Both providers are resolved on each call, context first and then the migration, so this
    // factory caches nothing itself.
    return Preconditions.checkNotNull(
        module.provideStartable(contextProvider.get(), migrationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonMigrationFactory create(
      CommonMigrationModule module,
      Provider<Context> contextProvider,
      Provider<SettingsMigration> migrationProvider) {
    return new CommonMigrationFactory(module, contextProvider, migrationProvider);
  }
}
