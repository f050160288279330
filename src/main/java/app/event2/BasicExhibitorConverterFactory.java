/*
 * Creates BasicExhibitorConverter instances for Dagger, feeding each one a BookmarkStateMapper
 * taken from the injected provider at the time of the request.
 */
package app.event2;

import com.dravono.apps.core.data.model.BookmarkStateMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicExhibitorConverterFactory implements Factory<BasicExhibitorConverter> {
  private final Provider<BookmarkStateMapper> bookmarkApiToBookmarkStateConverterProvider;

  public BasicExhibitorConverterFactory(
      Provider<BookmarkStateMapper> bookmarkApiToBookmarkStateConverterProvider) {
    this.bookmarkApiToBookmarkStateConverterProvider = bookmarkApiToBookmarkStateConverterProvider;
  }

  public static BasicExhibitorConverterFactory create(
      Provider<BookmarkStateMapper> bookmarkApiToBookmarkStateConverterProvider) {
    return new BasicExhibitorConverterFactory(bookmarkApiToBookmarkStateConverterProvider);
  }

  /**
   * Skips the provider, so callers already holding a mapper can build a converter directly. get()
   * also goes through here, so both paths construct it the same way.
   */
  public static BasicExhibitorConverter newInstance(
      BookmarkStateMapper bookmarkApiToBookmarkStateConverter) {
    return new BasicExhibitorConverter(bookmarkApiToBookmarkStateConverter);
  }

  @Override
  public BasicExhibitorConverter get() {
    // Nothing is cached: each call builds a new converter.
    return newInstance(bookmarkApiToBookmarkStateConverterProvider.get());
  }
}
