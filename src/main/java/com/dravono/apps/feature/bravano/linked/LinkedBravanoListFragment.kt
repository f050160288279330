/*
 * Shows a paged list of exhibitors linked to one exhibitor within an event, with sticky group
 * headers. It keeps the host activity's toolbar title and subtitle in step with that list.
 * onAttach hands the view model its filter relays and the event and exhibitor ids from the
 * navigation arguments. onViewCreated then installs the header decoration and binds the screen
 * context that supplies the subtitle. Each render picks a title from the current items, and a
 * click on an exhibitor builds a fragment factory over the whole list, opened in the exhibitor
 * activity.
 */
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
     * Parsed once, on first access (in practice during onAttach); a missing or null argument
     * throws from fromBundle at that point.
     */
    private val args: BravanoListFragmentArgs by lazy {
        BravanoListFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Read in onAttach after super.onAttach; any access before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var filterCommunicator: FilterStateRelays

    /**
     * The adapter takes this fragment as its Callbacks, so bookmark and click events come back to
     * the overrides below.
     */
    override val adapter = BravanoListRecyclerAdapter(this)
    private val emptyStateTitleRes = ExhibitorStrings.noResultsTitle
    private val emptyStateSubtitleRes = ExhibitorStrings.noResultsMessage
    private val emptyStateIconRes = ExhibitorStrings.errorTitle
    private val loadingStateRes = ExhibitorStrings.errorMessage

    override fun createViewModel(): LinkedBravanoViewModel {
        return ViewModelProvider(this, viewModelFactory).get(LinkedBravanoViewModel::class.java)
    }


    /**
     * Runs the base rendering first, then sets the toolbar title. The title is changed only when
     * the activity implements TempToolbarTitleListener.
     */
    override fun render(state: SimplePagingViewState<ListItem>) {
        super.render(state)

        val headers = state.items.filterIsInstance<HeaderItem>()

        // Headers take priority: one HeaderItem among any number of exhibitors is enough to show
        // the argument label.
        if (headers.isNotEmpty()) {
            (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
            return
        }

        val bravano = state.items.filterIsInstance<Exhibitor>()

        // Without headers, the title follows the group of the last exhibitor
        if (bravano.isNotEmpty()) {
            val lastExhibitor = bravano.last()
            // If the last exhibitor has no groupBy, the title is left unchanged rather than reset
            // to the label. For example, items [A(groupBy=Hall 1), B(groupBy=null)] keep whatever
            // title was shown before.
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
        // The decoration reads from the same adapter that binds the rows, so pinned headers match
        // the items shown.
        recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
        setupScreenContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The relays are assigned before setExhibitorContext, so the view model already has them
        // when the context arrives.
        viewModel.filterCommunicator = filterCommunicator
        viewModel.setExhibitorContext(args.eventId, args.exhibitorId)
    }


    /**
     * Binds an event-scoped screen context. Each subtitle it reports goes to the toolbar when the
     * activity implements TempToolbarTitleListener and is dropped otherwise.
     */
    private fun setupScreenContext() {
        ScreenContextBinder.bindFragment(
            fragment = this,
            viewModelFactory = viewModelFactory,
            screenContext = ScreenContext.EventId(args.eventId),
            callback = { subtitle ->
                (activity as? TempToolbarTitleListener)?.updateSubtitle(subtitle)
            }
        )
    }

    /**
     * These four overrides give the base class its error and empty-state text from the
     * ExhibitorStrings values held in the fields above.
     */
    override val errorTitle: Int
        get() = emptyStateIconRes

    override val errorMessage: Int
        get() = loadingStateRes

    override val noResultsTitle: Int
        get() = emptyStateTitleRes

    override val noResultsMessage: Int
        get() = emptyStateSubtitleRes

    /**
     * Only the exhibitor is passed on; the view model is asked to refresh it rather than being
     * given isBookmarked.
     */
    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.refreshExhibitor(exhibitor)
    }

    override fun onExhibitorClicked(
        exhibitor: Exhibitor,
        allBravano: List<Exhibitor>,
        index: Int
    ) {
        val exhibitorFactory = buildFragmentFactory(allBravano, index)
        openExhibitorActivity(exhibitorFactory)
    }

    private fun buildFragmentFactory(
        allBravano: List<Exhibitor>,
        position: Int,
    ): ExhibitorFragmentFactory {
        // Every exhibitor is converted, not just the clicked one. Because map keeps order and
        // size, startIndex still points at the clicked exhibitor: for example, index 3 in a list
        // of 10 selects the fourth of 10 entries.
        val bravano = allBravano.map { exhibitor ->
            ExhibitorSimpleInfo(
                id = exhibitor.id,
                info = InfoSection(
                    exhibitorId = exhibitor.id,
                    name = exhibitor.name,
                    logo = exhibitor.image,
                    category = exhibitor.group,
                    location = Location.fromBooth(exhibitor.booth),
                    bookmark = exhibitor.context.bookmark
                ),
                carouselContext = ExhibitorCarouselContextMapper.toCarouselContext(exhibitor.context)
            )
        }

        // The factory carries the whole converted list plus the start position into the detail
        // screen.
        return ExhibitorFragmentFactoryCreator.create(
            bravano = bravano,
            startIndex = position,
        )
    }

    private fun openExhibitorActivity(factory: ExhibitorFragmentFactory) {
        // Nothing opens when context is null, such as after the fragment is detached. The activity
        // receives the factory as a bundle along with the current primary colour.
        context?.let { context ->
            startActivity(
                BravanoActivity.createStartIntent(
                    context,
                    BravanoActivity.createFactoryBundle(factory),
                    currentColoring.primaryColor
                )
            )
        }
    }
}
