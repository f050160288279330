/*
 * Shows a chat room as tabbed ViewPager2 pages: the channel page is always present, and question
 * and poll pages appear once the observed chat room has a planning id. onViewCreated builds the
 * pager adapter and the tab mediator, then subscribes to communicator.getChatRooms(). Each
 * emission goes through onChatRoomData, which updates the adapter's ids, shows the tab strip only
 * when there is more than one page, and reattaches the mediator. The adapter calls back into this
 * fragment through Callbacks to build the channel page and to pass on child events such as
 * dimming, title changes and leaving.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.tabs.TabLayoutMediator
import com.dravono.apps.core.common.anyNotNull
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.setupTabMediator
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatThemes
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.databinding.FragmentChatRoomBinding
import app.di.core.AppColoring
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class ChatRoomFragment : BaseLegacyFragment(), ToolbarFragment, ChatRoomViewPagerAdapter.Callbacks {

    @Inject lateinit var communicator: ChatRoomStore
    @Inject lateinit var accountCommunicator: ChatAccountManager

    /**
     * Parsed lazily on first use, so requireArguments() runs only after the arguments have been
     * set.
     */
    private val args by lazy { ChatRoomFragmentArgs.fromBundle(requireArguments()) }

    // The pager adapter and tab mediator are released together with the view binding.
    private var binding: FragmentChatRoomBinding by viewBinding {
        // Detaching removes the mediator's listeners on the tab layout and the pager before the
        // reference is dropped.
        pagerAdapter = null
        tabMediator?.detach()
        tabMediator = null
    }
    private var pagerAdapter: ChatRoomViewPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    private fun navigateToChannel() {
        // If there is no channel id, as when the fragment starts from a user id only, there is
        // nothing to open and the click does nothing.
        val channelId = args.channelId ?: return
        val participants = communicator.getLatest()?.participants.orEmpty()
        // Public rooms always open chat details. Private rooms open group details only when the
        // latest room has more than one participant. With one participant, or no latest value
        // (which counts as zero), nothing happens.
        if (args.isPublic) {
            val directions = ChatRoomFragmentDirections.actionChatDetails(channelId)
            findNavController().navigate(directions)
        } else if (participants.size > 1) {
            val directions = ChatRoomFragmentDirections.actionGroupChatDetails(channelId)
            findNavController().navigate(directions)
        }
    }

    private fun onChatRoomData(chatRoom: ChatRoom) {
        // Valid only between onViewCreated and the binding teardown, which clears the adapter.
        val adapter = requireNotNull(pagerAdapter)
        // The room id becomes the questions channel id and the planning id becomes the polls id.
        // Without a planning id, the extra pages are dropped.
        chatRoom.planningId
            ?.let { adapter.updateIds(chatRoom.id, it) }
            ?: adapter.clearIds()
        TransitionManager.beginDelayedTransition(binding.appBar)
        // The tab strip only makes sense with several pages, e.g. 3 pages shows it and 1 hides it.
        binding.tabLayout.visibility =
            if (adapter.itemCount > 1) View.VISIBLE else View.GONE
        // Reattaching makes the mediator rebuild its tabs from the adapter's current count, e.g.
        // going from one tab to three.
        tabMediator?.detach()
        tabMediator?.attach()
    }

    private fun validateArguments() {
        // Throws IllegalStateException when neither id was passed. createChannelFragment relies on
        // at least one of them being present.
        check(anyNotNull(args.channelId, args.userId)) { "Both userId and channelId are null, fragment not initialized properly!" }
    }

    /* - - - - - - - - - - - - - - -  P U B L I C   A P I   - - - - - - - - - - - - - - -  */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentChatRoomBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = args.title
        getToolbar().visibility = if (args.displayToolbar) View.VISIBLE else View.GONE

        val adapter = ChatRoomViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, this)
        pagerAdapter = adapter
        // The adapter holds at most three pages, so this limit keeps every page alive off screen.
        binding.viewPager.offscreenPageLimit = 3

        // Disable over scrolling.
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.viewPager.adapter = adapter
        tabMediator = binding.tabLayout.setupTabMediator(binding.viewPager) { tab, position ->
            tab.setText(adapter.getTitleRes(position))
        }
        // Observed on the main thread because onChatRoomData changes views and the adapter.
        communicator.getChatRooms()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::onChatRoomData)
            .addToDisposables()
        getToolbar().setOnClickListener { navigateToChannel() }
        getToolbar().popupTheme = ChatThemes.toolbarPopupTheme
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Returns early when the fragment has no context.
        val context = context ?: return
        binding.tabLayout.setTabTextColors(
            context.getContextColor(ChatColors.tabTextUnselected),
            coloring.primaryColor
        )
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.secondaryColor)
    }

    override fun getToolbar(): Toolbar = binding.toolbarIncluded.toolbarView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach so that bad arguments fail before any view or child page is built.
        validateArguments()
        if (args.asSelfUser) {
            accountCommunicator.refreshAccount()
        }
    }

    /* - - - - - - - - - - - - - - -  C A L L B A C K S - - - - - - - - - - - - - - -  */

    override fun createChannelFragment(): ChannelFragment {
        val channelId = args.channelId
        val userId = args.userId
        return when {
            // A channel id takes precedence. The user id is used only when no channel id was
            // given.
            channelId != null -> ChannelFragment.newInstance(channelId, args.isPublic, args.startVideoCall)
            userId != null -> ChannelFragment.newInstanceForUser(userId, args.eventId, args.startVideoCall)
            else -> error("Activity started with both userId and channelId being null!")
        }
    }

    override fun onChannelsDetailsRequested() {
        navigateToChannel()
    }

    override fun onContentDimmed(isDimmed: Boolean) {
        if (isDimmed) {
            binding.overlay.fadeIn(100L)
        } else {
            binding.overlay.fadeOut(100L)
        }
    }

    override fun onConversationLeft() {
        activity?.finish()
    }

    override fun onPollsButtonClicked() {
        // Index 2 is the polls page in the adapter's page order.
        binding.viewPager.currentItem = 2
    }

    override fun onTitleChanged(title: String) {
        getToolbar().title = title
    }

    /* - - - - - - - - - - - - - - -  C O M P A N I O N - - - - - - - - - - - - - - -  */

    companion object {
        fun newInstance(args: ChatRoomFragmentArgs) = ChatRoomFragment().apply {
            arguments = args.toBundle()
        }
    }
}
