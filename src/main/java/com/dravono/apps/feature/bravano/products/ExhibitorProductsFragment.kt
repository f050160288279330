/*
 * Shows one exhibitor's products for a category as a paged list driven by
 * ExhibitorProductsPresenter. Loading starts in onAttach from the navigation arguments, and
 * onViewCreated sets the toolbar title and event subtitle and adds the scroll listener that pages.
 * Adapter clicks come back through Callbacks: products open a carousel, categories reopen this
 * screen, and bookmarks go to the presenter.
 */
package com.dravono.apps.feature.bravano.products

import com.dravono.apps.core.ui.utils.isAtBottom
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemType
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.feature.bravano.ExhibitorNavigator
import app.di.recycler.ProductCategory
import javax.inject.Inject

internal class ExhibitorProductsFragment : PagingListFragment<
        ProductListItem,
        SimplePagingViewState<ProductListItem>,
        ExhibitorProductsPresenter
        >(), ProductListRecyclerAdapter.Callbacks {

    // Parsed on first use, which is in onAttach; it throws if the bundle or a required key is
    // missing.
    private val args: ExhibitorProductsFragmentArgs by lazy {
        ExhibitorProductsFragmentArgs.fromBundle(requireArguments())
    }

    @Inject
    lateinit var filterController: FilterStateRelays

    @Inject
    lateinit var navigator: ExhibitorNavigator

    private val productAdapter = ProductListRecyclerAdapter(this)

    override val adapter: ProductListRecyclerAdapter get() = productAdapter

    override fun createViewModel() =
        ViewModelProvider(this, viewModelFactory).get(ExhibitorProductsPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(args.categoryName)

        // The subtitle reaches the toolbar only if the host activity implements
        // TempToolbarTitleListener.
        ScreenContextBinder.bindFragment(this, viewModelFactory, ScreenContext.EventId(args.eventId)) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }

        // Drops any listeners already on the list so that this one alone drives paging.
        recyclerView.clearOnScrollListeners()

        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Checked on each scroll callback, so loadPrevious can fire repeatedly while the
                // list stays at its end.
                if (recyclerView.isAtBottom()) {
                    viewModel.loadPrevious()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before the view exists; rootCategoryId and categoryId may be null, as they are
        // after onCategoryClicked.
        viewModel.loadProducts(args.exhibitorId, args.rootCategoryId, args.categoryId, args.eventId)
    }

    //region ProductListRecyclerAdapter Callbacks
    override fun onProductFromListClicked(
        product: Product,
        allProducts: List<Product>,
        index: Int,
        type: ProductItemType
    ) {
        // The click is ignored when the fragment is detached and context is null.
        this.context?.let {
            // Passes the whole list and the clicked index so the carousel starts at this product.
            startActivity(navigator.createProductCarouselActivityIntent(it, allProducts, index))
        }
    }

    override fun onCategoryClicked(category: ProductCategory) {
        // Reopens this screen for the tapped category, keeping exhibitor and event and clearing
        // the root category.
        findNavController().navigate(
            ExhibitorProductsFragmentDirections.actionProducts(
                args.exhibitorId,
                null,
                category.id,
                category.name,
                args.eventId
            )
        )
    }

    override fun onSeeMoreRecommendations() {
        // This screen shows no recommendations, so the callback throws instead of navigating.
        throw IllegalStateException("Product recommendations are not supported inside of the exhibitor products!")
    }

    override fun onProductBookmarkClicked(product: Product) {
        viewModel.bookmarkProduct(product)
    }
    //endregion ProductListRecyclerAdapter Callbacks
}
