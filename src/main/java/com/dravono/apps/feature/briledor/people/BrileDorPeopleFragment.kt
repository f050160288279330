/*
 * Shows a paged list of the people connected to an event and opens a carousel when one is tapped.
 * newInstance stores the event id in the fragment arguments. onAttach reads it back and hands it
 * to BrileDorPeopleViewModel, which supplies the pages. The adapter reports taps through
 * onPersonClicked, which starts the carousel activity from the navigator. The three noResults
 * values and the adapter are supplied to the PagingListFragment base class.
 */
package com.dravono.apps.feature.briledor.people

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.briledor.BrileDorColors
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorStrings
import people.list.PeopleListAdapter
import people.list.PeopleListItem
import javax.inject.Inject

class BrileDorPeopleFragment : PagingListFragment<PeopleListItem,
        SimplePagingViewState<PeopleListItem>,
        BrileDorPeopleViewModel>() {

    companion object {
        /**
         * onAttach reads the id back with this same key. If the key is missing, the `!!` there
         * throws a NullPointerException.
         */
        private const val KEY_EVENT_ID = "event_id"

        /**
         * Create the fragment through this factory. A fragment built with the bare constructor has
         * no event id argument, so onAttach would throw.
         */
        fun newInstance(eventId: String): BrileDorPeopleFragment {
            val fragment = BrileDorPeopleFragment()
            val args = bundleOf(KEY_EVENT_ID to eventId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var navigator: BrileDorNavigator

    override val noResultsLottieAnim: Int = BrileDorStrings.peopleNoResultsAnim
    override val noResultsTitle: Int = BrileDorStrings.peopleNoResultsTitle
    override val noResultsMessage: Int = BrileDorStrings.peopleNoResultsMessage
    /**
     * The adapter calls back through this function reference with the full list and the tapped
     * position.
     */
    override val adapter = PeopleListAdapter(::onPersonClicked)

    /**
     * Each SimpleEventPerson is mapped to an entity so the carousel can page through the same
     * people, starting at index. The event id comes from the view model, not from the fragment
     * arguments.
     */
    private fun onPersonClicked(people: List<SimpleEventPerson>, index: Int) {
        startActivity(
            navigator.createPeopleCarouselActivityIntent(
                requireContext(),
                people.map(PersonEntityMapper::toEventPersonEntity),
                index,
                viewModel.eventId
            )
        )
    }

    override fun createViewModel(): BrileDorPeopleViewModel {
        return ViewModelProvider(this, viewModelFactory).get(BrileDorPeopleViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(view.context.getContextColor(BrileDorColors.colorText))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated in the fragment lifecycle, so the view model has the
        // event id before the list view exists.
        viewModel.loadPeopleForEvent(requireArguments().getString(KEY_EVENT_ID)!!)
    }

}
