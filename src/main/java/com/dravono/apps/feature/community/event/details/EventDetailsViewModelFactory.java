/*
 * Assembles an EventDetailsViewModel from fourteen providers. The constructor and create only
 * store the providers. The get method pulls one value from each provider in field order and hands
 * all fourteen to newInstance. newInstance passes them to the view model constructor in the same
 * positions. No view model is cached, so every get call builds a new one and asks every provider
 * again.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.core.data.SelectedEventRepository;
import com.dravono.apps.core.data.network.twitter.TweetsRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.core.ui.base.screencontext.ScreenContextCache;
import com.dravono.apps.feature.community.details.UserTermsFilter;
import com.dravono.apps.feature.community.home.CommunityHomeViewModel;

import app.event.deeplink.EventViewToActionConverter;
import app.event.deeplink.ViewRedirectionResolver;
import app.event2.ScanPermissionChecker;
import app.registration2.RegistrationStateResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import brarotec.usecase.BraroTecSaver;

/**
 * The ScopeMetadata annotation is empty. Nothing in this factory keeps a built view model between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsViewModelFactory implements Factory<EventDetailsViewModel> {
  /**
   * Several field names do not match the type they provide. dialogProvider yields
   * ScanPermissionChecker, eventProvider yields ViewRedirectionResolver, dataProvider yields
   * SelectedEventRepository, analyticsProvider yields BraroTecSaver and adDialogProvider yields
   * UserTermsFilter. Match fields by type, not by name.
   */
  private final Provider<BaseDependencies> baseProvider;

  /**
   * EventDetailsMapperFactory in this package is one factory that yields this type, and it builds
   * a new mapper on each call.
   */
  private final Provider<EventDetailsMapper> mapperProvider;

  private final Provider<ScanPermissionChecker> dialogProvider;

  private final Provider<ViewRedirectionResolver> eventProvider;

  private final Provider<EventViewToActionConverter> actionConverterProvider;

  private final Provider<CommunityHomeViewModel> homeProvider;

  private final Provider<RegistrationStateResolver> registrationStateProvider;

  /**
   * SelectedEventHolderFactory records AppSingleton scope but returns a new holder from each get.
   * Whether view models share one holder therefore depends on what wraps this provider.
   */
  private final Provider<SelectedEventHolder> selectedEventProvider;

  /**
   * EventViewTrackerFactory produces this type by wrapping an EventTracker.
   */
  private final Provider<EventViewTracker> trackerProvider;

  private final Provider<ScreenContextCache> screenContextProvider;

  private final Provider<SelectedEventRepository> dataProvider;

  private final Provider<TweetsRepository> twitterProvider;

  private final Provider<BraroTecSaver> analyticsProvider;

  private final Provider<UserTermsFilter> adDialogProvider;

  /**
   * The providers are stored without being called, so no dependency is created until get runs. The
   * parameter order here is the same order that create and newInstance use.
   */
  public EventDetailsViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<EventDetailsMapper> mapperProvider, Provider<ScanPermissionChecker> dialogProvider,
      Provider<ViewRedirectionResolver> eventProvider,
      Provider<EventViewToActionConverter> actionConverterProvider, Provider<CommunityHomeViewModel> homeProvider,
      Provider<RegistrationStateResolver> registrationStateProvider, Provider<SelectedEventHolder> selectedEventProvider,
      Provider<EventViewTracker> trackerProvider, Provider<ScreenContextCache> screenContextProvider,
      Provider<SelectedEventRepository> dataProvider, Provider<TweetsRepository> twitterProvider,
      Provider<BraroTecSaver> analyticsProvider, Provider<UserTermsFilter> adDialogProvider) {
    this.baseProvider = baseProvider;
    this.mapperProvider = mapperProvider;
    this.dialogProvider = dialogProvider;
    this.eventProvider = eventProvider;
    this.actionConverterProvider = actionConverterProvider;
    this.homeProvider = homeProvider;
    this.registrationStateProvider = registrationStateProvider;
    this.selectedEventProvider = selectedEventProvider;
    this.trackerProvider = trackerProvider;
    this.screenContextProvider = screenContextProvider;
    this.dataProvider = dataProvider;
    this.twitterProvider = twitterProvider;
    this.analyticsProvider = analyticsProvider;
    this.adDialogProvider = adDialogProvider;
  }

  @Override
  public EventDetailsViewModel get() {
    // Each call invokes all fourteen providers in field order. If any provider throws, the view
    // model is not built and the values fetched so far are dropped.
    return newInstance(baseProvider.get(), mapperProvider.get(), dialogProvider.get(), eventProvider.get(), actionConverterProvider.get(), homeProvider.get(), registrationStateProvider.get(), selectedEventProvider.get(), trackerProvider.get(), screenContextProvider.get(), dataProvider.get(), twitterProvider.get(), analyticsProvider.get(), adDialogProvider.get());
  }

  /**
   * This only forwards to the constructor, and each call returns a new factory. The no-argument
   * factories in this package, by contrast, return one shared instance.
   */
  public static EventDetailsViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<EventDetailsMapper> mapperProvider, Provider<ScanPermissionChecker> dialogProvider,
      Provider<ViewRedirectionResolver> eventProvider,
      Provider<EventViewToActionConverter> actionConverterProvider, Provider<CommunityHomeViewModel> homeProvider,
      Provider<RegistrationStateResolver> registrationStateProvider, Provider<SelectedEventHolder> selectedEventProvider,
      Provider<EventViewTracker> trackerProvider, Provider<ScreenContextCache> screenContextProvider,
      Provider<SelectedEventRepository> dataProvider, Provider<TweetsRepository> twitterProvider,
      Provider<BraroTecSaver> analyticsProvider, Provider<UserTermsFilter> adDialogProvider) {
    return new EventDetailsViewModelFactory(baseProvider, mapperProvider, dialogProvider, eventProvider, actionConverterProvider, homeProvider, registrationStateProvider, selectedEventProvider, trackerProvider, screenContextProvider, dataProvider, twitterProvider, analyticsProvider, adDialogProvider);
  }

  /**
   * Takes ready-made values instead of providers. The argument positions here must match
   * EventDetailsViewModel's constructor one for one.
   */
  public static EventDetailsViewModel newInstance(BaseDependencies base,
      EventDetailsMapper mapper, ScanPermissionChecker dialog, ViewRedirectionResolver event,
      EventViewToActionConverter actionConverter, CommunityHomeViewModel home, RegistrationStateResolver registrationState,
      SelectedEventHolder selectedEvent, EventViewTracker tracker, ScreenContextCache screenContext,
      SelectedEventRepository data, TweetsRepository twitter, BraroTecSaver analytics,
      UserTermsFilter adDialog) {
    // The fourteen arguments are forwarded unchanged and in the same order. If the view model
    // constructor gains or reorders a parameter, this call, get, create and the fields all need
    // the same change.
    return new EventDetailsViewModel(base, mapper, dialog, event, actionConverter, home, registrationState, selectedEvent, tracker, screenContext, data, twitter, analytics, adDialog);
  }
}
