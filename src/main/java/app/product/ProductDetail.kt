/*
 * Models a product detail view in two variants, one without event context and one tied to an
 * event. Both expose the same four abstract properties, so callers can read basic data, custom
 * fields, exhibitor items and similar products without checking the variant. The event variant
 * adds an event id and bookmark state.
 */
package app.product

import app.customfields.CustomFieldDomainData
import app.bravano.ExhibitorListItem
import com.dravono.apps.core.data.model.BookmarkState

sealed class ProductDetail {

  abstract val basicData: ProductBasicDomainDataWithImages
  abstract val customFields: List<CustomFieldDomainData>
  abstract val bravanoData: List<ExhibitorListItem>
  abstract val similarProducts: List<ProductWrapper>

  /**
   * Basic data arrives as a private constructor value and is exposed only through the overriding
   * getter.
   */
  data class ProductWithCommunityDetail(
    private val basicDataWithImages: ProductBasicDomainDataWithImages,
    override val customFields: List<CustomFieldDomainData>,
    override val bravanoData: List<ExhibitorListItem>,
    override val similarProducts: List<ProductWrapper.ProductWithCommunity>,
  ) : ProductDetail()  {

    /**
     * From parent class
     */
    override val basicData: ProductBasicDomainDataWithImages
      get() = basicDataWithImages
  }

  data class ProductWithEventDetail(
    val eventId: String,
    val bookmarkState: BookmarkState,
    private val basicDataWithImages: ProductBasicDomainDataWithImages,
    override val customFields: List<CustomFieldDomainData>,
    override val bravanoData: List<ExhibitorListItem>,
    override val similarProducts: List<ProductWrapper.ProductWithEvent>,
  ) : ProductDetail() {

    /**
     * From parent class
     */
    override val basicData: ProductBasicDomainDataWithImages
      get() = basicDataWithImages
  }

}
