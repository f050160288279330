/*
 * Builds ExhibitorDetailsViewModel objects for Dagger from sixteen dependencies. The constructor
 * stores one Provider per dependency. get() asks each provider for a value and hands all sixteen
 * to newInstance, which passes them straight to the ExhibitorDetailsViewModel constructor. create
 * is a static shorthand for the constructor, and newInstance can be used alone when the
 * dependencies are already built. No result is kept, so every get() makes a new view model, and
 * each provider decides whether its dependency is new or shared.
 */
package com.dravono.apps.feature.bravano.details;

import app.event2.BookmarkScopeUpdater;
import app.product.ProductBookmarkUpdater;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader;
import com.dravono.apps.core.data.repository.ExhibitorRepository;
import com.dravono.apps.core.data.rtm.WatchExhibitorRtmRepository;
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor;
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingJoinObserver;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.bravano.details.sections.ExhibitorSectionsGenerator;
import com.dravono.apps.feature.briledor.meet.SlotDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorDetailsViewModelFactory implements Factory<ExhibitorDetailsViewModel> {
  /**
   * Provider fields are matched to newInstance parameters by position, not by name. Several names
   * differ from the type they hold, such as presenterProvider, which holds an
   * ExhibitorAnalyticsTracker.
   */
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ProductBookmarkInteractor> productAdapterProvider;

  private final Provider<ProgramBookmarkToggler> programAdapterProvider;

  private final Provider<MeetingJoinObserver> meetingViewHolderProvider;

  private final Provider<ExhibitorBookmarkInteractor> exhibitorViewHolderProvider;

  private final Provider<ExhibitorSectionsGenerator> sectionsProvider;

  private final Provider<WatchExhibitorRtmRepository> rtmRepositoryProvider;

  private final Provider<ExhibitorRepository> repositoryProvider;

  private final Provider<ExhibitorBookmarkCommunicator> exhibitorCardProvider;

  private final Provider<ProductBookmarkCommunicator> productCardProvider;

  private final Provider<SlotDataMapper> meetProvider;

  private final Provider<EventTimezoneLoader> timezoneProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  private final Provider<ExhibitorAnalyticsTracker> presenterProvider;

  /**
   * Holds BookmarkScopeUpdater values, which newInstance receives as its analyticsTracker
   * parameter.
   */
  private final Provider<BookmarkScopeUpdater> analyticsProvider;

  /**
   * Holds ProductBookmarkUpdater values, which newInstance receives as its connection parameter.
   */
  private final Provider<ProductBookmarkUpdater> connectionProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory builds no
   * dependency. Adding a dependency means adding it here, in create, in get() and in newInstance,
   * at the same position in each.
   */
  public ExhibitorDetailsViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ProductBookmarkInteractor> productAdapterProvider,
      Provider<ProgramBookmarkToggler> programAdapterProvider,
      Provider<MeetingJoinObserver> meetingViewHolderProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorViewHolderProvider,
      Provider<ExhibitorSectionsGenerator> sectionsProvider,
      Provider<WatchExhibitorRtmRepository> rtmRepositoryProvider,
      Provider<ExhibitorRepository> repositoryProvider,
      Provider<ExhibitorBookmarkCommunicator> exhibitorCardProvider,
      Provider<ProductBookmarkCommunicator> productCardProvider, Provider<SlotDataMapper> meetProvider,
      Provider<EventTimezoneLoader> timezoneProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<ExhibitorAnalyticsTracker> presenterProvider,
      Provider<BookmarkScopeUpdater> analyticsProvider,
      Provider<ProductBookmarkUpdater> connectionProvider) {
    // Each assignment keeps the provider itself rather than a value from it, so every later get()
    // can ask it again.
    this.baseProvider = baseProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.meetingViewHolderProvider = meetingViewHolderProvider;
    this.exhibitorViewHolderProvider = exhibitorViewHolderProvider;
    this.sectionsProvider = sectionsProvider;
    this.rtmRepositoryProvider = rtmRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.exhibitorCardProvider = exhibitorCardProvider;
    this.productCardProvider = productCardProvider;
    this.meetProvider = meetProvider;
    this.timezoneProvider = timezoneProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ExhibitorDetailsViewModel get() {
    // Calls each of the sixteen providers once, left to right in argument order, so a provider
    // that builds fresh values runs on every call. If any provider throws, no view model is made.
    return newInstance(baseProvider.get(), productAdapterProvider.get(), programAdapterProvider.get(), meetingViewHolderProvider.get(), exhibitorViewHolderProvider.get(), sectionsProvider.get(), rtmRepositoryProvider.get(), repositoryProvider.get(), exhibitorCardProvider.get(), productCardProvider.get(), meetProvider.get(), timezoneProvider.get(), preferencesProvider.get(), presenterProvider.get(), analyticsProvider.get(), connectionProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a new factory, and no instance is shared
   * between calls.
   */
  public static ExhibitorDetailsViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ProductBookmarkInteractor> productAdapterProvider,
      Provider<ProgramBookmarkToggler> programAdapterProvider,
      Provider<MeetingJoinObserver> meetingViewHolderProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorViewHolderProvider,
      Provider<ExhibitorSectionsGenerator> sectionsProvider,
      Provider<WatchExhibitorRtmRepository> rtmRepositoryProvider,
      Provider<ExhibitorRepository> repositoryProvider,
      Provider<ExhibitorBookmarkCommunicator> exhibitorCardProvider,
      Provider<ProductBookmarkCommunicator> productCardProvider, Provider<SlotDataMapper> meetProvider,
      Provider<EventTimezoneLoader> timezoneProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<ExhibitorAnalyticsTracker> presenterProvider,
      Provider<BookmarkScopeUpdater> analyticsProvider,
      Provider<ProductBookmarkUpdater> connectionProvider) {
    return new ExhibitorDetailsViewModelFactory(baseProvider, productAdapterProvider, programAdapterProvider, meetingViewHolderProvider, exhibitorViewHolderProvider, sectionsProvider, rtmRepositoryProvider, repositoryProvider, exhibitorCardProvider, productCardProvider, meetProvider, timezoneProvider, preferencesProvider, presenterProvider, analyticsProvider, connectionProvider);
  }

  /**
   * Builds the view model from ready dependencies without touching any provider. Because get()
   * goes through this method, a change to the view model's constructor needs edits only here and
   * in get()'s argument list.
   */
  public static ExhibitorDetailsViewModel newInstance(BaseDependencies base,
      ProductBookmarkInteractor productAdapter, ProgramBookmarkToggler programAdapter,
      MeetingJoinObserver meetingViewHolder, ExhibitorBookmarkInteractor exhibitorViewHolder,
      ExhibitorSectionsGenerator sectionsFactory, WatchExhibitorRtmRepository rtmRepository,
      ExhibitorRepository repository, ExhibitorBookmarkCommunicator exhibitorCard,
      ProductBookmarkCommunicator productCard, SlotDataMapper meet, EventTimezoneLoader timezone,
      PreferencesManager preferencesManager, ExhibitorAnalyticsTracker presenter,
      BookmarkScopeUpdater analyticsTracker, ProductBookmarkUpdater connection) {
    // Argument order follows the ExhibitorDetailsViewModel constructor, from base first to
    // connection last.
    return new ExhibitorDetailsViewModel(base, productAdapter, programAdapter, meetingViewHolder, exhibitorViewHolder, sectionsFactory, rtmRepository, repository, exhibitorCard, productCard, meet, timezone, preferencesManager, presenter, analyticsTracker, connection);
  }
}
