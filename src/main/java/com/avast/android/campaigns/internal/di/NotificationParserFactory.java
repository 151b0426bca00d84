/*
 * Supplies the parser for Notification2 JSON, bound to the Gson built by GsonModule, so
 * notification files see the same custom adapters, including those for Color, IntentExtra and
 * SafeGuardPriority. Every get() fetches Gson from gsonProvider and makes a new JsonFileParser;
 * this class caches no parser. A null return fails with NullPointerException.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Notification2 parser, from GsonModule.provideNotificationParser.
 */
public final class NotificationParserFactory implements Factory<JsonFileParser<Notification2>> {
  private final GsonModule module;
  private final Provider<Gson> gsonProvider;

  public NotificationParserFactory(GsonModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonFileParser<Notification2> get() {
    return createNotificationParser();
  }

  public JsonFileParser<Notification2> createNotificationParser() {
    return Preconditions.checkNotNull(
        module.provideNotificationParser(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationParserFactory create(GsonModule module,
      Provider<Gson> gsonProvider) {
    return new NotificationParserFactory(module, gsonProvider);
  }
}
