/*
 * Shows a paged list of questions for one chat channel, with an input box for posting new
 * questions that carry mentions. newInstance puts the channel id in the arguments bundle. onAttach
 * reads it, hands it with the injected ChatRoomStore to the view model and starts a refresh. On
 * send, the text and mentions from the input go to the view model, and renderState then switches
 * the loader, send button and input by the sending status. Typing a mention shows a participant
 * picker as a child fragment on the back stack, and picking a participant inserts it into the
 * input.
 */
package com.dravono.apps.feature.chat.chatroom.question

import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.model.InfoMessage
import app.chat.model.Mention
import app.chat.model.MessageStatus
import app.chat.model.QuestionMessage
import app.chat.model.Sender
import app.chat.model.UserParticipant
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.chat.ChatAttrIds
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.ChatViewIds
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText
import com.dravono.apps.feature.chat.participants.ParticipantViewHolder
import com.dravono.apps.feature.chat.participants.ParticipantsFragment
import app.contacts.PersonEntityMapper
import databinding.FragmentQuestionsBinding
import logging.Logger
import app.di.core.AppColoring
import javax.inject.Inject

internal class QuestionFragment :
    PagingListFragment<ListItemBase, QuestionsViewState, QuestionListViewModel>(),
    QuestionViewHolder.Callbacks,
    MessageInputEditText.MessageInputCallbacks,
    ParticipantViewHolder.Callbacks
{
    @Inject
    lateinit var communicator: ChatRoomStore
    @Inject
    lateinit var navigator: ChatNavigator

    // The fragment itself receives vote and avatar clicks from question rows.
    override val adapter = QuestionAdapter(this)
    // A single ParticipantsFragment instance, built on first use and reused for every mention
    // search. onMentionInput adds it and onMentionSearchStopped pops it.
    private val participantAdapter by lazy { ParticipantsFragment.newInstance() }
    // The lambda given to viewBinding sets the list's adapter to null. This unhooks the
    // RecyclerView from the adapter, which is a field and so lives as long as the fragment.
    private var binding: FragmentQuestionsBinding by viewBinding { it.recyclerView.setAdapter(null) }

    override fun createViewModel(): QuestionListViewModel =
        ViewModelProvider(this, viewModelFactory).get(QuestionListViewModel::class.java)

    // binding is assigned inside apply before the next arguments read binding.recyclerView and
    // binding.swipeRefresh, which works because Kotlin evaluates arguments left to right.
    override fun createViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        PagingViews(
            FragmentQuestionsBinding.inflate(inflater, container, false).apply { binding = this }.root,
            binding.recyclerView,
            binding.swipeRefresh,
            null,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().getContextColor(ChatColors.background))
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Sets the button's starting state from any text already present, before the listener
        // below reacts to edits.
        binding.sendButton.isEnabled = !binding.textMessage.text.isNullOrBlank()
        binding.textMessage.addDebouncedTextListener { text: CharSequence ->
            binding.sendButton.isEnabled = !text.isBlank()
        }
        binding.textMessage.callbacks = this
        participantAdapter.setCallbacks(this)
        binding.sendButton.setOnClickListener { onSendClicked(it) }
    }

    private fun onSendClicked(view: View) {
        val (text, mentions) = binding.textMessage.getTextMessage()
        Logger.debug("Sending message: $text with mentions: $mentions")
        viewModel.sendQuestion(text, mentions)
        // The input is cleared at once, and renderState later puts the text back unless the status
        // is SENT.
        binding.textMessage.setText(null)
    }

    override fun renderState(state: QuestionsViewState) {
        super.renderState(state)
        // The three whens below read the same status. During SENDING the loader shows, the send
        // button hides and the input is disabled. Any other status, or no sending state at all,
        // reverses all three.
        binding.loader.visibility = when (state.sending?.status) {
            MessageStatus.SENDING -> View.VISIBLE
            else -> View.INVISIBLE
        }
        binding.sendButton.visibility = when (state.sending?.status) {
            MessageStatus.SENDING -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.textMessage.isEnabled = when (state.sending?.status) {
            MessageStatus.SENDING -> false
            else -> true
        }
        // With a sending state present, SENT empties the input and any other status puts the sent
        // text back into it.
        state.sending?.let { sendingState ->
            when (sendingState.status) {
                MessageStatus.SENT -> binding.textMessage.setText(null)
                else -> binding.textMessage.setText(sendingState.text)
            }
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        binding.textMessage.applyColoringToEditText(coloring)
        binding.subtitleText.setTextColor(coloring.textColor)
        binding.loader.setColoring(coloring)

        val ctx = context ?: return
        val stateEnabled = android.R.attr.state_enabled
        // The first entry matches views that are not enabled (the negated attribute), and the
        // empty array matches everything else. Order matters: an enabled view falls through to the
        // second color in each list below.
        val colorStates = arrayOf(intArrayOf(-stateEnabled), intArrayOf())

        // send icon
        val textColors = intArrayOf(ctx.getContextColor(ChatColors.disabledIcon), coloring.primaryColor)
        binding.sendButton.imageTintList = android.content.res.ColorStateList(colorStates, textColors)

        // input field
        val inactiveColors = intArrayOf(ctx.getContextColor(ChatColors.disabledText), coloring.textColor)
        binding.textMessage.setTextColor(android.content.res.ColorStateList(colorStates, inactiveColors))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The id is read under the key written by createArgs, so the fragment must be built
        // through newInstance.
        val channelId = requireArguments().requireString("channel_id")
        viewModel.setChannel(channelId, communicator)
        viewModel.refresh()
    }

    // Errors and empty results both show the same empty group.
    override fun showErrorState() {
        binding.emptyGroup.visibility = View.VISIBLE
    }

    override fun showNoResultsState() {
        binding.emptyGroup.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.emptyGroup.visibility = View.GONE
    }

    override fun onVoteClicked(message: QuestionMessage) {
        viewModel.voteQuestion(message)
    }

    override fun onSenderAvatarClicked(message: InfoMessage) {
        val ctx = context ?: return
        val sender = message.sender
        // Only user participants open a person details screen, and other sender kinds are ignored.
        if (sender is UserParticipant) {
            startActivity(navigator.personDetails(context = ctx, profile = PersonEntityMapper.toUserEntity(sender.wrapped)))
        }
    }

    override fun onMentionInput(text: CharSequence, mentionSearch: CharSequence, mentionStartIndex: Int) {
        // The picker is added only when it is not already shown. The replace goes on the back
        // stack so onMentionSearchStopped can remove it with popBackStack.
        if (!participantAdapter.isAdded) {
            participantAdapter.setCallbacks(this)
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(ChatAttrIds.enterAnimation, ChatAttrIds.exitAnimation, ChatAttrIds.enterAnimation, ChatAttrIds.exitAnimation)
                .replace(ChatViewIds.participantsContainer, participantAdapter)
                .addToBackStack(null)
                .commit()
            // Running the transaction now ensures the picker is already added when
            // filterParticipants runs just below.
            childFragmentManager.executePendingTransactions()
        }
        val hasResults = participantAdapter.filterParticipants(mentionSearch)
        // When the search matches nobody, the picker is closed again.
        if (!hasResults) {
            onMentionSearchStopped()
        }
    }

    override fun onMentionClicked(mention: Mention) {
        val ctx = context ?: return
        val profile = mention.profile
        if (profile is UserParticipant) {
            // A mention whose wrapped value is null opens nothing.
            profile.wrapped?.let { person ->
                startActivity(navigator.personDetails(context = ctx, profile = PersonEntityMapper.toUserEntity(person)))
            }
        }
    }

    override fun onMentionSearchStopped() {
        // The isAdded check keeps this from popping some other back stack entry when no picker is
        // shown.
        if (participantAdapter.isAdded) {
            childFragmentManager.popBackStack()
        }
    }

    override fun onParticipantClicked(participant: Sender) {
        binding.textMessage.insertMention(participant)
    }

    companion object {
        fun newInstance(channelId: String): QuestionFragment {
            return QuestionFragment().apply {
                arguments = createArgs(channelId)
            }
        }

        /**
         * The key must match the one read by requireString in onAttach.
         */
        private fun createArgs(channelId: String): Bundle {
            return Bundle().apply {
                putString("channel_id", channelId)
            }
        }
    }
}
