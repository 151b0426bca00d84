/*
 * Fills the dao and database fields of a NetStatFetchService from two providers. injectMembers
 * calls injectFields, which reads each provider once and hands the value to a static setter that
 * writes the field directly. Those fields therefore cannot be private.
 */
package com.avast.android.appinfo.usedresources.netstat.fetch;

import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.NetStatDao;

public final class NetStatFetchService_MembersInjector implements MembersInjector<NetStatFetchService> {
  private Provider<NetStatDao> daoProvider;

  private Provider<NetStatDatabase> databaseProvider;

  public NetStatFetchService_MembersInjector(
      Provider<NetStatDao> daoProvider, Provider<NetStatDatabase> databaseProvider) {
    this.daoProvider = daoProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<NetStatFetchService> create(
      Provider<NetStatDao> daoProvider, Provider<NetStatDatabase> databaseProvider) {
    return new NetStatFetchService_MembersInjector(daoProvider, databaseProvider);
  }

  @Override
  public void injectMembers(NetStatFetchService instance) {
    injectFields(instance);
  }

  public void injectFields(NetStatFetchService instance){
    // Each injection pulls new values from the providers, the DAO first and then the database.
    // Whether two services share an instance depends on the providers' scoping.
    injectDao(instance, daoProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * The static setters can also be called directly with ready values, bypassing the providers
   * entirely.
   */
  public static void injectDao(NetStatFetchService instance, NetStatDao dao) {
    instance.dao = dao;
  }

  public static void injectDatabase(NetStatFetchService instance, NetStatDatabase database) {
    instance.database = database;
  }

}
