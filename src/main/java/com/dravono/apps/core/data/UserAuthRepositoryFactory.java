/*
 * Assembles UserAuthRepository for Dagger from eleven dependencies: Android Context, Firebase
 * Cloud Messaging, core and auth API clients, an event tracker, preferences, session state, the
 * database repository, EventRepository, a REST auth API and a user mapper. create() or the
 * constructor captures the providers. They are resolved only in get(), which passes the results to
 * newInstance in constructor order. No scope is recorded, so every get() makes a new repository.
 */
package com.dravono.apps.core.data;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dravono.apps.core.data.graphql.CoreApiRepository;
import com.dravono.apps.core.data.graphql.core.AuthRepository;
import com.dravono.apps.core.data.network.AuthRestApi;
import com.dravono.apps.tracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.geo.DatabaseRepository;

import javax.inject.Provider;

import app.data.factories.SelfUserMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAuthRepositoryFactory implements Factory<UserAuthRepository> {
  private final Provider<Context> contextProvider;

  /**
   * FirebaseMessaging comes through a provider like every other dependency, so it is obtained only
   * when get() runs.
   */
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<CoreApiRepository> coreApolloClientProvider;

  private final Provider<AuthRepository> authorizationAccessApiClientProvider;

  private final Provider<EventTracker> dravonoAnalyticsProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Other factories also take a DatabaseRepository. Whether they all receive the same one is
   * decided by this provider's binding, not here.
   */
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<EventRepository> eventsRepositoryProvider;

  private final Provider<AuthRestApi> authRestApiProvider;

  private final Provider<SelfUserMapper> selfUserConverterProvider;

  public UserAuthRepositoryFactory(Provider<Context> contextProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<CoreApiRepository> coreApolloClientProvider,
      Provider<AuthRepository> authorizationAccessApiClientProvider,
      Provider<EventTracker> dravonoAnalyticsProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DatabaseRepository> dbProvider,
      Provider<EventRepository> eventsRepositoryProvider,
      Provider<AuthRestApi> authRestApiProvider,
      Provider<SelfUserMapper> selfUserConverterProvider) {
    this.contextProvider = contextProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.coreApolloClientProvider = coreApolloClientProvider;
    this.authorizationAccessApiClientProvider = authorizationAccessApiClientProvider;
    this.dravonoAnalyticsProvider = dravonoAnalyticsProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dbProvider = dbProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.authRestApiProvider = authRestApiProvider;
    this.selfUserConverterProvider = selfUserConverterProvider;
  }

  @Override
  public UserAuthRepository get() {
    // Eleven providers are resolved left to right, Context first and the user mapper last. An
    // exception in any of them leaves the rest unresolved, and no repository is returned. Because
    // resolving SessionManager or EventRepository may build their own dependencies, a single get()
    // can create several objects.
    return newInstance(contextProvider.get(), firebaseMessagingProvider.get(), coreApolloClientProvider.get(), authorizationAccessApiClientProvider.get(), dravonoAnalyticsProvider.get(), preferencesManagerProvider.get(), sessionManagerProvider.get(), dbProvider.get(), eventsRepositoryProvider.get(), authRestApiProvider.get(), selfUserConverterProvider.get());
  }

  public static UserAuthRepositoryFactory create(Provider<Context> contextProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<CoreApiRepository> coreApolloClientProvider,
      Provider<AuthRepository> authorizationAccessApiClientProvider,
      Provider<EventTracker> dravonoAnalyticsProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DatabaseRepository> dbProvider,
      Provider<EventRepository> eventsRepositoryProvider,
      Provider<AuthRestApi> authRestApiProvider,
      Provider<SelfUserMapper> selfUserConverterProvider) {
    // Stores the providers only; no Firebase, network or database object is touched until get() is
    // called.
    return new UserAuthRepositoryFactory(contextProvider, firebaseMessagingProvider, coreApolloClientProvider, authorizationAccessApiClientProvider, dravonoAnalyticsProvider, preferencesManagerProvider, sessionManagerProvider, dbProvider, eventsRepositoryProvider, authRestApiProvider, selfUserConverterProvider);
  }

  /**
   * Static path for callers that already hold all eleven dependencies; it skips the providers and
   * any scoping around them.
   */
  public static UserAuthRepository newInstance(Context context,
      FirebaseMessaging firebaseMessaging, CoreApiRepository coreApolloClient,
      AuthRepository authorizationAccessApiClient, EventTracker dravonoAnalytics,
      PreferencesManager preferencesManager, SessionManager sessionManager,
      DatabaseRepository db, EventRepository eventsRepository, AuthRestApi authRestApi,
      SelfUserMapper selfUserConverter) {
    return new UserAuthRepository(context, firebaseMessaging, coreApolloClient, authorizationAccessApiClient, dravonoAnalytics, preferencesManager, sessionManager, db, eventsRepository, authRestApi, selfUserConverter);
  }
}
