/*
 * Builds BlockedUsersRepository from a CoroutineDispatcher and a BlockedUsersStorage for Dagger.
 * get resolves both providers and passes them to newInstance, which calls the repository
 * constructor with the dispatcher first. The metadata records an AppSingleton-scoped binding, so
 * the Dagger component keeps one instance, and an argument qualified with IoDispatcher.
 */
package com.dravono.apps.feature.people.person.block;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class BlockedUsersRepositoryFactory implements Factory<BlockedUsersRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * BlockedUsersStorageFactory builds this type.
   */
  private final Provider<BlockedUsersStorage> blockProvider;

  public BlockedUsersRepositoryFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BlockedUsersStorage> blockProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.blockProvider = blockProvider;
  }

  @Override
  public BlockedUsersRepository get() {
    // This factory does not cache; each call makes a new repository, and a single shared instance
    // comes only from the component's scoping.
    return newInstance(dispatcherProvider.get(), blockProvider.get());
  }

  public static BlockedUsersRepositoryFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BlockedUsersStorage> blockProvider) {
    return new BlockedUsersRepositoryFactory(dispatcherProvider, blockProvider);
  }

  public static BlockedUsersRepository newInstance(CoroutineDispatcher dispatcher, BlockedUsersStorage block) {
    return new BlockedUsersRepository(dispatcher, block);
  }
}
