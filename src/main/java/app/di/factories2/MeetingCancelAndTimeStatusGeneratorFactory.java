/*
 * Creates MeetingCancelAndTimeStatusGenerator objects for Dagger, each wrapping a
 * MeetingTimeStatusGenerator taken from the stored provider when get() runs; create is the static
 * way to build the factory, and newInstance builds from a generator already in hand.
 */
package app.di.factories2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The SuppressWarnings entries silence unchecked and rawtypes warnings for this class at compile
 * time; they change nothing at run time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCancelAndTimeStatusGeneratorFactory implements Factory<MeetingCancelAndTimeStatusGenerator> {
  private final Provider<MeetingTimeStatusGenerator> provider;

  public MeetingCancelAndTimeStatusGeneratorFactory(Provider<MeetingTimeStatusGenerator> provider) {
    this.provider = provider;
  }

  @Override
  public MeetingCancelAndTimeStatusGenerator get() {
    return newInstance(provider.get());
  }

  public static MeetingCancelAndTimeStatusGeneratorFactory create(Provider<MeetingTimeStatusGenerator> provider) {
    return new MeetingCancelAndTimeStatusGeneratorFactory(provider);
  }

  // Builds directly from an existing status generator, bypassing providers.
  public static MeetingCancelAndTimeStatusGenerator newInstance(
      MeetingTimeStatusGenerator meetingTimeStatusGenerator) {
    return new MeetingCancelAndTimeStatusGenerator(meetingTimeStatusGenerator);
  }
}
