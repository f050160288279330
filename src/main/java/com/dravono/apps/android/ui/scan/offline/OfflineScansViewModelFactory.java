/*
 * Builds OfflineScansViewModel instances for Dagger from five dependencies, each held as a
 * Provider. The constructor, or create(), only stores the providers. get() resolves every provider
 * and hands the results to newInstance, which calls the view model constructor in the same
 * parameter order. Nothing is cached here, so each get() yields a new view model.
 */
package com.dravono.apps.android.ui.scan.offline;

import android.content.Context;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.ScanRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineScansViewModelFactory implements Factory<OfflineScansViewModel> {
  /**
   * The providers are kept unresolved, so every get() asks them again. Whether the same
   * BaseDependencies, Context or repositories come back each time depends on each provider's own
   * binding, not on this class.
   */
  private final Provider<BaseDependencies> basePresenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScanRepository> utilsRepositoryProvider;

  private final Provider<ContactRepository> dataRepositoryProvider;

  private final Provider<CommunityActivityEvent> eventsCacheProvider;

  public OfflineScansViewModelFactory(Provider<BaseDependencies> basePresenterProvider,
      Provider<Context> contextProvider, Provider<ScanRepository> utilsRepositoryProvider,
      Provider<ContactRepository> dataRepositoryProvider,
      Provider<CommunityActivityEvent> eventsCacheProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.contextProvider = contextProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.eventsCacheProvider = eventsCacheProvider;
  }

  @Override
  public OfflineScansViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are never called and no view model is created.
    return newInstance(basePresenterProvider.get(), contextProvider.get(), utilsRepositoryProvider.get(), dataRepositoryProvider.get(), eventsCacheProvider.get());
  }

  public static OfflineScansViewModelFactory create(Provider<BaseDependencies> basePresenterProvider,
      Provider<Context> contextProvider, Provider<ScanRepository> utilsRepositoryProvider,
      Provider<ContactRepository> dataRepositoryProvider,
      Provider<CommunityActivityEvent> eventsCacheProvider) {
    return new OfflineScansViewModelFactory(basePresenterProvider, contextProvider, utilsRepositoryProvider, dataRepositoryProvider, eventsCacheProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model directly, bypassing
   * the providers entirely.
   */
  public static OfflineScansViewModel newInstance(BaseDependencies basePresenter, Context context,
      ScanRepository utilsRepository, ContactRepository dataRepository,
      CommunityActivityEvent eventsCache) {
    return new OfflineScansViewModel(basePresenter, context, utilsRepository, dataRepository, eventsCache);
  }
}
