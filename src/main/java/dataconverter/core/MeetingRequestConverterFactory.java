/*
 * Dagger factory that builds a MeetingRequestConverter from a MeetingConverter, a
 * BaseRequestDataConverter and an EventTypeMapper. create stores the three providers. Each get
 * pulls one value from each provider and passes them to newInstance, so a new converter is built
 * on every call. Instances are shared only if the providers themselves return cached values.
 */
package dataconverter.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.event2.EventTypeMapper;
import app.meetings.MeetingConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingRequestConverterFactory implements Factory<MeetingRequestConverter> {
  private final Provider<MeetingConverter> converterProvider;

  private final Provider<BaseRequestDataConverter> baseDataConverterProvider;

  private final Provider<EventTypeMapper> eventTypeConverterProvider;

  /**
   * Providers are stored without checks; a null one surfaces as a NullPointerException on the
   * first get(), not here.
   */
  public MeetingRequestConverterFactory(Provider<MeetingConverter> converterProvider,
      Provider<BaseRequestDataConverter> baseDataConverterProvider,
      Provider<EventTypeMapper> eventTypeConverterProvider) {
    this.converterProvider = converterProvider;
    this.baseDataConverterProvider = baseDataConverterProvider;
    this.eventTypeConverterProvider = eventTypeConverterProvider;
  }

  @Override
  public MeetingRequestConverter get() {
    // The arguments are evaluated left to right, so the converter provider is queried first and
    // the event type provider last. If an earlier provider throws, the later ones are never
    // called.
    return newInstance(converterProvider.get(), baseDataConverterProvider.get(), eventTypeConverterProvider.get());
  }

  public static MeetingRequestConverterFactory create(
      Provider<MeetingConverter> converterProvider,
      Provider<BaseRequestDataConverter> baseDataConverterProvider,
      Provider<EventTypeMapper> eventTypeConverterProvider) {
    // Each call returns a new factory; nothing is cached at this level.
    return new MeetingRequestConverterFactory(converterProvider, baseDataConverterProvider, eventTypeConverterProvider);
  }

  /**
   * Builds the converter straight from the given dependencies and skips the providers entirely.
   */
  public static MeetingRequestConverter newInstance(MeetingConverter converter,
      BaseRequestDataConverter baseDataConverter, EventTypeMapper eventTypeConverter) {
    return new MeetingRequestConverter(converter, baseDataConverter, eventTypeConverter);
  }
}
