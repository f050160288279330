/*
 * Shows a paged list of people for the user whose id comes in the fragment arguments, and hands
 * that id to ConnectionsViewModel at attach time. The base paging fragment drives the list through
 * the adapter and the empty-state and error string resources given here. Tapping a person opens
 * PeopleCarouselActivity over the whole list at the tapped position, carrying the optional event
 * id from the same arguments.
 */
package com.dravono.apps.feature.people.connection

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.contacts.PersonEntityMapper
import app.contacts.SimpleUser
import app.people.list.PersonListAdapter
import app.people.list.PersonListItem
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleStringRes

class CommonConnectionsFragment :
    PagingListFragment<PersonListItem<out SimpleUser>, SimplePagingViewState<PersonListItem<out SimpleUser>>, ConnectionsViewModel>() {

    /**
     * Set only in onAttach; reading it before then throws UninitializedPropertyAccessException, so
     * click handling relies on attach having run.
     */
    private lateinit var args: CommonConnectionsFragmentArgs

    private fun onPersonClicked(
        people: List<SimpleUser>,
        index: Int
    ) {
        // Every SimpleUser is converted with PersonEntityMapper so the carousel gets the full
        // list, and index picks the person it opens on.
        startActivity(
            PeopleCarouselActivity.createCarouselIntent(
                requireContext(),
                people.map { PersonEntityMapper.toUserEntity(it) },
                index, args.eventId
            )
        )
    }

    private val personAdapter = PersonListAdapter(
        ::onPersonClicked,
        SinglePersonViewHolder::class.java,
        { parent, onSinglePersonClicked -> SinglePersonViewHolder(parent, onSinglePersonClicked) })

    override val adapter: PersonListAdapter<SimpleUser, SinglePersonViewHolder> get() {
        return personAdapter
    }

    override val noResultsTitle: Int get() {
        return PeopleStringRes.common_connections_empty_title
    }

    override val noResultsMessage: Int get() {
        return PeopleStringRes.common_connections_empty_message
    }

    override val errorTitle: Int get() {
        return PeopleStringRes.common_connections_error_title
    }

    override val errorMessage: Int get() {
        return PeopleStringRes.common_connections_error_message
    }

    override fun createViewModel(): ConnectionsViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ConnectionsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments make this chain yield null, which reaches the throw below; fromBundle
        // itself throws when the userId or eventId key is absent.
        arguments?.let {
            CommonConnectionsFragmentArgs.fromBundle(it)
        }?.let {
            args = it
            viewModel.userId = args.userId
        } ?: throw IllegalArgumentException("Args not passed ")
    }
}
