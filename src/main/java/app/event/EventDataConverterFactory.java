/*
 * Dagger factory for EventDataConverter: each get() asks the stored provider for a
 * BrileDorTabExtractor and hands it to newInstance. Whether converters share one extractor
 * therefore depends on what that provider returns.
 */
package app.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDataConverterFactory implements Factory<EventDataConverter> {
  private final Provider<BrileDorTabExtractor> extractorProvider;

  public EventDataConverterFactory(Provider<BrileDorTabExtractor> extractorProvider) {
    this.extractorProvider = extractorProvider;
  }

  @Override
  public EventDataConverter get() {
    return newInstance(extractorProvider.get());
  }

  /**
   * Unlike the extractor factory, create builds a new factory on each call.
   */
  public static EventDataConverterFactory create(Provider<BrileDorTabExtractor> extractorProvider) {
    return new EventDataConverterFactory(extractorProvider);
  }

  public static EventDataConverter newInstance(BrileDorTabExtractor extractor) {
    return new EventDataConverter(extractor);
  }
}
