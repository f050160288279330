/*
 * Shows one exhibitor's programs as a paged list. Navigation arguments are read lazily, passed to
 * the view model and adapter in onAttach, and the adapter reports taps back through
 * AdapterCallbacks. Attend taps toggle a bookmark in the view model, while item taps open a
 * carousel activity through the injected navigator.
 */
package com.dravono.apps.feature.bravano.program

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.bravano.ExhibitorNavigator
import com.dravono.apps.feature.bravano.ExhibitorStrings
import javax.inject.Inject
import app.model.list.Program
import app.model.list.ProgramListItem

class ExhibitorProgramFragment : PagingListFragment<ProgramListItem,
        SimplePagingViewState<ProgramListItem>, ExhibitorProgramViewModel>(),
    ProgramListRecyclerAdapter.AdapterCallbacks {

    @Inject
    lateinit var navigator: ExhibitorNavigator

    private val titleRes = ExhibitorStrings.noResultsTitle
    private val emptyTitleRes = ExhibitorStrings.noResultsMessage
    private val headerTextRes = ExhibitorStrings.errorTitle
    private val subtitleRes = ExhibitorStrings.errorMessage

    /**
     * The fragment is itself the callback target, so the adapter calls onProgramAttendClicked and
     * onProgramClicked on it directly.
     */
    private val programAdapter = ProgramListRecyclerAdapter(this)
    private val args by lazy { ExhibitorProgramFragmentArgs.fromBundle(requireArguments()) }

    override fun createViewModel() =
            ViewModelProvider(this, viewModelFactory).get(ExhibitorProgramViewModel::class.java)

    override val adapter: ProgramListRecyclerAdapter get() = programAdapter

    override val errorMessage: Int get() = subtitleRes
    override val errorTitle: Int get() = headerTextRes
    override val noResultsMessage: Int get() = emptyTitleRes
    override val noResultsTitle: Int get() = titleRes

    /**
     * Turning change animations off means a Program that is replaced after a bookmark toggle
     * rebinds without a change animation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach. createPageSource reads the lateinit exhibitorId set here, so
        // it throws if it is called before this line.
        viewModel.configure(args.exhibitorId, args.programFormat, args.eventId)
        adapter.setFormat(args.programFormat)
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // A detached fragment has no context, so the tap is dropped; otherwise the carousel
        // receives the whole list plus the tapped index.
        val c = context ?: return
        startActivity(navigator.createProgramCarouselActivityIntent(c, allProgram, index))
    }
}
