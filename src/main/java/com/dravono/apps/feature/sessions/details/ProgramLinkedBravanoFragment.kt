/*
 * Shows a paged list of items linked to one program within one event, and forwards the adapter's
 * bookmark and click callbacks. The fragment reads programId and eventId from its navigation
 * arguments and passes them to the view model when attached. Bookmark taps go to the view model,
 * which updates the list item in place. Clicks open the exhibitor screen through the navigator,
 * passing the whole list and the tapped position.
 */
package com.dravono.apps.feature.sessions.details

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.dravono.apps.core.ui.adapter.exhibitor.BravanoListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.sessions.SessionsNavigator
import exhibitor2.Exhibitor
import exhibitor2.ListItem

import javax.inject.Inject

/**
 * Lists the bravano linked to one program and handles their bookmark and click callbacks from
 * the adapter.
 */
class ProgramLinkedBravanoFragment : 
    PagingListFragment<ListItem, SimplePagingViewState<ListItem>, ProgramLinkedBravanoViewModel>(), 
    BravanoListRecyclerAdapter.Callbacks {

    /**
     * Lazy, so the bundle is parsed only on first use; requireArguments throws if the fragment has
     * no arguments.
     */
    private val navigationArgs: ProgramLinkedBravanoFragmentArgs by lazy {
        ProgramLinkedBravanoFragmentArgs.fromBundle(requireArguments())
    }

    @Inject
    lateinit var navigator: SessionsNavigator

    override val adapter = BravanoListRecyclerAdapter(this)

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[ProgramLinkedBravanoViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the view model builds its page source, because programId there is
        // lateinit and reading it first throws.
        viewModel.initialize(navigationArgs.programId, navigationArgs.eventId)
    }

    /**
     * The isBookmarked flag is not passed on; the view model works only from the exhibitor itself.
     */
    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.bookmarkExhibitor(exhibitor)
    }

    override fun onExhibitorClicked(exhibitor: Exhibitor, allBravano: List<Exhibitor>, index: Int) {
        // When the fragment is detached, context is null and the click is dropped.
        val context = context ?: return
        startActivity(navigator.createExhibitorActivityIntent(context, allBravano, index))
    }

}
