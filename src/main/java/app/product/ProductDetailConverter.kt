/*
 * Turns product query results into ProductDetail and ProductWrapper values. toProductDetail picks
 * the event or community variant by whether the product carries event data, then fills each list
 * through the injected converters. Event-scoped similar products go through toProductWithEvent,
 * and both branches build basic data with images the same way.
 */
package app.product

import app.customfields.CustomFieldConverter
import app.event2.BasicExhibitorConverter
import app.event2.ExhibitorInfoConverter
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.core.data.model.BookmarkStateMapper
import javax.inject.Inject

class ProductDetailConverter @Inject constructor(
  private val fieldDomainConverter: CustomFieldConverter,
  private val basicExhibitorToExhibitorSummaryConverter: ExhibitorInfoConverter,
  private val bookmarkStateConverter: BookmarkStateMapper,
  private val basicExhibitorDataConverter: BasicExhibitorConverter,
  private val basicInfoConverter: ProductBasicDomainMapper,
) {

  /**
   * Pairs the mapped basic info with the product's media list, passed on as the image URLs.
   */
  private fun toBasicDataWithImages(product: ProductQuery.Product): ProductBasicDomainDataWithImages {
    return ProductBasicDomainDataWithImages(
      basicData = basicInfoConverter.toBasicData(product.productBasicInfo),
      allImagesUrls = product.media,
    )
  }

  fun toProductWithEvent(product: ProductBasicInfoWithEvent): ProductWrapper.ProductWithEvent {
    // Throws IllegalArgumentException when the product has no event data, so callers must pass
    // only event-scoped products.
    val withEvent = requireNotNull(product.withEvent)
    val productBasicData = basicInfoConverter.toBasicData(product.productBasicInfo)
    val bookmarkState = bookmarkStateConverter.toBookmarkState(withEvent.isBookmarked)
    val bravano = withEvent.bravano.map {
      basicExhibitorDataConverter.convertCommunity(it.basicEventExhibitorInfo.basicExhibitorInfo)
    }
    return ProductWrapper.ProductWithEvent(
      productBasicData, bookmarkState, bravano
    )
  }

  /**
   * The presence of event data on the product, not the eventId argument, selects the variant. In
   * the event branch eventId must be non-null or requireNotNull throws; the community branch
   * ignores it.
   */
  fun toProductDetail(data: ProductQuery.Data, eventId: String?): ProductDetail {
    val product = data.product
    val withEvent = product.withEvent
    return if (withEvent != null) {
      val bookmarkState = bookmarkStateConverter.toBookmarkState(withEvent.productWithEvent.isBookmarked)
      ProductDetail.ProductWithEventDetail(
        eventId = requireNotNull(eventId),
        bookmarkState = bookmarkState,
        basicDataWithImages = toBasicDataWithImages(product),
        customFields = withEvent.productWithEvent.fields.mapNotNull {
          // mapNotNull drops any field the converter returns null for, so customFields can be
          // shorter than the query's field list.
          fieldDomainConverter.convert(it.fieldUnion)
        },
        bravanoData = withEvent.productWithEvent.bravano.map {
          basicExhibitorToExhibitorSummaryConverter.convert(
            basicExhibitorInfo = it.basicEventExhibitorInfo.basicExhibitorInfo,
            exhibitorWithEvent = it.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent,
            eventId = eventId,
          )
        },
        similarProducts = withEvent.productWithEvent.similarProducts.map {
          // Each similar product must also carry event data, otherwise toProductWithEvent throws
          // and the whole conversion fails.
          toProductWithEvent(it.productBasicInfoWithEvent)
        },
      )
    } else {
      ProductDetail.ProductWithCommunityDetail(
        basicDataWithImages = toBasicDataWithImages(product),
        customFields = product.productWithCommunity.fields.mapNotNull {
          fieldDomainConverter.convert(it.fieldUnion)
        },
        bravanoData = product.productWithCommunity.bravano.map {
          // Community bravano have no event context, so withEvent and eventId are both null.
          basicExhibitorToExhibitorSummaryConverter.convert(basicExhibitorInfo = it.basicExhibitorInfo, exhibitorWithEvent = null, eventId = null)
        },
        similarProducts = product.productWithCommunity.similarProducts.map {
          // Community similar products keep only basic data, with no bookmark or exhibitor
          // information.
          ProductWrapper.ProductWithCommunity(
            basicData = basicInfoConverter.toBasicData(it.productBasicInfo),
          )
        },
      )
    }
  }
}
