/*
 * Builds an EventDetailsMapper from three providers and draws a fresh value from each one on every
 * get call. The create method wraps the providers in a new factory. The newInstance method skips
 * providers and takes the values directly. The get method goes through newInstance, so both paths
 * construct the mapper the same way.
 */
package com.dravono.apps.feature.community.event.details;

import app.di.core.AppColoringManager;
import app.embed.EmbeddedVideoTypeMapper;
import eventview.EventViewConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ScopeMetadata annotation has no value. Nothing here caches a mapper, so each get builds a
 * new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsMapperFactory implements Factory<EventDetailsMapper> {
  /**
   * The three providers follow the mapper constructor's parameter order: coloring manager, then
   * video type mapper, then view converter.
   */
  private final Provider<AppColoringManager> firstProvider;

  private final Provider<EmbeddedVideoTypeMapper> secondProvider;

  private final Provider<EventViewConverter> thirdProvider;

  public EventDetailsMapperFactory(Provider<AppColoringManager> firstProvider,
      Provider<EmbeddedVideoTypeMapper> secondProvider,
      Provider<EventViewConverter> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public EventDetailsMapper get() {
    // The providers are read first, second, third. Whether each one returns a shared or a new
    // object depends on how that provider was built.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static EventDetailsMapperFactory create(Provider<AppColoringManager> firstProvider,
      Provider<EmbeddedVideoTypeMapper> secondProvider,
      Provider<EventViewConverter> thirdProvider) {
    return new EventDetailsMapperFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static EventDetailsMapper newInstance(AppColoringManager first,
      EmbeddedVideoTypeMapper second, EventViewConverter third) {
    return new EventDetailsMapper(first, second, third);
  }
}
