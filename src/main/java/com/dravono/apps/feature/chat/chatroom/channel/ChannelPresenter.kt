/*
 * Drives one chat channel screen. It pages in message history, keeps each day's entries in a
 * date-ordered map, and republishes a flattened newest-first list with date headers as
 * ChannelViewState. Outgoing messages are first inserted locally with a local id and SENDING
 * status, then swapped for the server result or marked SENDING_ERROR. Live NEW, UPDATED and
 * DELETED events go through the same updateMessages path. initialize must run before paging, and
 * the live stream is subscribed only after a page source completes; calls, leaving, voting,
 * reactions and participant taps end in state changes or one-shot navigation events.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.chat.model.BotParticipant
import app.chat.model.CallRoom
import app.chat.model.ChangeType
import app.chat.model.ChatElement
import app.chat.model.ChatEntry
import app.chat.model.EventParticipant
import app.chat.model.Exhibitor
import app.chat.model.FileMessage
import app.chat.model.HeaderItem
import app.chat.model.ImageMessage
import app.chat.model.InfoMessage
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.QuestionMessage
import app.chat.model.Sender
import app.chat.model.SeparatorItem
import app.chat.model.TextMessage
import app.chat.model.UserParticipant
import app.chat.model.VideoCallMessage
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.feature.chat.chatroom.ChatChannelTarget
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore
import com.dravono.apps.feature.chat.chatroom.ChatRoomEffect
import com.dravono.apps.feature.chat.chatroom.ChatRoomPresenter
import com.dravono.apps.feature.chat.chatroom.ChatRoomStateProvider
import com.dravono.apps.feature.chat.chatroom.MessageMapper
import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.UnknownHostException
import java.time.LocalDate
import java.util.TreeMap
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import liveevent.MutableLiveEvent
import logging.Logger
import app.platform.ConnectivityMonitor
import app.platform.ContentResolverHelper
import app.resources2.StringIds

class ChannelPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val dateProvider: TimeProvider,
    private val dateFormatter: DefaultDateFormatter,
    private val apiFacade: ChatRoomPresenter,
    private val messageMapper: MessageMapper,
    private val chatsRepository: ChatsRepository,
    private val appStateManager: ConnectivityMonitor,
    private val contentResolver: ContentResolverHelper,
    private val messagePositionChangeUpdater: MessagePositionUpdater,
    private val exhibitorRepository: ExhibitorRepository,
    private val stringResourceProvider: ResourceWrapper,
    private val participantClickUseCase: ChatRoomStateProvider
) : PagingViewModel<ChatElement, ChannelViewState>(baseDependencies) {

    /**
     * Starts false and is what canChangeState reports to the paging base class.
     */
    private var canLoadMore = false
    /**
     * Guard set once in subscribeToChannelIfNeeded, so repeated page loads do not open a second
     * live subscription.
     */
    private var isSubscribedToChannel = false
    /**
     * Set in initialize as the inverse of the target's isPublic flag; every menu option in
     * getParticipantFlags requires it.
     */
    private var isGroupChat = false

    private val initState = ChannelViewState(menuOptionsState = null)

    /**
     * Both labels are resolved once at construction, so dateHeader compares against these fixed
     * strings.
     */
    private val todayLabel = stringResourceProvider.getString(StringIds.today)
    private val yesterdayLabel = stringResourceProvider.getString(StringIds.yesterday)
    /**
     * Days in ascending order; each value is that day's header followed by its entries sorted by
     * date, or an empty list. Displayed items are always rebuilt from this map.
     */
    private val messages = TreeMap<LocalDate, List<ChatElement>>()
    private val navigationEvent = MutableLiveEvent<ChatRoomEffect>()
    /**
     * Read-only view of navigationEvent, handed out by getNavigationEvents.
     */
    private val navigationEvents: LiveData<ChatRoomEffect> = navigationEvent

    private fun updateMessages(
        oldMessage: ChatEntry?,
        newMessage: ChatEntry?,
        scrollToBottom: Boolean,
        error: String?
    ) {
        // The new message's day wins over the old one's; when both are null there is nothing to
        // place, so the state is left untouched.
        val day = newMessage?.date?.toLocalDate() ?: oldMessage?.date?.toLocalDate() ?: return

        // Only InfoMessage entries whose id matches are dropped, so headers and other element
        // types survive. Without this removal, distinctBy in updateDayMessages would keep the
        // stale copy and discard the new one.
        if (oldMessage != null) {
            messages[day] = messages[day]
                ?.filterNot { it is InfoMessage && it.id == oldMessage.id }
                ?: emptyList()
        }
        // listOfNotNull turns a pure removal (newMessage null) into an empty merge, which still
        // rebuilds the header and positions for the day.
        updateDayMessages(day, listOfNotNull(newMessage))

        val items = flattenMessages()
        val info = apiFacade.chatInfo
        val menuOptionsState = getParticipantFlags()
        val newState = state.copy(
            items = items,
            info = info,
            scrollToBottom = scrollToBottom,
            errorMessage = error,
            menuOptionsState = menuOptionsState
        )
        postStateDelayed(newState)
    }

    /**
     * Offline sends are shown immediately as failed and never reach the API; resendMessage can
     * retry them later.
     */
    private fun sendMessage(messageInfo: InfoMessage) {
        if (!appStateManager.isConnected()) {
            addMessage(messageInfo.copy(status = MessageStatus.SENDING_ERROR), true)
            return
        }
        // Optimistic insert. On success replaceMessage swaps the local id for the server message;
        // on error the same entry is flipped to SENDING_ERROR.
        addMessage(messageInfo, true)
        val sendMessage = apiFacade.sendMessage(messageInfo).subscribeOn(schedulerProvider.ioScheduler).observeOn(schedulerProvider.mainScheduler)
        sendMessage.subscribeBy(
            onError = { showSendError(it, messageInfo) },
            onSuccess = { replaceMessage(it, messageInfo) })
            .disposeOnClear()
    }

    private fun subscribeToChannelIfNeeded() {
        val channelId = apiFacade.channelId
        if (!isSubscribedToChannel && channelId != null) {
            isSubscribedToChannel = true
            // Every stream event, deletions included, is marked as read on the IO scheduler before
            // it is applied on the main scheduler.
            apiFacade.messageStream
                .observeOn(schedulerProvider.ioScheduler)
                .doOnNext { markMessageAsRead(it.message.id) }
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(onNext = {
                    when (it.type) {
                        // Only NEW events scroll to the bottom. UPDATED replaces the entry with
                        // the same id in place, and DELETED removes it.
                        ChangeType.NEW -> addMessage(it.message, true)
                        ChangeType.UPDATED -> addMessage(it.message, false)
                        ChangeType.DELETED -> removeMessage(it.message)
                        else -> Unit
                    }
                })
                .disposeOnClear()
        }
    }

    /**
     * Flags follow the other-participant count. With at most one other participant,
     * showOpenProfile and showLeaveChannel are on; with more than one, showDeleteChannel and
     * showOpenDiscussionDetails are on. showStartVideoCall depends only on isGroupChat.
     */
    private fun getParticipantFlags(): MenuOptionsState {
        val canCreateCall = isGroupChat
        val canJoinCall = isGroupChat && apiFacade.otherParticipants.size <= 1
        val canManageMembers = isGroupChat && apiFacade.otherParticipants.size > 1
        val canLeaveChannel = isGroupChat && apiFacade.otherParticipants.size <= 1
        val canSeeGroupMembers = isGroupChat && apiFacade.otherParticipants.size > 1

        return MenuOptionsState(
            showStartVideoCall = canCreateCall,
            showOpenProfile = canJoinCall,
            showDeleteChannel = canManageMembers,
            showOpenDiscussionDetails = canSeeGroupMembers,
            showLeaveChannel = canLeaveChannel
        )
    }

    /**
     * Returns null when apiFacade has no current user, which makes every send method return
     * silently. The "local/" prefix plus a random UUID gives each pending message an id distinct
     * from the others.
     */
    private fun createLocalMessageBase(): MessageInfo?{
        val sender = apiFacade.currentUser ?: return null
        return MessageInfo(
            id = "local/${UUID.randomUUID()}",
            sender = sender,
            date = dateProvider.currentDateTime(),
            status = MessageStatus.SENDING,
            position = MessagePosition.SINGLE,
            reactions = emptyList(),
            myReaction = null
        )
    }

    private fun markMessageAsRead(messageId: String) {
        // The read marker is keyed by apiFacade.userId; nothing is recorded while it is null.
        val conversationId = apiFacade.userId ?: return
        chatsRepository.declareLatestMessageSeen(conversationId, messageId)
    }

    private fun openExhibitor(exhibitorId: String) {
        // onParticipantClicked sets isLoading before this call. Both outcomes clear it, and only
        // success emits the navigation effect carrying the resolved event id.
        exhibitorRepository.getFirstEventId(exhibitorId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = {
                    postStateDelayed(
                        state.copy(
                            isLoading = false,
                            errorMessage = stringResourceProvider.getString(StringIds.exhibitorError)
                        )
                    )
                },
                onSuccess = { eventId ->
                    postStateDelayed(state.copy(isLoading = false, errorMessage = null))
                    navigationEvent.emit(ChatRoomEffect.OpenExhibitorDetail(exhibitorId, eventId))
                }
            )
            .disposeOnClear()
    }

    private fun dateHeader(date: LocalDate): HeaderItem {
        val currentDate = dateProvider.currentDateTime().toLocalDate()
        // If today is day N, day N gets todayLabel, day N-1 gets yesterdayLabel, and day N-2 or
        // earlier gets a DATE_SHORT formatted date.
        val label = when (date) {
            currentDate -> todayLabel
            currentDate.minusDays(1) -> yesterdayLabel
            else -> dateFormatter.format(date, DateFormatPattern.DATE_SHORT)
        }
        return HeaderItem(label)
    }

    // Newest items come first
    private fun flattenMessages(): List<ChatElement> {
        // Example: {D1: [H1, a, b], D2: [H2, c]} flattens to [H1, a, b, H2, c] and reverses to [c,
        // H2, b, a, H1], so each header follows its day's entries.
        return messages.values.flatten().asReversed()
    }

    private fun createDirectChat(userId: String) {
        // Each call starts a new collection in viewModelScope. Chat events go to navigationEvent,
        // and state updates copy only the loading and error fields.
        participantClickUseCase.observeChatRoom(userId, apiFacade.chatInfo?.context)
            .onEach { action ->
                when (action) {
                    is ChatRoomAction.EmitChatEvent -> navigationEvent.emit(action.event)
                    is ChatRoomAction.UpdateState -> {
                        val currentState = state as ChannelViewState
                        postStateDelayed(
                            currentState.copy(
                                isLoading = action.isLoading,
                                errorMessage = action.errorMessage
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun initialize(initMode: ChatChannelTarget, communicator: ChatRoomStore) {
        // The same group flag is passed to apiFacade. clearDisposables then drops subscriptions
        // registered with disposeOnClear before this point.
        isGroupChat = !initMode.isPublic
        apiFacade.initialize(initMode, !initMode.isPublic, communicator)
        clearDisposables()
    }

    fun hasActiveCall(): Boolean {
        // Looks at the currently published items, not the day map, so it reflects whatever the
        // last posted state contained.
        return (state.items).any { it is VideoCallMessage && !it.callRoom.isEnded }
    }

    fun joinVideoCall(callRoomId: String) {
        // Any previous callRoom is cleared while joining, so the state holds a call room only
        // after this join succeeds.
        postStateDelayed(state.copy(isLoading = true, callRoom = null, scrollToBottom = false, errorMessage = null))
        val joinCallRoom = chatsRepository.joinVideoCallRoom(callRoomId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { messageMapper.toCallInfo(it) }
            .observeOn(schedulerProvider.mainScheduler)
        joinCallRoom.subscribeBy(onError = ::onJoinCallRoomError, onSuccess = { updateCallRoom(it) })
    }

    fun leaveChannel() {
        // Without a userId nothing happens, not even a loading state. A successful completion sets
        // hasLeft through onChannelLeft.
        val conversationId = apiFacade.userId ?: return
        postStateDelayed(state.copy(isLoading = true, scrollToBottom = false, errorMessage = null))
        val leaveChannel = chatsRepository.leaveChannel(conversationId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        leaveChannel.subscribeBy(onError = { showError(it, "Error leaving channel!") }, onComplete = ::onChannelLeft)
    }

    private fun onChannelLeft() {
        postStateDelayed(state.copy(isLoading = false, hasLeft = true, errorMessage = null))
    }

    private fun onErrorCreatingVideoCallRoom(throwable: Throwable) {
        Logger.error(throwable, "Error creating video call room")
        val errorMessage = tracker.messageFor(throwable)
        postStateDelayed(state.copy(isLoading = false, errorMessage = errorMessage))
    }

    private fun showError(throwable: Throwable, logMessage: String) {
        Logger.error(throwable, logMessage)
        val errorMessage = tracker.messageFor(throwable)
        postStateDelayed(state.copy(isLoading = false, errorMessage = errorMessage))
    }

    private fun onJoinCallRoomError(throwable: Throwable) {
        Logger.error(throwable, "Error joining video call room!")
        val errorMessage = tracker.messageFor(throwable)
        postStateDelayed(
            state.copy(isLoading = false, callRoom = null, scrollToBottom = false, errorMessage = errorMessage)
        )
    }

    private fun updateCallRoom(callRoom: CallRoom) {
        // Every VideoCallMessage with the same room id gets the refreshed room. The change is made
        // in the published items only, not in the day map.
        val items = (state as ChannelViewState).items.map {
            if (it is VideoCallMessage && it.callRoom.id == callRoom.id) {
                it.copy(callRoom = callRoom)
            } else {
                it
            }
        }
        postStateDelayed(
            state.copy(
                items = items,
                isLoading = false,
                callRoom = callRoom,
                scrollToBottom = false,
                errorMessage = null
            )
        )
    }

    private fun showDeleteError(throwable: Throwable, it: InfoMessage) {
        Logger.error(throwable, "Error deleting message")
        val message = tracker.messageFor(throwable)
        // oldMessage is null, so nothing is removed first; the message is merged back into its day
        // and the error is shown.
        updateMessages(null, it, false, message)
    }

    private fun removeMessage(localMessage: ChatEntry) {
        updateMessages(localMessage, null, false, null)
    }

    private fun showSendError(throwable: Throwable, localMessage: InfoMessage?) {
        // The error is logged even when localMessage is null, but the state only changes when
        // there is a local message to mark.
        Logger.error(throwable, "Error sending a message: $localMessage")
        val message = tracker.messageFor(throwable)
        if (localMessage == null) return
        // Same id as the pending entry, so updateMessages replaces it in place with the failed
        // status.
        val sendingErrorState = localMessage.copy(status = MessageStatus.SENDING_ERROR)
        updateMessages(localMessage, sendingErrorState, false, message)
    }

    private fun replaceMessage(messageInfo: InfoMessage, localMessage: InfoMessage) {
        updateMessages(localMessage, messageInfo, false, null)
    }

    private fun addMessage(messageInfo: ChatEntry, scrollToBottom: Boolean = false) {
        // Passing the entry as both old and new swaps any existing InfoMessage with the same id.
        // Example: an updated reaction count replaces the old copy rather than being dropped by
        // distinctBy.
        updateMessages(messageInfo, messageInfo, scrollToBottom, null)
    }

    private fun onVideoCallRoomCreated(videoCallRoom: VideoCallRoom) {
        val callRoom = messageMapper.toCallInfo(videoCallRoom)
        postStateDelayed(state.copy(isLoading = false, callRoom = callRoom, errorMessage = null))
    }

    private fun updateDayMessages(day: LocalDate?, newMessages: List<ChatEntry>) {
        if (day == null) {
            return
        }
        // Existing entries come before the new ones, so distinctBy keeps the existing one for a
        // repeated id. filterIsInstance drops anything that is not a ChatEntry, and the header is
        // rebuilt below.
        val allMessages = (messages[day] ?: emptyList())
            .asSequence()
            .plus(newMessages)
            .filterIsInstance<ChatEntry>()
            .distinctBy { it.id }
            .sortedBy { it.date }
            .toMutableList()

        // An emptied day is stored without a header, so the day disappears from the flattened
        // list.
        if (allMessages.isEmpty()) {
            messages[day] = emptyList()
            return
        }

        // The list is updated in place. For index i, previous is therefore the already-updated
        // entry at i-1, while next is still the unmodified entry at i+1. A null result from
        // updatePosition keeps the entry as it was.
        for (i in 0 until allMessages.size) {
            val previous = allMessages.getOrNull(i - 1)
            val next = allMessages.getOrNull(i + 1)
            val currentMessage = allMessages[i]
            val updatedMessage = messagePositionChangeUpdater.updatePosition(
                currentMessage,
                previous,
                next
            )
            if (updatedMessage != null) {
                allMessages[i] = updatedMessage
            }
        }
        val dayMessages = listOf(dateHeader(day)) + allMessages
        messages[day] = dayMessages
    }

    fun resendMessage(message: InfoMessage) {
        // The local id is kept, so the SENDING copy replaces the failed entry instead of appearing
        // twice.
        sendMessage(message.copy(status = MessageStatus.SENDING))
    }

    fun sendImageMessage(uri: String) {
        if (uri.isBlank()) {
            return
        }

        // A missing display name becomes an empty fileName. A null MIME type aborts the send
        // before any local entry is created.
        val fileName = contentResolver.queryNameAndSize(uri.toUri()).first
        val mimeType = contentResolver.getMimeType(uri.toUri()) ?: return
        val messageInfo = createLocalMessageBase() ?: return

        sendMessage(
            FileMessage(
                info = messageInfo,
                fileName = fileName ?: "",
                url = uri,
                mimeType = mimeType
            )
        )
    }

    fun sendGifMessage(uri: String) {
        if (uri.isBlank()) {
            return
        }
        val messageInfo = createLocalMessageBase() ?: return
        sendMessage(ImageMessage(messageInfo, uri))
    }

    fun sendTextMessage(message: String, mentions: List<Mention>) {
        if (message.isBlank()) {
            return
        }
        val messageInfo = createLocalMessageBase() ?: return
        sendMessage(TextMessage(messageInfo, message, mentions))
    }

    /**
     * Returns false only when there is no channel id. true means the request was started, not that
     * the room exists; the result arrives through onVideoCallRoomCreated or
     * onErrorCreatingVideoCallRoom.
     */
    fun createVideoCall(): Boolean {
        val channelId = apiFacade.channelId ?: return false
        postStateDelayed(state.copy(isLoading = true, errorMessage = null))
        chatsRepository.createVideoCallRoomAndJoin(channelId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onError = ::onErrorCreatingVideoCallRoom, onSuccess = ::onVideoCallRoomCreated)
        return true
    }

    fun toggleVote(message: QuestionMessage) {
        // Each emitted message replaces the voted entry by id without scrolling.
        apiFacade.voteOnQuestion(message)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onError = { showError(it, "Error voting to the message") }, onNext = { addMessage(it) })
            .disposeOnClear()
    }

    fun deleteMessage(message: InfoMessage) {
        // Offline deletes are refused up front. An UnknownHostException is passed so
        // tracker.messageFor can build the error text, and the message stays in place.
        if (!appStateManager.isConnected()) {
            showError(UnknownHostException(), "Can't delete message")
            return
        }

        // Removed optimistically before the request; showDeleteError puts it back if the server
        // call fails.
        removeMessage(message)
        val deleteMessage = chatsRepository.deleteMessages(message.id)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        deleteMessage.subscribeBy(
            onError = { showDeleteError(it, message) },
            onSuccess = { Logger.info("Message deleted: $message") }
        ).disposeOnClear()
    }

    fun getParticipants(): List<Sender> {
        return apiFacade.adminParticipants
    }

    fun getNavigationEvents(): LiveData<ChatRoomEffect> {
        return navigationEvents
    }

    /**
     * The paging base class always receives the same initial state instance.
     */
    override val pagingState: ChannelViewState get() = initState

    override fun mergeItems(
        current: List<ChatElement>,
        new: List<ChatElement>
    ): List<ChatElement> {
        // Items are grouped by the local date of each entry. Non-ChatEntry items and entries
        // without a date fall under the null key, which updateDayMessages ignores. The result is
        // rebuilt from the day map, and current is not consulted.
        val itemsPerDay = new.groupBy { (it as? ChatEntry)?.date?.toLocalDate() }
        itemsPerDay.forEach { (date, items) ->
            updateDayMessages(date, items.filterIsInstance<ChatEntry>())
        }
        return flattenMessages()
    }

    /**
     * Items are upcast to ChatElement, and completion of the source triggers the one-time live
     * subscription.
     */
    override fun createPageSource() = apiFacade.loadMessages(nextToken)
        .map { response -> response.map<ChatElement> { item -> item } }
        .doOnComplete { subscribeToChannelIfNeeded() }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // The SeparatorItem is appended at the oldest end of the newest-first list. onPageError
        // strips it again if the load fails.
        val items = (state as ChannelViewState).items + SeparatorItem
        postStateDelayed(state.copy(items = items, scrollToBottom = false, errorMessage = null))
    }

    override fun canChangeState(): Boolean = canLoadMore

    override fun publishItems(items: List<ChatElement>) {
        val chatName = apiFacade.channelName
        val info = apiFacade.chatInfo
        val menuOptionsState = getParticipantFlags()
        // A fresh state is built here instead of copying the current one, so fields not listed
        // return to ChannelViewState's defaults.
        val state = ChannelViewState(items = items, info = info, title = chatName, menuOptionsState = menuOptionsState)
        postStateDelayed(state)

        // With newest-first ordering, the first ChatEntry is the latest message, and only that
        // message is marked as read.
        val latestMessage = items.firstOrNull { it is ChatEntry } as? ChatEntry
        if (latestMessage != null) {
            markMessageAsRead(latestMessage.id)
        }
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching messages!")
        val message = tracker.messageFor(throwable)
        val loadedItems = (state as ChannelViewState).items.filterNot { it is SeparatorItem }
        postStateDelayed(
            state.copy(
                items = loadedItems,
                isLoading = false,
                scrollToBottom = false,
                isRefreshing = false,
                errorMessage = message
            )
        )
    }

    fun joinFirstParticipantCall() {
        // Routes the first entry of otherParticipants through onParticipantClicked; it does
        // nothing when the list is empty.
        apiFacade.otherParticipants.firstOrNull()?.let(::onParticipantClicked)
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // The day map is emptied so the next mergeItems starts from nothing, and the list shows
        // only a SeparatorItem until the refresh publishes.
        messages.clear()
        postStateDelayed(
            ChannelViewState(
                items = listOf(SeparatorItem),
                info = apiFacade.chatInfo,
                isRefreshing = true,
                menuOptionsState = getParticipantFlags()
            )
        )
    }

    fun onParticipantClicked(participant: Sender) {
        // A user opens a direct chat, and an exhibitor shows loading while its event id is
        // fetched. Event and bot participants are ignored.
        when (participant) {
            is UserParticipant -> createDirectChat(participant.wrapped.userId)
            is Exhibitor -> {
                postStateDelayed(state.copy(isLoading = true))
                openExhibitor(participant.id)
            }
            is EventParticipant,
            is BotParticipant -> Unit
        }
    }

    override fun postState(state: ChannelViewState, throwable: Throwable?): Boolean {
        val defaultResult = super.postState(state, throwable)
        // The resulting sequence is never collected
        state.items.asSequence()
            .filterIsInstance<TextMessage>()
            .flatMap { it.mentions.map { mention -> mention.profile } }
            .plus(apiFacade.otherParticipants)
            .mapNotNull { (it as? Exhibitor)?.id }

        return defaultResult
    }

    fun reactToMessage(message: InfoMessage, reaction: String?) {
        // As with voting, each emitted message replaces the original by id. A null reaction is
        // passed through to apiFacade unchanged.
        apiFacade.reactToMessage(message, reaction)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onError = { showError(it, "Error reacting to the message") }, onNext = { addMessage(it) })
            .disposeOnClear()
    }

    companion object
}
