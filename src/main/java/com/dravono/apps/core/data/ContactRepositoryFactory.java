/*
 * Builds ContactRepository for Dagger from ten dependencies: a database repository, a session
 * manager, a core API client, a ScanRepository, an image upload API, a scheduler, three mappers
 * and a coroutine dispatcher. Each field keeps a provider. get() resolves all ten in order, and
 * newInstance passes them to the constructor in that same order. No scope is recorded, so every
 * get() produces a new repository, while the IoDispatcher qualifier marks the dispatcher binding
 * it expects.
 */
package com.dravono.apps.core.data;

import app.di.geo.DatabaseRepository;

import app.di.meeting.UserMeetingsDataConverter;

import com.dravono.apps.core.data.graphql.CoreApiRepository;
import com.dravono.apps.core.data.graphql.ImageUploadApi;

import company.CompanyMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.util.SchedulerProvider;

import app.data.factories.SelfCustomFieldsMapper;

@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class ContactRepositoryFactory implements Factory<ContactRepository> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoreApiRepository> coreClientProvider;

  /**
   * When bound through ScanRepositoryFactory, resolving this provider also pulls in a
   * DatabaseRepository, a PreferencesManager and a Context.
   */
  private final Provider<ScanRepository> utilsRepositoryProvider;

  private final Provider<ImageUploadApi> amazonClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserMeetingsDataConverter> userMeetingsQueryConverterProvider;

  private final Provider<CompanyMapper> companyDataConverterProvider;

  private final Provider<SelfCustomFieldsMapper> selfCustomFieldsFromEventConverterProvider;

  /**
   * Filled from the IoDispatcher-qualified binding named in the class metadata, not from an
   * unqualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContactRepositoryFactory(Provider<DatabaseRepository> dbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreApiRepository> coreClientProvider,
      Provider<ScanRepository> utilsRepositoryProvider,
      Provider<ImageUploadApi> amazonClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserMeetingsDataConverter> userMeetingsQueryConverterProvider,
      Provider<CompanyMapper> companyDataConverterProvider,
      Provider<SelfCustomFieldsMapper> selfCustomFieldsFromEventConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dbProvider = dbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.coreClientProvider = coreClientProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.amazonClientProvider = amazonClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.userMeetingsQueryConverterProvider = userMeetingsQueryConverterProvider;
    this.companyDataConverterProvider = companyDataConverterProvider;
    this.selfCustomFieldsFromEventConverterProvider = selfCustomFieldsFromEventConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactRepository get() {
    // Arguments resolve left to right, so the database provider runs first and the dispatcher
    // last. An exception from any provider aborts construction before the later providers are
    // touched. Since nothing is cached, two calls can produce two repositories and, depending on
    // the bindings, two sets of dependencies.
    return newInstance(dbProvider.get(), sessionManagerProvider.get(), coreClientProvider.get(), utilsRepositoryProvider.get(), amazonClientProvider.get(), schedulerProvider.get(), userMeetingsQueryConverterProvider.get(), companyDataConverterProvider.get(), selfCustomFieldsFromEventConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static ContactRepositoryFactory create(Provider<DatabaseRepository> dbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoreApiRepository> coreClientProvider,
      Provider<ScanRepository> utilsRepositoryProvider,
      Provider<ImageUploadApi> amazonClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserMeetingsDataConverter> userMeetingsQueryConverterProvider,
      Provider<CompanyMapper> companyDataConverterProvider,
      Provider<SelfCustomFieldsMapper> selfCustomFieldsFromEventConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only captures the providers; no dependency is created until get() is called.
    return new ContactRepositoryFactory(dbProvider, sessionManagerProvider, coreClientProvider, utilsRepositoryProvider, amazonClientProvider, schedulerProvider, userMeetingsQueryConverterProvider, companyDataConverterProvider, selfCustomFieldsFromEventConverterProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold every dependency; it bypasses the providers
   * entirely.
   */
  public static ContactRepository newInstance(DatabaseRepository db,
      SessionManager sessionManager, CoreApiRepository coreClient,
      ScanRepository utilsRepository, ImageUploadApi amazonClient,
      SchedulerProvider schedulerProvider, UserMeetingsDataConverter userMeetingsQueryConverter,
      CompanyMapper companyDataConverter,
      SelfCustomFieldsMapper selfCustomFieldsFromEventConverter,
      CoroutineDispatcher ioDispatcher) {
    return new ContactRepository(db, sessionManager, coreClient, utilsRepository, amazonClient, schedulerProvider, userMeetingsQueryConverter, companyDataConverter, selfCustomFieldsFromEventConverter, ioDispatcher);
  }
}
