/*
 * Shows the chat list by rendering each ChatListViewState from ChatListPresenter into the adapter,
 * the swipe-refresh indicator, the toolbar account switcher and the empty view. User actions go
 * back to the presenter: scrolling near the end asks for the next page, pull-to-refresh calls
 * refresh, and picking an account in AccountsFragment calls selectAccount. Tapping a chat or its
 * join-call button opens ChatRoomActivity. A channelId navigation argument opens that chat room
 * once, on first creation. The toolbar starts as a plain title, and render turns it into an
 * account picker only when at least two accounts exist and one is selected.
 */
package com.dravono.apps.feature.chat.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.databinding.FragmentChatListBinding
import com.dravono.apps.feature.chat.list.account.Account
import com.dravono.apps.feature.chat.list.account.AccountsFragment
import com.dravono.apps.feature.chat.list.adapter.ChatListAdapter
import com.dravono.apps.feature.chat.list.adapter.ChatViewHolder

class ChatListFragment : ViewModelFragment<ChatListViewState, ChatListPresenter>(), ToolbarFragment,
    AccountsFragment.Callbacks, ChatViewHolder.Callbacks {

    override val currentScreenName: String = "ChatList"

    override fun getToolbar(): Toolbar = binding.chatListToolbarIncluded.toolbar

    /**
     * The cleanup lambda unsets the RecyclerView's adapter, because the adapter below lives as
     * long as the fragment rather than the view.
     */
    private var binding: FragmentChatListBinding by viewBinding { it.recyclerView.adapter = null }
    private val args: ChatListFragmentArgs by lazy { ChatListFragmentArgs.fromBundle(requireArguments()) }
    private val adapter = ChatListAdapter(this)
    /**
     * Kept on the fragment instance, so recreating the view after returning from the back stack
     * does not open the channel again.
     */
    private var channelArgumentHandled = false

    override fun createViewModel(): ChatListPresenter = ViewModelProvider(this, viewModelFactory).get(ChatListPresenter::class.java)

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
        binding.emptyView.setColoring(coloring)
        binding.chatListToolbarIncluded.titleText.setTextColor(coloring.textColor)
        binding.chatListToolbarIncluded.avatar.imageTintList = coloring.primaryColor.toColorStateList()
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentChatListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // There is nothing to page from while the list is empty.
                if (recyclerView.layoutManager?.itemCount == 0) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // Example: 5 visible items starting at position 12 of 20 gives 17 >= 17, so
                // loadNextPage runs, and it runs again on every scroll callback while inside that
                // zone.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Request the next page once the user is within 3 items of the end
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 3) {
                    viewModel.loadNextPage()
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        val channelId = args.channelId
        // The savedInstanceState check skips restored fragments, and the flag skips view
        // recreation within the same instance.
        if (channelId != null && savedInstanceState == null && !channelArgumentHandled) {
            channelArgumentHandled = true
            startActivity(ChatRoomActivity.createIntent(view.context, channelId, null))
        }

        binding.chatListToolbarIncluded.container.setOnClickListener(::onAccountsButtonClicked)
        binding.chatListToolbarIncluded.titleText.text = getString(R.string.CL_Title_AllChats)
        // The initial toolbar is a single title; render switches it to account-picker mode when
        // the state allows it.
        arrayOf(
            binding.chatListToolbarIncluded.avatar,
            binding.chatListToolbarIncluded.subtitleText,
            binding.chatListToolbarIncluded.menuIcon
        ).forEach { it.isGone = true }
        binding.chatListToolbarIncluded.container.isClickable = false
    }

    override fun render(state: ChatListViewState) {
        // This is read before setItems so the old first row can be compared with the new one.
        val oldItems = adapter.items
        adapter.setItems(state.chats)
        binding.swipeRefresh.isRefreshing = state.isRefreshing
        // The comparison uses data-class equality, so a changed field on the same top chat also
        // triggers the scroll.
        if (oldItems.firstOrNull() != state.chats.firstOrNull()) {
            // If there is no LinearLayoutManager, the fallback of 100 forces a jump instead of a
            // smooth scroll.
            val firstVisiblePosition = (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 100
            // Smooth scrolling only when already close to the top, otherwise jump
            if (firstVisiblePosition > 8) binding.recyclerView.scrollToPosition(0) else binding.recyclerView.smoothScrollToPosition(0)
        }

        binding.chatListToolbarIncluded.apply {
            val selectedAccount = viewModel.getSelectedAccount()
            // With fewer than two accounts or no selection, the toolbar falls back to the plain
            // title and is not clickable.
            if (state.accounts.size >= 2 && selectedAccount != null) {
                titleText.text = selectedAccount.name
                arrayOf(avatar, subtitleText, menuIcon).forEach { it.isVisible = true }
                container.isClickable = true
                // The total includes unread counts from every account except the selected one. For
                // example, accounts with 3, 5 and 2 unread, with the 5 selected, give 5.
                val otherAccountsUnreadCount = state.accounts.sumOf { if (it != selectedAccount) it.unreadCount else 0 }
                avatar.loadOptimizedImage(selectedAccount.imageUrl, R.drawable.placeholder_large)
                // The badge is hidden when other accounts have nothing unread.
                subtitleText.isVisible = otherAccountsUnreadCount > 0
                subtitleText.text = otherAccountsUnreadCount.toString()
            } else {
                titleText.text = getString(R.string.CL_Title_AllChats)
                arrayOf(avatar, subtitleText, menuIcon).forEach { it.isGone = true }
                container.isClickable = false
            }
        }

        // The empty view shows only when there are no chats, and its text depends on the login
        // state.
        binding.emptyView.isGone = state.chats.isNotEmpty()
        if (state.isLoggedIn) {
            binding.emptyView.message = getString(R.string.CL_Empty_Message)
            binding.emptyView.actionText = null
        } else {
            binding.emptyView.message = getString(R.string.CL_Empty_ErrorCheckingLoginState)
            binding.emptyView.actionText = getString(R.string.global_reload)
            binding.emptyView.onActionClickedListener = { viewModel.reload() }
        }
    }

    override fun onChatClicked(chat: Chat) = openChat(chat, false)

    override fun onJoinCallButtonClicked(chat: Chat) = openChat(chat, true)

    /**
     * Accepts any ChatListItem and ignores rows that are not Chat; it also returns early when the
     * fragment is detached and has no context.
     */
    private fun openChat(chat: ChatListItem, initVideo: Boolean) {
        val context = context
        if (chat !is Chat || context == null) return
        startActivity(ChatRoomActivity.createIntent(context, chat.id, chat.name, chat.isLiveStream, initVideo, false))
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onAccountsButtonClicked(view: View) {
        // The accounts picker gets the presenter's filtered list, and its choice comes back
        // through onAccountSelected because callbacks is set to this fragment.
        val accountsFragment = AccountsFragment.newInstance(viewModel.getFilteredAccounts())
        accountsFragment.callbacks = this
        accountsFragment.show(parentFragmentManager, null)
    }

    override fun onAccountSelected(account: Account) {
        viewModel.selectAccount(account)
    }
}
