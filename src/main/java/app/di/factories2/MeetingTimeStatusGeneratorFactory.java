/*
 * Supplies MeetingTimeStatusGenerator instances to Dagger: create wraps a TimeProvider provider
 * and an EventStatusResolver provider, get resolves both, and newInstance calls the constructor
 * with them. Nothing is cached here, so each get yields a new generator.
 */
package app.di.factories2;

import app.presentation.mapping.EventStatusResolver;
import com.dravono.apps.core.common.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingTimeStatusGeneratorFactory implements Factory<MeetingTimeStatusGenerator> {
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EventStatusResolver> eventStatusResolverProvider;

  public MeetingTimeStatusGeneratorFactory(Provider<TimeProvider> timeProvider,
      Provider<EventStatusResolver> eventStatusResolverProvider) {
    this.timeProvider = timeProvider;
    this.eventStatusResolverProvider = eventStatusResolverProvider;
  }

  @Override
  public MeetingTimeStatusGenerator get() {
    // The time source is resolved before the resolver, which is the order newInstance and the
    // constructor take them.
    return newInstance(timeProvider.get(), eventStatusResolverProvider.get());
  }

  public static MeetingTimeStatusGeneratorFactory create(Provider<TimeProvider> timeProvider,
      Provider<EventStatusResolver> eventStatusResolverProvider) {
    return new MeetingTimeStatusGeneratorFactory(timeProvider, eventStatusResolverProvider);
  }

  // Takes the time source as an argument, so callers can pass a fixed TimeProvider directly.
  public static MeetingTimeStatusGenerator newInstance(TimeProvider timeProvider,
      EventStatusResolver eventStatusResolver) {
    return new MeetingTimeStatusGenerator(timeProvider, eventStatusResolver);
  }
}
