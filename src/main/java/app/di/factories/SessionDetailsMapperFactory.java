/*
 * Assembles SessionDetailsMapper objects for Dagger from four collaborators: a SessionManager, an
 * EventCache, a SessionButtonResolver and a ProgramDetailsMapper. The constructor only stores one
 * provider per collaborator; get() asks all four, in that order, and hands the results to
 * newInstance, which calls the mapper's constructor. create is the static way to build the
 * factory.
 */
package app.di.factories;

import com.dravono.apps.core.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.di.sessions.ProgramDetailsMapper;
import app.sessions.mapping.SessionButtonResolver;
import com.dravono.apps.core.data.EventCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionDetailsMapperFactory implements Factory<SessionDetailsMapper> {
  /**
   * Despite the field names, sessionManager and sessionStore are providers, not the objects
   * themselves; call get() on them to obtain a SessionManager or an EventCache.
   */
  private final Provider<SessionManager> sessionManager;

  /**
   * Supplies the EventCache passed as the mapper's second argument.
   */
  private final Provider<EventCache> sessionStore;

  private final Provider<SessionButtonResolver> sessionButtonResolverProvider;

  private final Provider<ProgramDetailsMapper> programDetailsMapperProvider;

  /**
   * Stored unchecked; a null provider fails at the first get(), not here.
   */
  public SessionDetailsMapperFactory(Provider<SessionManager> sessionManager,
      Provider<EventCache> sessionStore,
      Provider<SessionButtonResolver> sessionButtonResolverProvider,
      Provider<ProgramDetailsMapper> programDetailsMapperProvider) {
    this.sessionManager = sessionManager;
    this.sessionStore = sessionStore;
    this.sessionButtonResolverProvider = sessionButtonResolverProvider;
    this.programDetailsMapperProvider = programDetailsMapperProvider;
  }

  @Override
  public SessionDetailsMapper get() {
    // Providers run left to right, so an exception from one leaves the later ones uncalled and no
    // mapper is built.
    return newInstance(sessionManager.get(), sessionStore.get(), sessionButtonResolverProvider.get(), programDetailsMapperProvider.get());
  }

  public static SessionDetailsMapperFactory create(Provider<SessionManager> sessionManager,
      Provider<EventCache> sessionStore,
      Provider<SessionButtonResolver> sessionButtonResolverProvider,
      Provider<ProgramDetailsMapper> programDetailsMapperProvider) {
    return new SessionDetailsMapperFactory(sessionManager, sessionStore, sessionButtonResolverProvider, programDetailsMapperProvider);
  }

  /**
   * All four parameter types differ, so swapped arguments fail to compile rather than miswire.
   */
  public static SessionDetailsMapper newInstance(SessionManager sessionManager,
      EventCache sessionStore, SessionButtonResolver sessionButtonResolver,
      ProgramDetailsMapper programDetailsMapper) {
    return new SessionDetailsMapper(sessionManager, sessionStore, sessionButtonResolver, programDetailsMapper);
  }
}
