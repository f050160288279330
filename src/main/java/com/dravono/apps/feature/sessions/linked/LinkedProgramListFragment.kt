/*
 * Shows the programs linked to one program of an event as a paged list. The toolbar title comes
 * from the rows and the subtitle from the bound screen context. Navigation arguments are parsed
 * lazily and supply the ids given to the presenter on attach, plus the fallback title. Every
 * rendered state also refreshes the title. Adapter callbacks send bookmark clicks to the presenter
 * and open a carousel when a program is clicked.
 */
package com.dravono.apps.feature.sessions.linked

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model.list.Program
import app.model.list.ProgramListItem
import app.model.list.SectionHeader
import app.navigation.AppResources
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity

class LinkedProgramListFragment : PagingListFragment<ProgramListItem, SimplePagingViewState<ProgramListItem>, LinkedSessionsListPresenter>(),
    ProgramListRecyclerAdapter.AdapterCallbacks {

    /**
     * Parsed on first access; requireArguments throws if the fragment has no arguments bundle.
     */
    private val argsLazy = lazy { LinkedProgramListFragmentArgs.fromBundle(requireArguments()) }

    private val args get() = argsLazy.value

    override val adapter = ProgramListRecyclerAdapter(this)

    /**
     * Together with the two fields below, these values back noResultsTitle, errorTitle and
     * errorMessage in that order.
     */
    private val layoutId: Int = AppResources.noResultsTitle

    private val emptyLayoutId: Int = AppResources.errorTitle

    private val errorLayoutId: Int = AppResources.errorMessage

    override fun createViewModel(): LinkedSessionsListPresenter =
        ViewModelProvider(this, viewModelFactory).get(LinkedSessionsListPresenter::class.java)

    override fun renderState(state: SimplePagingViewState<ProgramListItem>) {
        super.renderState(state)
        (activity as? TempToolbarTitleListener)?.updateTitle(resolveTitle(state.items))
    }

    /**
     * Falls back to the label argument unless the rows hold no SectionHeader and the first Program
     * has a groupBy, in which case that group's name is used. Example: [ProgramA(groupBy = X),
     * ProgramB] gives X, while any header in the rows, or an empty list, gives the label.
     */
    private fun resolveTitle(items: List<ProgramListItem>): String {
        val sections = items.filterIsInstance<SectionHeader>()
        return if (sections.isEmpty()) {
            val programs = items.filterIsInstance<Program>()
            if (programs.isNotEmpty()) {
                val firstProgram = items.filterIsInstance<Program>().first()
                firstProgram.groupBy?.name ?: args.label
            } else {
                args.label
            }
        } else {
            args.label
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        ScreenContextBinder.bindFragment(
            fragment = this,
            viewModelFactory = viewModelFactory,
            screenContext = ScreenContext.EventId(args.eventId)
        ) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach, before onViewCreated, and passes both ids from the arguments to the
        // presenter.
        viewModel.init(args.eventId, args.programId)
    }

    override val errorMessage: Int
        get() = errorLayoutId

    override val errorTitle: Int
        get() = emptyLayoutId

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // If there is no context, as when the fragment is detached, the click is ignored.
        context?.let {
            startActivity(ProgramCarouselActivity.newIntentForCarousel(it, allProgram, index))
        }
    }

    override val noResultsTitle: Int
        get() = layoutId
}
