/*
 * Shows a paged list of program items for one event. The event comes from the "event_id" argument
 * that newInstance sets, and it is handed to the view model on attach. The adapter reports taps
 * back through AdapterCallbacks: bookmark taps go to the view model's toggleBookmark, and item
 * taps open a carousel activity that the injected navigator builds from the full program list and
 * the tapped index. The empty-state and error texts come from BrileDorStrings.
 */
package com.dravono.apps.feature.briledor.video

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.model.list.Program
import app.model.list.ProgramListItem
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorStrings
import javax.inject.Inject

class MyVideosFragment : PagingListFragment<ProgramListItem, SimplePagingViewState<ProgramListItem>, MyVideosViewModel>(),
    MyVideosRecyclerAdapter.AdapterCallbacks {

    @Inject lateinit var navigator: BrileDorNavigator

    override val adapter = MyVideosRecyclerAdapter(this)

    override val noResultsMessage = BrileDorStrings.myVideosEmptyMessage
    override val noResultsTitle = BrileDorStrings.myVideosEmptyTitle
    override val noResultsLottieAnim = BrileDorStrings.myVideosEmptyAnimation
    override val errorMessage = BrileDorStrings.myVideosErrorMessage
    override val errorTitle = BrileDorStrings.myVideosErrorTitle

    override fun createViewModel(): MyVideosViewModel =
        ViewModelProvider(this, viewModelFactory).get(MyVideosViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading eventId here forces its lazy lookup, so a fragment created without arguments, or
        // without the "event_id" key, fails at attach rather than later.
        viewModel.initialize(eventId)
    }

    private val eventId: String by lazy {
        val arguments = requireArguments()
        arguments.getString("event_id")!!
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.toggleBookmark(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // Returns without building an intent once the fragment has no context, for example after
        // it has been detached.
        val context = context ?: return

        val intent = navigator.createProgramCarouselActivityIntent(context, allProgram, index)
        startActivity(intent)
    }

    companion object {

        fun newInstance(eventId: String, eventName: String) = MyVideosFragment().apply {
            arguments = bundleOf(
                "event_id" to eventId,
                "event_name" to eventName
            )
        }
    }
}
