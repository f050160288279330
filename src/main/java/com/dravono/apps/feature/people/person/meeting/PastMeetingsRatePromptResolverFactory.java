/*
 * Builds PastMeetingsRatePromptResolver objects for Dagger, each wrapping one RatingStateGenerator
 * taken from a stored provider. get() resolves the provider and delegates to newInstance, so both
 * paths end in the same single-argument constructor.
 */
package com.dravono.apps.feature.people.person.meeting;

import com.dravono.apps.feature.people.person.converters.RatingStateGenerator;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PastMeetingsRatePromptResolverFactory implements Factory<PastMeetingsRatePromptResolver> {
  // Must be non-null: get() calls it without a check, and a null here throws NullPointerException
  // there.
  private final Provider<RatingStateGenerator> converterProvider;

  public PastMeetingsRatePromptResolverFactory(Provider<RatingStateGenerator> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static PastMeetingsRatePromptResolverFactory create(Provider<RatingStateGenerator> converterProvider) {
    return new PastMeetingsRatePromptResolverFactory(converterProvider);
  }

  // Usable without providers when a RatingStateGenerator is already at hand.
  public static PastMeetingsRatePromptResolver newInstance(RatingStateGenerator converter) {
    return new PastMeetingsRatePromptResolver(converter);
  }

  @Override
  public PastMeetingsRatePromptResolver get() {
    return newInstance(converterProvider.get());
  }
}
