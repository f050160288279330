/*
 * Shows a paged list of speakers for one program, using a SpeakerListViewModel keyed by the event
 * and program IDs from the fragment arguments. Tapping a person opens a people carousel over the
 * whole tapped list, starting at the tapped index. Once the view exists, the toolbar title comes
 * from the arguments and the subtitle from the screen context bound to the event.
 */
package com.dravono.apps.feature.sessions.details.speakers

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson
import app.navigation.AppColors
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.sessions.SessionsNavigator
import javax.inject.Inject
import people.list.PeopleListAdapter
import people.list.PeopleListItem

class ProgramSpeakersFragment :
    PagingListFragment<PeopleListItem, SimplePagingViewState<PeopleListItem>, SpeakerListViewModel>() {

    @Inject lateinit var navigator: SessionsNavigator

    /**
     * Arguments are parsed on first use, and fromBundle throws if any required argument is missing
     * or null.
     */
    private val args by lazy { ProgramSpeakersFragmentArgs.fromBundle(requireArguments()) }
    private val speakersAdapter = PeopleListAdapter { people, index ->
        onPersonClicked(people, index)
    }

    override val adapter: PeopleListAdapter get() = speakersAdapter

    override fun createViewModel(): SpeakerListViewModel {
        return ViewModelProvider(this, viewModelFactory)[SpeakerListViewModel::class.java]
    }

    /**
     * Every person in the list is mapped to an entity so the carousel gets the full list, and
     * position selects the person it opens on.
     */
    private fun onPersonClicked(people: List<SimpleEventPerson>, position: Int) {
        startActivity(
            navigator.createPeopleCarouselActivityIntent(
                context = requireContext(),
                users = people.map { PersonEntityMapper.toEventPersonEntity(it) },
                position = position,
                eventId = args.eventId
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(args.title)
        ScreenContextBinder.bindFragment(this, viewModelFactory, ScreenContext.EventId(args.eventId)) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }
        view.setBackgroundColor(view.context.getContextColor(AppColors.background))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is initialized on attach, before any view exists, with both IDs taken
        // from the arguments.
        viewModel.initialize(args.eventId, args.programId)
    }
}
