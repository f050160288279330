/*
 * Shows a paged list of people who are members of an exhibitor, and opens a people carousel
 * activity when one is tapped. onAttach parses the navigation arguments and asks the presenter to
 * load members for the exhibitor and event. onViewCreated then sets the toolbar title from the
 * same arguments and binds the event as screen context, which supplies the subtitle.
 */
package com.dravono.apps.feature.bravano.members

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.feature.bravano.ExhibitorNavigator
import com.dravono.apps.feature.bravano.ExhibitorStrings
import people.list.PeopleListAdapter
import people.list.PeopleListItem
import javax.inject.Inject

class ExhibitorMembersFragment : PagingListFragment<PeopleListItem, SimplePagingViewState<PeopleListItem>, ExhibitorMembersPresenter>() {

  @Inject
  lateinit var navigator: ExhibitorNavigator
  /**
   * Assigned in onAttach, which runs before onViewCreated, so the title and event id are ready
   * when the view is set up.
   */
  private lateinit var args: ExhibitorMembersFragmentArgs

  override val adapter: PeopleListAdapter = PeopleListAdapter(::onPersonClicked)
  override val noResultsLottieAnim: Int = ExhibitorStrings.progressLayoutRes
  override val noResultsTitle: Int = ExhibitorStrings.membersEmptyLayoutRes
  override val noResultsMessage: Int = ExhibitorStrings.errorLayoutRes
  override val errorTitle: Int = ExhibitorStrings.membersRetryLayoutRes

  /**
   * The adapter supplies the whole list and the tapped position; each person is mapped to an
   * entity, and the position is passed on unchanged.
   */
  private fun onPersonClicked(people: List<SimpleEventPerson>, position: Int) {
    startActivity(
      navigator.createPeopleCarouselActivityIntent(
        context = requireContext(),
        users = people.map { PersonEntityMapper.toEventPersonEntity(it) },
        position = position,
        eventId = viewModel.eventId,
      ),
    )
  }

  override fun createViewModel(): ExhibitorMembersPresenter = ViewModelProvider(this, viewModelFactory).get(
    ExhibitorMembersPresenter::class.java,
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as? TempToolbarTitleListener)?.updateTitle(args.title)
    // The subtitle is pushed to the toolbar only when the hosting activity implements
    // TempToolbarTitleListener; otherwise it is dropped.
    ScreenContextBinder.bindFragment(
      fragment = this,
      viewModelFactory = viewModelFactory,
      screenContext = ScreenContext.EventId(args.eventId),
    ) { subtitle ->
      (activity as? TempToolbarTitleListener)?.updateSubtitle(subtitle)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // With no arguments bundle this throws. fromBundle also throws if any of the three keys is
    // missing or holds null.
    arguments?.let {
      args = ExhibitorMembersFragmentArgs.fromBundle(it)
      viewModel.loadMembers(
        exhibitorId = args.exhibitorId,
        eventId = args.eventId,
      )
      return
    }
    throw IllegalArgumentException("Args not passed ")
  }
}
