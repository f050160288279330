/*
 * Builds EventRepository objects for Dagger from fifteen dependency providers. A component calls
 * create once with the providers and then calls get whenever it needs a repository. get pulls one
 * value from every provider and hands them to newInstance, which calls the EventRepository
 * constructor. The class holds no repository itself, so each get produces a new object, and any
 * reuse depends on how the caller holds this factory. newInstance can also be called directly with
 * ready-made dependencies, skipping the providers.
 */
package com.dravono.apps.core.data;

import com.dravono.apps.core.data.graphql.CoreApiRepository;
import com.dravono.apps.core.data.graphql.PaginationInputMapper;
import com.dravono.apps.core.data.graphql.core.RateSessionRemoteSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.geo.DatabaseRepository;

import app.event.EventDataConverter;
import app.event.EventInfoConverter;

import app.event2.BasicEventDataConverter;
import app.event2.EventDomainConverter;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.programlist.ProgramListApiParamsFactory;

import app.schedule.MyScheduleDataConverter;

import app.util.SchedulerProvider;

/**
 * The empty ScopeMetadata records no scope for the repository. QualifierMetadata lists the
 * IoDispatcher qualifier, which picks the specific CoroutineDispatcher binding to supply rather
 * than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class EventRepositoryFactory implements Factory<EventRepository> {
  /**
   * Each dependency is held as a Provider, not as a value, so nothing is resolved when the factory
   * is built. Lookups happen only inside get, once per call, and a provider may hand back a new
   * object or a shared one each time.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoreApiRepository> coreClientProvider;

  private final Provider<RateSessionRemoteSource> coreSessionApolloClientProvider;

  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<EventCache> eventsCacheProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventDomainConverter> detailsConverterProvider;

  private final Provider<ProgramListApiParamsFactory> programDomainToApiParamsConverterProvider;

  private final Provider<MyScheduleDataConverter> myScheduleDataConverterProvider;

  private final Provider<EventInfoConverter> eventBasicInfoToEventConverterProvider;

  private final Provider<EventDataConverter> eventQueryToEventConverterProvider;

  private final Provider<BasicEventDataConverter> basicEventDataConverterProvider;

  /**
   * Filled from the binding marked with the IoDispatcher qualifier named above.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SelectedEventRepository> selectedEventStorageProvider;

  private final Provider<PaginationInputMapper> cursorDataToPaginationInputConverterProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get runs.
   */
  public EventRepositoryFactory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoreApiRepository> coreClientProvider,
      Provider<RateSessionRemoteSource> coreSessionApolloClientProvider,
      Provider<DatabaseRepository> dbProvider, Provider<EventCache> eventsCacheProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventDomainConverter> detailsConverterProvider,
      Provider<ProgramListApiParamsFactory> programDomainToApiParamsConverterProvider,
      Provider<MyScheduleDataConverter> myScheduleDataConverterProvider,
      Provider<EventInfoConverter> eventBasicInfoToEventConverterProvider,
      Provider<EventDataConverter> eventQueryToEventConverterProvider,
      Provider<BasicEventDataConverter> basicEventDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SelectedEventRepository> selectedEventStorageProvider,
      Provider<PaginationInputMapper> cursorDataToPaginationInputConverterProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coreClientProvider = coreClientProvider;
    this.coreSessionApolloClientProvider = coreSessionApolloClientProvider;
    this.dbProvider = dbProvider;
    this.eventsCacheProvider = eventsCacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.detailsConverterProvider = detailsConverterProvider;
    this.programDomainToApiParamsConverterProvider = programDomainToApiParamsConverterProvider;
    this.myScheduleDataConverterProvider = myScheduleDataConverterProvider;
    this.eventBasicInfoToEventConverterProvider = eventBasicInfoToEventConverterProvider;
    this.eventQueryToEventConverterProvider = eventQueryToEventConverterProvider;
    this.basicEventDataConverterProvider = basicEventDataConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.selectedEventStorageProvider = selectedEventStorageProvider;
    this.cursorDataToPaginationInputConverterProvider = cursorDataToPaginationInputConverterProvider;
  }

  /**
   * Resolves the fifteen providers left to right, in the order Java evaluates arguments, and then
   * builds the repository. If any provider throws, the later ones are not called and no repository
   * is made.
   */
  @Override
  public EventRepository get() {
    return newInstance(preferencesManagerProvider.get(), coreClientProvider.get(), coreSessionApolloClientProvider.get(), dbProvider.get(), eventsCacheProvider.get(), schedulerProvider.get(), detailsConverterProvider.get(), programDomainToApiParamsConverterProvider.get(), myScheduleDataConverterProvider.get(), eventBasicInfoToEventConverterProvider.get(), eventQueryToEventConverterProvider.get(), basicEventDataConverterProvider.get(), ioDispatcherProvider.get(), selectedEventStorageProvider.get(), cursorDataToPaginationInputConverterProvider.get());
  }

  /**
   * Static entry point a component uses instead of the constructor. It only forwards the same
   * providers in the same order.
   */
  public static EventRepositoryFactory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoreApiRepository> coreClientProvider,
      Provider<RateSessionRemoteSource> coreSessionApolloClientProvider,
      Provider<DatabaseRepository> dbProvider, Provider<EventCache> eventsCacheProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventDomainConverter> detailsConverterProvider,
      Provider<ProgramListApiParamsFactory> programDomainToApiParamsConverterProvider,
      Provider<MyScheduleDataConverter> myScheduleDataConverterProvider,
      Provider<EventInfoConverter> eventBasicInfoToEventConverterProvider,
      Provider<EventDataConverter> eventQueryToEventConverterProvider,
      Provider<BasicEventDataConverter> basicEventDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SelectedEventRepository> selectedEventStorageProvider,
      Provider<PaginationInputMapper> cursorDataToPaginationInputConverterProvider) {
    return new EventRepositoryFactory(preferencesManagerProvider, coreClientProvider, coreSessionApolloClientProvider, dbProvider, eventsCacheProvider, schedulerProvider, detailsConverterProvider, programDomainToApiParamsConverterProvider, myScheduleDataConverterProvider, eventBasicInfoToEventConverterProvider, eventQueryToEventConverterProvider, basicEventDataConverterProvider, ioDispatcherProvider, selectedEventStorageProvider, cursorDataToPaginationInputConverterProvider);
  }

  /**
   * Argument order must match the EventRepository constructor one for one. Both get and any direct
   * caller rely on this single place to create the object.
   */
  public static EventRepository newInstance(PreferencesManager preferencesManager,
      CoreApiRepository coreClient, RateSessionRemoteSource coreSessionApolloClient,
      DatabaseRepository db, EventCache eventsCache, SchedulerProvider schedulerProvider,
      EventDomainConverter detailsConverter,
      ProgramListApiParamsFactory programDomainToApiParamsConverter,
      MyScheduleDataConverter myScheduleDataConverter,
      EventInfoConverter eventBasicInfoToEventConverter,
      EventDataConverter eventQueryToEventConverter, BasicEventDataConverter basicEventDataConverter,
      CoroutineDispatcher ioDispatcher, SelectedEventRepository selectedEventStorage,
      PaginationInputMapper cursorDataToPaginationInputConverter) {
    // Every call returns a new EventRepository. Nothing here caches or checks the arguments, so a
    // null passes straight to the constructor.
    return new EventRepository(preferencesManager, coreClient, coreSessionApolloClient, db, eventsCache, schedulerProvider, detailsConverter, programDomainToApiParamsConverter, myScheduleDataConverter, eventBasicInfoToEventConverter, eventQueryToEventConverter, basicEventDataConverter, ioDispatcher, selectedEventStorage, cursorDataToPaginationInputConverter);
  }
}
