/*
 * Pages the user's bookmarked products for an event, groups them under category header rows, and
 * updates single products when their bookmark state changes. createPageSource fetches each page
 * and converts the nodes into list items. The base class then merges each page into state through
 * mergeItems. bookmarkProduct collects the bookmark flow and swaps the returned product into the
 * current list by id.
 */
package com.dravono.apps.feature.briledor.product

import androidx.lifecycle.viewModelScope
import app.product.ProductDetailConverter
import logging.Logger
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.adapter.product.recycler.HeaderItem
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListPlaceholder
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.StringsR
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BrileDorBookmarkedProductsPresenter
@Inject
constructor(
    baseDependencies: BaseDependencies,
    private val stringResourceProvider: ResourceWrapper,
    private val bookmarkProductUseCase: ProductBookmarkInteractor,
    private val productConverter: ProductItemMapper,
    private val productDomainDataConverter: ProductDetailConverter
) : SimplePagingViewModel<ProductListItem>(baseDependencies) {

  companion object {
    /**
     * Keeps only Product rows, so merging drops existing headers and placeholders before
     * rebuilding them.
     */
    private object ProductTypeFilter : (Any) -> Boolean {
      override fun invoke(value: Any): Boolean = value is Product
    }
  }

  // Each call starts its own coroutine, so a failure reports an error without cancelling other
  // bookmark requests.
  fun bookmarkProduct(product: Product) {
    viewModelScope.launch {
      bookmarkProductUseCase
          .bookmarkStateFlow(product)
          .catch { onBookmarkFailed(it) }
          .collect { onProductBookmarked(it) }
    }
  }

  fun reloadForEvent(eventId: String) {
    this.eventId = eventId
  }

  private fun onBookmarkFailed(throwable: Throwable) {
    Logger.d(throwable, "Error bookmarking product!")
    postState(state.copy(errorMessage = tracker.messageFor(throwable)), throwable)
  }

  // Replaces every row whose id matches with the returned product and leaves other rows and their
  // order unchanged; a product not in the list causes no change.
  private fun onProductBookmarked(product: Product) {
    updateState(
        state.copy(
            items =
                state.items.map {
                  if (it is Product && it.id == product.id) {
                    product
                  } else {
                    it
                  }
                },
            errorMessage = null))
  }

  // Rebuilds the whole list from current plus new each time. For example, current [Header A,
  // P1(A)] and new [P2(uncategorised), P3(A)] give [Header A, P1, P3, Header Others, P2].
  override fun mergeItems(
      current: List<ProductListItem>,
      new: List<ProductListItem>
  ): List<ProductListItem> {
    val all = ArrayList<ProductListItem>()

    val items = (current.asSequence() + new).filter(ProductTypeFilter)
    // LinkedHashMap keeps groups in the order of each category's first appearance, and items keep
    // their order within a group.
    val grouped = items.groupByTo(LinkedHashMap()) { (it as Product).category.nullIfEmpty() }
    // The fallback header is only shown when there is more than one group
    val hasMultipleGroups = grouped.size > 1

    for ((category, itemsGroup) in grouped) {
      // When every product is uncategorised, there is one group and it gets no header.
      if (category != null) {
        all.add(HeaderItem(category))
      } else if (hasMultipleGroups) {
        all.add(HeaderItem(stringResourceProvider.getString(StringsR.OTHERS)))
      }
      all.addAll(itemsGroup)
    }

    return all
  }

  override fun createPageSource(): Observable<Page<ProductListItem>> {
    return eventRepository.fetchBookmarkedProducts(eventId2, previousToken).map { result ->
      val bookmarkedProducts = result.products.bookmarks
      val totalItems = bookmarkedProducts.totalCount
      val items =
          bookmarkedProducts.nodes.map {
            // Each node is converted to a product and then mapped to a list row with eventId2.
            val product = productDomainDataConverter.toProductWithEvent(it.productBasicInfoWithEvent)
            productConverter.mapWithBravano(product, eventId2)
          }
      bookmarkedProducts.pageInfo.pageInfoBis.bisToPageResult(items, totalItems)
    }
  }

  // minusElement removes only the first placeholder it finds.
  override fun onPreviousLoadStarted() {
    updateState(
        state.copy(
            items = state.items.minusElement(ProductListPlaceholder),
            errorMessage = null))
  }

  override fun onPageError(throwable: Throwable) {
    Logger.d(throwable, "Error fetching my products!")
    updateState(state.copy(isRefreshing = false, errorMessage = tracker.messageFor(throwable)))
  }

  override fun onRefreshStarted() {
    super.onRefreshStarted()
    // Replaces all current rows with a single placeholder after the base class handles the refresh
    // start.
    updateState(
        SimplePagingViewState(items = listOf(ProductListPlaceholder), isRefreshing = isRequestFinished))
  }
}
