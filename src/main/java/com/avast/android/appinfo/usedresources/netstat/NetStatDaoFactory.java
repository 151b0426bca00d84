/*
 * Supplies NetStatDao instances from NetStatModule for the injection graph. Each get resolves a
 * NetStatDatabase from its provider and passes it to the module, so this factory holds no instance
 * of its own.
 */
package com.avast.android.appinfo.usedresources.netstat;

import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.NetStatDao;

public final class NetStatDaoFactory implements Factory<NetStatDao> {
  private final NetStatModule module;

  private final Provider<NetStatDatabase> databaseProvider;

  public NetStatDaoFactory(NetStatModule module, Provider<NetStatDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetStatDao get() {
    return provideDao();
  }

  public NetStatDao provideDao() {
    // A null return from the module raises a NullPointerException carrying this message instead of
    // handing null to the field being injected. Any scoping or reuse of the DAO depends on how the
    // caller wraps this factory.
    return Preconditions.checkNotNull(module.provideNetStatDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetStatDaoFactory create(NetStatModule module,
      Provider<NetStatDatabase> databaseProvider) {
    return new NetStatDaoFactory(module, databaseProvider);
  }
}
