/*
 * Lists the contacts that carry one tag, using the paging view state from TagContactsViewModel. In
 * onAttach the tag is read from the fragment arguments and the view model is refreshed, before any
 * view exists. The adapter is attached in onViewCreated, and renderState hands each new item list
 * to it. Tapping a person opens a carousel activity over the whole list, starting at the tapped
 * position.
 */
package com.dravono.apps.android.ui.contacts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.people.PeopleCarouselActivity
import databinding.FragmentTagContactsBinding
import app.contact.list.ContactMapper
import app.contact.list.PersonProfile
import app.people.list.PersonListAdapter
import app.people.list.PersonListItem

class TagContactsFragment :
    ViewModelFragment<SimplePagingViewState<PersonListItem<PersonProfile>>, TagContactsViewModel>(),
    ToolbarFragment {

    /*  ///////////////////////////////////////////////////////////////////////////
    // Ui
    ///////////////////////////////////////////////////////////////////////////  */

    private var binding: FragmentTagContactsBinding by viewBinding()

    /**
     * Created with the fragment rather than the view, so the same adapter is reused when the view
     * is rebuilt. Its factory builds one PersonViewHolder per row and passes it the click
     * callback.
     */
    private val adapter = PersonListAdapter<PersonProfile, PersonViewHolder>(
        ::onPersonClicked,
        PersonViewHolder::class.java,
        { parent, callback -> PersonViewHolder(parent, callback) }
    )

    /**
     * Scoped to this fragment, so the view model and its tag survive when the view is rebuilt.
     */
    override fun createViewModel(): TagContactsViewModel = ViewModelProvider(this, viewModelFactory).get(TagContactsViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTagContactsBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Looked up by id rather than through the binding, and returns null while there is no view.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbarIncluded)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
    }

    /*  ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////  */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The tag must be set before refresh, because refresh reads it. A missing or null tag
        // argument throws here.
        viewModel.tag = TagContactsFragmentArgs.fromBundle(requireArguments()).tag
        viewModel.refresh()
    }

    /*  ///////////////////////////////////////////////////////////////////////////
    // Logic
    ///////////////////////////////////////////////////////////////////////////  */

    override fun renderState(state: SimplePagingViewState<PersonListItem<PersonProfile>>) {
        adapter.setItems(state.items)
    }

    /*  ///////////////////////////////////////////////////////////////////////////
    // UI callbacks
    ///////////////////////////////////////////////////////////////////////////  */

    private fun onPersonClicked(people: List<PersonProfile>, index: Int) {
        // The whole list is converted to models, so the carousel can page through every person,
        // and index marks the one tapped.
        startActivity(
            PeopleCarouselActivity.createCarouselIntent(
                requireContext(),
                people.map { ContactMapper.toModel(it) },
                index,
            )
        )
    }
}
