/*
 * Wraps a product list in a filter-sheet screen. It reads its navigation args, uses them to color
 * the background and to set the host activity's title and subtitle, and passes them on to the
 * ProductListFragment it creates as content. Title updates reach the activity only when it
 * implements TempToolbarTitleListener.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.resources.ids.SimilarProductsStrings
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.core.ui.base.filter.BaseFilterSheetFragment
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder

/**
 * Screen with product list container
 */
class ProductsFragment : BaseFilterSheetFragment<ViewState, ViewStateViewModel>() {

    /**
     * Parsed on first access, because requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args by lazy { ProductsFragmentArgs.fromBundle(requireArguments()) }

    val titleResId: Int = SimilarProductsStrings.productsTitle

    /**
     * Exhaustive over both ContentContext kinds, so adding a kind will not compile until it is
     * mapped here.
     */
    private fun ContentContext.toScreenContext() = when (this) {
        is ContentContext.Community -> ScreenContext.CommunityId(communityId)
        is ContentContext.Event -> ScreenContext.EventId(eventId)
    }

    private fun updateToolbarTitle() {
        // Show custom label as title
        (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyPeakBackground(args.color)
        updateToolbarTitle()

        // The binder sends a text for the current community or event, which becomes the toolbar
        // subtitle.
        ScreenContextBinder.bindFragment(this, viewModelFactory, args.contentContext.toScreenContext()) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }
    }

    /**
     * Forwards the same args so the content list matches the title and color of this container.
     */
    override fun createContentFragment() = ProductListFragment.newInstance(
        args.viewId,
        args.categoryId,
        args.contentContext,
        args.color,
    )

    override fun createViewModel(): ViewStateViewModel =
        ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)

    override fun renderState(state: ViewState) = Unit

}
