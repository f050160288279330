/*
 * Creates CommunityDetailsViewModel instances for injection by holding one provider per
 * constructor argument and resolving all of them whenever get() is called. Generated wiring
 * obtains the factory through the static create(). newInstance is the single place that calls the
 * view model constructor, so get() and any direct caller share one argument order. The factory
 * keeps no state beyond its providers, so one factory can serve many requests. Each request yields
 * its own view model, sharing objects only where a provider returns the same instance.
 */
package com.dravono.apps.feature.community.details;

import com.dravono.apps.core.data.repository.CommunityRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.core.ui.base.screencontext.ScreenContextCache;
import com.dravono.apps.feature.community.event.details.EventViewTracker;
import com.dravono.apps.feature.community.home.CommunityHomeViewModel;
import com.dravono.apps.feature.people.person.MaskStore;
import com.dravono.apps.tracking.EventTracker;

import app.platform.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assembles CommunityDetailsViewModel from twelve providers. Several of them come from factories
 * in this package: CommunityDetailsBuilder via CommunityDetailsBuilderFactory, ThemeColoringApplier via
 * ThemeColoringApplierFactory, CommunityViewToActionConverter via
 * CommunityViewToActionConverterFactory, and JoinEventSectionGenerator via
 * JoinEventSectionGeneratorFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityDetailsViewModelFactory implements Factory<CommunityDetailsViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<CommunityDetailsBuilder> presenterProvider;

  /**
   * The view model and the CommunityDetailsBuilder each take a JoinEventSectionGenerator from
   * separate provider calls, so they share one object only if that provider returns the same
   * instance.
   */
  private final Provider<JoinEventSectionGenerator> settingsProvider;

  /**
   * analyticsProvider yields the ConnectivityMonitor and repositoryProvider the
   * ThemeColoringApplier; constructor position, not the name, fixes which value each one carries.
   */
  private final Provider<ConnectivityMonitor> analyticsProvider;

  private final Provider<ThemeColoringApplier> repositoryProvider;

  private final Provider<EventTracker> trackingProvider;

  /**
   * homeProvider yields a CommunityHomeViewModel, so building this view model also resolves
   * another view model through that provider.
   */
  private final Provider<CommunityHomeViewModel> homeProvider;

  /**
   * personProvider yields the MaskStore, serviceProvider the CommunityViewToActionConverter and
   * eventProvider the EventViewTracker.
   */
  private final Provider<MaskStore> personProvider;

  private final Provider<CommunityViewToActionConverter> serviceProvider;

  private final Provider<EventViewTracker> eventProvider;

  private final Provider<ScreenContextCache> screenContextProvider;

  private final Provider<CommunityRepository> dataRepositoryProvider;

  public CommunityDetailsViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<CommunityDetailsBuilder> presenterProvider,
      Provider<JoinEventSectionGenerator> settingsProvider,
      Provider<ConnectivityMonitor> analyticsProvider,
      Provider<ThemeColoringApplier> repositoryProvider,
      Provider<EventTracker> trackingProvider,
      Provider<CommunityHomeViewModel> homeProvider, Provider<MaskStore> personProvider,
      Provider<CommunityViewToActionConverter> serviceProvider,
      Provider<EventViewTracker> eventProvider,
      Provider<ScreenContextCache> screenContextProvider,
      Provider<CommunityRepository> dataRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackingProvider = trackingProvider;
    this.homeProvider = homeProvider;
    this.personProvider = personProvider;
    this.serviceProvider = serviceProvider;
    this.eventProvider = eventProvider;
    this.screenContextProvider = screenContextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CommunityDetailsViewModel get() {
    // All twelve providers are queried left to right on each call. If one throws, the providers
    // after it are not queried and no view model is created.
    return newInstance(baseProvider.get(), presenterProvider.get(), settingsProvider.get(), analyticsProvider.get(), repositoryProvider.get(), trackingProvider.get(), homeProvider.get(), personProvider.get(), serviceProvider.get(), eventProvider.get(), screenContextProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * create() stores the twelve providers without calling any of them, so no dependency is built
   * until get() runs.
   */
  public static CommunityDetailsViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<CommunityDetailsBuilder> presenterProvider,
      Provider<JoinEventSectionGenerator> settingsProvider,
      Provider<ConnectivityMonitor> analyticsProvider,
      Provider<ThemeColoringApplier> repositoryProvider,
      Provider<EventTracker> trackingProvider,
      Provider<CommunityHomeViewModel> homeProvider, Provider<MaskStore> personProvider,
      Provider<CommunityViewToActionConverter> serviceProvider,
      Provider<EventViewTracker> eventProvider,
      Provider<ScreenContextCache> screenContextProvider,
      Provider<CommunityRepository> dataRepositoryProvider) {
    return new CommunityDetailsViewModelFactory(baseProvider, presenterProvider, settingsProvider, analyticsProvider, repositoryProvider, trackingProvider, homeProvider, personProvider, serviceProvider, eventProvider, screenContextProvider, dataRepositoryProvider);
  }

  public static CommunityDetailsViewModel newInstance(BaseDependencies base,
      CommunityDetailsBuilder presenter, JoinEventSectionGenerator settings,
      ConnectivityMonitor analytics, ThemeColoringApplier repository, EventTracker tracking,
      CommunityHomeViewModel home, MaskStore person, CommunityViewToActionConverter service,
      EventViewTracker event, ScreenContextCache screenContext, CommunityRepository dataRepository) {
    return new CommunityDetailsViewModel(base, presenter, settings, analytics, repository, tracking, home, person, service, event, screenContext, dataRepository);
  }
}
