/*
 * Dagger factory for EventInfoConverter that works the same way: get() pulls an extractor from the
 * held provider on every call and passes it to newInstance. Nothing here caches the converter.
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
public final class EventInfoConverterFactory implements Factory<EventInfoConverter> {
  private final Provider<BrileDorTabExtractor> extractorProvider;

  public EventInfoConverterFactory(Provider<BrileDorTabExtractor> extractorProvider) {
    this.extractorProvider = extractorProvider;
  }

  @Override
  public EventInfoConverter get() {
    return newInstance(extractorProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given provider, with no shared holder.
   */
  public static EventInfoConverterFactory create(Provider<BrileDorTabExtractor> extractorProvider) {
    return new EventInfoConverterFactory(extractorProvider);
  }

  public static EventInfoConverter newInstance(BrileDorTabExtractor extractor) {
    return new EventInfoConverter(extractor);
  }
}
