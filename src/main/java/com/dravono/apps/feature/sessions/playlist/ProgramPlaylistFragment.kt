/*
 * Shows a playlist screen, with a child session-details fragment above a bottom sheet that lists
 * the playlist. On attach, the view model is started with ids from the arguments and loads the
 * playlist with no selection. Tapping an entry collapses the sheet and reloads around that
 * program. Each render pushes state into the loader, the sheet title, the details child, the
 * adapter and the retry button. An empty state closes this activity and opens the program list
 * activity with the same arguments. The fields currentSession and sessionFragment let one details
 * fragment be reused across renders.
 */
package com.dravono.apps.feature.sessions.playlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.format.DateFormatPattern
import app.di.core.AppColoring
import app.model.list.Program
import app.navigation.NavigationIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.feature.sessions.details.SessionDetailsFragment
import com.dravono.apps.feature.sessions.details.SimpleProgramInfo
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.dravono.feature.sessions.databinding.FragmentProgramPlaylistBinding

class ProgramPlaylistFragment : ViewModelFragment<ProgramPlaylistViewState, ProgramPlaylistViewModel>(),
    ProgramListRecyclerAdapter.AdapterCallbacks {

    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Lazy, so the arguments are read on first use in onAttach; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val args: ProgramPlaylistFragmentArgs by lazy {
        ProgramPlaylistFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    private var currentSession: Program? = null

    /**
     * Created with the fragment, but its coloring is only supplied later through applyColoring.
     */
    private val adapter = ProgramListRecyclerAdapter(
        this,
        DateFormatPattern.DATE_FULL_YEAR
    )

    private var binding by viewBinding<FragmentProgramPlaylistBinding>()

    private var sessionFragment: SessionDetailsFragment? = null

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // Collapsing first leaves the details area visible while the newly chosen program loads.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        viewModel.loadPlaylist(program.id)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
    }

    /**
     * Reads the lateinit behavior, so this is only valid after onViewCreated. The first back press
     * only collapses an expanded sheet.
     */
    override fun canNavigateBack(): Boolean {
        return if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            super.canNavigateBack()
        }
    }

    override fun createViewModel(): ProgramPlaylistViewModel =
        ViewModelProvider(this, viewModelFactory).get(ProgramPlaylistViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // start must run before loadPlaylist so the view model has its view and event ids; null
        // asks for the default selection.
        viewModel.start(args.viewId, args.eventId)
        viewModel.loadPlaylist(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProgramPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned here, before any click or back handler that reads it can run.
        behavior = BottomSheetBehavior.from(binding.bottomSheet.root)

        (activity as? TempToolbarTitleListener)?.updateTitle("")

        binding.bottomSheet.playlist.adapter = adapter
        binding.bottomSheet.playlist.layoutManager = LinearLayoutManager(context)
        binding.bottomSheet.expandButton.setOnClickListener { toggleSheetState() }
        // Retry repeats the initial load with no selected program.
        binding.retryButton.setOnClickListener { viewModel.loadPlaylist(null) }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // The icon is flipped for every state except collapsed, including dragging and
            // settling.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.bottomSheet.expandIcon.rotationX =
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        0f
                    } else {
                        180f
                    }
            }
        })

        // Posted so that the view's width and height have been measured.
        view.post {
            // This reserves a 16:9 area sized from the width. For example, a width of 1080 gives
            // 9720 / 16, truncated to 607.
            val playerHeight: Int = (view.width * 9) / 16
            // With a height of 1920, the sheet can grow to 1920 − 607 − 8 dp in pixels.
            binding.bottomSheet.root.maxHeight = view.height - playerHeight - view.context.dpToPx(8f)
        }
    }

    private fun toggleSheetState() {
        behavior.state =
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
    }

    /**
     * View state has changed, update the UI
     */
    override fun render(state: ProgramPlaylistViewState) {
        binding.loader.isVisible = state.isLoading
        // The "..." placeholder stands in until a session is known.
        binding.bottomSheet.title.text = state.session?.title ?: "..."

        showSession(state.session)

        adapter.setItems(state.playlist)

        // Retry appears only when loading failed with no session shown; an error while a session
        // is displayed keeps it hidden.
        binding.retryButton.isVisible = state.session == null && state.errorMessage != null

        if (state.isLoading) {
            binding.loadingView.loadingAnimation.playAnimation()
        }
        
        // An empty result replaces this screen entirely: finish is asynchronous, so the context is
        // still usable for starting the list activity.
        if (state.isEmpty) {
            activity?.finish()
            context?.let {
                startActivity(
                    ProgramListActivity.createIntent(
                        context = it,
                        viewId = args.viewId, 
                        eventId = args.eventId, 
                        label = args.label, 
                        color = args.color
                    )
                )
            }
        }
    }

    private fun showSession(session: Program?) {
        // Hiding rather than removing keeps the child fragment for reuse; before the child's view
        // exists, this line does nothing.
        sessionFragment?.view?.isInvisible = session == null

        if (session != null) {
            // A session equal to the one already shown is skipped, so repeated renders do not
            // reset the details view or the toolbar title.
            if (currentSession == session) return
            currentSession = session

            val simple = SimpleProgramInfo(
                session.id, session.eventId, session.title, session.isBookmarked,
                session.beginsAt, session.endsAt, session.format
            )

            (activity as? TempToolbarTitleListener)?.updateTitle(session.title)

            // The existing child is updated in place, so at most one details fragment is added by
            // this code.
            if (sessionFragment != null) {
                sessionFragment!!.updateProgram(simple)
            } else {
                // commit is asynchronous, so the child view may not exist until a later render
                // toggles its visibility.
                val detailsFragment =
                    SessionDetailsFragment.newInstance(simple)
                childFragmentManager
                    .beginTransaction()
                    .replace(NavigationIds.sessionDetailsContainer, detailsFragment)
                    .commit()

                // Stored so that later sessions take the updateProgram path instead of replacing
                // the fragment.
                sessionFragment = detailsFragment
            }
        }
    }
}
