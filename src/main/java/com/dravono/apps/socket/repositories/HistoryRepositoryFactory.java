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
public final class HistoryRepositoryFactory implements Factory<WatchExhibitorRtmRepositoryImpl> {
  private final Provider<ElementWatcher<ElementToWatch.Exhibitor>> socketProvider;

  public HistoryRepositoryFactory(
      Provider<ElementWatcher<ElementToWatch.Exhibitor>> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static HistoryRepositoryFactory create(
      Provider<ElementWatcher<ElementToWatch.Exhibitor>> socketProvider) {
    return new HistoryRepositoryFactory(socketProvider);
  }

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
