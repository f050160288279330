/*
 * Produces WatchStreamRtmRepositoryImpl objects for dependency injection around an ElementWatcher
 * typed to ElementToWatch.Stream2. The factory keeps just the provider, and get() resolves one
 * watcher and passes it through newInstance to the repository constructor.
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
public final class WatchStreamRtmRepositoryImplFactory implements Factory<WatchStreamRtmRepositoryImpl> {
  // The Stream2 type argument fixes which watcher kind this binding accepts.
  private final Provider<ElementWatcher<ElementToWatch.Stream2>> socketProvider;

  public WatchStreamRtmRepositoryImplFactory(
      Provider<ElementWatcher<ElementToWatch.Stream2>> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static WatchStreamRtmRepositoryImplFactory create(
      Provider<ElementWatcher<ElementToWatch.Stream2>> socketProvider) {
    return new WatchStreamRtmRepositoryImplFactory(socketProvider);
  }

  // Takes a resolved watcher, not a provider, so callers holding one can skip the provider.
  public static WatchStreamRtmRepositoryImpl newInstance(
      ElementWatcher<ElementToWatch.Stream2> socketProvider) {
    return new WatchStreamRtmRepositoryImpl(socketProvider);
  }

  // Unscoped: each call resolves a watcher and wraps it in a new repository.
  @Override
  public WatchStreamRtmRepositoryImpl get() {
    return newInstance(socketProvider.get());
  }
}
