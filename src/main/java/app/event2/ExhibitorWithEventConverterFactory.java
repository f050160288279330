/*
 * Builds an ExhibitorWithEventConverter for Dagger from three dependencies: a map data generator,
 * a bookmark state mapper and a custom field converter. The three providers are stored at
 * construction and resolved only inside get(). get() forwards their results to newInstance() in
 * constructor order. Nothing is cached, so each get() returns a new converter.
 */
package app.event2;

import app.customfields.CustomFieldConverter;
import com.dravono.apps.core.data.model.BookmarkStateMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import maps.MapDataGenerator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorWithEventConverterFactory implements Factory<ExhibitorWithEventConverter> {
  /**
   * Held unresolved; this factory calls it only inside get().
   */
  private final Provider<MapDataGenerator> mapDataGeneratorProvider;

  private final Provider<BookmarkStateMapper> bookmarkApiToBookmarkStateConverterProvider;

  private final Provider<CustomFieldConverter> fieldDomainConverterProvider;

  public ExhibitorWithEventConverterFactory(Provider<MapDataGenerator> mapDataGeneratorProvider,
      Provider<BookmarkStateMapper> bookmarkApiToBookmarkStateConverterProvider,
      Provider<CustomFieldConverter> fieldDomainConverterProvider) {
    this.mapDataGeneratorProvider = mapDataGeneratorProvider;
    this.bookmarkApiToBookmarkStateConverterProvider = bookmarkApiToBookmarkStateConverterProvider;
    this.fieldDomainConverterProvider = fieldDomainConverterProvider;
  }

  /**
   * Takes the same three providers as the constructor. Each call yields a separate factory, unlike
   * the shared instance that dependency-free factories return from create().
   */
  public static ExhibitorWithEventConverterFactory create(
      Provider<MapDataGenerator> mapDataGeneratorProvider,
      Provider<BookmarkStateMapper> bookmarkApiToBookmarkStateConverterProvider,
      Provider<CustomFieldConverter> fieldDomainConverterProvider) {
    return new ExhibitorWithEventConverterFactory(mapDataGeneratorProvider, bookmarkApiToBookmarkStateConverterProvider, fieldDomainConverterProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers; argument order must match
   * the ExhibitorWithEventConverter constructor.
   */
  public static ExhibitorWithEventConverter newInstance(MapDataGenerator mapDataGenerator,
      BookmarkStateMapper bookmarkApiToBookmarkStateConverter,
      CustomFieldConverter fieldDomainConverter) {
    return new ExhibitorWithEventConverter(mapDataGenerator, bookmarkApiToBookmarkStateConverter, fieldDomainConverter);
  }

  @Override
  public ExhibitorWithEventConverter get() {
    // Arguments evaluate left to right, so providers are asked in constructor order; if one
    // throws, later ones are not asked and nothing is built.
    return newInstance(mapDataGeneratorProvider.get(), bookmarkApiToBookmarkStateConverterProvider.get(), fieldDomainConverterProvider.get());
  }
}
