/*
 * Toggles the current user's up-vote on a question message optimistically. It first emits a
 * locally updated copy, then emits the server's result mapped back through MessageMapper. The
 * original message is given to emitThenError for the failure path.
 */
package com.dravono.apps.feature.chat.chatroom

import io.reactivex.rxjava3.core.Observable
import app.chat.model.QuestionMessage
import app.platform.ConnectivityMonitor
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.common.rxUtils.emitThenError
import com.dravono.apps.core.common.rxUtils.flatMapNotNull
import com.dravono.apps.core.data.ChatsRepository
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * [ToggleVoteUseCase] is responsible for toggling a vote
 */
class ToggleVoteUseCase @Inject constructor(
        private val chatsRepository: ChatsRepository,
        private val appStateManager: ConnectivityMonitor,
        private val mapper: MessageMapper
) {

    /**
     * Toggles a vote
     */
    fun toggleVote(message: QuestionMessage): Observable<QuestionMessage> {

        // When offline, it fails at once with UnknownHostException and sends no request.
        if (!appStateManager.isConnected()) {
            return Observable.error(UnknownHostException())
        }

        // For example, score 4 with didVote true becomes score 3 with didVote false, and the vote
        // sent is NONE.
        val updatedMessage = message.copy(
                score = message.score + if (message.didVote) -1 else 1,
                didVote = !message.didVote
        )
        val vote = if (message.didVote) VoteState.NONE else VoteState.UP
        // Server responses that do not map to a QuestionMessage are filtered out by
        // flatMapNotNull.
        val remoteChange = chatsRepository.voteOnMessage(message.id, vote)
                .toObservable()
                .flatMapNotNull { mapper.mapMessage(it) as? QuestionMessage }
                .startWithItem(updatedMessage)
        return remoteChange.emitThenError(message)
    }
}
