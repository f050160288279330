/*
 * Shows a paged list of the people attending one program, and gives the base list fragment its
 * adapter and its empty-state and error texts. The arguments are read from the fragment's bundle
 * when it attaches and are passed to the view model, which loads the pages. When the view is
 * created, the fragment sets the toolbar title and binds a subtitle to the event id. Tapping a
 * person opens a carousel activity over the whole list that was tapped, starting at that person.
 */
package com.dravono.apps.feature.sessions.details.attendees

import android.content.Context
import android.os.Bundle
import android.view.View
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson
import app.utils.AppUtils
import app.navigation.R
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.feature.sessions.SessionsNavigator
import javax.inject.Inject
import people.list.PeopleListAdapter
import people.list.PeopleListItem

class ProgramAttendeesFragment: PagingListFragment<PeopleListItem, SimplePagingViewState<PeopleListItem>, ProgramAttendeesViewModel>() {

    @Inject lateinit var navigator: SessionsNavigator
    private lateinit var args: ProgramAttendeesFragmentArgs
    /**
     * The adapter is built once with the click handler as its callback, and the adapter override
     * returns this same instance.
     */
    private val peopleAdapter = PeopleListAdapter(::onPersonClicked)

    private val noResultsTitleTextRes = R.string.program_attendees_no_result
    private val noResultsMessageTextRes = R.string.program_attendees_no_result_helper
    private val errorTitleTextRes = R.string.no_components_error_title
    private val errorMessageTextRes = R.string.no_components_error_helper

    /**
     * Every person in the clicked list is converted, not only the tapped one, so the carousel can
     * page through all of them; index picks the starting person, so index 2 of five people opens
     * on the third.
     */
    private fun onPersonClicked(people: List<SimpleEventPerson>, index: Int) {
        val appContext = requireContext()
        val peopleList = people.map { PersonEntityMapper.toEventPersonEntity(it) }

        startActivity(
            navigator.createPeopleCarouselActivityIntent(
                context = appContext,
                users = peopleList,
                position = index,
                eventId = viewModel.eventId
            )
        )
    }

    override fun createViewModel(): ProgramAttendeesViewModel {
        return androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(ProgramAttendeesViewModel::class.java)
    }

    override val adapter: PeopleListAdapter
        get() = peopleAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.common_attendees))
        // This reads args, so it relies on onAttach having set them already; the subtitle only
        // reaches the activity if it implements the title listener.
        ScreenContextBinder.bindFragment(this, viewModelFactory, ScreenContext.EventId(args.eventId)) { contextSubtitle ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(contextSubtitle)
        }

        view.setBackgroundColor(AppUtils.getThemeColor(view.context, R.attr.colorSurface))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Parsing here, before onViewCreated reads args.eventId, keeps the lateinit from being
        // read unset; a missing or null id throws and stops the fragment.
        args = ProgramAttendeesFragmentArgs.fromBundle(requireArguments())
        viewModel.initialize(args.programId, args.eventId)
    }

    override val noResultsMessage: Int
        get() = noResultsMessageTextRes

    override val errorTitle: Int
        get() = errorTitleTextRes

    override val errorMessage: Int
        get() = errorMessageTextRes

    override val noResultsTitle: Int
        get() = noResultsTitleTextRes
}
