/*
 * Shows one product's details as a recycler list inside a scroll view, with pull-to-refresh and a
 * dismissible bookmark hint above it. The product and the hint flag arrive as arguments set by the
 * companion's create and are read lazily on first use. onAttach hands the product to the view
 * model and starts a refresh before any view exists, and onViewCreated then wires up the list, the
 * refresh gesture, the hint, scroll forwarding, view model events and the screen context.
 * renderState pushes each new state into the adapter and the refresh spinner. Adapter callbacks
 * either go back to the view model or open image dialogs and other activities.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import app.di.core.AppColoring
import app.di.recycler.ProductCategory
import app.di.recycler.ProductSection
import app.product.BookmarkTarget
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemType
import com.dravono.apps.core.ui.base.carousel.CarouselFragment
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withIconSpans
import com.dravono.apps.core.ui.utils.fragment.ImageCarouselDialogFragment
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.items.R
import com.dravono.apps.feature.items.databinding.FragmentProductBinding
import com.dravono.apps.feature.items.details.adapter.ProductRecyclerAdapter
import exhibitor2.Exhibitor

class ProductFragment :
    CarouselFragment<ProductViewState, ProductDetailsViewModel>(),
    ProductRecyclerAdapter.Callbacks {

    /**
     * Created once per fragment with this fragment as its callbacks, so it outlives each view; the
     * lambda at the binding delegate sets the recycler's adapter to null so that a torn-down view
     * does not keep using it.
     */
    private val productAdapter = ProductRecyclerAdapter(this)

    /**
     * Bundle.getBoolean returns false when the key is absent, so a fragment built without the flag
     * never shows the hint.
     */
    private val displayHint: Boolean by lazy { requireArguments().getBoolean(ARG_DISPLAY_HINT) }

    /**
     * Fails fast if the key is missing or holds no parcelable, instead of letting a null product
     * reach the view model in onAttach.
     */
    private val productArgument: Product by lazy {
        val args = requireArguments()
        require(args.containsKey(ARG_PRODUCT))

        // API 33 and above use the type-checked overload; older releases only have the deprecated
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireNotNull(args.getParcelable(ARG_PRODUCT, Product::class.java))
        } else {
            @Suppress("DEPRECATION")
            requireNotNull(args.getParcelable(ARG_PRODUCT))
        }
    }

    private var binding: FragmentProductBinding by viewBinding { it.recyclerView.adapter = null }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(view.context)
            // Turning off change animations makes items that renderState updates rebind in place,
            // instead of cross-fading on every refresh.
            adapter = productAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // Only Event targets can show the hint, and only when the argument asks for it and the
        // view model reports that it has not been shown before; Community targets never show it.
        binding.hintLayout.root.isVisible = shouldDisplayHint(displayHint, productArgument.context)
        binding.hintLayout.hintDescription.setText(R.string.hints_bookmark_products_description)
        binding.hintLayout.actionButton.setText(R.string.hints_bookmark_products_action)
        binding.hintLayout.hintTitle.text = getString(R.string.hints_bookmark_products_title)
            .withIconSpans(view.context, intArrayOf(R.drawable.ic_hint_bookmark))
        binding.hintLayout.actionButton.setOnClickListener { hideHint() }

        // Forwards the vertical scroll delta. For example, scrolling from 120 to 150 passes 30,
        // and scrolling back up passes a negative value.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                pageChangeListener?.invoke(scrollY - oldScrollY)
            }
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events never touch a cleared binding.
        viewModel.events.observe(viewLifecycleOwner, this::onProductEvent)

        ScreenContextBinder.bindFragment(this, viewModelFactory, productArgument.context.toScreenContext()) {
            stateHolder.setSubtitle(it)
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        productAdapter.coloring = coloring
        binding.refreshLayout.applyColoringToSwipeRefresh(coloring)

        binding.hintLayout.hintTitle.setTextColor(coloring.secondaryColor)
        binding.hintLayout.hintBackground.backgroundTintList = coloring.secondaryColor.toColorStateList()
        binding.hintLayout.actionButton.applyColor(coloring.secondaryColor)
    }

    /**
     * This runs before onCreateView, so loading starts as early as possible; the title is set from
     * whatever name initProduct leaves in the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.initProduct(productArgument)
        viewModel.refresh()
        stateHolder.setTitle(viewModel.productName)
    }

    override val layoutResId: Int get() = binding.recyclerView.height

    /**
     * For example, a visible hint 200px tall plus 16dp at density 2 (32px) plus a title 60px tall
     * at y 40 gives a limit of 332: scrollY 300 allows fullscreen and 400 does not. If the first
     * item is not laid out yet, the title terms fall back to 0.
     */
    override val isFullscreenAllowed: Boolean get() {
        val scrollY = binding.scrollView.scrollY
        val hintHeight = if (binding.hintLayout.root.isVisible) {
            binding.hintLayout.root.height + (context?.dpToPx(16f) ?: 0)
        } else 0
        val productView = binding.recyclerView.layoutManager?.findViewByPosition(0)
        val titleView = productView?.findViewById<TextView>(R.id.title)
        val titleHeight = titleView?.height ?: 0
        val titleTopPosition = titleView?.y?.toInt() ?: 0

        // Allowed while the scroll has not passed the hint and the first item's title
        return (scrollY <= hintHeight + titleHeight + titleTopPosition)
    }

    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        if (isFocused) {
            viewModel.onShareClicked()
        }
    }

    /**
     * The title is set again because the product name can change once a refresh delivers loaded
     * data.
     */
    override fun renderState(state: ProductViewState) {
        productAdapter.setItems(state.items)
        binding.refreshLayout.isRefreshing = state.isLoading
        stateHolder.setTitle(viewModel.productName)
    }

    override fun updateUi() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Scoped to this fragment, so the same view model instance is returned for as long as the
     * fragment's store is kept.
     */
    override fun createViewModel(): ProductDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ProductDetailsViewModel::class.java)
    }

    /**
     * The when is exhaustive over BookmarkTarget, so adding a new target type forces a decision
     * here.
     */
    private fun shouldDisplayHint(displayHintArgument: Boolean, productContext: BookmarkTarget): Boolean =
        when (productContext) {
            is BookmarkTarget.Community -> false
            is BookmarkTarget.Event -> displayHintArgument && !viewModel.hasAlreadyLaunchedProductsHint()
        }

    /**
     * If the view is gone, the method returns before marking the hint as launched, so that hint
     * can still appear next time. The delayed transition animates the layout collapsing once the
     * hint is hidden.
     */
    private fun hideHint() {
        val rootView = view as? ViewGroup ?: return
        TransitionManager.beginDelayedTransition(rootView)
        binding.hintLayout.root.isVisible = false
        viewModel.markProductsHintLaunched()
    }

    /**
     * The view model answers a product selection with OpenProductDetails, and this turns that
     * event into the carousel activity.
     */
    private fun onProductEvent(productEvent: ProductDetailsEvent) {
        when (productEvent) {
            is ProductDetailsEvent.OpenProductDetails -> openProductCarousel(productEvent.allProducts, productEvent.index)
        }
    }

    private fun openProductCarousel(allProducts: List<Product>, index: Int) {
        val intent = ProductCarouselActivity.createCarouselIntent(requireContext(), allProducts, index)
        startActivity(intent)
    }

    /**
     * Maps the bookmark target to the id-based context that ScreenContextBinder uses for this
     * screen.
     */
    private fun BookmarkTarget.toScreenContext() = when (this) {
        is BookmarkTarget.Community -> ScreenContext.CommunityId(communityId)
        is BookmarkTarget.Event -> ScreenContext.EventId(eventId)
    }

    private fun BookmarkTarget.toExhibitorCarouselContext() = when (this) {
        is BookmarkTarget.Community -> ExhibitorCarouselContext.Community(communityId)
        is BookmarkTarget.Event -> ExhibitorCarouselContext.Event(eventId)
    }

    override fun onImageClicked(url: String) {
        ImageDialogFragment.newInstance(url.toUri()).show(childFragmentManager, null)
    }

    /**
     * Opens the image carousel at the tapped index, titled with the product's name.
     */
    override fun onImageClicked(index: Int, images: List<String>) {
        val uris = images.map { it.toUri() }
        ImageCarouselDialogFragment.newInstance(uris, index, productArgument.name).show(childFragmentManager, null)
    }

    /**
     * Bookmarking also dismisses the hint and records it as launched, so the hint does not come
     * back after the user has already acted on it.
     */
    override fun onToggleBookmark() {
        viewModel.onBookmarkClicked()
        hideHint()
    }

    override fun onProductFromListClicked(product: Product, allProducts: List<Product>, index: Int, type: ProductItemType) {
        viewModel.onProductSelected(product, allProducts, index)
    }

    override fun onSeeMoreRecommendations() {
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.subscribeToExhibitor(exhibitor)
    }

    override fun onSeeMoreLinkedBravanoClicked() {
    }

    override fun onProductBookmarkClicked(product: Product) {
        viewModel.subscribeToProduct(product)
    }

    override fun onCategoryClicked(category: ProductCategory) {
    }

    override fun onSeeMoreProductsClicked(products: ProductSection) {
        // No-op
    }

    /**
     * Returns if the fragment is detached. The ids keep the order of allBravano, so index still
     * points at the clicked exhibitor.
     */
    override fun onExhibitorClicked(exhibitor: Exhibitor, allBravano: List<Exhibitor>, index: Int) {
        val context = context ?: return

        // Only ids are passed on, in the same order as allBravano.
        val exhibitorIds = allBravano.map {
            it.id
        }

        val exhibitorFragment = ExhibitorFragmentFactory.ofIds(
            productArgument.context.toExhibitorCarouselContext(),
            exhibitorIds,
            index
        )

        startActivity(
            BravanoActivity.createIntent(
                context,
                BravanoActivity.createFactoryBundle(exhibitorFragment)
            )
        )
    }

    /**
     * Holds the argument keys shared by create and the lazy properties, so both sides always use
     * the same keys.
     */
    companion object ProductFragmentFactory {

        private const val ARG_PRODUCT = "product"
        private const val ARG_DISPLAY_HINT = "display_hint"

        /**
         * The only shown way to supply both arguments that the lazy properties require.
         */
        fun create(product: Product, displayHint: Boolean): ProductFragment {
            val fragment = ProductFragment()
            val arguments = Bundle().apply {
                putParcelable(ARG_PRODUCT, product)
                putBoolean(ARG_DISPLAY_HINT, displayHint)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
