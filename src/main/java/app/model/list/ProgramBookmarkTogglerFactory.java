/*
 * Supplies ProgramBookmarkToggler instances to Dagger, holding one Provider for each of the
 * toggler's four dependencies. get resolves all four providers at call time and passes them in
 * constructor order. The scoping those providers apply decides whether the dependencies are shared
 * between togglers. create wraps a set of providers in a factory, and newInstance builds a toggler
 * directly from objects that are already resolved.
 */
package app.model.list;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.data.EventRepository;
import com.dravono.apps.core.data.SessionManager;
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramBookmarkTogglerFactory implements Factory<ProgramBookmarkToggler> {
  // Providers are stored unresolved; no dependency is fetched until get runs.
  private final Provider<ConnectivityMonitor> connectivityMonitor;

  private final Provider<SessionManager> sessionManager;

  private final Provider<EventRepository> eventRepository;

  private final Provider<SeatsInfoGenerator> seatsInfoGenerator;

  public ProgramBookmarkTogglerFactory(Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<SessionManager> sessionManager, Provider<EventRepository> eventRepository,
      Provider<SeatsInfoGenerator> seatsInfoGenerator) {
    this.connectivityMonitor = connectivityMonitor;
    this.sessionManager = sessionManager;
    this.eventRepository = eventRepository;
    this.seatsInfoGenerator = seatsInfoGenerator;
  }

  public static ProgramBookmarkTogglerFactory create(Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<SessionManager> sessionManager, Provider<EventRepository> eventRepository,
      Provider<SeatsInfoGenerator> seatsInfoGenerator) {
    return new ProgramBookmarkTogglerFactory(connectivityMonitor, sessionManager, eventRepository, seatsInfoGenerator);
  }

  public static ProgramBookmarkToggler newInstance(ConnectivityMonitor connectivityMonitor,
      SessionManager sessionManager, EventRepository eventRepository,
      SeatsInfoGenerator seatsInfoGenerator) {
    // No caching takes place: every call returns a new toggler.
    return new ProgramBookmarkToggler(connectivityMonitor, sessionManager, eventRepository, seatsInfoGenerator);
  }

  @Override
  public ProgramBookmarkToggler get() {
    // Resolved in constructor order: connectivity monitor, session manager, event repository,
    // seats info generator.
    return newInstance(connectivityMonitor.get(), sessionManager.get(), eventRepository.get(), seatsInfoGenerator.get());
  }
}
