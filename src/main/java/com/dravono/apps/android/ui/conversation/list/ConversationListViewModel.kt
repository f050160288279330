/*
 * Loads the conversations for one view and turns them into a list state split into sections.
 * setViewId must be called before refresh, because refresh reads the lateinit viewId. refresh
 * marks the state as loading, converts each domain item with the converter and delivers every
 * emitted list to onConversations on the main scheduler, or a failure to onError. Both handlers
 * post a whole new state, which also sets isLoading back to false.
 */
package com.dravono.apps.android.ui.conversation.list

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.conversation.Conversation
import app.conversation.HeaderItem
import app.conversation.ListItem
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import converter.ConversationDomainToUIModelConverter
import logging.Logger
import javax.inject.Inject

class ConversationListViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val chatsRepository: ChatsRepository,
    private val stringResourceProvider: ResourceWrapper,
    private val conversationDomainToUIModelConverter: ConversationDomainToUIModelConverter,
) : BaseEventViewModel<ConversationsViewState>(
    baseDependencies,
), Refreshable {

    /**
     * Posts a default state at construction, so refresh's state.copy has a value to start from
     * even before any data has arrived.
     */
    init {
        postState(ConversationsViewState())
    }

    private lateinit var viewId: String

    private fun onConversations(conversations: List<Conversation>) {
        val items = mutableListOf<ListItem>()
        // Groups by the joined flag, then sorts each group by updatedDate and reverses it so the
        // newest comes first. Example: joined A(1) and B(3) with unjoined C(2) give [joined
        // header, B, A, unjoined header, C].
        conversations.groupBy { it.joined }
            .let { conversationMap ->
                if (conversationMap.containsKey(true)) {
                    // Joined chatrooms section
                    items.add(HeaderItem(stringResourceProvider.getString(R.string.chatrooms_joined)))
                    items.addAll(
                        conversationMap.getValue(true).sortedBy { it.updatedDate }.reversed(),
                    )
                }
                if (conversationMap.containsKey(false)) {
                    // Unjoined chatrooms section
                    if (conversationMap.containsKey(true)) {
                        items.add(HeaderItem(stringResourceProvider.getString(R.string.unjoin_header_chat_room_list_label)))
                    }
                    items.addAll(
                        conversationMap.getValue(false).sortedBy { it.updatedDate }.reversed(),
                    )
                }
                postState(ConversationsViewState(items = items))
            }
    }

    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching conversations")
        val message = tracker.messageFor(throwable)
        // The error state replaces the previous one, so any loaded items become empty and
        // isLoading returns to false.
        postState(ConversationsViewState(errorMessage = message))
    }

    fun setViewId(viewId: String) {
        this.viewId = viewId
    }

    override fun refresh() {
        postState(state.copy(isLoading = true))

        // Called before subscribing again, so a repeated refresh does not leave an earlier stream
        // still posting states.
        clearDisposables()
        chatsRepository
            .getConversationsForView(viewId)
            .map { conversationDataList ->
                conversationDataList.map { conversationDomainToUIModelConverter.convert(it) }
            }
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = ::onError,
                onNext = ::onConversations,
            ).addDisposable()
    }
}
