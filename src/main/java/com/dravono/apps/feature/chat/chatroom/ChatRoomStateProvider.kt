/*
 * Turns a chat room key into a flow of actions that either opens a person screen at once or first
 * loads that person's event details. For an event key, a loading state is emitted, then the
 * repository is queried. On success, loading is cleared and a navigation effect follows; on
 * failure, only a cleared-loading state with a mapped error message is emitted.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ChatRoomKey
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.repository.EventPersonRepository
import app.resources2.ErrorMessageMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import person.mapping.EventPersonMapper

class ChatRoomStateProvider @Inject constructor(
    private val personRepository: EventPersonRepository,
    private val eventPersonConverter: EventPersonMapper,
    private val exceptionHandler: ErrorMessageMapper
) {

    /**
     * Community keys and a null key both skip loading and the repository entirely, yielding one
     * immediate OpenUserDetail effect and nothing else.
     */
    fun observeChatRoom(userId: String, chatRoomContext: ChatRoomKey?): Flow<ChatRoomAction> = when (chatRoomContext) {
        is ChatRoomKey.EventKey -> loadRoomState(userId, chatRoomContext.eventId)
        is ChatRoomKey.CommunityKey, null -> flowOf(
            ChatRoomAction.EmitChatEvent(
                ChatRoomEffect.OpenUserDetail(userId)
            )
        )
    }

    private fun loadRoomState(userId: String, eventId: String): Flow<ChatRoomAction> = flow {
        // The loading emit stays outside runCatching, so a collector that stops or fails while
        // handling it is not answered with an error state.
        emit(ChatRoomAction.UpdateState(isLoading = true))
        // Any exception from the fetch becomes an error state instead of ending the flow, and in
        // that case no navigation effect is emitted.
        runCatching {
            personRepository.fetchEventPersonInfo(userId, eventId)
        }.onSuccess { person ->
            emit(ChatRoomAction.UpdateState(isLoading = false))
            // Loading is cleared before the navigation effect, so a collector sees the state
            // settle before it navigates.
            emit(ChatRoomAction.EmitChatEvent(buildUser(userId, person, eventId)))
        }.onFailure { throwable ->
            emit(
                ChatRoomAction.UpdateState(
                    isLoading = false,
                    errorMessage = exceptionHandler.messageFor(throwable)
                )
            )
        }
    }

    /**
     * A successful fetch that returns no person info falls back to the plain user screen, the same
     * result a community key gets.
     */
    private fun buildUser(userId: String, personInfo: BasicEventPersonInfo?, eventId: String): ChatRoomEffect {
        return if (personInfo != null) {
            ChatRoomEffect.OpenEventPersonDetail(eventPersonConverter.mapForEvent(personInfo, eventId))
        } else {
            ChatRoomEffect.OpenUserDetail(userId)
        }
    }

}
