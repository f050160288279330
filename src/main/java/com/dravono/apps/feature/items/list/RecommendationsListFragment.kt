/*
 * Shows a paged list of recommended products for one event, using a presenter set up from
 * navigation args. onAttach passes the view, category and event ids to the presenter and sets the
 * adapter's grid flag. onViewCreated then sets the background, the toolbar title and subtitle, and
 * the two-column grid when requested. Taps on products open a carousel, and bookmark taps go to
 * the presenter.
 */
package com.dravono.apps.feature.items.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.di.recycler.ProductCategory
import resources.Colors
import app.resources.ids.SimilarProductsStrings
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemType
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.items.details.ProductCarouselActivity

class RecommendationsListFragment :
    PagingListFragment<ProductListItem, SimplePagingViewState<ProductListItem>, RecommendedProductsListPresenter>(),
    ProductListRecyclerAdapter.Callbacks {

    /**
     * Passes this fragment as the adapter's Callbacks, so item taps arrive at the overrides below.
     */
    override val adapter = ProductListRecyclerAdapter(this)

    /**
     * Parsed on first access; both onAttach and onViewCreated read it, and requireArguments throws
     * if no arguments were given.
     */
    val args by lazy {
        RecommendationsListFragmentArgs.fromBundle(requireArguments())
    }

    override fun createViewModel(): RecommendedProductsListPresenter =
        ViewModelProvider(this, viewModelFactory).get(RecommendedProductsListPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(view.context.getContextColor(Colors.screenBackground))
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(SimilarProductsStrings.recommendationsHeader))
        
        ScreenContextBinder.bindFragment(this, viewModelFactory, ScreenContext.EventId(args.eventId)) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }

        (recyclerView.itemAnimator as? DefaultItemAnimator)?.run { supportsChangeAnimations = false }

        // Only grid mode replaces the layout manager; otherwise the one set by the base class
        // stays.
        if (args.isGrid) {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, before the view exists, so the presenter holds its ids before the list
        // starts loading.
        viewModel.setRecommendationArgs(args.viewId, args.categoryId, args.eventId)
        // Must match the layout manager set in onViewCreated; the adapter uses this flag for how
        // it lays out items.
        adapter.gridLayout = args.isGrid
    }

    override fun onSeeMoreRecommendations() {
        // no-op
    }

    override fun onCategoryClicked(category: ProductCategory) {
        // no-op
    }

    override fun onProductBookmarkClicked(product: Product) {
        // Hands the product to the presenter, which applies the bookmark change; the fragment
        // itself keeps no bookmark state.
        viewModel.collectProductUpdates(product)
    }

    override fun onProductFromListClicked(
        product: Product,
        allProducts: List<Product>,
        index: Int,
        type: ProductItemType,
    ) {
        // Sends the whole list and the tapped index, so the carousel opens at the chosen product
        // and can page to the others.
        startActivity(
            ProductCarouselActivity.createCarouselIntent(
                requireContext(),
                allProducts,
                index
            )
        )
    }

    companion object
}
