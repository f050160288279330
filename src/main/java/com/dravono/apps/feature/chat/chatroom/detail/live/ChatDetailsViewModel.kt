/*
 * Builds the chat details screen as an ordered list of sections: a channel description section and
 * a programs section. refresh() fetches channel details for the current user and the chat id
 * stored by setChatId, then swaps the loading placeholder for the built sections on the main
 * scheduler. Bookmark changes reach handleBookmarkChanged from two places: this class's own toggle
 * and the pending-event stream subscribed in onSubscribed. handleBookmarkChanged rewrites the
 * matching program inside the programs section. setChatId must run before refresh, or refresh does
 * nothing.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import io.reactivex.rxjava3.kotlin.subscribeBy
import chat.details.ChatDetailsQueryData
import app.chat.model.DescriptionSection
import app.chat.model.LoadingItem
import app.chat.model.ProgramsSection
import com.dravono.apps.core.common.rxUtils.nullableToSingle
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.feature.chat.chatroom.ChatRoomPresenter
import javax.inject.Inject
import logging.Logger
import app.model.list.Program
import app.model.list.ProgramCard
import app.model.list.ProgramItemMapper

class ChatDetailsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val chatsRepository: ChatsRepository,
    private val apiFacade: ChatRoomPresenter,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val programApiToUiDataConverter: ProgramItemMapper,
) : BaseEventViewModel<ChatDetailsViewState>(baseDependencies), Refreshable {

    /**
     * Stays null until setChatId is called; while it is null, refresh returns at once.
     */
    private var chatId: String? = null
    private var currentUserId: String? = null

    override fun onSubscribed() {
        super.onSubscribed()
        // Starts with a single loading placeholder. Each pending event carries a program id and a
        // bookmark flag, which are applied to the current sections.
        updateState(ChatDetailsViewState(sections = listOf(LoadingItem)))
        addDisposable(
            eventRepository.observeEventPending().subscribeBy(
                onNext = {
                    handleBookmarkChanged(
                        programId = it.first,
                        isBookmarked = it.second,
                    )
                },
            )
        )
    }

    fun setChatId(chatId: String?) {
        this.chatId = chatId
    }

    /**
     * The toggle runs on the io scheduler. On success only the program id is passed on, so the
     * program's flag stays as it is and only the refreshing and error state is reset.
     */
    fun bookmarkProgram(program: Program) {
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgram(program)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = ::onProgramBookmarkError,
                    onNext = {
                        handleBookmarkChanged(
                            programId = program.id,
                        )
                    },
                ),
        )
    }

    override fun refresh() {
        val chatId = chatId ?: return
        // Existing sections are dropped and the loading placeholder is shown while the refresh is
        // in progress.
        updateState(ChatDetailsViewState(sections = listOf(LoadingItem), isRefreshing = true))
        val currentUser = apiFacade.currentUser
        // The current user id becomes a Single that feeds the details request for that user and
        // chat. Every emission from the request rebuilds the sections.
        addDisposable(
            currentUser?.id
                .nullableToSingle()
                .flatMapObservable { chatsRepository.getPublicChannelDetails(it, chatId) }
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = ::onError,
                    onNext = ::onChatDetails,
                ),
        )
    }

    private fun onChatDetails(data: ChatDetailsQueryData) {
        val channelData = data.channelDetails
        val channel = channelData.channel.channelFragment

        currentUserId = channelData.channelUser?.id

        // A null description gives no description section, and listOfNotNull drops it. The return
        // below leaves the loading item showing and isRefreshing set to true.
        val descriptionSection = channel.description?.let { channelDescription ->
            // A described channel without a name leaves the state untouched
            val channelName = channel.name ?: return
            DescriptionSection(
                description = channelDescription,
                channelName = channelName,
                eventTitle = data.eventTitle,
            )
        }

        val programs = data.programs.map {
            programApiToUiDataConverter.toProgramItem(program = it, eventId = data.eventId)
        }

        // The whole list is already loaded, so totalCount is the list size and hasMore is false;
        // for example, three programs give a totalCount of 3.
        val programCardModel = ProgramCard(
            program = programs,
            totalCount = programs.size,
            hasMore = false,
        )
        val programsSection = ProgramsSection(programCard = programCardModel)

        // The description section comes before the programs section.
        updateState(
            state.copy(
                sections = listOfNotNull(
                    descriptionSection,
                    programsSection,
                ),
                isRefreshing = false,
            )
        )
    }

    private fun onError(throwable: Throwable) {
        Logger.logException(throwable)
        val errorMessage = tracker.messageFor(throwable)
        updateState(state.copy(isRefreshing = false, errorMessage = errorMessage))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.logError(throwable, "Error bookmarking program!")
        // If handleError returns true, the error counts as handled and no message is shown;
        // otherwise the tracker supplies the message.
        val errorMessage = when {
            handleError(throwable) -> null
            else -> tracker.messageFor(throwable)
        }
        updateState(state.copy(isRefreshing = false, errorMessage = errorMessage))
    }

    @Suppress("NESTED_BLOCK_DEPTH")
    private fun handleBookmarkChanged(
        programId: String,
        isBookmarked: Boolean? = null,
    ) {
        var sections = state.sections
        val programsSection = sections.filterIsInstance<ProgramsSection>().firstOrNull()
        val programCard = programsSection?.programCard
        val programs = programCard?.program
        // lastOrNull picks the last entry with a matching id, but the map below replaces every
        // entry with that id.
        val program = programs?.lastOrNull { it is Program && it.id == programId } as? Program
        if (program != null && programs != null) {
            // A null flag, as sent by a local toggle, keeps the program unchanged.
            val bookmarkedProgram = if (isBookmarked != null) {
                program.copy(isBookmarked = isBookmarked)
            } else {
                program
            }
            val newPrograms = programs.map {
                when {
                    it is Program && it.id == program.id -> bookmarkedProgram
                    else -> it
                }
            }
            val newProgramsSection = ProgramsSection(
                programCard = ProgramCard(
                    program = newPrograms,
                    totalCount = newPrograms.size,
                    hasMore = false,
                ),
            )
            // Every ProgramsSection in the list is replaced with the rebuilt section.
            sections = sections.map {
                when (it) {
                    is ProgramsSection -> newProgramsSection
                    else -> it
                }
            }
        }
        // The state is updated even when no program matched, which still clears errorMessage and
        // isRefreshing.
        updateState(
            state.copy(
                sections = sections,
                isRefreshing = false,
                errorMessage = null,
            )
        )
    }
}
