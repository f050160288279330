/*
 * Produces WatchPlanningRtmRepositoryImpl objects for dependency injection around an
 * ElementWatcher typed to ElementToWatch.Planning. Only the provider is stored; get() resolves a
 * watcher and newInstance wraps it in a fresh repository.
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
public final class WatchPlanningRtmRepositoryImplFactory implements Factory<WatchPlanningRtmRepositoryImpl> {
  // The Planning type argument decides which watcher the provider must hand back.
  private final Provider<ElementWatcher<ElementToWatch.Planning>> socketProvider;

  public WatchPlanningRtmRepositoryImplFactory(
      Provider<ElementWatcher<ElementToWatch.Planning>> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static WatchPlanningRtmRepositoryImplFactory create(
      Provider<ElementWatcher<ElementToWatch.Planning>> socketProvider) {
    return new WatchPlanningRtmRepositoryImplFactory(socketProvider);
  }

  // Accepts the watcher itself rather than a provider, so no provider lookup happens on this path.
  public static WatchPlanningRtmRepositoryImpl newInstance(
      ElementWatcher<ElementToWatch.Planning> socketProvider) {
    return new WatchPlanningRtmRepositoryImpl(socketProvider);
  }

  // Unscoped: each call resolves a watcher and wraps it in a new repository.
  @Override
  public WatchPlanningRtmRepositoryImpl get() {
    return newInstance(socketProvider.get());
  }
}
