/*
 * Drives the chat list screen for whichever chat account ChatAccountManager holds as selected,
 * keeping the rows in chats and the switchable accounts in accounts and publishing both through
 * updateState. Both reload and refresh end in subscribeAll, which starts three streams together:
 * paged channel requests through loadPage, the owned-user accounts through loadAccounts, and live
 * channel lists through observeChannelUpdates. Page results and live updates both rewrite chats
 * and then call emitChats, so whichever arrives last decides the rows. The selected account must
 * be set before reloading, because toChat and the update filter read it while mapping.
 */
package com.dravono.apps.feature.chat.list

import android.content.res.Resources
import app.chat.model.Exhibitor
import app.chat.model.Sender
import app.chat.model.UserParticipant
import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData
import app.contacts.SimpleUser
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.chatroom.MessageMapper
import com.dravono.apps.feature.chat.list.account.Account
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import javax.inject.Inject

/**
 * Chat list of the selected chat account: pages of the account's channels (newest activity first),
 * live channel updates, and the accounts the user can switch between.
 */
class ChatListPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val resources: Resources,
    private val chatsRepository: ChatsRepository,
    private val chatAccountManager: ChatAccountManager,
    private val messageMapper: MessageMapper
) : BaseEventViewModel<ChatListViewState>(baseDependencies), Refreshable {

    /**
     * The rows shown: a page 0 result and each live update replace it, and later pages append to
     * it.
     */
    private var chats: List<Chat> = emptyList()
    private var accounts: List<Account> = emptyList()
    /**
     * nextPage is zero-based and stays 0 until a first page has arrived, while pageCount is the
     * total the repository last reported.
     */
    private var nextPage = 0
    private var pageCount = 0
    /**
     * Held so a pending page request can be checked and dropped, and updatesDisposable does the
     * same for the live stream.
     */
    private var pageDisposable: Disposable? = null
    private var updatesDisposable: Disposable? = null

    override fun onSubscribed() {
        super.onSubscribed()
        reload()
    }

    override fun onLoggedIn() {
        super.onLoggedIn()
        reload()
    }

    fun getSelectedAccount(): Account? {
        // Null when no account is selected, or when the loaded accounts hold no entry with that id
        // yet.
        val current = chatAccountManager.account ?: return null
        return accounts.firstOrNull { it.id == current.id }
    }

    /**
     * Accounts offered in the switcher: those with channels, the selected one marked current.
     */
    fun getFilteredAccounts(): List<Account> {
        val selectedId = chatAccountManager.account?.id
        // isCurrent is recomputed here from the manager, because the flag set in toAccount
        // reflects the selection at the time the accounts were loaded.
        return accounts.filter { it.hasChannels }.map { it.copy(isCurrent = it.id == selectedId) }
    }

    fun selectAccount(account: Account) {
        // Must come before reload, because the new pages take the self id from the manager while
        // they are mapped.
        chatAccountManager.setAccount(account.participant)
        reload()
    }

    override fun refresh() {
        // When logged out, reload clears everything instead of showing a refresh.
        if (!isLoggedIn()) {
            reload()
            return
        }
        // Existing rows stay visible. Only emitChats or onError clear isRefreshing, and
        // loadAccounts does not.
        updateState(currentStateOrEmpty().copy(isRefreshing = true))
        subscribeAll()
    }

    /**
     * Starts over: shimmer rows, first page, accounts and live updates.
     */
    fun reload() {
        if (!isLoggedIn()) {
            clearDisposables()
            chats = emptyList()
            accounts = emptyList()
            updateState(ChatListViewState(chats = emptyList(), isLoggedIn = false))
            return
        }
        // Previously loaded accounts are kept, so the switcher stays filled while the placeholder
        // rows show.
        updateState(ChatListViewState(chats = List(PLACEHOLDER_COUNT) { ChatListEmpty }, accounts = accounts))
        subscribeAll()
    }

    /**
     * Drops the running requests and streams, then loads the first page, the accounts and the live updates again.
     */
    private fun subscribeAll() {
        clearDisposables()
        loadFirstPage()
        loadAccounts()
        observeChannelUpdates()
    }

    fun loadNextPage() {
        // Skips while a page request is pending, before the first page has arrived, and past the
        // last page. With pageCount 3, pages 1 and 2 load, then nextPage becomes 3 and blocks
        // further calls.
        if (pageDisposable?.isDisposed == false || nextPage == 0 || nextPage >= pageCount) return
        loadPage(nextPage)
    }

    private fun loadFirstPage() {
        // Dropping a page still in flight keeps its late result from landing on top of page 0.
        pageDisposable?.dispose()
        loadPage(0)
    }

    private fun loadPage(page: Int) {
        // firstOrError takes only the first emission of the repository stream. A page 0 result
        // replaces the rows, and a later page is appended and deduplicated by id, keeping the
        // earlier row, so rows [a, b] plus a page [b, c] give [a, b, c].
        pageDisposable = chatsRepository.getMyChannels(page)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .firstOrError()
            .subscribeBy(
                onError = ::onError,
                onSuccess = { response ->
                    pageCount = response.pageCount
                    nextPage = response.page + 1
                    val loaded = response.items.map(::toChat)
                    chats = if (response.page == 0) loaded else (chats + loaded).distinctBy { it.id }
                    emitChats()
                }
            ).addDisposable()
    }

    private fun loadAccounts() {
        // Errors are only logged and leave the state unchanged. If no state exists yet, the
        // accounts are held and go out with the next emitChats.
        chatsRepository.getOwnedUsers()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = { Logger.logError(it, "Error loading chat accounts") },
                onNext = { data ->
                    accounts = data.viewer.ownedUsers.mapNotNull(::toAccount)
                    if (hasState()) updateState(currentState.copy(accounts = accounts))
                }
            ).addDisposable()
    }

    /**
     * An update lists all the signed-in user's channels: they replace the rows (a channel left is gone), sorted by
     * activity. While an exhibitor's account is chosen, its rows stay.
     */
    private fun observeChannelUpdates() {
        // Disposing the previous stream keeps two subscriptions from both writing chats.
        updatesDisposable?.dispose()
        // nextPage and pageCount are not reset here, so a later loadNextPage appends its page to
        // the list this update wrote.
        updatesDisposable = chatsRepository.observeMyChannels()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = { Logger.logError(it, "Error observing chat updates") },
                onNext = { updated ->
                    if (chatAccountManager.account is Exhibitor) return@subscribeBy
                    chats = updated.map(::toChat).sortedByDescending { it.lastMessageDate }
                    emitChats()
                }
            ).addDisposable()
    }

    private fun emitChats() {
        // Builds a fresh state rather than copying the current one, so fields not listed here,
        // such as errorMessage, take ChatListViewState's defaults.
        updateState(
            ChatListViewState(
                chats = chats,
                accounts = accounts,
                isLoggedIn = true,
                isRefreshing = false
            )
        )
    }

    private fun onError(throwable: Throwable) {
        Logger.logError(throwable, "Error loading chats")
        // Keeps the rows already loaded and stops the refresh indicator, with the message text
        // taken from tracker.
        updateState(
            currentStateOrEmpty().copy(
                chats = chats,
                isRefreshing = false,
                errorMessage = tracker.messageFor(throwable)
            )
        )
    }

    /**
     * Before any state exists, starts from the rows already held in chats.
     */
    private fun currentStateOrEmpty() = if (hasState()) currentState else ChatListViewState(chats = chats)

    private fun toChat(channelUser: ChannelUserFragment): Chat {
        val channel = channelUser.channel.channelFragment
        // The self id of the selected account. Leaving it out keeps only the other members for
        // icons and exhibitorIcon.
        val selfId = chatAccountManager.account?.id
        val others = channel.users.mapNotNull { messageMapper.mapUser(it.userFragment) }.filter { it.id != selfId }
        val lastMessage = channel.lastMessage.firstOrNull()?.messageFragment
        val callRoom = lastMessage?.videoCallRoom?.videoCallRoom
        // lastMessageDate falls back from the last message's createdAt to latestActivityAt, then
        // to updatedAt. joinCallEnabled needs a call room on the last message that has not ended.
        return Chat(
            id = channel.id,
            channelUserId = channelUser.id,
            name = channelUser.channelDisplayName,
            lastMessage = lastMessage?.content,
            lastMessageDate = lastMessage?.createdAt ?: channelUser.latestActivityAt ?: channelUser.updatedAt,
            unreadCount = channelUser.notSeenMessageCount,
            isLiveStream = channel.type == ChannelType.LIVESTREAM,
            icons = others.mapNotNull { it.image },
            chatImage = channel.imageUrl,
            channelUserCount = channel.channelUserCount,
            joinCallEnabled = callRoom != null && !callRoom.hasEnded,
            exhibitorIcon = others.filterIsInstance<Exhibitor>().firstOrNull()?.image
        )
    }

    private fun toAccount(ownedUser: OwnedUsersQuery.OwnedUser): Account? {
        // A null result is dropped by the mapNotNull in loadAccounts. That happens when there is
        // no external resource, or when it holds neither a user nor an exhibitor.
        val resource = ownedUser.externalRessource ?: return null
        val user = resource.externalUser
        val exhibitor = resource.externalExhibitorFragment
        // When both a user and an exhibitor are present, the user is chosen.
        val participant: Sender = when {
            user != null -> UserParticipant(
                SimpleUser(
                    user.id,
                    SimplePersonData(user.firstName ?: "", user.lastName ?: "", user.jobTitle, user.organization, user.pictureUrl),
                    ConnectionIndicator.CONNECTED,
                    false
                )
            )
            exhibitor != null -> Exhibitor(exhibitor.id, exhibitor.displayName, exhibitor.pictureUrl)
            else -> return null
        }
        val description = when {
            // Nulls are skipped, so a null jobTitle with organization "X" gives "X", and two nulls
            // give an empty string.
            user != null -> listOfNotNull(user.jobTitle, user.organization).joinToString(", ")
            else -> exhibitor?.displayName.orEmpty()
        }
        // hasChannels decides whether getFilteredAccounts offers this account in the switcher.
        return Account(
            participant = participant,
            description = description,
            unreadCount = ownedUser.unreadMessageCount,
            hasChannels = ownedUser.channelUserCount > 0,
            isCurrent = participant.id == chatAccountManager.account?.id
        )
    }

    private companion object {
        /**
         * The number of shimmer rows that reload shows before the first page arrives.
         */
        const val PLACEHOLDER_COUNT = 8
    }
}
