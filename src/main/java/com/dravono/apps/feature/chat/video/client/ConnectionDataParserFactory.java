/*
 * Supplies ConnectionDataParser instances, each built around a Gson taken from the provider on
 * that get(). newInstance is the direct constructor path for callers that already hold a Gson.
 * Because no scope is recorded, every request gets its own parser, though parsers may share one
 * Gson if that binding is scoped.
 */
package com.dravono.apps.feature.chat.video.client;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionDataParserFactory implements Factory<ConnectionDataParser> {
  private final Provider<Gson> gsonProvider;

  public ConnectionDataParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConnectionDataParser get() {
    return newInstance(gsonProvider.get());
  }

  public static ConnectionDataParserFactory create(Provider<Gson> gsonProvider) {
    return new ConnectionDataParserFactory(gsonProvider);
  }

  public static ConnectionDataParser newInstance(Gson gson) {
    return new ConnectionDataParser(gson);
  }
}
