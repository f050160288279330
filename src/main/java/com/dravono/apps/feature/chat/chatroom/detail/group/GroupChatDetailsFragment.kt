/*
 * Shows a group chat's details screen. When attached it reads the channel id from its arguments,
 * hands it to GroupChatDetailsViewModel and asks for a refresh. Each view state is then drawn as a
 * member list, a title, a leave button and a loading dialog. Row taps come back through
 * ParticipantExtendedViewHolder.Callbacks into the view model, and its navigation events open
 * user, exhibitor or person screens. Leaving is confirmed in a dialog, and an emission from
 * retryObservable finishes the hosting activity.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.PersonEntityMapper
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.base.BaseDialogFragment
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.ChatThemes
import com.dravono.apps.feature.chat.chatroom.ChatRoomEffect as ChatEvent
import app.platform.ConnectivityMonitor
import com.dravono.apps.feature.chat.databinding.FragmentGroupChatDetailsBinding
import javax.inject.Inject

class GroupChatDetailsFragment :
    ViewModelFragment<GroupChatDetailsViewState, GroupChatDetailsViewModel>(),
    ToolbarFragment,
    ParticipantExtendedViewHolder.Callbacks {

    @Inject lateinit var navigator: ChatNavigator

    /**
     * Parsed on first use, which happens in onAttach; a missing or null channelId throws
     * IllegalArgumentException at that point.
     */
    private val args: GroupChatDetailsFragmentArgs by lazy {
        GroupChatDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Created with the fragment rather than the view, so it survives view recreation;
     * applyColoring hands it the coloring its rows are drawn with.
     */
    private val participantAdapter = ParticipantListAdapter(this)

    private var binding: FragmentGroupChatDetailsBinding by viewBinding {
        // clear ViewHolders
        it.suggestions.adapter = null
    }

    private fun showLoadingDialog(show: Boolean) {
        // Looked up by tag rather than kept in a field, so a dialog restored by
        // childFragmentManager is still found, and render, which calls this on every state, does
        // not stack a second one.
        val dialog = childFragmentManager.findFragmentByTag("loadingDialog") as? BaseDialogFragment
        // Cases: no dialog and show true creates one; a dialog present and show true does nothing;
        // show false dismisses whatever dialog is found and does nothing if there is none.
        if (dialog == null && show) {
            LoaderDialogFragment.newMinimalInstance().show(childFragmentManager, "loadingDialog")
        } else if (!show) {
            dialog?.dismiss()
        }
    }

    private fun onChatEvents(chatEvent: ChatEvent) {
        when (chatEvent) {
            is ChatEvent.OpenUserDetail -> startActivity(navigator.userDetails(requireContext(), chatEvent.userId))
            is ChatEvent.OpenExhibitorDetail -> startActivity(navigator.exhibitorDetails(requireContext(), chatEvent.exhibitorId, chatEvent.eventId))
            is ChatEvent.OpenEventPersonDetail -> startActivity(
                navigator.personDetails(requireContext(), PersonEntityMapper.toEventPersonEntity(chatEvent.simpleEventPerson))
            )
        }
    }

    // Leaving pops count + 1 entries: the details, the room and what lies before the room. The room
    // is the start of its own host (ChatRoomActivity), so what lies before it is the conversation
    // list underneath: the host closes, without showing (and reloading) the room it left.
    private fun popBackStacks(count: Int) {
        activity?.finish()
    }

    private fun showLeaveConfirmation() {
        // When offline, only a toast appears and no dialog opens, so leaveChannel is not reached
        // without a connection at the time of the tap.
        if (!ConnectivityMonitor(requireContext()).isConnected()) {
            context?.showToast(ChatStrings.noConnectionError)
        } else {
            AlertDialogBuilder(requireContext(), ChatThemes.alertDialogTheme)
                .setTitle(ChatStrings.leaveGroupTitle)
                .setMessage(ChatStrings.leaveGroupMessage)
                .setNegativeButton(ChatStrings.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(ChatStrings.leave) { dialog, _ ->
                    dialog.dismiss()
                    // Runs only from the positive button, after the dialog has been dismissed.
                    viewModel.leaveChannel()
                }.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = getString(ChatStrings.groupChatDetailsTitle)

        // Each emission finishes the host activity; the subscription is kept with the fragment's
        // disposables.
        viewModel.retryObservable.subscribe { popBackStacks(it) }.addToDisposables()

        binding.suggestions.adapter = participantAdapter
        binding.suggestions.layoutManager = LinearLayoutManager(context)
        // attachButton is the leave control on this screen: it opens the confirmation, and render
        // sets whether it is enabled.
        binding.attachButton.setOnClickListener { showLeaveConfirmation() }
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed, and a
        // recreated view observes again.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onChatEvents)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        participantAdapter.coloring = coloring
    }

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The channel id is handed to the view model before refresh is called.
        viewModel.setChannelIdForDetails(args.channelId)
        viewModel.refresh()
    }

    override fun createViewModel(): GroupChatDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory).get(GroupChatDetailsViewModel::class.java)
    }

    override fun onParticipantClicked(participant: ParticipantExtended) {
        viewModel.onParticipantClick(participant)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupChatDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun render(state: GroupChatDetailsViewState) {
        participantAdapter.setItems(state.members)
        // The group title is shown in the input view.
        binding.input.setText(state.title)
        binding.attachButton.isEnabled = state.isLeaveButtonEnabled
        showLoadingDialog(state.isLoading)
    }
}
