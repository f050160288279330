/*
 * Produces WatchCommunityRtmRepositoryImpl objects for dependency injection, each built around an
 * ElementWatcher typed to ElementToWatch.Community2. The factory stores only the watcher provider,
 * and get() resolves one watcher and passes it through newInstance to the repository constructor.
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
public final class WatchCommunityRtmRepositoryImplFactory implements Factory<WatchCommunityRtmRepositoryImpl> {
  // The Community2 type argument fixes which kind of watcher the provider must supply.
  private final Provider<ElementWatcher<ElementToWatch.Community2>> socketProvider;

  public WatchCommunityRtmRepositoryImplFactory(
      Provider<ElementWatcher<ElementToWatch.Community2>> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static WatchCommunityRtmRepositoryImplFactory create(
      Provider<ElementWatcher<ElementToWatch.Community2>> socketProvider) {
    return new WatchCommunityRtmRepositoryImplFactory(socketProvider);
  }

  // For callers that already hold a watcher: the parameter keeps the provider's name but takes the
  // watcher itself.
  public static WatchCommunityRtmRepositoryImpl newInstance(
      ElementWatcher<ElementToWatch.Community2> socketProvider) {
    return new WatchCommunityRtmRepositoryImpl(socketProvider);
  }

  // Unscoped: each call resolves a watcher and wraps it in a new repository.
  @Override
  public WatchCommunityRtmRepositoryImpl get() {
    return newInstance(socketProvider.get());
  }
}
