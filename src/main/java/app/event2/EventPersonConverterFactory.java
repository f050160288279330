/*
 * Builds EventPersonConverter instances for Dagger, each wired with an AggregationMapper taken
 * from the injected provider when get() runs.
 */
package app.event2;

import app.presentation.mapping.AggregationMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventPersonConverterFactory implements Factory<EventPersonConverter> {
  private final Provider<AggregationMapper> aggregationConverterProvider;

  public EventPersonConverterFactory(
      Provider<AggregationMapper> aggregationConverterProvider) {
    this.aggregationConverterProvider = aggregationConverterProvider;
  }

  /**
   * Unlike the dependency-free factories, this returns a new factory per call, because each one is
   * tied to its own provider.
   */
  public static EventPersonConverterFactory create(
      Provider<AggregationMapper> aggregationConverterProvider) {
    return new EventPersonConverterFactory(aggregationConverterProvider);
  }

  public static EventPersonConverter newInstance(AggregationMapper aggregationConverter) {
    return new EventPersonConverter(aggregationConverter);
  }

  @Override
  public EventPersonConverter get() {
    // The provider is asked again on every call, and a new converter is returned each time.
    return newInstance(aggregationConverterProvider.get());
  }
}
