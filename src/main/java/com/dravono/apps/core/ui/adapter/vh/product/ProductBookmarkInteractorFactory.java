/*
 * Builds ProductBookmarkInteractor objects from a connectivity monitor, the session manager, a
 * product bookmark delegate and a product bookmark communicator. Each dependency is held as a
 * Provider. get() pulls one value from each and passes the four to newInstance, which invokes the
 * interactor constructor in that same order. No interactor is cached, so repeated get() calls give
 * distinct objects. Those objects may still share dependencies if their providers return shared
 * instances.
 */
package com.dravono.apps.core.ui.adapter.vh.product;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.data.SessionManager;
import com.dravono.apps.core.data.repository.ProductBookmarkDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBookmarkInteractorFactory implements Factory<ProductBookmarkInteractor> {
  private final Provider<ConnectivityMonitor> connectivityMonitor;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ProductBookmarkDelegate> productBookmarkDelegate;

  /**
   * Supplies the communicator. Whether interactors share one depends on the provider handed in,
   * since this factory adds no caching of its own.
   */
  private final Provider<ProductBookmarkCommunicator> productBookmarkCommunicator;

  /**
   * Only assigns fields. No provider is invoked or null-checked until get().
   */
  public ProductBookmarkInteractorFactory(Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<SessionManager> sessionManager,
      Provider<ProductBookmarkDelegate> productBookmarkDelegate,
      Provider<ProductBookmarkCommunicator> productBookmarkCommunicator) {
    this.connectivityMonitor = connectivityMonitor;
    this.sessionManager = sessionManager;
    this.productBookmarkDelegate = productBookmarkDelegate;
    this.productBookmarkCommunicator = productBookmarkCommunicator;
  }

  public static ProductBookmarkInteractorFactory create(Provider<ConnectivityMonitor> connectivityMonitor,
      Provider<SessionManager> sessionManager,
      Provider<ProductBookmarkDelegate> productBookmarkDelegate,
      Provider<ProductBookmarkCommunicator> productBookmarkCommunicator) {
    return new ProductBookmarkInteractorFactory(connectivityMonitor, sessionManager, productBookmarkDelegate, productBookmarkCommunicator);
  }

  public static ProductBookmarkInteractor newInstance(ConnectivityMonitor connectivityMonitor,
      SessionManager sessionManager, ProductBookmarkDelegate productBookmarkDelegate,
      ProductBookmarkCommunicator productBookmarkCommunicator) {
    return new ProductBookmarkInteractor(connectivityMonitor, sessionManager, productBookmarkDelegate, productBookmarkCommunicator);
  }

  @Override
  public ProductBookmarkInteractor get() {
    // Four provider calls per interactor, made left to right.
    return newInstance(connectivityMonitor.get(), sessionManager.get(), productBookmarkDelegate.get(), productBookmarkCommunicator.get());
  }
}
