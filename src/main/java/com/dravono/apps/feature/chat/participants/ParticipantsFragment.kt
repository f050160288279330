/*
 * Lists the participants of the current chat room and filters them by name. The list is read from
 * the injected store's latest state each time it is needed. A filter set before the view exists is
 * stored and applied in onViewCreated. Row clicks reach the fragment through the adapter and are
 * passed on to whatever callbacks were set, or dropped when none are set.
 */
package com.dravono.apps.feature.chat.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.Sender
import chat.binding.MessageListBinding
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore
import javax.inject.Inject

internal class ParticipantsFragment : BaseLegacyFragment(), ParticipantViewHolder.Callbacks {

    @Inject
    lateinit var communicator: ChatRoomStore

    private val adapter = ParticipantAdapter(this)

    /**
     * This holds the last requested filter so that onViewCreated can reapply it to a freshly
     * created list.
     */
    private var filter: CharSequence? = null

    private var callbacks: ParticipantViewHolder.Callbacks? = null

    /**
     * This reads the store on every access, and gives an empty list when there is no latest state.
     */
    val participants: List<Sender>
        get() = communicator.getLatest()?.participants.orEmpty()

    /**
     * The cleanup lambda detaches the adapter from the list.
     */
    private var binding: MessageListBinding by viewBinding { it.messageList.adapter = null }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MessageListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageList.layoutManager = LinearLayoutManager(view.context)
        binding.messageList.adapter = adapter
        // The full list is shown first, and a stored filter then narrows it.
        adapter.setItems(participants)

        filter?.let(::filterParticipants)
    }

    override fun onParticipantClicked(participant: Sender) {
        callbacks?.onParticipantClicked(participant)
    }

    fun filterParticipants(filter: CharSequence): Boolean {
        this.filter = filter

        // Before injection, the filter is only stored and true is returned, since there is nothing
        // to filter yet.
        if (!::communicator.isInitialized) {
            return true
        }

        // The match is a case-insensitive substring, so an empty filter keeps every participant.
        val participants = participants.filterTo(mutableListOf()) {
            it.name.contains(filter, ignoreCase = true)
        }
        adapter.setItems(participants)

        // Returns false when no participant matches.
        return participants.isNotEmpty()
    }

    fun setCallbacks(callbacks: ParticipantViewHolder.Callbacks?) {
        this.callbacks = callbacks
    }

    companion object {

        fun newInstance() = ParticipantsFragment()
    }
}
