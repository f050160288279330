/*
 * Lets the user pick who joins a meeting request, then hands the choice on to slot selection. The
 * view model is seeded from the navigation arguments' request target, which gives it the event,
 * the exhibitor and the people already chosen. Search text, participant taps, load-more taps and
 * chip removals all go straight to the view model. The view model sends state back through render,
 * which fills the people list and the selected-people list and shows one slot-availability
 * control. Its events drive navigation, which goes to the slot screen with the chosen people.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import adapters.SpacingItemDecoration
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.core.AppColoring
import databinding.FragmentInvitablePeoplePickerBinding
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.SimpleTextWatcher
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import javax.inject.Inject

internal class SelectParticipantsFragment : ViewModelFragment<SelectParticipantsViewState, SelectParticipantsViewModel>() {
    @Inject
    lateinit var participantsViewModelFactory: SelectParticipantsViewModel.SelectParticipantsViewModelFactory

    /**
     * The cleanup block detaches both adapters. The adapters are fields and live as long as the
     * fragment, while the recycler views are rebuilt with each view.
     */
    private var binding: FragmentInvitablePeoplePickerBinding by viewBinding {
        it.selectedPeopleRecyclerView.adapter = null
        it.peopleToInviteRecyclerView.adapter = null
    }

    /**
     * Parsed once, on first use. requireArguments throws if the fragment was started without
     * arguments.
     */
    private val args by lazy { SelectParticipantsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Both callbacks read viewModel only when a row is tapped. A participant tap toggles that id
     * in the selection, and a "see more" header asks for the next page of its SeeMoreType.
     */
    private val participantsAdapter: ParticipantsAdapter = ParticipantsAdapter(
        this,
        { participantId: String ->
            viewModel.toggleParticipant(participantId)
        },
        { type: SeeMoreType ->
            viewModel.loadMore(type)
        }
    )


    /**
     * Tapping a chip in the selected strip removes that participant by id.
     */
    private val selectedParticipantsAdapter: SelectedParticipantsAdapter = SelectedParticipantsAdapter(
        this,
        { participantId: String ->
            viewModel.removeParticipant(participantId)
        }
    )

    /**
     * ViewModelProvider returns the stored instance when one exists, so the factory below runs
     * only the first time for this fragment's store. The cast to T holds because only
     * SelectParticipantsViewModel is ever requested.
     */
    override fun createViewModel(): SelectParticipantsViewModel {
        return ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this@SelectParticipantsFragment, arguments) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    // The initial data copies the request target. For example, a target with
                    // exhibitor X and two people gives MeetingRequestParticipants(X, [p1, p2]), in
                    // the same order, keeping each person's id, names and image URL.
                    return participantsViewModelFactory.create(
                        SelectParticipantsInitData(
                            args.requestParams.requestTarget.eventId,
                            MeetingRequestParticipants(
                                args.requestParams.requestTarget.exhibitorId,
                                args.requestParams.requestTarget.people.map {
                                    Participant(it.personId, it.firstName, it.lastName, it.imageUrl)
                                }
                            )
                        )
                    ) as T
                }
            }
        ).get(SelectParticipantsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated unattached, because the fragment manager adds the returned root
        // itself.
        binding = FragmentInvitablePeoplePickerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.meeting_add_participants_title))

        // Every edit sends the whole current text to the view model. No debouncing happens here.
        binding.queryEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                viewModel.setSearchQuery(s.toString())
            }
        })

        binding.nextButton.applyColoring(currentColoring)
        // render shows this button only when slotsAvailability is ErrorState.
        with(binding.retrySlotCheckButton) {
            setOnClickListener {
                viewModel.refreshSelection()
            }

        }

        binding.peopleToInviteRecyclerView.adapter = participantsAdapter
        val padding = resources.getDimensionPixelSize(R.dimen.invitation_row_side_padding)
        binding.selectedPeopleRecyclerView.addItemDecoration(SpacingItemDecoration(topInPx = padding, rightInPx = padding))
        binding.selectedPeopleRecyclerView.adapter = selectedParticipantsAdapter
        binding.retrySlotCheckButton.setOnClickListener { viewModel.refreshSelection() }
        // render shows this button only when slotsAvailability is IdleState, so confirming is
        // possible only then.
        binding.nextButton.setOnClickListener {
            viewModel.confirmSelection()
        }

        binding.peopleToInviteRecyclerView.adapter = participantsAdapter

        if (binding.selectedPeopleRecyclerView.itemDecorationCount == 0) {
            binding.selectedPeopleRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    topInPx = requireContext().dpToPx(PADDING_SPACE_DP),
                    rightInPx = requireContext().dpToPx(PADDING_SPACE_DP)
                )
            )
        }
        binding.selectedPeopleRecyclerView.adapter = selectedParticipantsAdapter

        // The observer is tied to the view's lifecycle, so it is dropped with the view and a fresh
        // one is added when the view is rebuilt.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)

        // When there is saved state, the view model from the provider is used without calling
        // initialize again.
        if (savedInstanceState == null) {
            viewModel.initialize()
        }
    }

    /**
     * Colours are re-applied to every themed widget whenever the app colouring changes, not just
     * once in onViewCreated.
     */
    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)

        binding.progressBar.setColoring(coloring)
        binding.nextButton.applyColoring(coloring)
        binding.queryEditText.applyColoringToEditText(coloring)
    }

    override fun render(state: SelectParticipantsViewState) {
        // The count is passed as a string into the pick_up_to_d_participants format.
        val subtitle = getString(R.string.pick_up_to_d_participants, state.remainingParticipants.toString())
        binding.subtitleView.text = subtitle

        // Each of these four controls is visible only for its own availability state. INVISIBLE,
        // not GONE, keeps their space reserved so the layout does not shift as the state changes.
        binding.progressBar.visibility = if (state.slotsAvailability is InviteStatus.LoadingState)  View.VISIBLE else View.INVISIBLE
        binding.nextButton.visibility = if (state.slotsAvailability is InviteStatus.IdleState)  View.VISIBLE else View.INVISIBLE
        binding.noSlotsAvailableText.visibility = if (state.slotsAvailability is InviteStatus.EmptyState)  View.VISIBLE else View.INVISIBLE
        binding.retrySlotCheckButton.visibility = if (state.slotsAvailability is InviteStatus.ErrorState)  View.VISIBLE else View.INVISIBLE

        // The empty view and the people list are opposites. GONE removes whichever one is unused
        // from the layout.
        binding.emptyResultsView.visibility = if (state.people is ParticipantsState.EmptyParticipants)  View.VISIBLE else View.GONE
        binding.peopleToInviteRecyclerView.visibility = if (state.people is ParticipantsState.Participants)  View.VISIBLE else View.GONE

        state.people.let { participants ->
            when (participants) {
                // The adapter keeps its old items here, and they are hidden by the GONE above.
                ParticipantsState.EmptyParticipants -> Unit
                is ParticipantsState.Participants -> participantsAdapter.items = participants.items
            }
        }
        state.selectedPeople.let { selectedPeople ->
            when (selectedPeople) {
                SelectedPeopleState.NoSelection -> {
                    binding.selectedPeopleRecyclerView.visibility = View.GONE
                    // The adapter is cleared so that stale chips do not flash when a later
                    // selection makes the strip visible again.
                    selectedParticipantsAdapter.items = emptyList()
                }
                is SelectedPeopleState.SelectedPeople -> {
                    binding.selectedPeopleRecyclerView.visibility = View.VISIBLE
                    selectedParticipantsAdapter.items = selectedPeople.selectedPeople
                }
            }
        }
    }

    private fun handleEvents(event: SelectSlotState) {
        // Only OpenSelectSlotScreen leads to navigation.
        when (event) {
            is SelectSlotState.OpenSelectSlotScreen -> navigateToMeetingRequest(event)
            // Posted by the view model when it starts loading (no slot chosen yet): nothing to open.
            // navigateToEmptyRequest reopens slot selection with the original, unchanged params.
            SelectSlotState.SelectSlotDismissed -> Unit
        }
    }

    private fun navigateToMeetingRequest(event: SelectSlotState.OpenSelectSlotScreen) {
        // The params are rebuilt from the event, not from args. selectedSlot is null, so the slot
        // screen opens with nothing picked but knows the first available slot. The people are
        // mapped back into MeetingRequestTargetParticipant, the reverse of the mapping in
        // createViewModel. onSuccessPopUpTo passes through unchanged.
        findNavController().navigate(
            SelectParticipantsFragmentDirections.actionSelectSlot(
                MeetingRequestParams(
                    firstAvailableSlot = event.firstAvailableSlot,
                    selectedSlot = null,
                    requestTarget = MeetingRequestTarget(
                        eventId = event.eventId,
                        exhibitorId = event.exhibitorId,
                        people = event.participants.map {
                            MeetingRequestTargetParticipant(
                                personId = it.personId,
                                firstName = it.firstName,
                                lastName = it.lastName,
                                imageUrl = it.imageUrl,
                            )
                        }
                    )
                ),
                args.onSuccessPopUpTo
            )
        )
    }

    private fun navigateToEmptyRequest() {
        findNavController().navigate(
            SelectParticipantsFragmentDirections.actionSelectSlot(
                meetingRequestParams = args.requestParams,
                onSuccessPopUpTo = args.onSuccessPopUpTo)
            )
    }

    companion object {
        /**
         * This value is in dp and is converted with dpToPx where it is used, so the gap scales
         * with screen density.
         */
        private const val PADDING_SPACE_DP = 4f
    }
}
