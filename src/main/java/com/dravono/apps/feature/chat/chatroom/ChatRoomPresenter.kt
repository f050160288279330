/*
 * Drives one chat channel screen: it finds or creates the channel id, loads pages of messages and
 * questions, streams live message changes, and sends messages and reactions through
 * ChatsRepository. initialize must run first, because it sets the lateinit target and store that
 * loading reads. Loading a message page fills in most of the shared state: membership, admin flag,
 * participants, channel name and the ChatRoom, which is also published to the ChatRoomStore.
 * Sending and reacting both pass through leaveChannel first, which joins the channel when isMember
 * is false, and both map the server reply back with MessageMapper.
 */
package com.dravono.apps.feature.chat.chatroom

import android.net.Uri
import app.chat.model.ChangeType
import app.chat.model.ChatEntry
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.InfoMessage
import app.chat.model.MessageUpdate
import app.chat.model.PollMessage
import app.chat.model.QuestionMessage
import app.chat.model.Reaction
import app.chat.model.Sender
import app.chat.model.TextMessage
import app.chat.model.VideoCallMessage
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.dravono.apps.android.chatapi.type.MessageMetaPositionInput
import com.dravono.apps.core.common.rxUtils.retryWithDelay
import com.dravono.apps.core.common.rxUtils.nullableToSingle
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.EmojiMapper
import com.dravono.apps.feature.chat.chatroom.model.TextContent
import io.reactivex.rxjava3.functions.Function
import java.net.UnknownHostException
import java.util.Optional
import javax.inject.Inject
import logging.Logger
import app.platform.ConnectivityMonitor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ChatRoomPresenter @Inject constructor(
    private val messageMapper: MessageMapper,
    private val appStateManager: ConnectivityMonitor,
    private val chatsRepository: ChatsRepository,
    private val questionVoteUseCase: ToggleVoteUseCase,
    private val chatAccountCommunicator: ChatAccountManager,
    private val contextResolver: ExternalLinkResolver
) {
    /**
     * Chosen target, read by resolveChannelId and by the isPublic check in fetchChannelMessages.
     * Both throw if initialize has not run.
     */
    private lateinit var initMode: ChatChannelTarget
    /**
     * Known at initialize for WithChannelId. For WithUserId it stays null until resolveChannelId
     * creates the channel, so messageStream, sendMessage and reactToMessage fail until a load has
     * run.
     */
    var channelId: String? = null
        private set

    var chatInfo: ChatRoom? = null
        private set
    /**
     * Receives each ChatRoom built by fetchChannelMessages.
     */
    private lateinit var communicator: ChatRoomStore
    var channelName: String? = null
    private var channelAdmin = false
    /**
     * Total count from the last channel response, passed into each message Page.
     */
    private var messageCount: Int = 0
    val currentUser: Sender?
        get() = chatAccountCommunicator.account

    var otherParticipants: List<Sender> = emptyList()
        private set
    var adminParticipants: List<Sender> = emptyList()
        private set
    /**
     * Built on the first messageStream access and returned to every later caller.
     */
    private var cachedMessageStream: Flowable<MessageUpdate>? = null
    var userId: String? = null
        private set
    /**
     * Starts true, then is overwritten by initialize, by each page response, and after a
     * successful join in sendMessage. When false, leaveChannel joins before anything is posted.
     */
    private var isMember: Boolean = true

    /**
     * Resolves or creates the channel first, so the first call for a WithUserId target also sets
     * channelId.
     */
    fun loadMessages(nextCursor: String?): Observable<Page<ChatEntry>> {
        return resolveChannelId()
            .flatMapObservable { id -> fetchChannelMessages(id, nextCursor) }
    }

    fun loadQuestions(nextCursor: String?): Observable<Page<QuestionMessage>> {
        return resolveChannelId()
            .flatMapObservable { id -> fetchQuestionsPage(id, nextCursor) }
    }

    fun initialize(initMode: ChatChannelTarget, isMember: Boolean, communicator: ChatRoomStore) {
        channelId = when (initMode) {
            is ChatChannelTarget.WithChannelId -> initMode.channelId
            is ChatChannelTarget.WithUserId -> null
        }

        this.initMode = initMode
        this.communicator = communicator
        this.isMember = isMember
    }

    val isChannelAdmin: Boolean
        get() = channelAdmin

    val isMemberOfChannel: Boolean
        get() = this.isMember

    val messageStream: Flowable<MessageUpdate>
        get() {
            // Returns an error stream rather than throwing while the id is unknown.
            val channel = channelId ?: return Flowable.error(
                IllegalStateException("ChannelId is not initialized")
            )

            return cachedMessageStream ?: createMessageStream(channel).also {
                cachedMessageStream = it
            }
        }

    /**
     * Emits an optimistic copy of the message first, then the server's version once the remove and
     * add calls finish.
     */
    fun reactToMessage(message: InfoMessage, reaction: String?): Observable<InfoMessage> {
        // Fails fast with UnknownHostException when offline, before any request is made.
        if (!appStateManager.isConnected()) {
            return Observable.error(
                UnknownHostException()
            )
        }

        val channelId = channelId
            ?: return Observable.error(
                IllegalStateException("State not ready to react to messages!")
            )

        // Recomputes counts locally: the user's previous reaction loses one and the new one gains
        // one. Example: thumbs 2 (mine) and heart 1, reacting heart, gives thumbs 1 and heart 2,
        // with heart as myReaction.
        var emojiPresent = false
        val currentReaction = message.myReaction
        val reactions = message.reactions.mapTo(ArrayList(10)) {
            if (it.name == currentReaction?.name) {
                it.copy(count = it.count - 1)
            } else if (it.name == reaction) {
                emojiPresent = true
                it.copy(count = it.count + 1)
            } else {
                it
            }
        }

        // A reaction not yet on the message is appended with count 1, but only if EmojiMapper
        // knows the name. Unknown names are left out of the optimistic copy, though they are still
        // sent to the server.
        if (!emojiPresent && reaction != null) {
            EmojiMapper.getEmoji(reaction)?.let { emoji ->
                reactions += Reaction(reaction, emoji, 1)
            }
        }

        // Zero counts are dropped. Withdrawing a sole reaction (reaction null, mine thumbs 1)
        // therefore leaves no thumbs entry and a null myReaction.
        val updatedReactions = reactions
            .filter { it.count > 0 }
        val newQuestion = message.copy(
            myReaction = updatedReactions.find { it.name == reaction },
            reactions = updatedReactions
        )

        // Removing the old reaction runs before the add. With no current reaction, the original
        // message passes through unchanged.
        val removeCurrentReaction = currentReaction?.let {
            chatsRepository.removeReaction(message.id, it.name)
                .map { result ->
                    mapToQuestion(result.removeReactionOnMessage.messageFragment)!!
                }
        } ?: Single.just(message)

        // The join, if needed, runs before the remove. When reaction is null, the remove's result
        // is the final emission.
        return leaveChannel(channelId).andThen(removeCurrentReaction)
            .flatMap {
                if (reaction != null) {
                    chatsRepository
                        .addReaction(
                            message.id,
                            reaction
                        )
                        .map { result -> mapToQuestion(result.addReactionOnMessage.messageFragment)!! }
                } else Single.just(it)
            }
            .toObservable()
            .startWithItem(newQuestion)
    }

    /**
     * Joins the channel if needed, posts by message type and returns the mapped server message.
     */
    fun sendMessage(message: InfoMessage): Single<InfoMessage> {
        val channel = channelId

        if (channel == null) {
            return Single.error(IllegalStateException("Not ready to send messages"))
        }

        // Only TextContent messages carry mentions. Each mention becomes an input with the
        // mention's profile id and its indices.
        val mentions = ((message as? TextContent)?.mentions?.map { mention ->
            MessageMentionInput(
                position = MessageMetaPositionInput(mention.endIndex, mention.startIndex),
                userId = mention.profile.id
            )
        }) ?: emptyList()

        // Image and file messages both go through sendFileMessage, with their URL string parsed
        // into a Uri. Poll and video call messages return an error without any network call.
        val request = when (message) {
            is TextMessage -> chatsRepository.sendTextMessage(
                channel,
                message.text,
                mentions
            )
            is ImageMessage -> chatsRepository.sendFileMessage(
                channel,
                Uri.parse(message.imageUrl)
            )
            is FileMessage -> chatsRepository.sendFileMessage(
                channel,
                Uri.parse(message.url)
            )
            is QuestionMessage -> chatsRepository.sendQuestionMessage(
                channel,
                message.text,
                mentions
            )
            is PollMessage, is VideoCallMessage -> return Single.error(
                IllegalArgumentException("Not supported type of message to send: $message")
            )
        }

        // isMember is set only once the join completes, before the post. requireNotNull errors the
        // Single if the reply does not map to an InfoMessage.
        return leaveChannel(channel)
            .doOnComplete { isMember = true }
            .andThen(request)
            .map { requireNotNull(mapToQuestion(it.postMessage.messageFragment)) }
    }

    /**
     * Delegates entirely to ToggleVoteUseCase.
     */
    fun voteOnQuestion(message: QuestionMessage): Observable<QuestionMessage> {
        return questionVoteUseCase.toggleVote(message)
    }

    /**
     * A known channelId wins. Otherwise WithChannelId uses its own id, and WithUserId creates a
     * channel with the user and stores the new id so later calls skip creation.
     */
    private fun resolveChannelId(): Single<String> = channelId?.nullableToSingle() ?: when (val target = initMode) {
        is ChatChannelTarget.WithChannelId -> target.channelId.nullableToSingle()
        is ChatChannelTarget.WithUserId -> chatsRepository.createChannelWithUser(target.userId, target.eventId)
            .doOnSuccess { channelId = it }
    }

    /**
     * Merges the new, updated and deleted message feeds, each tagged with its ChangeType.
     * mapOptional drops entries the mapper cannot map.
     */
    private fun createMessageStream(channelId: String): Flowable<MessageUpdate> {
        val newMessages = chatsRepository.observeNewMessages(channelId)
            .mapOptional { message ->
                Optional.ofNullable(messageMapper.mapMessage(message))
            }
            .map(NewMessageMapper)

        val updated = chatsRepository.observeUpdatedMessages(channelId)
            .mapOptional { message ->
                Optional.ofNullable(messageMapper.mapMessage(message))
            }
            .map(UpdatedMessageMapper)

        val deleted = chatsRepository.observeDeletedMessages(channelId)
            .mapOptional { message ->
                Optional.ofNullable(messageMapper.mapMessage(message))
            }
            .map(DeletedMessageMapper)

        // An error from any one feed ends the merge, so retryWithDelay covers all three together.
        // onTerminateDetach releases upstream and downstream references once the stream ends.
        return Flowable.merge(newMessages, updated, deleted)
            .retryWithDelay(1000, "Failed to connect to message updates")
            .onTerminateDetach()
            .doOnTerminate { Logger.log("Finished observing messages updates on channel: $channelId") }
    }

    /**
     * Loads up to 150 questions, with nextCursor passed as channelUserId.
     */
    private fun fetchQuestionsPage(channelId: String, nextCursor: String?): Observable<Page<QuestionMessage>> =
        chatsRepository
            .getQuestions(
                channelId = channelId,
                channelUserId = nextCursor,
                limit = 150
            ).map { channel ->
                val messages = channel.channel.messages
                    .mapNotNull { messageMapper.mapMessage(it.messageFragment) as? QuestionMessage }

                // The questions response also refreshes membership.
                isMember = channel.joined

                // The first flag is true only when exactly 150 raw messages came back, counted
                // before non-question entries are filtered out. The id passed is that of the first
                // raw message.
                Page(
                    channel.channel.messages.size == 150,
                    false,
                    null,
                    channel.channel.messages.firstOrNull()?.messageFragment?.id,
                    channel.channel.messageCount,
                    null,
                    messages
                )
            }

    /**
     * Loads one page of up to 50 messages. As a side effect, it refreshes every channel-level
     * field from the same response.
     */
    private fun fetchChannelMessages(channelId: String, nextCursor: String?): Observable<Page<ChatEntry>> {
        // A null cursor is sent as an absent after value rather than as null.
        val paginationInput = CursorPaginationInput(
            limit = CHAT_MESSAGE_PAGE_SIZE,
            after = com.apollographql.apollo3.api.Optional.presentIfNotNull(nextCursor)
        )

        // Public channels report membership in the response. Owned channels always count the user
        // as a member.
        val response = if (initMode.isPublic) {
            chatsRepository.getPublicChannelMessages(channelId, paginationInput)
                .doOnNext { response -> isMember = response.joined }
                .map(ChannelMessagesExtractor)
        } else {
            chatsRepository.getOwnedChannelMessages(channelId, paginationInput)
                .map { response ->
                    isMember = true
                    response.channelMessagesFragment
                }
        }

        return response
            .map { channel ->
                val participants = channel.channelUsers

                // Finds the user's own channel entry by account id. If none matches, userId
                // becomes null and channelAdmin false.
                val currentUser = participants.find { it.userId == this.currentUser?.id }
                userId = currentUser?.id
                channelAdmin = currentUser?.isChannelAdmin ?: false

                // Everyone except the current account. Users the mapper rejects are skipped.
                otherParticipants =
                    participants
                        .filter { it.userId != this.currentUser?.id }
                        .mapNotNull { messageMapper.mapUser(it.user.userFragment) }

                // Admins are not filtered by account, so the current user appears here when they
                // are an admin.
                adminParticipants =
                    participants
                        .filter { it.isChannelAdmin }
                        .mapNotNull { messageMapper.mapUser(it.user.userFragment) }

                messageCount = channel.messageCount
                // Without a name, the channel is titled by the other participants joined with ",
                // ". For example, Ann and Bo give "Ann, Bo".
                channelName = channel.channelName
                    ?: otherParticipants.joinToString(transform = { it.name })

                // Uses the first external link typed PLANNING, or null.
                val planningId = channel.externalLinks.map { it.externalLinkFragment }
                    .find { it.type == ExternalLinkType.PLANNING }?.id

                // isMember here already reflects this response, because the membership update ran
                // earlier in the chain.
                ChatRoom(
                    id = channelId,
                    type = ChatRoomType.fromChannelType(channel.type),
                    isMember = isMemberOfChannel,
                    planningId = planningId,
                    self = this.currentUser,
                    participants = otherParticipants,
                    context = contextResolver.resolve(channel.externalLinks.map { it.externalLinkFragment })
                ).run {
                    chatInfo = this
                    communicator.publish(this)
                }

                // Messages the mapper cannot convert are left out. The next step compares the size
                // after this filtering with CHAT_MESSAGE_PAGE_SIZE.
                channel.messages.mapNotNull { messageMapper.mapMessage(it.messageFragment) }
            }
            .map { messages ->
                Page(
                    messages.size == CHAT_MESSAGE_PAGE_SIZE,
                    false,
                    null,
                    messages.firstOrNull()?.id,
                    messageCount,
                    null,
                    messages
                )
            }
    }

    /**
     * Returns null when the mapper yields nothing or a non-InfoMessage entry. Callers here apply
     * !! or requireNotNull to the result.
     */
    private fun mapToQuestion(message: MessageFragment): InfoMessage? = messageMapper.mapMessage(message) as? InfoMessage

    /**
     * Completes at once when isMember is true; otherwise it completes when
     * chatsRepository.joinChannel does. It does not set isMember itself.
     */
    private fun leaveChannel(channelId: String): Completable {
        return if (isMember) Completable.complete() else {
            chatsRepository
                .joinChannel(
                    channelId
                ) // Make sure we are member of chat
        }
    }

    /**
     * Each of these three objects wraps an entry in a MessageUpdate with one fixed ChangeType, for
     * use by createMessageStream.
     */
    private object UpdatedMessageMapper : Function<ChatEntry, MessageUpdate> {
        override fun apply(message: ChatEntry) = MessageUpdate(message, ChangeType.UPDATED)
    }

    private object NewMessageMapper : Function<ChatEntry, MessageUpdate> {
        override fun apply(message: ChatEntry) = MessageUpdate(message, ChangeType.NEW)
    }

    private object DeletedMessageMapper : Function<ChatEntry, MessageUpdate> {
        override fun apply(message: ChatEntry) = MessageUpdate(message, ChangeType.DELETED)
    }

    /**
     * Reduces a public channel response to the shared fragment, so both branches in
     * fetchChannelMessages continue with the same type.
     */
    private object ChannelMessagesExtractor :
        Function<PublicChannelMessagesQuery.PublicChannel, ChannelMessagesFragment> {
        override fun apply(response: PublicChannelMessagesQuery.PublicChannel): ChannelMessagesFragment {
            return response.channel.channelMessagesFragment
        }
    }

    private companion object {
        /**
         * Also decides whether a message page counts as full.
         */
        private const val CHAT_MESSAGE_PAGE_SIZE = 50
    }
}
