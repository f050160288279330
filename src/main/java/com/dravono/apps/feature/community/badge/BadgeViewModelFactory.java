/*
 * Builds a BadgeViewModel from the base UI dependencies and a UserAuthRepository, resolving both
 * through providers only when a view model is requested. create() stores the providers once; get()
 * then resolves them and hands the results to newInstance, producing a separate view model on each
 * call.
 */
package com.dravono.apps.feature.community.badge;

import com.dravono.apps.core.data.UserAuthRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeViewModelFactory implements Factory<BadgeViewModel> {
  private final Provider<BaseDependencies> uiBaseProvider;

  private final Provider<UserAuthRepository> repositoryProvider;

  public BadgeViewModelFactory(Provider<BaseDependencies> uiBaseProvider,
      Provider<UserAuthRepository> repositoryProvider) {
    this.uiBaseProvider = uiBaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BadgeViewModel get() {
    // Java evaluates arguments left to right, so uiBaseProvider is queried before
    // repositoryProvider, and both are asked again on every get().
    return newInstance(uiBaseProvider.get(), repositoryProvider.get());
  }

  public static BadgeViewModelFactory create(Provider<BaseDependencies> uiBaseProvider,
      Provider<UserAuthRepository> repositoryProvider) {
    return new BadgeViewModelFactory(uiBaseProvider, repositoryProvider);
  }

  public static BadgeViewModel newInstance(BaseDependencies uiBase,
      UserAuthRepository repository) {
    return new BadgeViewModel(uiBase, repository);
  }
}
