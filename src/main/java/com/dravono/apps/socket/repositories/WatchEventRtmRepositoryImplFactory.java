/*
 * Produces WatchEventRtmRepositoryImpl objects for dependency injection around an ElementWatcher
 * typed to ElementToWatch.Event2. The constructor and create only hold the provider, and get()
 * resolves a watcher that newInstance then wraps in a new repository.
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
public final class WatchEventRtmRepositoryImplFactory implements Factory<WatchEventRtmRepositoryImpl> {
  // The Event2 type argument fixes which watcher the provider must supply.
  private final Provider<ElementWatcher<ElementToWatch.Event2>> socketProvider;

  public WatchEventRtmRepositoryImplFactory(Provider<ElementWatcher<ElementToWatch.Event2>> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static WatchEventRtmRepositoryImplFactory create(
      Provider<ElementWatcher<ElementToWatch.Event2>> socketProvider) {
    return new WatchEventRtmRepositoryImplFactory(socketProvider);
  }

  // Takes an already resolved watcher, not a provider, despite the parameter name.
  public static WatchEventRtmRepositoryImpl newInstance(
      ElementWatcher<ElementToWatch.Event2> socketProvider) {
    return new WatchEventRtmRepositoryImpl(socketProvider);
  }

  // Unscoped: each call resolves a watcher and wraps it in a new repository.
  @Override
  public WatchEventRtmRepositoryImpl get() {
    return newInstance(socketProvider.get());
  }
}
