/*
 * Shows the paged list of people who are online at an event, using PeopleListAdapter inside the
 * shared PagingListFragment base. The event and view ids come from the fragment arguments through
 * OnlinePeopleListFragmentArgs. They are handed to OnlinePeopleListViewModel in onAttach, before
 * the view exists, and the host toolbar title is set once the view is created. Tapping a person
 * opens PeopleCarouselActivity over the whole list the adapter passed, starting at the tapped
 * position.
 */
package com.dravono.apps.feature.people.list.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState as ListState
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleStringRes
import people.list.PeopleListAdapter
import people.list.PeopleListItem
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson

class OnlinePeopleListFragment : PagingListFragment<PeopleListItem, ListState<PeopleListItem>, OnlinePeopleListViewModel>() {

    override val noResultsTitle = PeopleStringRes.online_people_title
    override val noResultsMessage = PeopleStringRes.online_people_subtitle

    override val adapter = PeopleListAdapter(this::onPersonClicked)

    /**
     * Parsed on first access. requireArguments throws IllegalStateException when no arguments were
     * set, and fromBundle throws IllegalArgumentException when eventId or viewId is missing or
     * null.
     */
    private val args: OnlinePeopleListFragmentArgs by lazy {
        OnlinePeopleListFragmentArgs.fromBundle(requireArguments())
    }

    //******************************************************************************************************************
    // LIFECYCLE
    //******************************************************************************************************************

    override fun createViewModel(): OnlinePeopleListViewModel {
        return ViewModelProvider(this, viewModelFactory).get(OnlinePeopleListViewModel::class.java)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(PeopleStringRes.common_online_people))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initialize takes viewId before eventId, the reverse of the args constructor order; both
        // are Strings, so swapping them would still compile and the fetch would use the wrong id.
        viewModel.initialize(args.viewId, args.eventId)
    }

    //******************************************************************************************************************
    // NAVIGATION
    //******************************************************************************************************************

    private fun onPersonClicked(people: List<SimpleEventPerson>, position: Int) {
        startActivity(
            PeopleCarouselActivity.createCarouselIntent(
                requireContext(),
                people.map { PersonEntityMapper.toEventPersonEntity(it) },
                position,
                args.eventId
            )
        )
    }
}
