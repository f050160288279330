/*
 * Supplies ExhibitorBookmarkDelegate objects, each wrapping an ExhibitorRepository taken from its
 * provider when get() runs. create() stores that provider without resolving it, and newInstance()
 * builds a delegate from a repository already in hand.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() returns a new ExhibitorBookmarkDelegate. The ExhibitorRepository inside
 * comes from its provider and is shared only if that binding is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorBookmarkDelegateFactory implements Factory<ExhibitorBookmarkDelegate> {
  private final Provider<ExhibitorRepository> exhibitorRepositoryProvider;

  public ExhibitorBookmarkDelegateFactory(
      Provider<ExhibitorRepository> exhibitorRepositoryProvider) {
    this.exhibitorRepositoryProvider = exhibitorRepositoryProvider;
  }

  @Override
  public ExhibitorBookmarkDelegate get() {
    // The repository is requested here, not when the factory is built, so a failing binding only
    // shows up on the first get().
    return newInstance(exhibitorRepositoryProvider.get());
  }

  public static ExhibitorBookmarkDelegateFactory create(
      Provider<ExhibitorRepository> exhibitorRepositoryProvider) {
    return new ExhibitorBookmarkDelegateFactory(exhibitorRepositoryProvider);
  }

  public static ExhibitorBookmarkDelegate newInstance(
      ExhibitorRepository exhibitorRepository) {
    return new ExhibitorBookmarkDelegate(exhibitorRepository);
  }
}
