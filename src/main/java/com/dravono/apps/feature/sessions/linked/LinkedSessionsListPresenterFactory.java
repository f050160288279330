/*
 * Builds LinkedSessionsListPresenter instances for dependency injection from four providers:
 * BaseDependencies, a ProgramBookmarkToggler, a ProgramItemMapper and a
 * ListWithGroupHeadersGenerator. create stores the providers in a new factory. get draws one value
 * from each provider and forwards them to newInstance, which calls the presenter constructor in
 * the same argument order. The factory holds the providers rather than their values, so each get
 * call receives whatever the providers return at that moment.
 */
package com.dravono.apps.feature.sessions.linked;

import app.di.factories.ListWithGroupHeadersGenerator;
import app.model.list.ProgramItemMapper;

import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedSessionsListPresenterFactory implements Factory<LinkedSessionsListPresenter> {
  private final Provider<BaseDependencies> baseProvider;

  /**
   * Supplies the ProgramBookmarkToggler given to the presenter as its second argument, named
   * adapter there.
   */
  private final Provider<ProgramBookmarkToggler> adapterProvider;

  private final Provider<ProgramItemMapper> dataSourceProvider;

  private final Provider<ListWithGroupHeadersGenerator> linkedRepositoryProvider;

  public LinkedSessionsListPresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<ProgramItemMapper> dataSourceProvider,
      Provider<ListWithGroupHeadersGenerator> linkedRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.adapterProvider = adapterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.linkedRepositoryProvider = linkedRepositoryProvider;
  }

  @Override
  public LinkedSessionsListPresenter get() {
    return newInstance(baseProvider.get(), adapterProvider.get(), dataSourceProvider.get(), linkedRepositoryProvider.get());
  }

  public static LinkedSessionsListPresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<ProgramItemMapper> dataSourceProvider,
      Provider<ListWithGroupHeadersGenerator> linkedRepositoryProvider) {
    return new LinkedSessionsListPresenterFactory(baseProvider, adapterProvider, dataSourceProvider, linkedRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so wiring code can build the presenter without any
   * Provider. The argument order must match the constructor's.
   */
  public static LinkedSessionsListPresenter newInstance(BaseDependencies base,
      ProgramBookmarkToggler adapter, ProgramItemMapper dataSource,
      ListWithGroupHeadersGenerator linkedRepository) {
    return new LinkedSessionsListPresenter(base, adapter, dataSource, linkedRepository);
  }
}
