package com.dravono.apps.feature.bravano.linked

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.home.sections.Location
import com.dravono.apps.core.ui.adapter.exhibitor.BravanoListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.feature.bravano.ExhibitorCarouselContextMapper
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactoryCreator
import com.dravono.apps.feature.bravano.ExhibitorStrings
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.details.ExhibitorSimpleInfo
import app.home.sections.InfoSection
import exhibitor2.Exhibitor
import exhibitor2.HeaderItem
import exhibitor2.ListItem
import javax.inject.Inject
import sticky.header.StickyHeaderDecoration

class LinkedBravanoListFragment :
    PagingListFragment<ListItem, SimplePagingViewState<ListItem>, LinkedBravanoViewModel>(),
    BravanoListRecyclerAdapter.Callbacks {

    /**
     * Lazy so the bundle is read on first use. requireArguments throws IllegalStateException if
     * the fragment has no arguments.
     */
    private val args: BravanoListFragmentArgs by lazy {
        BravanoListFragmentArgs.fromBundle(requireArguments())
    }
    @Inject
    lateinit var filterCommunicator: FilterStateRelays

    private val adapter = BravanoListRecyclerAdapter(this)
    private val emptyStateTitleRes = ExhibitorStrings.noResultsTitle
    private val emptyStateSubtitleRes = ExhibitorStrings.noResultsMessage
    private val emptyStateIconRes = ExhibitorStrings.errorTitle
    private val loadingStateRes = ExhibitorStrings.errorMessage

    override fun createViewModel(): LinkedBravanoViewModel {
        return ViewModelProvider(this, viewModelFactory).get(LinkedBravanoViewModel::class.java)
    }

    override fun getAdapter(): BravanoListRecyclerAdapter {
        return adapter
    }

    override fun onStateChanged(state: SimplePagingViewState<ListItem>) {
        super.onStateChanged(state)

        val headers = state.items.filterIsInstance<HeaderItem>()

        // Any header item in the list keeps the toolbar on the navigation label, and the
        // exhibitor-based title below is skipped.
        if (headers.isNotEmpty()) {
            (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
            return
        }

        val bravano = state.items.filterIsInstance<Exhibitor>()

        // Without headers, the title follows the group of the last exhibitor
        if (bravano.isNotEmpty()) {
            val lastExhibitor = bravano.last()
            // If the last exhibitor has no group, the toolbar keeps whatever title it already
            // shows.
            lastExhibitor.groupBy?.let {
                (activity as? TempToolbarTitleListener)?.updateTitle(it)
            }
        } else {
            (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The sticky headers are read from the same adapter instance that backs the list.
        recyclerView.addItemDecoration(StickyHeaderDecoration(getAdapter()))
        setupScreenContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // filterCommunicator is lateinit, so it must already be injected here or this throws
        // UninitializedPropertyAccessException. The communicator is set before the exhibitor
        // context.
        viewModel.setFilterCommunicator(filterCommunicator)
        viewModel.setExhibitorContext(args.eventId, args.exhibitorId)
    }


    private fun setupScreenContext() {
        // Subtitle updates reach the host only if the activity implements
        // TempToolbarTitleListener. Otherwise they are dropped.
        ScreenContextBinder.bindFragment(
            fragment = this,
            screenContextParentViewModel = viewModelFactory,
            newContext = ScreenContext.EventId(args.eventId),
            activityCallback = { subtitle ->
                (activity as? TempToolbarTitleListener)?.updateSubtitle(subtitle)
            }
        )
    }

    override fun getErrorTitleRes(): Int {
        return emptyStateIconRes
    }

    override fun getErrorMessageRes(): Int {
        return loadingStateRes
    }

    override fun getNoResultsTitleRes(): Int {
        return emptyStateTitleRes
    }

    override fun getNoResultsMessageRes(): Int {
        return emptyStateSubtitleRes
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.refreshExhibitor(exhibitor)
    }

    override fun onExhibitorClicked(
        exhibitor: Exhibitor,
        allBravano: List<Exhibitor>,
        index: Int
    ) {
        // The detail screen gets the whole list plus the tapped index, so it can move across every
        // exhibitor shown.
        val exhibitorFactory = buildFragmentFactory(allBravano, index)
        openExhibitorActivity(exhibitorFactory)
    }

    private fun buildFragmentFactory(
        allBravano: List<Exhibitor>,
        position: Int,
    ): ExhibitorFragmentFactory {
        // The mapping keeps list order, so position still points at the tapped exhibitor.
        val bravano = allBravano.map { exhibitor ->
            ExhibitorSimpleInfo(
                exhibitorId = exhibitor.exhibitorId,
                list = InfoSection(
                    exhibitorId = exhibitor.exhibitorId,
                    name = exhibitor.name,
                    imageSection = exhibitor.image,
                    groupBy = exhibitor.group,
                    locationSection = Location.from(exhibitor.booth),
                    isBookmarked = exhibitor.context.bookmarkState
                ),
                carouselContext = ExhibitorCarouselContextMapper.toCarouselContext(exhibitor.context)
            )
        }

        return ExhibitorFragmentFactoryCreator.create(
            allBravano = bravano,
            selectedPosition = position,
        )
    }

    private fun openExhibitorActivity(factory: ExhibitorFragmentFactory) {
        // If the fragment has no context, the tap opens nothing.
        context?.let { context ->
            startActivity(
                BravanoActivity.createIntent(
                    context = context,
                    intent = BravanoActivity.createFactoryIntent(factory),
                    color = colors.primary.colorInt
                )
            )
        }
    }
}
