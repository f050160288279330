/*
 * Turns a MeetingPlaceFormatter into a MeetingLocationMapper, the type MeetingUiStateMapperFactory
 * takes as its first input. get() resolves the formatter and delegates to newInstance.
 */
package com.dravono.apps.core.ui.model.meetings;

import app.datetime.MeetingPlaceFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * repositoryProvider supplies a MeetingPlaceFormatter. Each get() wraps the current one in a new
 * MeetingLocationMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingLocationMapperFactory implements Factory<MeetingLocationMapper> {
  private final Provider<MeetingPlaceFormatter> repositoryProvider;

  public MeetingLocationMapperFactory(Provider<MeetingPlaceFormatter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingLocationMapper get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; no formatter is requested until get().
   */
  public static MeetingLocationMapperFactory create(Provider<MeetingPlaceFormatter> repositoryProvider) {
    return new MeetingLocationMapperFactory(repositoryProvider);
  }

  /**
   * Lets callers with a formatter already in hand build the mapper without any provider.
   */
  public static MeetingLocationMapper newInstance(MeetingPlaceFormatter repository) {
    return new MeetingLocationMapper(repository);
  }
}
