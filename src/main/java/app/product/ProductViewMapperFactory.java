/*
 * Supplies ProductViewMapper objects for dependency injection. Six providers are stored at
 * construction. get asks each one for a value in declaration order and forwards them to
 * newInstance, which invokes the mapper constructor. create is a static wrapper over the
 * constructor, and newInstance serves callers that already hold all six collaborators. The factory
 * keeps no mapper of its own, so every get yields a new one.
 */
package app.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.presentation.mapping.PaginationMapper;
import app.presentation.mapping.ViewModeMapper;
import app.event2.BasicExhibitorConverter;
import com.dravono.apps.core.data.model.BookmarkStateMapper;

/**
 * Dagger generated factory for ProductViewMapper
 * Creates ProductViewMapper with 6 dependencies:
 * - BookmarkStateMapper
 * - BasicExhibitorConverter
 * - ViewModeMapper
 * - ProductCategoryMapper
 * - PaginationMapper
 * - ProductBasicDomainMapper
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductViewMapperFactory implements Factory<ProductViewMapper> {
  /**
   * Only providers are kept, so building this factory constructs none of the six collaborators;
   * they are obtained when get runs.
   */
  private final Provider<BookmarkStateMapper> bookmarkStateConverterProvider;
  private final Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider;
  private final Provider<ViewModeMapper> viewModeConverterProvider;
  private final Provider<ProductCategoryMapper> productCategoryConverterProvider;
  private final Provider<PaginationMapper> paginationDataConverterProvider;
  private final Provider<ProductBasicDomainMapper> productBasicInfoConverterProvider;

  /**
   * All six parameter types differ, so a wrong order in create, newInstance or this constructor
   * fails to compile instead of sending a dependency to the wrong slot.
   */
  public ProductViewMapperFactory(Provider<BookmarkStateMapper> bookmarkStateConverterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ViewModeMapper> viewModeConverterProvider,
      Provider<ProductCategoryMapper> productCategoryConverterProvider,
      Provider<PaginationMapper> paginationDataConverterProvider,
      Provider<ProductBasicDomainMapper> productBasicInfoConverterProvider) {
    this.bookmarkStateConverterProvider = bookmarkStateConverterProvider;
    this.basicExhibitorDataConverterProvider = basicExhibitorDataConverterProvider;
    this.viewModeConverterProvider = viewModeConverterProvider;
    this.productCategoryConverterProvider = productCategoryConverterProvider;
    this.paginationDataConverterProvider = paginationDataConverterProvider;
    this.productBasicInfoConverterProvider = productBasicInfoConverterProvider;
  }

  /**
   * Create a new factory instance for ProductViewMapper
   * @return new ProductViewMapperFactory instance
   */
  public static ProductViewMapperFactory create(
      Provider<BookmarkStateMapper> bookmarkStateConverterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ViewModeMapper> viewModeConverterProvider,
      Provider<ProductCategoryMapper> productCategoryConverterProvider,
      Provider<PaginationMapper> paginationDataConverterProvider,
      Provider<ProductBasicDomainMapper> productBasicInfoConverterProvider) {
    // Equivalent to calling the constructor directly; each create call returns a separate factory.
    return new ProductViewMapperFactory(bookmarkStateConverterProvider, basicExhibitorDataConverterProvider, viewModeConverterProvider, productCategoryConverterProvider, paginationDataConverterProvider, productBasicInfoConverterProvider);
  }

  /**
   * Create a new ProductViewMapper instance with the given dependencies
   * @param bookmarkStateConverter The BookmarkStateMapper instance
   * @param basicExhibitorDataConverter The BasicExhibitorConverter instance
   * @param viewModeConverter The ViewModeMapper instance
   * @param productCategoryConverter The ProductCategoryMapper instance
   * @param paginationDataConverter The PaginationMapper instance
   * @param productBasicInfoConverter The ProductBasicDomainMapper instance
   * @return new ProductViewMapper instance
   */
  public static ProductViewMapper newInstance(BookmarkStateMapper bookmarkStateConverter,
      BasicExhibitorConverter basicExhibitorDataConverter, ViewModeMapper viewModeConverter,
      ProductCategoryMapper productCategoryConverter, PaginationMapper paginationDataConverter,
      ProductBasicDomainMapper productBasicInfoConverter) {
    // Each call makes a new mapper; the arguments reach the constructor in the same order as the
    // fields.
    return new ProductViewMapper(bookmarkStateConverter, basicExhibitorDataConverter, viewModeConverter, productCategoryConverter, paginationDataConverter, productBasicInfoConverter);
  }

  @Override
  public ProductViewMapper get() {
    // Every get calls all six providers once, left to right. A provider that throws stops the call
    // before the mapper is built, and the providers after it are not asked.
    return newInstance(bookmarkStateConverterProvider.get(), basicExhibitorDataConverterProvider.get(), viewModeConverterProvider.get(), productCategoryConverterProvider.get(), paginationDataConverterProvider.get(), productBasicInfoConverterProvider.get());
  }
}
