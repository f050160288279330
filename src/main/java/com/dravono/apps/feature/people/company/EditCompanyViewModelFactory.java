/*
 * Builds EditCompanyViewModel objects for Dagger. The instance holds two providers, and each get()
 * pulls a BaseDependencies and a ContactRepository from them and passes both to the static
 * newInstance, which calls the view model's constructor. Callers that already hold both values can
 * call newInstance directly and skip the providers.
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
public final class EditCompanyViewModelFactory implements Factory<EditCompanyViewModel> {
  private final Provider<BaseDependencies> presenterProvider;

  private final Provider<ContactRepository> repositoryProvider;

  // Stores the providers without checking them, so a null provider only fails, with a
  // NullPointerException, when get() runs.
  public EditCompanyViewModelFactory(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditCompanyViewModel get() {
    // Arguments go in the constructor's parameter order: BaseDependencies first, then
    // ContactRepository.
    return newInstance(presenterProvider.get(), repositoryProvider.get());
  }

  // Static alias for the constructor; the providers are kept as given.
  public static EditCompanyViewModelFactory create(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider) {
    return new EditCompanyViewModelFactory(presenterProvider, repositoryProvider);
  }

  public static EditCompanyViewModel newInstance(BaseDependencies presenter,
      ContactRepository repository) {
    return new EditCompanyViewModel(presenter, repository);
  }
}
