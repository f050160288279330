/*
 * Shows a paged product list in a RecyclerView and turns its clicks into navigation or view model
 * calls. The view id, optional category id and a ContentContext come from the arguments that
 * newInstance writes, are read lazily, and go to the view model in onAttach together with the
 * injected filter relays. onViewCreated then wires the menu, layout manager, a scroll listener
 * that asks for more items at the bottom, and the observer for one-off effects. Each render pushes
 * the grid flag into the adapter and the MyVisit flag into a delegated property, which refreshes
 * the options menu so onPrepareMenu can show or hide the item.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.ui.utils.isAtBottom
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di.recycler.ProductCategory
import app.utils.AppUtils
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemType
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListRecyclerAdapter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.utils.refreshOptionsMenu
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.briledor.BrileDorActivity
import javax.inject.Inject
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProductListFragment : PagingListFragment<ProductListItem, ProductListViewState, ProductListViewModel>(),
    ProductListRecyclerAdapter.Callbacks {

    /**
     * Handed to the view model in onAttach along with the argument values.
     */
    @Inject
    lateinit var filterCommunicator: FilterStateRelays

    /**
     * Read on first use; the view id is mandatory, while the category id below may be absent and
     * is then null.
     */
    private val viewId by lazy { requireArguments().requireString(KEY_VIEW_ID) }

    private val categoryId by lazy { requireArguments().getString(KEY_CATEGORY_ID) }

    /**
     * Throws IllegalArgumentException when the key is missing and when the stored value is null.
     */
    private val contentContext by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(KEY_CONTEXT))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(KEY_CONTEXT, ContentContext::class.java)
            } else {
                bundle.getParcelable<ContentContext>(KEY_CONTEXT)
            }
        )
    }

    /**
     * Built with the fragment as its callbacks, so adapter clicks arrive in the overrides below.
     */
    private val productListAdapter = ProductListRecyclerAdapter(this)

    /**
     * Delegated so that each assignment passes through VisibilityProperty.afterChange.
     */
    private var isMyVisitActionVisible by VisibilityProperty(false, this)

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(com.dravono.apps.core.ui.R.menu.menu_products_fragment, menu)
        }

        // Returns true only for MyVisit; false leaves other items to other handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                com.dravono.apps.core.ui.R.id.MyVisit -> {
                    viewModel.emitBrileDorConfig()
                    true
                }
                else -> false
            }
        }

        // Reads the flag at prepare time, so the item follows the latest rendered state after each
        // menu refresh.
        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            val action = menu.findItem(com.dravono.apps.core.ui.R.id.MyVisit)
            action.isVisible = isMyVisitActionVisible
        }
    }

    override fun createViewModel(): ProductListViewModel =
        ViewModelProvider(this, viewModelFactory)[ProductListViewModel::class.java]

    override val adapter: ProductListRecyclerAdapter get() = productListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        view.setBackgroundColor(AppUtils.getThemeColor(requireContext(), com.dravono.apps.core.ui.R.attr.colorBgPage))
        recyclerView.layoutManager = ProductsLayoutManager(view.context, adapter)
        val itemAnimator = recyclerView.itemAnimator
        // With change animations off, an updated item is rebound in place instead of cross-fading.
        if (itemAnimator is SimpleItemAnimator) itemAnimator.supportsChangeAnimations = false
        // Drops listeners already attached, so only the one below triggers loading on scroll.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs for every scroll delta, so loadPrevious can be called several times while the
            // list stays at the bottom.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.isAtBottom()) {
                    viewModel.loadPrevious()
                }
            }
        })
        viewModel.productListEvents.observe(viewLifecycleOwner) { handleProductListEvent(it) }
    }

    override fun render(state: ProductListViewState) {
        // Set before super.render, so the adapter already has its layout mode when the base class
        // handles the state.
        adapter.gridLayout = viewModel.productListStateFlag
        // For example, false then true refreshes the menu once; true again refreshes nothing.
        isMyVisitActionVisible = state.showMyVisitAction
        super.render(state)
    }

    private fun handleProductListEvent(event: ProductListEffect) {
        when (event) {
            is ProductListEffect.OpenMyVisitScreen -> startActivity(
                BrileDorActivity.newIntent(
                    context = requireContext(),
                    eventId = event.eventId,
                    eventName = event.eventName,
                    visitsConfig = event.config,
                    defaultTab = MyVisitTabType.PRODUCTS
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lazy argument properties are first read here, so a missing view id or context fails
        // at attach time.
        viewModel.initialize(contentContext, viewId, categoryId, filterCommunicator)
    }

    override fun onCategoryClicked(category: ProductCategory) {
        // When the fragment is no longer attached there is no context, and the click is ignored.
        val context = context ?: return

        val intent = ProductsActivity.createIntent(
            context,
            viewId,
            category.id,
            contentContext,
            category.name,
            category.color,
        )
        startActivity(intent)
    }

    override fun onProductBookmarkClicked(product: Product) {
        viewModel.refreshProduct(product)
    }

    override fun onProductFromListClicked(product: Product, allProducts: List<Product>, index: Int, type: ProductItemType) {
        openProductCarousel(allProducts, index)
        viewModel.trackRecommendedProductsViewed(product, type, allProducts)
    }

    override fun onSeeMoreRecommendations() {
        findNavController().navigate(
            ProductsFragmentDirections.actionRecommendedProducts(viewId, categoryId, viewModel.eventId2, viewModel.productListStateFlag)
        )
    }

    private fun openProductCarousel(allProducts: List<Product>, position: Int) {
        startActivity(ProductCarouselActivity.createCarouselIntent(requireContext(), allProducts, position))
    }

    /**
     * afterChange runs after the new value is stored, so the refreshed menu reads the new value.
     */
    private class VisibilityProperty(value: Boolean, private val fragment: ProductListFragment) :
        ObservableProperty<Boolean>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) {
                fragment.requireActivity().refreshOptionsMenu()
            }
        }
    }

    companion object {

        private const val KEY_VIEW_ID = "view_id"
        private const val KEY_CATEGORY_ID = "category_id"
        private const val KEY_CONTEXT = "context"
        private const val KEY_COLOR = "color"

        /**
         * A null categoryId is stored as a null string and read back as null by the lazy property.
         */
        fun newInstance(
            viewId: String,
            categoryId: String?,
            context: ContentContext,
            color: Int
        ): ProductListFragment {
            return ProductListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_VIEW_ID, viewId)
                    putString(KEY_CATEGORY_ID, categoryId)
                    putParcelable(KEY_CONTEXT, context)
                    putInt(KEY_COLOR, color)
                }
            }
        }
    }
}
