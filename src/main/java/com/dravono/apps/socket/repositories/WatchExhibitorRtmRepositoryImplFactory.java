/*
 * Produces WatchExhibitorRtmRepositoryImpl objects for dependency injection around an
 * ElementWatcher typed to ElementToWatch.Exhibitor. The stored provider is left untouched until
 * get(), which resolves one watcher and passes it through newInstance to the repository
 * constructor.
 */
package com.dravono.apps.socket.repositories;

import app.di.factory2.ElementToWatch;

import com.dravono.apps.socket.ElementWatcher;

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
    "rawtypes"
})
public final class WatchExhibitorRtmRepositoryImplFactory implements Factory<WatchExhibitorRtmRepositoryImpl> {
  // The Exhibitor type argument restricts this binding to a watcher of that element kind.
  private final Provider<ElementWatcher<ElementToWatch.Exhibitor>> socketProvider;

  public WatchExhibitorRtmRepositoryImplFactory(
      Provider<ElementWatcher<ElementToWatch.Exhibitor>> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static WatchExhibitorRtmRepositoryImplFactory create(
      Provider<ElementWatcher<ElementToWatch.Exhibitor>> socketProvider) {
    return new WatchExhibitorRtmRepositoryImplFactory(socketProvider);
  }

  // Bypasses the provider for callers that hold a watcher already; the parameter name is kept from
  // the provider field but the value is the watcher.
  public static WatchExhibitorRtmRepositoryImpl newInstance(
      ElementWatcher<ElementToWatch.Exhibitor> socketProvider) {
    return new WatchExhibitorRtmRepositoryImpl(socketProvider);
  }

  // Unscoped: each call resolves a watcher and wraps it in a new repository.
  @Override
  public WatchExhibitorRtmRepositoryImpl get() {
    return newInstance(socketProvider.get());
  }
}
