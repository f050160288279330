/*
 * Shows the details of one meeting in a RecyclerView and turns taps into calls on a
 * MeetingViewModel. Row taps go through the adapter callbacks, and picks from bottom-sheet menus
 * go through listeners registered by request key. The view model answers in two ways: render
 * redraws the screen from each MeetingViewState, and handleEvents consumes one-shot
 * NavigationAction values by starting activities, dialogs or sheets. The meeting id and optional
 * manage URL come from the fragment arguments and seed the view model the first time it is
 * created. The toolbar must be installed before super.onViewCreated, and results from the bottom
 * sheets rely on keys matching between the listeners and the sheets being shown.
 */
package com.dravono.apps.feature.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.feature.meetings.databinding.FragmentMeetingBinding
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.bottomsheet.ResultBottomSheetMenuFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetResults
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.meetings.adapter.MeetingAdapter
import com.dravono.apps.feature.meetings.adapter.MeetingAdapterCallbacks
import javax.inject.Inject
import app.map.MapFocusPlace
import app.map.MapParameters
import app.meetings.MeetingRating

class MeetingFragment : ViewModelFragment<MeetingViewState, MeetingViewModel>(), ToolbarFragment {

    companion object {

        /**
         * Builds the fragment with its arguments. Only meetingId must be non-null;
         * manageMeetingUrl may be null, and the view model then receives null.
         */
        fun newInstance(
                eventName: String,
                meetingId: String,
                manageMeetingUrl: String?
        ): MeetingFragment =
                MeetingFragment().apply { arguments = createBundle(eventName, meetingId, manageMeetingUrl) }

        private fun createBundle(
                eventName: String,
                meetingId: String,
                manageMeetingUrl: String?
        ): Bundle =
                Bundle().apply {
                    // These keys must match the getString calls in the lazy properties below, or
                    // meetingId fails its requireNotNull check on first read.
                    putString("eventName", eventName)
                    putString("meetingId", meetingId)
                    putString("manageMeetingUrl", manageMeetingUrl)
                }
    }

    /**
     * When the view binding is cleared, the adapter is detached. The adapter lives as long as the
     * fragment, and detaching it means it keeps no link to a destroyed view hierarchy.
     */
    private var binding: FragmentMeetingBinding by viewBinding(clearBinding = { it.recyclerView.adapter = null })

    @Inject
    internal lateinit var meetingViewModelFactory: MeetingViewModel.MeetingViewModelFactory

    @Inject
    internal lateinit var navigator: MeetingNavigator

    /**
     * Created once per fragment instance and reattached each time the view is created. Every
     * callback only forwards to the view model, so a tap never changes views directly.
     */
    private val adapter = MeetingAdapter(
            this,
            object : MeetingAdapterCallbacks {
                override fun onChangeMeetingClicked() {
                    viewModel.navigateToManageMeeting()
                }

                override fun onDeclineMeetingClicked() {
                    viewModel.markNotAttending()
                }

                override fun onAcceptMeetingClicked() {
                    viewModel.markAttending()
                }

                override fun onJoinVideoClicked() {
                    viewModel.joinRoundtable()
                }

                override fun onManageMeetingClicked() {
                    viewModel.openManageMeeting()
                }

                // The location row opens the video call rather than a map. The map is opened only
                // through the OpenMapWithFocusedLocation action.
                override fun onMeetingLocationClicked() {
                    viewModel.openVideoCall()
                }

                override fun onJoinDiscussionClicked() {
                    viewModel.openMeetingChat()
                }

                override fun onExhibitorRowClickListener(participant: ExhibitorParticipant) {
                    viewModel.openExhibitorStand(participant.exhibitorData.id)
                }

                override fun onExhibitorMoreClickListener(participant: ExhibitorParticipant) {
                    viewModel.openPersonContact(participant.exhibitorData.id)
                }

                override fun onCreateVideoRoomClicked() {
                    viewModel.joinRoundtable()
                }

                override fun onUserRowClickListener(participant: UserParticipant) {
                    viewModel.openPersonProfile(participant.personData.personId)
                }

                override fun onUserMoreClickListener(participant: UserParticipant) {
                    viewModel.openPersonDetails(participant.personData.personId)
                }

                // The two rating buttons differ only in the MeetingRating they submit: GREAT here
                // and NOT_GREAT below.
                override fun onNiceButtonClicked() {
                    viewModel.submitFeedback(MeetingRating.GREAT)
                }

                override fun onBadButtonClicked() {
                    viewModel.submitFeedback(MeetingRating.NOT_GREAT)
                }

                // Reporting that the meeting was not held goes through dismiss. When the view
                // model emits DismissAction, handleEvents asks the user to confirm first.
                override fun onNotHeldButtonClicked() {
                    viewModel.dismiss()
                }

                override fun onEditFeedbackButtonClicked() {
                    viewModel.refreshItems()
                }
            }
    )

    /**
     * Read lazily, so arguments are not touched before the fragment is attached. If the key is
     * missing, this throws IllegalArgumentException on first use.
     */
    private val meetingId: String by lazy { requireNotNull(requireArguments().getString("meetingId")) }
    private val manageMeetingUrl: String? by lazy { requireArguments().getString("manageMeetingUrl") }


    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val activity = requireActivity() as AppCompatActivity
        // The toolbar becomes the support action bar with an up arrow. This is why
        // super.onViewCreated, which may use the toolbar, is called only afterwards.
        activity.setSupportActionBar(getToolbar())
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // call super only after the toolbar has been set up
        super.onViewCreated(view, savedInstanceState)

        // The request key must match the one passed to ResultBottomSheetMenuFragment.newInstance in
        // handleEvents, or these results are never delivered here.
        BottomSheetResults.registerListeners(this,
                "userParticipant",
                onDialogVisible = { item: MeetingSummary ->
                    val view = findPersonRow(item.id)
                    highlightView(view)
                },
                onDialogHide = { binding.maskOverlay.dismiss() },
                onItemSelected = { item: MeetingSummary, menuId ->
                    when (menuId) {
                        // item.id here is the person id, because handleEvents builds
                        // MeetingSummary from event.personId for this key.
                        R.id.action_view_profile -> viewModel.openPersonProfile(item.id)
                        R.id.action_more -> viewModel.showPersonInfo(item.id)
                    }
                }
        )

        // Exhibitor rows use their own key, so the same menu ids resolve to exhibitor actions.
        // item.id holds event.exhibitorId, set when the sheet was opened.
        BottomSheetResults.registerListeners(this,
                "exhibitorParticipant",
                onDialogVisible = { item: MeetingSummary ->
                    val view = findExhibitorRow(item.id)
                    highlightView(view)
                },
                onDialogHide = { binding.maskOverlay.dismiss() },
                onItemSelected = { item: MeetingSummary, menuId ->
                    when (menuId) {
                        R.id.action_view_profile -> viewModel.openExhibitorStand(item.id)
                        R.id.action_more -> viewModel.openExhibitorDetails(item.id)
                    }
                }
        )

        // Handles the status sheet opened on BackAction. Its identifier, StatusPrefixItem, carries
        // no data and is ignored.
        BottomSheetResults.registerListeners(this,
                "statusPrefix",
                onDialogVisible = {
                    val maskOffsetInPx = resources.getDimensionPixelSize(R.dimen.status_mask_padding)
                    showMaskOverlay(findHeaderView(), maskOffsetInPx, maskOffsetInPx)
                },
                onDialogHide = { binding.maskOverlay.dismiss() },
                onItemSelected = { _: StatusPrefixItem, menuId ->
                    when (menuId) {
                        R.id.action_accept -> viewModel.markAttending()
                        R.id.action_decline -> viewModel.markNotAttending()
                    }
                }
        )

        // The adapter is attached before reload and before observing actions, so the first items
        // and any highlight lookups find a populated list.
        binding.recyclerView.adapter = adapter

        // Loading starts only on a fresh start. A view restored from saved state keeps whatever
        // the retained view model already holds.
        if (savedInstanceState == null) {
            viewModel.reload()
        }

        // The observer is bound to viewLifecycleOwner, so it is removed with the view and is not
        // registered twice when the view is recreated.
        viewModel.actions.observe(viewLifecycleOwner, ::handleEvents)
    }

    override fun render(state: MeetingViewState) {
        // Each visibility flag is recomputed from the state type on every render. For example,
        // Error shows errorView and hides both the no-access panel and swipeRefresh.
        binding.noAccessIncluded.root.isVisible = state is MeetingViewState.MeetingViewStateEmpty

        binding.errorView.isVisible = state is MeetingViewState.MeetingViewStateError
        // The list container stays visible for both Loading and Loaded, so moving between those
        // two states swaps items without hiding the list.
        binding.swipeRefresh.isVisible = (state is MeetingViewState.MeetingViewStateLoaded) || (state is MeetingViewState.MeetingViewStateLoading)

        val stateLoaded: MeetingViewState.MeetingViewStateLoaded? = state as? MeetingViewState.MeetingViewStateLoaded

        // The blocking loader shows only for a Loaded state whose showProgressDialog is true.
        // Every other state passes false, which dismisses any loader already showing.
        setLoadingVisible(stateLoaded?.showProgressDialog ?: false)

        when (state) {
            is MeetingViewState.MeetingViewStateLoaded -> {
                adapter.items = state.meetingItems
                setTitle(state.title)
            }
            is MeetingViewState.MeetingViewStateLoading -> {
                binding.recyclerView.isVisible = true
                // While loading, a single placeholder header replaces the list and the title is
                // cleared.
                adapter.items = listOf(EmptyHeader)
                setTitle("")
            }
            MeetingViewState.MeetingViewStateEmpty -> {
                binding.noAccessIncluded.root.isVisible = true
                // Back on the no-access panel finishes the whole host activity rather than just
                // this fragment.
                binding.noAccessIncluded.backButton.setOnClickListener { requireActivity().finish() }
            }
            is MeetingViewState.MeetingViewStateError -> {
                // Retry calls refresh. The listener is set anew on each error render.
                binding.errorView.onActionClickedListener = { viewModel.refresh() }
            }
        }
    }

    override fun createViewModel(): MeetingViewModel {
        return ViewModelProvider(
                this,
                object : AbstractSavedStateViewModelFactory(this@MeetingFragment, arguments) {
                    override fun <T : ViewModel> create(
                            key: String,
                            modelClass: Class<T>,
                            handle: SavedStateHandle
                    ): T = meetingViewModelFactory.create(MeetingViewModel.InitialData(meetingId, manageMeetingUrl)) as T
                }
        ).get(MeetingViewModel::class.java)
    }

    /**
     * Each NavigationAction maps to exactly one UI effect. The when covers the action types one by
     * one, and only ShowSnackbar produces a toast.
     */
    private fun handleEvents(event: NavigationAction) {
        when (event) {
            is NavigationAction.OpenChat -> openChatRoom(event)
            is NavigationAction.OpenUserDetails -> openPeopleCarousel(event)
            is NavigationAction.OpenExhibitorDetails -> {
                val exhibitorActivity = navigator.exhibitorDetails(requireContext(), event.exhibitorId, event.eventId)
                startActivity(exhibitorActivity)
            }
            is NavigationAction.OpenUserOptionsPopup -> {
                val meetingSummary = MeetingSummary(event.personId, event.name, event.status)
                // People get the full options menu only when isUser is true. Both menus still use
                // the "userParticipant" key, so their results reach the person listener registered
                // in onViewCreated.
                ParticipantDetailsFragment
                        .newInstance(if (event.isUser) R.menu.participant_options else R.menu.non_user_participant_options, meetingSummary, "userParticipant")
                        .show(childFragmentManager, "participantDialog")
            }
            is NavigationAction.OpenExhibitorOptionsPopup -> {
                val meetingSummary = MeetingSummary(event.exhibitorId, event.name, event.status)
                // Exhibitors always get participant_options. Their results arrive through the
                // "exhibitorParticipant" key with the exhibitor id as item.id.
                ParticipantDetailsFragment
                        .newInstance(R.menu.participant_options, meetingSummary, "exhibitorParticipant")
                        .show(childFragmentManager, "participantDialog")
            }
            is NavigationAction.OpenVideoRoundtableScreen -> {
                startActivity(navigator.vonageVideoActivityIntent(requireContext(), event.videoConfig, event.eventId))
            }
            is NavigationAction.ShowSnackbar -> {
                requireContext().showToastMessage(event.message)
            }
            NavigationAction.BackAction -> {
                // Opens the meeting status sheet. Accept or decline comes back through the
                // "statusPrefix" listener as markAttending or markNotAttending.
                ResultBottomSheetMenuFragment
                        .newInstance(R.menu.meeting_status_options, identifier = StatusPrefixItem(), requestKeyPrefix = "statusPrefix")
                        .show(childFragmentManager, "statusChangeDialog")
            }
            is NavigationAction.OpenUrl -> {
                startActivity(WebViewActivity.createIntent(requireContext(), event.url, null))
            }
            is NavigationAction.OpenMapWithFocusedLocation -> {
                openMapsPeople(event)
            }
            is NavigationAction.OpenDiscussion -> {
                startActivity(navigator.createChatRoomActivityIntent(requireContext(), event.discussionId))
            }
            is NavigationAction.DismissAction -> {
                // Meeting details are fetched again only after the user confirms. Cancel leaves
                // the state unchanged.
                showConfirmDialog { viewModel.fetchMeetingDetails() }
            }
        }
    }

    /**
     * Opens the people map focused on the given location id, titled with the common map string and
     * tinted with the fragment's primary color.
     */
    private fun openMapsPeople(event: NavigationAction.OpenMapWithFocusedLocation) {
        val context = requireContext()
        startActivity(
                navigator.createMapsPeopleActivityIntent(
                        context,
                        MapParameters(
                                event.mapApiKey,
                                event.mapVenueId,
                                MapFocusPlace.Location(event.locationId),
                                event.eventId,
                                title = getString(R.string.common_map)
                        ),
                        currentColoring.primaryColor
                )
        )
    }

    private fun findExhibitorRow(exhibitorId: String?): View? {
        // indexOfFirst returns -1 when no exhibitor row has this id, and getViewAtPosition turns
        // that into null.
        val position = adapter.items.indexOfFirst {
            val currentExhibitorId = (it as? ExhibitorParticipant)?.exhibitorData?.id
            currentExhibitorId == exhibitorId
        }
        return getViewAtPosition(position)
    }

    private fun findPersonRow(personId: String?): View? {
        val position = adapter.items.indexOfFirst {
            val currentPersonId = (it as? UserParticipant)?.personData?.personId
            currentPersonId == personId
        }
        return getViewAtPosition(position)
    }

    private fun findHeaderView(): View? {
        return binding.recyclerView.findViewById(R.id.meeting_header)
    }

    private fun getViewAtPosition(position: Int): View? {
        // Guards against the -1 returned by indexOfFirst. A row that is in the list but not laid
        // out, such as one scrolled off screen, also gives null because
        // findViewHolderForAdapterPosition returns null for it.
        if (position < 0) return null

        return binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun showConfirmDialog(onConfirmYesClicked: () -> Unit) {
        val context = requireContext()
        // Yes runs the callback and then dismisses the dialog. Cancel only dismisses.
        AlertDialogBuilder(context)
                .setTitle(R.string.confirm_action_title)
                .setPositiveButton(R.string.common_yes) { dialog, _ ->
                    onConfirmYesClicked()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    private fun openChatRoom(event: NavigationAction.OpenChat) {
        val context = requireContext()
        startActivity(
                navigator.createChatRoomActivityIntent(context, event.chatParticipantId, event.eventId, event.name)
        )
    }


    private fun openPeopleCarousel(event: NavigationAction.OpenUserDetails) {
        val context = requireContext()
        // The person data is mapped to a participant object for the carousel. The event id comes
        // from the same person data.
        val participant = MeetingParticipantMapper().toParticipant(event.personData)
        startActivity(
                navigator.createPeopleCarouselActivityIntent(context, participant, event.personData.eventId)
        )

    }

    private fun setLoadingVisible(show: Boolean) {
        val tagDialogLoading = "loadingDialog"
        // The loader is found by tag, so repeated renders never stack dialogs. It is shown only
        // when absent and show is true, and dismissed only when present and show is false; the two
        // other combinations do nothing.
        val loadingDialog = (childFragmentManager.findFragmentByTag(tagDialogLoading) as? LoaderDialogFragment)
        if (loadingDialog != null && !show) {
            loadingDialog.dismiss()
        } else if (loadingDialog == null && show) {
            LoaderDialogFragment.newMinimalInstance().show(childFragmentManager, tagDialogLoading)
        }
    }

    private fun showMaskOverlay(view: View?, horizontalPaddingInPx: Int = 0, verticalPaddingInPx: Int = 0) {
        // A null view, meaning the row or header was not found, hides the mask instead of showing
        // one.
        view?.let {
            binding.maskOverlay.show(MaskOverlayView.Mask(
                    view,
                    horizontalPaddingInPx,
                    verticalPaddingInPx,
                    resources.getDimensionPixelSize(R.dimen.mask_corner_radius)
            ))
        } ?: binding.maskOverlay.hide()
    }

    private fun highlightView(view: View?) {
        // Participant rows are padded horizontally only, because vertical padding keeps its
        // default of 0.
        showMaskOverlay(view, resources.getDimensionPixelSize(R.dimen.participant_mask_horizontal_padding))
    }

    private fun setTitle(title: String) {
        // The title is set on both the activity and the toolbar, so the two stay in step.
        requireActivity().title = title
        getToolbar().title = title
    }
}
