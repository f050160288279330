/*
 * Builds ExhibitorBookmarkInteractor objects from four injected dependencies: a connectivity
 * monitor, the session manager, a bookmark delegate and a bookmark communicator. The factory keeps
 * a Provider for each one. get() resolves all four and passes them to newInstance, which calls the
 * interactor's constructor. Callers that already hold the four instances can call newInstance
 * directly and skip the providers.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.data.SessionManager;
import com.dravono.apps.core.data.repository.ExhibitorBookmarkDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorBookmarkInteractorFactory implements Factory<ExhibitorBookmarkInteractor> {
  /**
   * These are Providers, not instances, so each dependency is looked up only when get() runs.
   * Whether that lookup returns a shared object or a new one depends on the provider passed in.
   */
  private final Provider<ConnectivityMonitor> connectivityMonitor;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ExhibitorBookmarkDelegate> exhibitorBookmarkDelegate;

  private final Provider<ExhibitorBookmarkCommunicator> exhibitorBookmarkCommunicator;

  /**
   * Stores the providers without calling or null-checking them. A null provider only shows up as a
   * NullPointerException when get() runs.
   */
  public ExhibitorBookmarkInteractorFactory(Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<SessionManager> sessionManager,
      Provider<ExhibitorBookmarkDelegate> exhibitorBookmarkDelegate,
      Provider<ExhibitorBookmarkCommunicator> exhibitorBookmarkCommunicator) {
    this.connectivityMonitor = connectivityMonitor;
    this.sessionManager = sessionManager;
    this.exhibitorBookmarkDelegate = exhibitorBookmarkDelegate;
    this.exhibitorBookmarkCommunicator = exhibitorBookmarkCommunicator;
  }

  public static ExhibitorBookmarkInteractorFactory create(Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<SessionManager> sessionManager,
      Provider<ExhibitorBookmarkDelegate> exhibitorBookmarkDelegate,
      Provider<ExhibitorBookmarkCommunicator> exhibitorBookmarkCommunicator) {
    return new ExhibitorBookmarkInteractorFactory(connectivityMonitor, sessionManager, exhibitorBookmarkDelegate, exhibitorBookmarkCommunicator);
  }

  public static ExhibitorBookmarkInteractor newInstance(ConnectivityMonitor connectivityMonitor,
      SessionManager sessionManager, ExhibitorBookmarkDelegate exhibitorBookmarkDelegate,
      ExhibitorBookmarkCommunicator exhibitorBookmarkCommunicator) {
    return new ExhibitorBookmarkInteractor(connectivityMonitor, sessionManager, exhibitorBookmarkDelegate, exhibitorBookmarkCommunicator);
  }

  @Override
  public ExhibitorBookmarkInteractor get() {
    // The providers are called left to right in argument order, each one exactly once per
    // interactor.
    return newInstance(connectivityMonitor.get(), sessionManager.get(), exhibitorBookmarkDelegate.get(), exhibitorBookmarkCommunicator.get());
  }
}
