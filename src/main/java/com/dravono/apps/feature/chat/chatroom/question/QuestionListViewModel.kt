/*
 * Keeps a score-sorted list of questions for one chat channel, combining paged loads from the
 * presenter with a live message stream and the user's own sends and votes. setChannel must run
 * first: it fills the lateinit channel id and store and starts the stream subscription. Every
 * change is published with postState as a new QuestionsViewState, and a question being sent is
 * held in `sending` while its request is in flight. Loading placeholders stand in the list during
 * refresh and older-page loads; merging, upserts and error handling keep only Question items,
 * which drops them.
 */
package com.dravono.apps.feature.chat.chatroom.question

import android.content.Context
import app.chat.model.ChangeType
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.InfoMessage
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.MessageUpdate
import app.chat.model.QuestionMessage
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatChannelTarget
import com.dravono.apps.feature.chat.chatroom.ChatRoomPresenter
import com.dravono.apps.feature.chat.chatroom.ChatRoomStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import java.util.UUID
import javax.inject.Inject

class QuestionListViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    context: Context,
    private val apiFacade: ChatRoomPresenter,
    private val dateProvider: TimeProvider
) : PagingViewModel<ListItemBase, QuestionsViewState>(baseDependencies) {

    /**
     * Both lateinit fields are read by subscribeToUpdates, so reading them before setChannel
     * throws.
     */
    private lateinit var channelId: String
    private lateinit var communicator: ChatRoomStore
    /**
     * Non-null once the stream is subscribed, and it stays set after a stream error, so a later
     * setChannel overwrites the fields but does not subscribe again.
     */
    private var updatesSubscription: Disposable? = null
    /**
     * Resolved once at construction and shown through errorMessage after a send succeeds.
     */
    private val sentMessageText: String = context.getString(R.string.question_is_sent)

    override val pagingState: QuestionsViewState = QuestionsViewState()

    fun setChannel(channelId: String, communicator: ChatRoomStore) {
        this.channelId = channelId
        this.communicator = communicator
        subscribeToUpdates()
    }

    override fun onCleared() {
        super.onCleared()
        updatesSubscription?.dispose()
        updatesSubscription = null
    }

    /**
     * Wraps each message of the loaded page in a Question.
     */
    override fun createPageSource(): Observable<Page<ListItemBase>> =
        apiFacade.loadQuestions(nextToken).map { response -> response.map { message -> Question(message) } }

    override fun publishItems(items: List<ListItemBase>) {
        postState(state.copy(items = items, isRefreshing = false, errorMessage = null))
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // Three placeholders replace the whole list. Because the state is built fresh, any pending
        // `sending` question and any error are also cleared.
        val items = listOf(LoadingPlaceholderItem, LoadingPlaceholderItem, LoadingPlaceholderItem)
        postState(QuestionsViewState(items = items, isRefreshing = isRequestFinished))
    }

    override fun onPreviousLoadStarted() {
        // One placeholder goes at the end, where the older page will land. Building a fresh state
        // also resets `sending` to null.
        val items = state.items + LoadingPlaceholderItem
        postState(QuestionsViewState(items = items, isRefreshing = isRequestFinished))
    }

    override fun onPageError(throwable: Throwable) {
        logAndShowError(throwable, "Error fetching next page")
    }

    /**
     * distinctBy keeps the first copy of each id in the order super.mergeItems returns, then a
     * stable sort orders by score. For example, scores 2, 9, 4 become 9, 4, 2.
     */
    override fun mergeItems(current: List<ListItemBase>, new: List<ListItemBase>) = super.mergeItems(current, new)
        .filterIsInstance<Question>()
        .distinctBy { it.id }
        .sortedByDescending { it.wrapped.score }

    fun sendQuestion(text: String, mentions: List<Mention>) {
        // Empty or whitespace-only text is ignored.
        if (text.isBlank()) return

        // Without a current user nothing is posted or sent.
        val pendingQuestion = buildPendingMessage(text, mentions) ?: return
        // The pending question is shown before the request starts.
        postState(state.copy(sending = pendingQuestion, errorMessage = null))

        val request = apiFacade
            .sendMessage(pendingQuestion)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        // Passed by position: errors go to onQuestionAskError and the returned message goes to
        // onQuestionAsked.
        request.subscribeBy(
            ::onQuestionAskError,
            ::onQuestionAsked
        )
    }

    fun voteQuestion(question: QuestionMessage) {
        val vote = apiFacade
            .voteOnQuestion(question)
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { Question(it) }
            .observeOn(schedulerProvider.mainScheduler)

        // Each emitted result goes through updateQuestion, which replaces the question by id, or
        // inserts it if it is missing.
        vote.subscribeBy(
            onError = { logAndShowError(it, "Error voting for question") },
            onNext = { updateQuestion(it) }
        )
    }

    private fun buildPendingMessage(text: String, mentions: List<Mention>): QuestionMessage? {
        val author = apiFacade.currentUser ?: return null
        // Gets a unique "local/" id plus a random UUID, SENDING status, score 0 and no vote until
        // the server answers.
        val message = QuestionMessage(
            info = MessageInfo(
                id = "local/${UUID.randomUUID()}",
                sender = author,
                date = dateProvider.currentDateTime(),
                status = MessageStatus.SENDING,
                position = MessagePosition.SINGLE,
                reactions = emptyList(),
                myReaction = null
            ),
            text = text,
            didVote = false,
            score = 0,
            mentions = mentions
        )

        return message
    }

    private fun logAndShowError(throwable: Throwable, txt: String) {
        Logger.d(throwable, txt)
        val message = tracker.messageFor(throwable)
        val txtAnswers: List<Question> = state.items.filterIsInstance<Question>()
        // Builds a fresh state, so every error from paging, voting or the stream also clears
        // `sending` and the refresh flag and drops placeholders.
        postState(QuestionsViewState(items = txtAnswers, sending = null, isRefreshing = false, errorMessage = message))
    }

    private fun onQuestionAskError(throwable: Throwable) {
        Logger.d(throwable, "Error asking question")
        val message = tracker.messageFor(throwable)
        // The copy is cast back; if nothing was sending, or the copy is not a QuestionMessage,
        // `sending` becomes null. Otherwise the failed question stays shown with SENDING_ERROR.
        val errorMessage = state.sending?.copy(status = MessageStatus.SENDING_ERROR) as? QuestionMessage
        postState(state.copy(sending = errorMessage, errorMessage = message))
    }

    private fun onQuestionAsked(messageItem: InfoMessage) {
        // Any other message type leaves the state unchanged, including `sending`.
        if (messageItem is QuestionMessage) {
            val questionItem = Question(messageItem)
            // Appended unsorted, in place of a copy that the live updates delivered first. The next
            // updateQuestion or merge re-sorts it. The confirmation text travels in errorMessage.
            val updated = state.items.filterNot { it is Question && it.id == questionItem.id } + questionItem
            // `sending` holds the confirmed message rather than being cleared.
            postState(state.copy(items = updated, sending = questionItem.wrapped, errorMessage = sentMessageText))
        }
    }

    private fun onQuestionUpdate(messageUpdate: MessageUpdate) {
        val messageItem = messageUpdate.message
        if (messageItem is QuestionMessage) {
            val updatedQuestion = Question(messageItem)
            // NEW and UPDATED are upserts; any other change type removes the question by id.
            if (messageUpdate.type in arrayOf(ChangeType.NEW, ChangeType.UPDATED)) {
                updateQuestion(updatedQuestion)
            } else {
                removeQuestion(updatedQuestion)
            }
        }
    }

    private fun removeQuestion(question: Question) {
        // Only the matching Question is removed, so placeholders survive here.
        val updatedList = state.items.filterNot { it is Question && it.id == question.id }
        postState(state.copy(items = updatedList, errorMessage = null))
    }

    private fun updateQuestion(question: Question) {
        // Trace: items A(5), B(3) with incoming B(8) map to A5, B8, then plus gives A5, B8, B8,
        // distinctBy gives A5, B8, and sorting gives B8, A5. A new C(4) among A(5), B(3) becomes
        // A5, C4, B3.
        val updated = state.items
            .asSequence()
            .filterIsInstance<Question>()
            .map { if (it.id == question.id) question else it }
            .plus(question)
            .distinctBy { it.id }
            .sortedByDescending { it.wrapped.score } // sort by score desc
            .toList()

        postState(state.copy(items = updated, errorMessage = null))
    }

    private fun subscribeToUpdates() {
        if (updatesSubscription != null) return
        // initialize runs before messageStream is read, for a public channel and as a non-member.
        apiFacade.initialize(initMode = ChatChannelTarget.WithChannelId(channelId, publicChannel = true), isMember = false, communicator = communicator)
        val messages = apiFacade.messageStream
            .filter { it.message is QuestionMessage }
            .observeOn(schedulerProvider.mainScheduler)
        updatesSubscription = messages.subscribeBy(
            onError = { logAndShowError(it, "Error receiving question updates") },
            onNext = ::onQuestionUpdate
        )
    }
}
