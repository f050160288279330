/*
 * Loads a group channel's details, turns its channel users into a member list with moderator
 * flags, and publishes that as GroupChatDetailsViewState. It also lets the user leave the channel
 * and open a member's profile or exhibitor page. The screen must call setChannelIdForDetails
 * before refresh. refresh clears earlier subscriptions, shows placeholder rows, then subscribes to
 * the channel details. Each emission goes through onChannelDetails, which also records the current
 * user's channel-user id and the channel context. leaveChannel and onParticipantClick rely on
 * those two fields, and Rx work runs on the io scheduler but touches state only on the main
 * scheduler.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.chat.model.BotParticipant
import app.chat.model.ChatRoomKey
import app.chat.model.EventParticipant
import app.chat.model.Exhibitor
import app.chat.model.SenderMapper
import app.chat.model.UserParticipant
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction
import com.dravono.apps.feature.chat.chatroom.ChatRoomEffect
import com.dravono.apps.feature.chat.chatroom.ChatRoomStateProvider
import com.dravono.apps.feature.chat.chatroom.ExternalLinkResolver
import app.resources2.StringIds
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import liveevent.MutableLiveEvent
import logging.Logger

class GroupChatDetailsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val chatsRepository: ChatsRepository,
    private val chatAccountCommunicator: ChatAccountManager,
    private val exhibitorRepository: ExhibitorRepository,
    private val stringResourceProvider: ResourceWrapper,
    private val participantConverter: SenderMapper,
    private val channelContextResolver: ExternalLinkResolver,
    private val participantClickUseCase: ChatRoomStateProvider,
) : BaseEventViewModel<GroupChatDetailsViewState>(baseDependencies) {

    /**
     * Emits only after a leave completes, carrying the value 2. A publish relay keeps nothing, so
     * subscribers get only values sent after they subscribe.
     */
    val retryObservable: Observable<Int>
        get() = retryRelay.asObservable()

    private val navigationEventsMutable = MutableLiveEvent<ChatRoomEffect>()
    val navigationEvents: LiveData<ChatRoomEffect> = navigationEventsMutable

    /**
     * Read by refresh, so setChannelIdForDetails must run first or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelId: String
        private set

    /**
     * This is the channel-user id of the signed-in user, not the account id. It stays null until
     * details load, or when the user isn't among the channel users, and while null leaveChannel
     * does nothing.
     */
    private var currentChannelUserId: String? = null
    /**
     * Resolved again from the channel's external links on each details emission and passed along
     * when opening a profile. It is null before the first emission.
     */
    private var channelContext: ChatRoomKey? = null
    private val retryRelay = PublishRelay.create<Int>()

    /**
     * Callers set isLoading first, and both outcomes clear it. Only success emits the navigation
     * effect, with the first event id found for the exhibitor.
     */
    private fun openExhibitor(exhibitorId: String) {
        addDisposable(
            exhibitorRepository
                .getFirstEventId(exhibitorId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = {
                        setState(
                            currentState.copy(
                                isLoading = false,
                                errorMessage = stringResourceProvider.getString(StringIds.exhibitorOpenError)
                            )
                        )
                    },
                    onSuccess = { eventId ->
                        setState(currentState.copy(isLoading = false))
                        navigationEventsMutable.emit(ChatRoomEffect.OpenExhibitorDetail(exhibitorId, eventId))
                    }
                )
        )
    }


    /**
     * The use case's flow drives the screen: each action either emits a navigation effect or
     * overwrites isLoading and errorMessage. It runs in viewModelScope, so clearDisposables in
     * refresh doesn't stop it.
     */
    private fun openParticipantProfile(userId: String) {
        participantClickUseCase
            .observeChatRoom(
                userId = userId,
                chatRoomContext = channelContext,
            )
            .onEach { action ->
                when (action) {
                    is ChatRoomAction.EmitChatEvent -> navigationEventsMutable.emit(action.event)
                    is ChatRoomAction.UpdateState -> setState(
                        currentState.copy(
                            isLoading = action.isLoading,
                            errorMessage = action.errorMessage,
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Builds a fresh state rather than copying, so any earlier loading flag or error message is
     * dropped.
     */
    private fun onChannelDetails(channel: OwnedChannelDetailsQuery.OwnedChannel) {
        channelContext = channelContextResolver.resolve(
            channel.externalLinks.mapNotNull { it?.externalLinkFragment }
        )

        // If the account is unknown or not in this channel, nothing matches and the current user
        // counts as non-admin.
        val currentChannelUser = channel.channelUsers.filterNotNull().find {
            it.user.userFragment.id == chatAccountCommunicator.account?.id
        }
        val isCurrentChannelUserAdmin = currentChannelUser?.isChannelAdmin == true
        currentChannelUserId = currentChannelUser?.id

        // Users the converter can't map are left out of the list, and so also out of the moderator
        // count below.
        val participants = channel.channelUsers.filterNotNull()
            .mapNotNull { channelUser ->
                participantConverter.toSender(channelUser.user.userFragment)?.let { sender ->
                    ParticipantExtended(
                        participant = sender,
                        isModerator = channelUser.isChannelAdmin,
                        isSelfUserModerator = false,
                    )
                }
            }

        // True when more than one listed member is a moderator. With two admins the count is 2 > 1
        // and leaving stays enabled; with the user as sole admin the count is 1, so leaving is
        // disabled.
        val isCurrentUserOneModerator = participants.count { it.isModerator } > 1

        // Leaving is blocked only when the current user is the sole moderator
        setState(
            GroupChatDetailsViewState(
                members = participants,
                isLeaveButtonEnabled = isCurrentUserOneModerator || !isCurrentChannelUserAdmin,
                title = channel.name,
            )
        )
    }

    /**
     * Keeps real members but drops LoadingMember placeholders, so a failed first load shows an
     * empty list with the error. Title and the leave flag fall back to their defaults.
     */
    private fun onError(error: Throwable) {
        Logger.error(error, "Error while sending the request")
        setState(
            GroupChatDetailsViewState(
                currentState.members.filterIsInstance<ParticipantExtended>(),
                errorMessage = tracker.messageFor(error)
            )
        )
    }

    fun setChannelIdForDetails(channelId: String) {
        this.channelId = channelId
    }

    fun leaveChannel() {
        // Ignored until channel details have identified the current user's channel user.
        val currentChannelUserId = currentChannelUserId ?: return
        setState(currentState.copy(isLoading = true))
        // On completion the spinner is cleared and 2 goes to retryObservable. On failure onError
        // rebuilds state with the message.
        addDisposable(
            chatsRepository.leaveChannel(currentChannelUserId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = ::onError,
                    onComplete = {
                        setState(currentState.copy(isLoading = false))
                        retryRelay.accept(2)
                    }
                )
        )
    }

    fun onParticipantClick(participantExtended: ParticipantExtended) {
        // Users open a profile through the use case, and exhibitors look up their first event
        // before navigating. Event and bot participants do nothing.
        when (val participant = participantExtended.participant) {
            is UserParticipant -> openParticipantProfile(participant.wrapped.userId)
            is Exhibitor -> {
                setState(currentState.copy(isLoading = true))
                openExhibitor(participant.id)
            }
            is EventParticipant -> Unit
            is BotParticipant -> Unit
        }
    }

    fun refresh() {
        // Drops every Rx subscription, including an in-flight leave or exhibitor lookup, before
        // subscribing again.
        clearDisposables()
        // Two placeholder rows stand in for members until the first emission arrives.
        setState(GroupChatDetailsViewState(listOf(LoadingMember, LoadingMember)))
        // onNext may run more than once, and each emission replaces the whole state.
        addDisposable(
            chatsRepository.getOwnedChannelDetails(channelId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = ::onError,
                    onNext = ::onChannelDetails
                )
        )
    }
}
