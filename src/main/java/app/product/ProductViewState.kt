/*
 * Holds the state of a product list view in a community variant and an event variant. Both carry
 * the view mode, subcategories, query filters and paginated products.
 */
package app.product

import app.presentation.mapping.PaginatedData
import com.dravono.apps.android.coreapi.ProductViewQuery

sealed class ProductViewState {

  data class ProductViewWithCommunity(
    val viewMode: ViewMode,
    val subcategories: List<ProductCategory>,
    val filters: List<ProductViewQuery.Filter>,
    val products: PaginatedData<ProductWrapper.ProductWithCommunity>,
  ) : ProductViewState()

  /**
   * Only the event variant adds recommendations, plus a separate total count for them.
   */
  data class ProductViewWithEvent(
    val eventId: String,
    val viewMode: ViewMode,
    val subcategories: List<ProductCategory>,
    val filters: List<ProductViewQuery.Filter>,
    val products: PaginatedData<ProductWrapper.ProductWithEvent>,
    val recommendations: List<ProductWrapper.ProductWithEvent>,
    val recommendationsTotalCount: Int,
  ) : ProductViewState()

}
