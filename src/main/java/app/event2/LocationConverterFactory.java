/*
 * Builds LocationConverter instances for Dagger from a BasicExhibitorConverter resolved through
 * the provider on each get() call.
 */
package app.event2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationConverterFactory implements Factory<LocationConverter> {
  /**
   * Typed to BasicExhibitorConverter, which BasicExhibitorConverterFactory produces; because a
   * Dagger Factory is itself a Provider, that factory can fill this slot.
   */
  private final Provider<BasicExhibitorConverter> exhibitorDataConverterProvider;

  public LocationConverterFactory(Provider<BasicExhibitorConverter> exhibitorDataConverterProvider) {
    this.exhibitorDataConverterProvider = exhibitorDataConverterProvider;
  }

  public static LocationConverterFactory create(
      Provider<BasicExhibitorConverter> exhibitorDataConverterProvider) {
    return new LocationConverterFactory(exhibitorDataConverterProvider);
  }

  public static LocationConverter newInstance(BasicExhibitorConverter exhibitorDataConverter) {
    return new LocationConverter(exhibitorDataConverter);
  }

  @Override
  public LocationConverter get() {
    // A new LocationConverter is built on every call.
    return newInstance(exhibitorDataConverterProvider.get());
  }
}
