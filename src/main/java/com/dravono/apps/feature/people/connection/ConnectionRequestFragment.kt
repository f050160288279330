/*
 * Lets the user write a message and send a connection request to another person, with an optional
 * button that goes to meeting booking instead. Arguments are read lazily and give the target user,
 * event, display name and optional slots, and the send menu action passes these with the trimmed
 * message to ConnectionRequestViewModel. Each rendered state either closes the screen once the
 * request is done or replaces the loading dialog to match isLoading. The keyboard is shown on
 * every resume and hidden when the view is torn down.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.feature.people.connection.FragmentConnectionRequestBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showSoftKeyboard
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragmentArgs
import com.dravono.apps.feature.people.PeopleIds
import com.dravono.apps.feature.people.PeopleMenus
import com.dravono.apps.feature.people.PeopleStringRes

class ConnectionRequestFragment : ViewModelFragment<ConnectionRequestViewState, ConnectionRequestViewModel>() {

    /**
     * Parsed on first use, and requireArguments throws IllegalStateException if the fragment was
     * created without arguments.
     */
    private val args: ConnectionRequestFragmentArgs by lazy {
        ConnectionRequestFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Holds the dialog shown while loading, so render can dismiss it before deciding whether to
     * show a new one.
     */
    private var loadingDialog: LoaderDialogFragment? = null

    private var binding: FragmentConnectionRequestBinding by viewBinding()

    private fun bookMeeting() {
        // With no slots there is nothing to book, so the click does nothing, and the button is
        // hidden in that case as well.
        val slots = args.slots ?: return
        // Navigates by the id of the toConnectionRequest action and passes meeting params built
        // from the first available slot, with the requested participant as the only entry in the
        // target's participant list.
        findNavController()
            .navigate(
                ConnectionRequestFragmentDirections.toConnectionRequest().actionId, SelectParticipantsFragmentArgs(
                    MeetingRequestParams(
                        slots.firstAvailableSlot,
                        null,
                        MeetingRequestTarget(
                            slots.eventId,
                            null,
                            listOf(slots.requestParticipant)
                        )
                    ),
                    PeopleIds.connection_request_fragment
                ).toBundle()
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == PeopleIds.action_send) {
            // The message is trimmed first, so "  Hi there \n" is sent as "Hi there".
            viewModel.sendRequest(
                userId = args.userId,
                eventId = args.eventId,
                message = binding.message.text.toString().trim()
            )
        }
        // Every item, including send, still falls through to super for the returned value.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(PeopleMenus.connection_request, menu)
    }

    override fun onDestroyView() {
        binding.message.hideKeyboard()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.message.showSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(
            getString(PeopleStringRes.connect_with).format(
                args.userName
            )
        )
        binding.bookMeetingButton.visibility = if (args.slots == null) View.GONE else View.VISIBLE
        binding.bookMeetingButton.setOnClickListener { bookMeeting() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentConnectionRequestBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.message.applyColoringToEditText(coloring)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this the options menu, and with it the send action, would not be created.
        setHasOptionsMenu(true)
    }

    override fun createViewModel(): ConnectionRequestViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ConnectionRequestViewModel::class.java)
    }

    override fun render(state: ConnectionRequestViewState) {
        // Once the request is done, the screen is popped and the loading dialog is left untouched.
        if (state.requested) {
            findNavController().popBackStack()
            return
        }
        // The previous dialog is always dismissed first, so two loading states in a row leave
        // exactly one dialog showing.
        loadingDialog?.dismiss()
        loadingDialog = null
        if (state.isLoading) {
            loadingDialog = LoaderDialogFragment.newMinimalInstance()
            loadingDialog?.show(childFragmentManager, null)
        }
    }
}
