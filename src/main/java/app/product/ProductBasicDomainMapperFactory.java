package app.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dravono.apps.core.data.model.BookmarkStateMapper;

import javax.inject.Provider;

/**
 * Dagger generated factory for ProductBasicDomainMapper
 * Creates ProductBasicDomainMapper with BookmarkStateMapper dependency
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBasicDomainMapperFactory implements Factory<ProductBasicDomainMapper> {
  /**
   * Held as a provider rather than an instance, so a BookmarkStateMapper is fetched anew each time
   * get() runs.
   */
  private final Provider<BookmarkStateMapper> bookmarkStateConverterProvider;

  public ProductBasicDomainMapperFactory(Provider<BookmarkStateMapper> bookmarkStateConverterProvider) {
    this.bookmarkStateConverterProvider = bookmarkStateConverterProvider;
  }

  /**
   * Create a new factory instance for ProductBasicDomainMapper
   * @param bookmarkStateConverterProvider Provider for BookmarkStateMapper
   * @return new ProductBasicDomainMapperFactory instance
   */
  public static ProductBasicDomainMapperFactory create(
      Provider<BookmarkStateMapper> bookmarkStateConverterProvider) {
    return new ProductBasicDomainMapperFactory(bookmarkStateConverterProvider);
  }

  /**
   * Create a new ProductBasicDomainMapper instance with the given BookmarkStateMapper
   * @param bookmarkStateConverter The BookmarkStateMapper instance
   * @return new ProductBasicDomainMapper instance
   */
  public static ProductBasicDomainMapper newInstance(BookmarkStateMapper bookmarkStateConverter) {
    return new ProductBasicDomainMapper(bookmarkStateConverter);
  }

  /**
   * Each call builds a new ProductBasicDomainMapper; this factory keeps nothing between calls, so
   * any sharing depends on how the provider resolves.
   */
  @Override
  public ProductBasicDomainMapper get() {
    return newInstance(bookmarkStateConverterProvider.get());
  }
}
