/*
 * Supplies JoinCompanyViewModel instances through Dagger's Factory interface. get() resolves a
 * BaseDependencies and a ContactRepository from the stored providers and hands them to
 * newInstance, which always constructs a fresh view model.
 */
package com.dravono.apps.feature.people.company;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinCompanyViewModelFactory implements Factory<JoinCompanyViewModel> {
  private final Provider<BaseDependencies> presenterProvider;

  private final Provider<ContactRepository> repositoryProvider;

  public JoinCompanyViewModelFactory(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinCompanyViewModel get() {
    // The providers are asked on every call, BaseDependencies before ContactRepository, to match
    // the constructor's parameter order. If the first provider throws, the second is never asked.
    return newInstance(presenterProvider.get(), repositoryProvider.get());
  }

  public static JoinCompanyViewModelFactory create(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider) {
    return new JoinCompanyViewModelFactory(presenterProvider, repositoryProvider);
  }

  // Plain constructor call, usable without any provider when both dependencies are already at
  // hand.
  public static JoinCompanyViewModel newInstance(BaseDependencies presenter,
      ContactRepository repository) {
    return new JoinCompanyViewModel(presenter, repository);
  }
}
