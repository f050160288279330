/*
 * Keeps the app's chat sender in a behavior relay, seeded from the signed-in self user.
 * Construction first tries a direct self-user lookup, then listens to the self-user stream, which
 * fills the relay only while it is still empty. Every assignment goes through setAccount, which
 * also points the chats repository at the sender's id.
 */
package com.dravono.apps.feature.chat

import app.chat.model.Sender
import app.chat.model.UserParticipant
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.ui.utils.toSelfUserItem
import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AppSingleton
class ChatAccountManager @Inject constructor(
    private val accessRepository: UserAuthRepository,
    private val chatsRepository: ChatsRepository
) {

    private val accountRelay = BehaviorRelay.create<Sender>()
    private val accountState = accountRelay.asObservable()

    init {
        resolveAccount()
        accessRepository.getSelfObservable().subscribeBy(onNext = ::onSelfUserChanged)
    }

    private fun resolveAccount(): Sender? {
        // An account that is already set wins. The lookup runs only while the relay is empty, so a
        // missing self user is retried on each read of account.
        accountRelay.value?.let { return it }
        return accessRepository.getSafeSelfUser()
            ?.toSelfUserItem()
            ?.let { selfUserItem ->
                UserParticipant(selfUserItem)
            }
            ?.also { account ->
                setAccount(account)
            }
    }

    private fun onSelfUserChanged(selfUser: SelfUser) {
        // Adopts just the first self user. Later profile changes need
        // refreshAccount.
        if (!accountRelay.hasValue()) setAccount(UserParticipant(selfUser.toSelfUserItem()))
    }

    val account: Sender?
        get() = resolveAccount()

    fun refreshAccount() {
        accessRepository.getSafeSelfUser()?.let { selfUser ->
            setAccount(UserParticipant(selfUser.toSelfUserItem()))
        }
    }

    fun setAccount(account: Sender) {
        // Set before the relay emits, so observers of the new sender find the repository already
        // using its id.
        chatsRepository.asUserId = account.id
        accountRelay.accept(account)
    }
}
