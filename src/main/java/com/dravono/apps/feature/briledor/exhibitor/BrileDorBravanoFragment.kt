/*
 * Shows a paged list of ListItem entries backed by ExhibitorBookmarksViewModel for a
 * ContentContext passed in the fragment arguments. newInstance stores the context under
 * "contentContext", a lazy property reads it back, and onAttach hands it to the view model.
 * Adapter callbacks send bookmark toggles to the view model, and send clicks to the injected
 * navigator, which builds the intent for the detail screen.
 */
package com.dravono.apps.feature.briledor.exhibitor

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.exhibitor.BravanoListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorStrings
import exhibitor2.Exhibitor
import exhibitor2.ListItem
import javax.inject.Inject

class BrileDorBravanoFragment :
    PagingListFragment<
        ListItem,
        SimplePagingViewState<ListItem>,
        ExhibitorBookmarksViewModel>(),
    BravanoListRecyclerAdapter.Callbacks {

    companion object {
        fun newInstance(contentContext: ContentContext) = BrileDorBravanoFragment().apply {
            arguments = createArguments(contentContext)
        }

        private fun createArguments(contentContext: ContentContext) = Bundle().apply {
            // This key must match the one read back in the contentContext property.
            putParcelable("contentContext", contentContext)
        }
    }

    @Inject lateinit var navigator: BrileDorNavigator

    override val adapter = BravanoListRecyclerAdapter(this)

    override val noResultsLottieAnim: Int = BrileDorStrings.bravanoNoResultsAnim

    override val noResultsTitle: Int = BrileDorStrings.bravanoNoResultsTitle

    override val noResultsMessage: Int = BrileDorStrings.bravanoNoResultsMessage

    private val contentContext: ContentContext by lazy {
        requireArguments().run {
            // requireArguments throws when the fragment has no arguments, and require throws when
            // the key is missing, for example when the fragment was built without newInstance.
            require(containsKey("contentContext"))

            // The typed getParcelable exists from API 33 (TIRAMISU); older versions use the
            // untyped call, which is deprecated.
            @Suppress("DEPRECATION")
            requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("contentContext", ContentContext::class.java)
                } else {
                    getParcelable("contentContext")
                }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first read of the lazy property happens here, so a bad argument bundle fails at
        // attach time.
        viewModel.setContentContext(contentContext)
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        // Only the exhibitor is passed on; the isBookmarked flag does not reach the view model.
        viewModel.bookmarkExhibitor(exhibitor)
    }

    override fun onExhibitorClicked(
        exhibitor: Exhibitor,
        allBravano: List<Exhibitor>,
        index: Int
    ) {
        // index is the clicked item's position in allBravano, and ids keeps that same order.
        // For example, clicking the third of five bravano passes five ids and index 2.
        startActivity(
            navigator.createBravanoActivityIntent(
                context = requireContext(),
                exhibitorContext = exhibitor.context,
                ids = allBravano.map { it.id },
                index = index,
                color = currentColoring.primaryColor,
            )
        )
    }

    /**
     * The ViewModel is scoped to this fragment, so it survives configuration changes, and onAttach
     * and the callbacks use the same instance.
     */
    override fun createViewModel(): ExhibitorBookmarksViewModel =
        ViewModelProvider(this, viewModelFactory)[ExhibitorBookmarksViewModel::class.java]
}
