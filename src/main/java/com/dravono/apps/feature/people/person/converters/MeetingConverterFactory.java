/*
 * Builds MeetingConverter for Dagger from three collaborators: a RatingStateGenerator, a
 * MeetingLocationMapper and a MeetingTimeTextGenerator. The factory stores one Provider for each.
 * get resolves them in that order and passes them to newInstance, which calls the MeetingConverter
 * constructor with the same order. RatingStateGeneratorFactory builds the first collaborator.
 * Nothing is cached here, so every get yields a new converter and whatever objects the providers
 * return.
 */
package com.dravono.apps.feature.people.person.converters;

import com.dravono.apps.core.ui.model.meetings.MeetingLocationMapper;
import com.dravono.apps.core.ui.model.meetings.MeetingTimeTextGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingConverterFactory implements Factory<MeetingConverter> {
  /**
   * Yields the RatingStateGenerator, the first constructor argument.
   */
  private final Provider<RatingStateGenerator> ratingStateGeneratorProvider;

  private final Provider<MeetingLocationMapper> locationMapperProvider;

  private final Provider<MeetingTimeTextGenerator> timeTextGeneratorProvider;

  public MeetingConverterFactory(Provider<RatingStateGenerator> ratingStateGeneratorProvider,
      Provider<MeetingLocationMapper> locationMapperProvider,
      Provider<MeetingTimeTextGenerator> timeTextGeneratorProvider) {
    this.ratingStateGeneratorProvider = ratingStateGeneratorProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.timeTextGeneratorProvider = timeTextGeneratorProvider;
  }

  @Override
  public MeetingConverter get() {
    // Providers are called left to right, so a failure in the rating provider stops the location
    // and time-text providers from being called.
    return newInstance(ratingStateGeneratorProvider.get(), locationMapperProvider.get(), timeTextGeneratorProvider.get());
  }

  public static MeetingConverterFactory create(
      Provider<RatingStateGenerator> ratingStateGeneratorProvider,
      Provider<MeetingLocationMapper> locationMapperProvider,
      Provider<MeetingTimeTextGenerator> timeTextGeneratorProvider) {
    return new MeetingConverterFactory(ratingStateGeneratorProvider, locationMapperProvider, timeTextGeneratorProvider);
  }

  public static MeetingConverter newInstance(RatingStateGenerator ratingStateGenerator,
      MeetingLocationMapper locationMapper, MeetingTimeTextGenerator timeTextGenerator) {
    // The parameter order here must match the MeetingConverter constructor; the three types
    // differ, so a swapped pair would fail to compile rather than misroute.
    return new MeetingConverter(ratingStateGenerator, locationMapper, timeTextGenerator);
  }
}
