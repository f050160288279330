package com.dravono.apps.android.ui.main

import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.community.home.CommunityHomeViewModel
import liveevent.MutableLiveEvent
import logging.Logger
import javax.inject.Inject

/**
 * Main screen: keeps the notification and unread-chat badge counts, asks a signed-in user who has
 * not agreed to the terms to do so, and clears the selected event or community when their
 * details screen is left.
 */
class MainViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val notificationRepository: NotificationRepository,
    private val chatsRepository: ChatsRepository,
    private val accessRepository: UserAuthRepository,
    private val userRepository: ContactRepository,
    private val selectedCommunityManager: CommunityHomeViewModel,
) : BaseEventViewModel<MainViewState>(baseDependencies) {

    private val mutableTermsState = MutableLiveEvent<MainEvent>()
    val termsState: LiveData<MainEvent> = mutableTermsState

    fun start() {
        updateState(MainViewState())
        addDisposable(
            notificationRepository.getUnseenCount()
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { count -> updateState(currentState.copy(notificationCount = count)) },
                    { Logger.error(it, "Error observing the unseen notification count") }
                )
        )
        startSignedIn()
    }

    /** A guest who signs in where they are (the Me tab's log in) gets what a signed-in start gets. */
    override fun onLoggedIn() {
        super.onLoggedIn()
        startSignedIn()
    }

    private fun startSignedIn() {
        // Guests have no chats, no terms to agree to and no device registered for push messages.
        val userId = accessRepository.getSafeSelfUser()?.userId ?: return
        // The repository's first poll ran when the app started, before sign-in, and got a 401;
        // the signed-in user's count is asked for now rather than at the next 30-second tick.
        notificationRepository.refreshUnseenCount()
        addDisposable(
            accessRepository.registerFCMToken()
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe({}, { Logger.error(it, "Error registering the device for push messages") })
        )
        addDisposable(
            chatsRepository.observeUnreadChatCount()
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { count -> updateState(currentState.copy(unreadChatsCount = count)) },
                    { Logger.error(it, "Error observing the unread chat count") }
                )
        )
        addDisposable(
            userRepository.getUserTermsAndConditionsState(userId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe(
                    { data ->
                        val selfUser = data.user?.onCore_SelfUser
                        if (selfUser != null && selfUser.termsAgreedOn == null) {
                            mutableTermsState.post(MainEvent.ShowTermsAndConditions)
                        }
                    },
                    { Logger.error(it, "Error loading the terms and conditions state") }
                )
        )
    }

    /** Runs as the event details screen is left: the event is no longer selected. */
    fun onEventDetailsOpened() {
        selectedCommunityManager.selectEvent(null)
    }

    /** Runs as the community details screen is left: the community is no longer selected. */
    fun onCommunityDetailsOpened() {
        selectedCommunityManager.selectCommunity(null)
    }
}
