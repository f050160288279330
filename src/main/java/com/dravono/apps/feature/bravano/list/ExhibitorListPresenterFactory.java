/*
 * Builds ExhibitorListPresenter objects from eight providers, one per constructor argument. get()
 * resolves every provider at the moment it is called and passes the results to newInstance, the
 * single place that calls the presenter constructor. create() only wraps the providers and
 * resolves nothing. Because get() calls each provider on every request, two presenters from one
 * factory share a dependency only if the provider behind it hands back the same object.
 */
package com.dravono.apps.feature.bravano.list;

import app.event2.BookmarkScopeUpdater;
import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.core.data.repository.ExhibitorRepository;
import exhibitor2.ExhibitorSummaryMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorListPresenterFactory implements Factory<ExhibitorListPresenter> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ResourceWrapper> commonProvider;

  private final Provider<ExhibitorBookmarkInteractor> exhibitorCardViewHolderProvider;

  private final Provider<ExhibitorBookmarkCommunicator> exhibitorItemViewHolderProvider;

  private final Provider<ExhibitorRepository> repositoryProvider;

  private final Provider<ExhibitorSummaryMapper> filterSourceProvider;

  private final Provider<BookmarkScopeUpdater> dispatcherProvider;

  private final Provider<ExhibitorListTracker> trackerProvider;

  public ExhibitorListPresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> commonProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorCardViewHolderProvider,
      Provider<ExhibitorBookmarkCommunicator> exhibitorItemViewHolderProvider,
      Provider<ExhibitorRepository> repositoryProvider,
      Provider<ExhibitorSummaryMapper> filterSourceProvider,
      Provider<BookmarkScopeUpdater> dispatcherProvider,
      Provider<ExhibitorListTracker> trackerProvider) {
    // Storing the providers without calling them means building the factory never constructs the
    // repository, tracker or any other dependency; that happens later, inside get().
    this.baseProvider = baseProvider;
    this.commonProvider = commonProvider;
    this.exhibitorCardViewHolderProvider = exhibitorCardViewHolderProvider;
    this.exhibitorItemViewHolderProvider = exhibitorItemViewHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.filterSourceProvider = filterSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ExhibitorListPresenter get() {
    // Provider order must follow the newInstance parameter order. Every parameter has a distinct
    // type, so a swapped pair fails to compile rather than passing the wrong object. For example,
    // the fourth argument comes from exhibitorItemViewHolderProvider and must be an
    // ExhibitorBookmarkCommunicator.
    return newInstance(baseProvider.get(), commonProvider.get(), exhibitorCardViewHolderProvider.get(),  exhibitorItemViewHolderProvider.get(), repositoryProvider.get(),  filterSourceProvider.get(), dispatcherProvider.get(), trackerProvider.get());
  }

  public static ExhibitorListPresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ResourceWrapper> commonProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorCardViewHolderProvider,
      Provider<ExhibitorBookmarkCommunicator> exhibitorItemViewHolderProvider,
      Provider<ExhibitorRepository> repositoryProvider,
      Provider<ExhibitorSummaryMapper> filterSourceProvider,
      Provider<BookmarkScopeUpdater> dispatcherProvider,
      Provider<ExhibitorListTracker> trackerProvider) {
    // This has the same effect as the constructor: it returns a new factory on each call, and
    // factories keep no shared state.
    return new ExhibitorListPresenterFactory(baseProvider, commonProvider, exhibitorCardViewHolderProvider, exhibitorItemViewHolderProvider, repositoryProvider, filterSourceProvider, dispatcherProvider, trackerProvider);
  }

  /**
   * Works without any providers when all eight dependencies are already in hand. It adds no
   * checks, so whatever values are passed, null included, go straight to the presenter
   * constructor.
   */
  public static ExhibitorListPresenter newInstance(BaseDependencies base, ResourceWrapper common,
      ExhibitorBookmarkInteractor exhibitorCardViewHolder,
      ExhibitorBookmarkCommunicator exhibitorItemViewHolder,
      ExhibitorRepository repository, ExhibitorSummaryMapper filterSource,
      BookmarkScopeUpdater dispatcher, ExhibitorListTracker tracker) {
    return new ExhibitorListPresenter(base, common, exhibitorCardViewHolder, exhibitorItemViewHolder, repository, filterSource, dispatcher, tracker);
  }
}
