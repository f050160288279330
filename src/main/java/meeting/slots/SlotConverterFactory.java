/*
 * Supplies SlotConverter, built around a PlaceConverter. get() resolves the PlaceConverter from
 * its provider and passes it to the static newPlaceMapper, which calls the SlotConverter
 * constructor. No instance is kept, so each get() returns a new SlotConverter.
 */
package meeting.slots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotConverterFactory implements Factory<SlotConverter> {
  private final Provider<PlaceConverter> placeConverterProvider;

  public SlotConverterFactory(Provider<PlaceConverter> placeConverterProvider) {
    this.placeConverterProvider = placeConverterProvider;
  }

  @Override
  public SlotConverter get() {
    return newPlaceMapper(placeConverterProvider.get());
  }

  public static SlotConverterFactory create(Provider<PlaceConverter> placeConverterProvider) {
    return new SlotConverterFactory(placeConverterProvider);
  }

  /**
   * Direct construction for callers that already hold a PlaceConverter.
   */
  public static SlotConverter newPlaceMapper(PlaceConverter placeConverter) {
    return new SlotConverter(placeConverter);
  }
}
