/*
 * Supplies BlockedUsersStorage through a provider method on BlockedUsersModule rather than through
 * a constructor. The factory holds the module instance directly, plus providers for Gson and
 * Context. get resolves both providers and hands them, together with the module, to newInstance,
 * which calls provideStorage(gson, context). The result then passes through
 * Preconditions.checkNotNull, so a null from the module fails at once.
 */
package com.dravono.apps.feature.people.person.block;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedUsersStorageFactory implements Factory<BlockedUsersStorage> {
  /**
   * Held as an object rather than a Provider because provideStorage is an instance method; the
   * same module object serves every get call.
   */
  private final BlockedUsersModule blockModule;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public BlockedUsersStorageFactory(BlockedUsersModule blockModule, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.blockModule = blockModule;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlockedUsersStorage get() {
    return newInstance(blockModule, gsonProvider.get(), contextProvider.get());
  }

  public static BlockedUsersStorageFactory create(BlockedUsersModule blockModule,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new BlockedUsersStorageFactory(blockModule, gsonProvider, contextProvider);
  }

  public static BlockedUsersStorage newInstance(BlockedUsersModule blockModule, Gson gson,
      Context context) {
    // Gson goes before Context to match provideStorage's parameter order. A null result throws
    // NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNull(blockModule.provideStorage(gson, context));
  }
}
