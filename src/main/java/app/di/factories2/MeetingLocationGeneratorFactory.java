/*
 * Creates MeetingLocationGenerator objects for Dagger, giving each one the MeetingPlaceFormatter
 * that the stored provider returns when get() runs; create wraps a provider into a factory.
 */
package app.di.factories2;

import app.datetime.MeetingPlaceFormatter;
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
public final class MeetingLocationGeneratorFactory implements Factory<MeetingLocationGenerator> {
  // Named simply provider; it yields the MeetingPlaceFormatter and is asked again on every get().
  private final Provider<MeetingPlaceFormatter> provider;

  public MeetingLocationGeneratorFactory(Provider<MeetingPlaceFormatter> provider) {
    this.provider = provider;
  }

  @Override
  public MeetingLocationGenerator get() {
    // A fresh generator on each call.
    return newInstance(provider.get());
  }

  public static MeetingLocationGeneratorFactory create(Provider<MeetingPlaceFormatter> provider) {
    return new MeetingLocationGeneratorFactory(provider);
  }

  // Static entry point that builds the generator without any Provider, for example in tests.
  public static MeetingLocationGenerator newInstance(MeetingPlaceFormatter meetingPlaceFormatter) {
    return new MeetingLocationGenerator(meetingPlaceFormatter);
  }
}
