/*
 * Runs one chat channel page. The arguments pick the channel, ChannelPresenter loads it, and
 * renderState draws each view state it emits, while list, input, menu and image selection events
 * go back to the presenter. onAttach builds the target and initializes the presenter,
 * onViewCreated wires the list and the input, and onActivityCreated decides whether a video call
 * is still to be started. Two fields carry state between renders: startVideoCallPending is set
 * once and cleared by the first render that has room info, and openedCallRoomId, kept in the saved
 * state, stops a call room from being opened twice. A mention search adds a participants fragment
 * to the back stack, and the fragment is popped when the search ends.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.CallRoom
import app.chat.model.ChatElement
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.InfoMessage
import app.chat.model.Mention
import app.chat.model.PollMessage
import app.chat.model.QuestionMessage
import app.chat.model.Sender
import app.chat.model.VideoCallMessage
import app.chat.model.VonageCallRoom
import app.chat.model.WherebyCallRoom
import app.contacts.PersonEntityMapper
import app.platform.DownloadHelper
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuItem
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.ImageSelector
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.feature.chat.ChatAttrIds
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.ChatViewIds
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.VideoCallRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChatChannelTarget
import com.dravono.apps.feature.chat.chatroom.ChatRoomEffect
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText
import com.dravono.apps.feature.chat.chatroom.MessageMenuFragment
import com.dravono.apps.feature.chat.databinding.FragmentChannelBinding
import com.dravono.apps.feature.chat.participants.ParticipantViewHolder
import com.dravono.apps.feature.chat.participants.ParticipantsFragment
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import logging.Logger
import javax.inject.Inject

/**
 * The chat page of a chat room: the channel's messages (newest at the bottom), a text input with mentions, image
 * attachments, and the message actions (retry, vote, reactions, delete, join a video call). The channel is given by
 * its id or, for a direct conversation, by the other user's id; the host gets its title and state changes through
 * [Callbacks].
 */
class ChannelFragment :
    PagingListFragment<ChatElement, ChannelViewState, ChannelPresenter>(),
    ChannelRecyclerAdapter.Callbacks,
    MessageInputEditText.MessageInputCallbacks,
    ParticipantViewHolder.Callbacks,
    ImageSelector.Callbacks {

    /**
     * Every call goes through the nullable callbacks field, so with no host set these events are
     * dropped instead of failing.
     */
    interface Callbacks {
        fun onChannelsDetailsRequested()
        fun onContentDimmed(isDimmed: Boolean)
        fun onConversationLeft()
        fun onPollsButtonClicked()
        fun onTitleChanged(title: String)
    }

    /**
     * communicator is read in onAttach, so it must be injected by then; reading a lateinit field
     * before it is set throws.
     */
    @Inject
    lateinit var communicator: ChatRoomStore
    @Inject
    lateinit var imageSelector: ImageSelector
    @Inject
    lateinit var downloadManager: DownloadHelper
    @Inject
    lateinit var navigator: ChatNavigator

    private var callbacks: Callbacks? = null
    /**
     * Id of the last call room whose activity was started. It is written to the saved state, so a
     * recreated page that sees the same room in its state does not open it again.
     */
    private var openedCallRoomId: String? = null
    private var startVideoCallPending = false

    override val adapter = ChannelRecyclerAdapter(this)
    /**
     * Created on first use, and the same fragment is reused for every mention search.
     */
    private val participantAdapter by lazy { ParticipantsFragment.newInstance() }
    /**
     * The block given to viewBinding detaches the list adapter from the recycler view.
     */
    private var binding: FragmentChannelBinding by viewBinding { it.recyclerView.adapter = null }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Scoped to this fragment and built with the base class's factory, so a configuration change
     * gets the same presenter back.
     */
    override fun createViewModel(): ChannelPresenter =
        ViewModelProvider(this, viewModelFactory).get(ChannelPresenter::class.java)

    /**
     * The root is inflated first and binding is assigned inside apply, so the next two arguments,
     * evaluated after it, can read binding.recyclerView and binding.swipeRefresh.
     */
    override fun createViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        PagingViews(
            FragmentChannelBinding.inflate(inflater, container, false).apply { binding = this }.root,
            binding.recyclerView,
            binding.swipeRefresh,
            null,
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        // When a channel id is present it decides the target; only otherwise are the user id and
        // the optional event id read. A missing public flag reads as false.
        val target = if (arguments.containsKey(KEY_CHANNEL_ID)) {
            ChatChannelTarget.WithChannelId(arguments.requireString(KEY_CHANNEL_ID), arguments.getBoolean(KEY_IS_PUBLIC))
        } else {
            ChatChannelTarget.WithUserId(arguments.requireString(KEY_USER_ID), arguments.getString(KEY_EVENT_ID))
        }
        // onAttach runs before onViewCreated, so the presenter has its target before the view
        // exists.
        viewModel.initialize(target, communicator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restored before the base class's view setup runs, so the id is known before any state is
        // rendered.
        savedInstanceState?.let { openedCallRoomId = it.getString(KEY_OPENED_CALL_ROOM_ID) }
        super.onViewCreated(view, savedInstanceState)
        // Items come newest first, so the list is laid out from the bottom.
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, true)
        binding.textMessage.callbacks = this
        // This first use creates the participants fragment; its picks come back through
        // onParticipantClicked.
        participantAdapter.setCallbacks(this)
        binding.sendButton.setOnClickListener { onSendClicked() }
        binding.attachButton.setOnClickListener {
            // The selector is told where to report on each click. Its results arrive through
            // onImageReady or onImageSelectError, after onActivityResult and
            // onRequestPermissionsResult have forwarded to it.
            imageSelector.setCallbacks(this)
            // The camera's content uri is sent as it is: a cropped file: uri has no type to send it by.
            imageSelector.setCropEnabled(false)
            imageSelector.startImageSelection(this)
        }
        // Observed with the view's lifecycle, so events stop when the view is destroyed and each
        // new view adds its own observer.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A call is started only when the page is first created, not again after a recreation, and
        // after the first load has set the view state that the call updates (see renderState).
        startVideoCallPending = savedInstanceState == null && requireArguments().getBoolean(KEY_START_VIDEO_CALL)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_OPENED_CALL_ROOM_ID, openedCallRoomId)
    }

    private fun onSendClicked() {
        // No check for empty text is made here. Whatever the input holds goes to the presenter
        // with its mentions, and the input is then cleared.
        val (text, mentions) = binding.textMessage.getTextMessage()
        viewModel.sendTextMessage(text, mentions)
        binding.textMessage.setText(null)
    }

    override fun renderState(state: ChannelViewState) {
        super.renderState(state)
        // Forwarded on every render that carries a title, not only when the title changes.
        state.title?.let { callbacks?.onTitleChanged(it) }
        if (state.scrollToBottom) {
            // With the reversed layout, position 0 is the newest message, at the bottom.
            recyclerView.scrollToPosition(0)
        }
        // Once the first load is in (a room opened for a person has its channel only then), the
        // room's running call is joined, else a call is created.
        if (startVideoCallPending && state.info != null) {
            startVideoCallPending = false
            // Items are newest first, so this picks the newest call that has not ended. For
            // example, with [ended call, open call B, open call A] it joins B.
            val activeCall = state.items.firstOrNull { it is VideoCallMessage && !it.callRoom.isEnded } as VideoCallMessage?
            if (activeCall != null) onJoinVideoCallRoom(activeCall) else viewModel.createVideoCall()
        }
        state.callRoom?.let(::openCallRoom)
        // The host is told again on every render while hasLeft stays true.
        if (state.hasLeft) {
            callbacks?.onConversationLeft()
        }
    }

    /**
     * The state keeps its call room across later updates, so a room is opened once per id.
     */
    private fun openCallRoom(callRoom: CallRoom) {
        // Example: after room "a" has opened, a state that still holds "a" returns here, while
        // room "b" opens and replaces the stored id.
        if (callRoom.isEnded || callRoom.id == openedCallRoomId) return
        val ctx = context ?: return
        // Any other CallRoom type opens nothing and leaves the stored id unchanged.
        val intent = when (callRoom) {
            is VonageCallRoom -> VonageVideoActivity.createIntent(ctx, callRoom, viewModel.eventIdOrNull)
            is WherebyCallRoom -> VideoCallRoomActivity.createIntent(ctx, callRoom.url, callRoom.id)
            else -> return
        }
        // Recorded before the activity starts, so the id is in the next saved state.
        openedCallRoomId = callRoom.id
        startActivity(intent)
    }

    private fun onNavigationEvent(effect: ChatRoomEffect) {
        val ctx = context ?: return
        // Each effect maps to one navigator intent. Events that arrive while detached are dropped
        // by the context check above.
        val intent = when (effect) {
            is ChatRoomEffect.OpenUserDetail -> navigator.userDetails(ctx, effect.userId)
            is ChatRoomEffect.OpenExhibitorDetail -> navigator.exhibitorDetails(ctx, effect.exhibitorId, effect.eventId)
            is ChatRoomEffect.OpenEventPersonDetail ->
                navigator.personDetails(ctx, PersonEntityMapper.toEventPersonEntity(effect.simpleEventPerson))
        }
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on together with this fragment, so the selector sees each request
        // code, not only its own.
        imageSelector.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imageSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onImageReady(uri: Uri) {
        // The uri is sent as a string, unchanged from what the selector reported.
        viewModel.sendImageMessage(uri.toString())
    }

    override fun onImageSelectError(exception: Exception) {
        Logger.e(exception, "Error selecting an image")
    }

    /* - - - - - - - - - - - - - - -  M E S S A G E S  - - - - - - - - - - - - - - -  */

    override fun onSendRetry(message: InfoMessage) {
        viewModel.resendMessage(message)
    }

    override fun onSenderAvatarClicked(message: InfoMessage) {
        viewModel.onParticipantClicked(message.sender)
    }

    override fun onLongClick(message: InfoMessage, view: View): Boolean {
        // The current reaction, if there is one, is shown checked; with no reaction the list is
        // empty.
        val menu = MessageMenuFragment.create(
            menu = R.menu.channel_message_menu,
            checkedReactions = listOfNotNull(message.myReaction?.name),
        )
        // Two setCallbacks calls with different interfaces: the first handles reactions, the
        // second handles menu item clicks and dismissal.
        menu.setCallbacks(object : MessageMenuFragment.ReactionCallbacks {
            override fun onEmojiSelected(emojiName: String, isChecked: Boolean) {
                // Unchecking the emoji passes null, which the presenter receives in place of a
                // reaction name.
                viewModel.reactToMessage(message, if (isChecked) emojiName else null)
            }
        })
        menu.setCallbacks(object : BottomSheetMenuFragment.Callbacks {
            override fun onMenuItemClicked(item: BottomSheetMenuItem) {
                // Only the delete item has an action; a click on any other item does nothing here.
                if (item.id == R.id.actionDeleteMessage) {
                    viewModel.deleteMessage(message)
                }
            }

            override fun onMenuDismissed() {
                callbacks?.onContentDimmed(false)
            }

            // Returning true keeps every item of the menu resource.
            override fun filterMenuItem(item: BottomSheetMenuItem): Boolean = true
        })
        // The host dims its content before the menu shows and undims it on dismissal. Returning
        // true marks the long click as handled.
        callbacks?.onContentDimmed(true)
        menu.show(childFragmentManager, null)
        return true
    }

    override fun onMentionClicked(mention: Mention) {
        viewModel.onParticipantClicked(mention.profile)
    }

    override fun onVoteClicked(message: QuestionMessage) {
        viewModel.toggleVote(message)
    }

    override fun onVoteClicked(message: PollMessage) {
        // Polls are answered on the polls page of the room.
        callbacks?.onPollsButtonClicked()
    }

    override fun onJoinVideoCallRoom(message: VideoCallMessage) {
        viewModel.joinVideoCall(message.callRoom.id)
    }

    override fun onFileMessageClicked(message: FileMessage) {
        downloadManager.download(message.url, message.fileName)
    }

    override fun onImageMessageClicked(message: ImageMessage) {
        ImageDialogFragment.newInstance(message.imageUrl.toUri())
            .show(childFragmentManager, null)
    }

    /* - - - - - - - - - - - - - - -  M E N T I O N S  - - - - - - - - - - - - - - -  */

    override fun onMentionInput(text: CharSequence, mentionSearch: CharSequence, mentionStartIndex: Int) {
        // The participant list is shown on the first mention keystroke; later keystrokes refilter it.
        if (!participantAdapter.isAdded) {
            // Set again before each add, because the fragment may have been popped since the last
            // search.
            participantAdapter.setCallbacks(this)
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(ChatAttrIds.enterAnimation, ChatAttrIds.exitAnimation, ChatAttrIds.enterAnimation, ChatAttrIds.exitAnimation)
                .replace(ChatViewIds.participantsContainer, participantAdapter)
                .addToBackStack(null)
                .commit()
            // Runs the add now, so filterParticipants below works on an added fragment and isAdded
            // is already true on the next keystroke.
            childFragmentManager.executePendingTransactions()
        }
        // A false result ends the search and closes the list, just as when the input stops a
        // search.
        if (!participantAdapter.filterParticipants(mentionSearch)) {
            onMentionSearchStopped()
        }
    }

    override fun onMentionSearchStopped() {
        if (participantAdapter.isAdded) {
            // Pops the entry added in onMentionInput. When the list is not shown nothing is
            // popped, so an unrelated back stack entry stays in place.
            childFragmentManager.popBackStack()
        }
    }

    override fun onParticipantClicked(participant: Sender) {
        binding.textMessage.insertMention(participant)
    }

    companion object {
        private const val KEY_CHANNEL_ID = "channel_id"
        private const val KEY_IS_PUBLIC = "is_public"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_EVENT_ID = "event_id"
        private const val KEY_START_VIDEO_CALL = "start_video_call"
        private const val KEY_OPENED_CALL_ROOM_ID = "opened_call_room_id"

        /**
         * No user id is set, so onAttach opens this page by channel id.
         */
        fun newInstance(channelId: String, isPublic: Boolean, startVideoCall: Boolean) = ChannelFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CHANNEL_ID, channelId)
                putBoolean(KEY_IS_PUBLIC, isPublic)
                putBoolean(KEY_START_VIDEO_CALL, startVideoCall)
            }
        }

        /**
         * eventId may be null, and onAttach then reads it back as null.
         */
        fun newInstanceForUser(userId: String, eventId: String?, startVideoCall: Boolean) = ChannelFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USER_ID, userId)
                putString(KEY_EVENT_ID, eventId)
                putBoolean(KEY_START_VIDEO_CALL, startVideoCall)
            }
        }
    }
}
