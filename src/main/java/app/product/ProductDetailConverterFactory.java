/*
 * Supplies ProductDetailConverter objects for dependency injection. The constructor stores five
 * providers. Each get call pulls a value from every provider and passes them to newInstance, which
 * calls the converter constructor directly. create only wraps the constructor, and newInstance
 * lets callers that already hold the five dependencies skip the providers. Nothing is cached here,
 * so whether converters share collaborators depends only on what the providers return.
 */
package app.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.customfields.CustomFieldConverter;
import app.event2.BasicExhibitorConverter;
import app.event2.ExhibitorInfoConverter;
import com.dravono.apps.core.data.model.BookmarkStateMapper;

/**
 * Dagger generated factory for ProductDetailConverter
 * Creates ProductDetailConverter with 5 dependencies:
 * - CustomFieldConverter
 * - ExhibitorInfoConverter
 * - BookmarkStateMapper
 * - BasicExhibitorConverter
 * - ProductBasicDomainMapper
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailConverterFactory implements Factory<ProductDetailConverter> {
  /**
   * Fields hold providers rather than values, so dependencies are resolved at get time, not when
   * the factory is built.
   */
  private final Provider<CustomFieldConverter> fieldDomainConverterProvider;
  private final Provider<ExhibitorInfoConverter> basicExhibitorToExhibitorSummaryConverterProvider;
  private final Provider<BookmarkStateMapper> bookmarkStateConverterProvider;
  private final Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider;
  private final Provider<ProductBasicDomainMapper> basicInfoConverterProvider;

  /**
   * All five parameter types differ, so a wrong order here, in create or in newInstance fails to
   * compile instead of passing a dependency to the wrong slot.
   */
  public ProductDetailConverterFactory(Provider<CustomFieldConverter> fieldDomainConverterProvider,
      Provider<ExhibitorInfoConverter> basicExhibitorToExhibitorSummaryConverterProvider,
      Provider<BookmarkStateMapper> bookmarkStateConverterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ProductBasicDomainMapper> basicInfoConverterProvider) {
    this.fieldDomainConverterProvider = fieldDomainConverterProvider;
    this.basicExhibitorToExhibitorSummaryConverterProvider = basicExhibitorToExhibitorSummaryConverterProvider;
    this.bookmarkStateConverterProvider = bookmarkStateConverterProvider;
    this.basicExhibitorDataConverterProvider = basicExhibitorDataConverterProvider;
    this.basicInfoConverterProvider = basicInfoConverterProvider;
  }

  /**
   * Create a new factory instance for ProductDetailConverter
   * @return new ProductDetailConverterFactory instance
   */
  public static ProductDetailConverterFactory create(
      Provider<CustomFieldConverter> fieldDomainConverterProvider,
      Provider<ExhibitorInfoConverter> basicExhibitorToExhibitorSummaryConverterProvider,
      Provider<BookmarkStateMapper> bookmarkStateConverterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ProductBasicDomainMapper> basicInfoConverterProvider) {
    // Equivalent to calling the constructor; no factory is reused between create calls.
    return new ProductDetailConverterFactory(fieldDomainConverterProvider, basicExhibitorToExhibitorSummaryConverterProvider, bookmarkStateConverterProvider, basicExhibitorDataConverterProvider, basicInfoConverterProvider);
  }

  /**
   * Create a new ProductDetailConverter instance with the given dependencies
   * @param fieldDomainConverter The CustomFieldConverter instance
   * @param basicExhibitorToExhibitorSummaryConverter The ExhibitorInfoConverter instance
   * @param bookmarkStateConverter The BookmarkStateMapper instance
   * @param basicExhibitorDataConverter The BasicExhibitorConverter instance
   * @param basicInfoConverter The ProductBasicDomainMapper instance
   * @return new ProductDetailConverter instance
   */
  public static ProductDetailConverter newInstance(CustomFieldConverter fieldDomainConverter,
      ExhibitorInfoConverter basicExhibitorToExhibitorSummaryConverter,
      BookmarkStateMapper bookmarkStateConverter,
      BasicExhibitorConverter basicExhibitorDataConverter,
      ProductBasicDomainMapper basicInfoConverter) {
    // Each call creates a new converter; the arguments go to the constructor unchanged, in the
    // same order as the fields.
    return new ProductDetailConverter(fieldDomainConverter, basicExhibitorToExhibitorSummaryConverter, bookmarkStateConverter, basicExhibitorDataConverter, basicInfoConverter);
  }

  @Override
  public ProductDetailConverter get() {
    // Providers are called left to right, once each per get. Two get calls produce two converters
    // and ask the BookmarkStateMapper provider twice. If one provider throws, the converter is not
    // built and the later providers are not asked.
    return newInstance(fieldDomainConverterProvider.get(), basicExhibitorToExhibitorSummaryConverterProvider.get(), bookmarkStateConverterProvider.get(), basicExhibitorDataConverterProvider.get(), basicInfoConverterProvider.get());
  }
}
