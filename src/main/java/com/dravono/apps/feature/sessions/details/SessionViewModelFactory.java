/*
 * Supplies SessionViewModel objects for Dagger from thirteen providers. They cover base
 * dependencies, contacts, exhibitor and program bookmarking, connectivity, preferences, section
 * building, event tracking, time, WatchPlanningRtmRepository, WatchStreamRtmRepository, a program
 * repository and SessionRtmRepository. create and the constructor only store the providers. get
 * resolves all thirteen and passes them to newInstance, which forwards them in the same order to
 * the SessionViewModel constructor. Any change here must keep that argument order identical across
 * the constructor, create, get and newInstance.
 */
package com.dravono.apps.feature.sessions.details;

import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.rtm.SessionRtmRepository;
import com.dravono.apps.core.data.rtm.WatchPlanningRtmRepository;
import com.dravono.apps.core.data.rtm.WatchStreamRtmRepository;
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.tracking.EventTracker;

import app.platform.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import programs.ProgramRepositoryType;

import app.di.factories.SessionSectionsBuilder;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionViewModelFactory implements Factory<SessionViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<ContactRepository> dataProvider;

  // Supplies the ExhibitorBookmarkInteractor, which is passed as the third argument.
  private final Provider<ExhibitorBookmarkInteractor> exhibitorAdapterProvider;

  // Supplies the ProgramBookmarkToggler, which is passed as the fourth argument.
  private final Provider<ProgramBookmarkToggler> programAdapterProvider;

  // Although it is named settingsProvider, this field yields the ConnectivityMonitor, which is the
  // fifth argument.
  private final Provider<ConnectivityMonitor> settingsProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  // Although it is named stateProvider, this field yields the SessionSectionsBuilder, which is the
  // seventh argument.
  private final Provider<SessionSectionsBuilder> stateProvider;

  private final Provider<EventTracker> trackingProvider;

  // Although it is named commonProvider, this field yields the TimeProvider, which is the ninth
  // argument.
  private final Provider<TimeProvider> commonProvider;

  private final Provider<WatchPlanningRtmRepository> planningRepositoryProvider;

  private final Provider<WatchStreamRtmRepository> streamRepositoryProvider;

  // Although it is named resourceProvider, this field yields the ProgramRepositoryType, which is
  // the twelfth argument.
  private final Provider<ProgramRepositoryType> resourceProvider;

  private final Provider<SessionRtmRepository> sessionRepositoryProvider;

  // Only stores the providers; none of them is called until get runs.
  public SessionViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorAdapterProvider,
      Provider<ProgramBookmarkToggler> programAdapterProvider,
      Provider<ConnectivityMonitor> settingsProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<SessionSectionsBuilder> stateProvider, Provider<EventTracker> trackingProvider,
      Provider<TimeProvider> commonProvider,
      Provider<WatchPlanningRtmRepository> planningRepositoryProvider,
      Provider<WatchStreamRtmRepository> streamRepositoryProvider,
      Provider<ProgramRepositoryType> resourceProvider,
      Provider<SessionRtmRepository> sessionRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
    this.exhibitorAdapterProvider = exhibitorAdapterProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateProvider = stateProvider;
    this.trackingProvider = trackingProvider;
    this.commonProvider = commonProvider;
    this.planningRepositoryProvider = planningRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionViewModel get() {
    // Resolves all thirteen providers left to right in one expression, so base is obtained first
    // and the session repository last. If any provider throws, the providers after it are not
    // queried and no view model is built.
    return newInstance(baseProvider.get(), dataProvider.get(), exhibitorAdapterProvider.get(), programAdapterProvider.get(), settingsProvider.get(), preferencesProvider.get(), stateProvider.get(), trackingProvider.get(), commonProvider.get(), planningRepositoryProvider.get(), streamRepositoryProvider.get(), resourceProvider.get(), sessionRepositoryProvider.get());
  }

  // Takes the same thirteen providers in the same order as the constructor and adds nothing beyond
  // creating the factory.
  public static SessionViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ContactRepository> dataProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorAdapterProvider,
      Provider<ProgramBookmarkToggler> programAdapterProvider,
      Provider<ConnectivityMonitor> settingsProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<SessionSectionsBuilder> stateProvider, Provider<EventTracker> trackingProvider,
      Provider<TimeProvider> commonProvider,
      Provider<WatchPlanningRtmRepository> planningRepositoryProvider,
      Provider<WatchStreamRtmRepository> streamRepositoryProvider,
      Provider<ProgramRepositoryType> resourceProvider,
      Provider<SessionRtmRepository> sessionRepositoryProvider) {
    return new SessionViewModelFactory(baseProvider, dataProvider, exhibitorAdapterProvider, programAdapterProvider, settingsProvider, preferencesProvider, stateProvider, trackingProvider, commonProvider, planningRepositoryProvider, streamRepositoryProvider, resourceProvider, sessionRepositoryProvider);
  }

  // The parameter named resourceProvider holds a ProgramRepositoryType instance, not a javax Provider.
  public static SessionViewModel newInstance(BaseDependencies base, ContactRepository data,
      ExhibitorBookmarkInteractor exhibitorAdapter, ProgramBookmarkToggler programAdapter,
      ConnectivityMonitor settings, PreferencesManager preferences, SessionSectionsBuilder state,
      EventTracker tracking, TimeProvider common, WatchPlanningRtmRepository planningRepository,
      WatchStreamRtmRepository streamRepository, ProgramRepositoryType resourceProvider,
      SessionRtmRepository sessionRepository) {
    // Passes its arguments through unchanged and checks none of them for null, so the
    // SessionViewModel constructor must take the same thirteen types in this order.
    return new SessionViewModel(base, data, exhibitorAdapter, programAdapter, settings, preferences, state, tracking, common, planningRepository, streamRepository, resourceProvider, sessionRepository);
  }
}
