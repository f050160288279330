/*
 * Creates ConnectionRequestViewModel objects. The factory keeps providers for BaseDependencies and
 * ContactRepository, and each get() resolves them and delegates to newInstance. Because
 * newInstance calls the constructor, two get() calls never return the same view model, although
 * the dependencies inside may be shared if the providers return the same objects.
 */
package com.dravono.apps.feature.people.connection;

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
public final class ConnectionRequestViewModelFactory implements Factory<ConnectionRequestViewModel> {
  private final Provider<BaseDependencies> presenterProvider;

  private final Provider<ContactRepository> repositoryProvider;

  public ConnectionRequestViewModelFactory(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConnectionRequestViewModel get() {
    // Both providers are resolved per call, in the constructor's order: BaseDependencies, then
    // ContactRepository.
    return newInstance(presenterProvider.get(), repositoryProvider.get());
  }

  // Same as the constructor: the providers are kept as given, so each later get() asks them again.
  public static ConnectionRequestViewModelFactory create(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider) {
    return new ConnectionRequestViewModelFactory(presenterProvider, repositoryProvider);
  }

  // Skips the providers and constructs the view model from the two values passed in.
  public static ConnectionRequestViewModel newInstance(BaseDependencies presenter,
      ContactRepository repository) {
    return new ConnectionRequestViewModel(presenter, repository);
  }
}
