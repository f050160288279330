/*
 * Shows a paged list of products for an event. BrileDorBookmarkedProductsPresenter serves as the
 * list's view model. The event id is read lazily from the fragment arguments and passed to
 * reloadForEvent when the fragment attaches. The fragment is also the adapter's callback target: a
 * product tap opens a carousel, a bookmark tap goes to the presenter, and category and
 * recommendation taps are ignored. The same adapter instance is given to the sticky header
 * decoration, and it receives each coloring change.
 */
package com.dravono.apps.feature.briledor.product

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.di.core.AppColoring
import app.di.recycler.ProductCategory
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemType
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorStrings
import javax.inject.Inject
import sticky.header.StickyHeaderDecoration

class BrileDorProductFragment : PagingListFragment<ProductListItem,
        SimplePagingViewState<ProductListItem>, BrileDorBookmarkedProductsPresenter>(),
    ProductListRecyclerAdapter.Callbacks {

    companion object {
        /**
         * Unlike the people fragment, this key is public.
         */
        const val KEY_EVENT_ID = "event_id"

        fun newInstance(eventId: String): BrileDorProductFragment {
            val fragment = BrileDorProductFragment()
            val args = bundleOf(KEY_EVENT_ID to eventId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var navigator: BrileDorNavigator

    /**
     * Passing this registers the fragment as the adapter's callbacks. The adapter is built when
     * the fragment is constructed, before any argument is read.
     */
    override val adapter = ProductListRecyclerAdapter(this)
    /**
     * The value is lazy because newInstance sets the arguments only after construction. The first
     * read happens in onAttach, and `!!` throws if the key is absent.
     */
    private val eventId by lazy { requireArguments().getString(KEY_EVENT_ID)!! }

    override val noResultsLottieAnim: Int = BrileDorStrings.productsNoResultsAnim
    override val noResultsTitle: Int = BrileDorStrings.productsNoResultsTitle
    override val noResultsMessage: Int = BrileDorStrings.productsNoResultsMessage

    override fun createViewModel(): BrileDorBookmarkedProductsPresenter {
        return ViewModelProvider(this, viewModelFactory)
            .get(BrileDorBookmarkedProductsPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is added after the base class has set up recyclerView, and it is given
        // the adapter that fills the list.
        recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
    }

    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        // The base class handles the coloring first, then the adapter receives the same coloring
        // for its rows.
        adapter.coloring = coloring
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first access to eventId, so it triggers the lazy read of the arguments.
        viewModel.reloadForEvent(eventId)
    }

    override fun onCategoryClicked(category: ProductCategory) {
        // Nothing, not used
    }

    override fun onSeeMoreRecommendations() {
        // Nothing, not used
    }

    override fun onProductFromListClicked(
        product: Product,
        allProducts: List<Product>,
        index: Int,
        type: ProductItemType
    ) {
        // If the fragment is detached, context is null and the tap is ignored.
        val ctx = context ?: return
        // The full list and index are passed so that the carousel opens at the tapped product and
        // can page through the rest.
        startActivity(navigator.createProductCarouselActivityIntent(ctx, allProducts, index))
    }

    override fun onProductBookmarkClicked(product: Product) {
        // The bookmark change is delegated to the presenter with the tapped product as is.
        viewModel.bookmarkProduct(product)
    }
}
