/*
 * Builds ConnectionsViewModel objects from three dependencies: BaseDependencies, ContactRepository
 * and a BasicUserMapper. The factory keeps one provider for each, and get() resolves all three and
 * hands them to newInstance, the one place that calls the view model's constructor. The
 * constructor and create only store the providers, so nothing is resolved until get() runs.
 */
package com.dravono.apps.feature.people.connection;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import person.mapping.BasicUserMapper;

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
public final class ConnectionsViewModelFactory implements Factory<ConnectionsViewModel> {
  private final Provider<BaseDependencies> presenterProvider;

  private final Provider<ContactRepository> repositoryProvider;

  // Supplies the BasicUserMapper passed as the constructor's third argument, which newInstance
  // calls dataSource.
  private final Provider<BasicUserMapper> dataSourceProvider;

  public ConnectionsViewModelFactory(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider, Provider<BasicUserMapper> dataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConnectionsViewModel get() {
    // All three providers are asked again on every call. The argument order must match the
    // ConnectionsViewModel constructor: BaseDependencies, ContactRepository, then BasicUserMapper.
    return newInstance(presenterProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }

  public static ConnectionsViewModelFactory create(Provider<BaseDependencies> presenterProvider,
      Provider<ContactRepository> repositoryProvider, Provider<BasicUserMapper> dataSourceProvider) {
    return new ConnectionsViewModelFactory(presenterProvider, repositoryProvider, dataSourceProvider);
  }

  // Always returns a new view model. If the constructor's parameters change, this signature and
  // the argument list in get() must change with them.
  public static ConnectionsViewModel newInstance(BaseDependencies presenter,
      ContactRepository repository, BasicUserMapper dataSource) {
    return new ConnectionsViewModel(presenter, repository, dataSource);
  }
}
