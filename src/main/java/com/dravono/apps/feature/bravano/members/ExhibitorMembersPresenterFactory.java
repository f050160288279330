/*
 * Builds ExhibitorMembersPresenter objects from a BaseDependencies provider and an
 * EventPersonMapper provider. get() resolves both providers on each call and hands the values to
 * newInstance, the only place that calls the presenter constructor. create() merely stores the
 * providers.
 */
package com.dravono.apps.feature.bravano.members;

import com.dravono.apps.core.ui.base.BaseDependencies;
import person.mapping.EventPersonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorMembersPresenterFactory implements Factory<ExhibitorMembersPresenter> {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Supplies the EventPersonMapper passed as the presenter's second constructor argument.
   */
  private final Provider<EventPersonMapper> repositoryProvider;

  public ExhibitorMembersPresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<EventPersonMapper> repositoryProvider) {
    this.baseProvider = baseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExhibitorMembersPresenter get() {
    // The base goes first and the mapper second, matching newInstance, and each call yields a new
    // presenter.
    return newInstance(baseProvider.get(), repositoryProvider.get());
  }

  public static ExhibitorMembersPresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<EventPersonMapper> repositoryProvider) {
    return new ExhibitorMembersPresenterFactory(baseProvider, repositoryProvider);
  }

  public static ExhibitorMembersPresenter newInstance(BaseDependencies base,
      EventPersonMapper repository) {
    return new ExhibitorMembersPresenter(base, repository);
  }
}
