/*
 * Shows an optional live video player above a public chat room for a discussion, with the room
 * embedded as a child fragment in the container. The player follows the fragment lifecycle:
 * onPause and onResume forward to it, and the block passed to viewBinding calls its destroy hook.
 * Coloring reaches the player both when it is set up and on every later applyColoring call.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragment
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentArgs
import com.dravono.feature.sessions.databinding.FragmentLiveDiscussionBinding
import sessionsresources.NavigationIds

class LiveDiscussionFragment : BaseLegacyFragment() {

    private val args by lazy { LiveDiscussionFragmentArgs.fromBundle(requireArguments()) }

    private var binding: FragmentLiveDiscussionBinding by viewBinding {
        it.playerView.onLifecycleDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.onLifecyclePause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onLifecycleResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a video stream the player is never configured, and the line below hides it.
        args.videoStream?.let {
            binding.playerView.setVideoStream(it.videoType, args.imageUrl)
            binding.playerView.applyColoring(currentColoring)
        }
        binding.playerView.visibility = if (args.videoStream != null) View.VISIBLE else View.GONE
        val destinationId = NavigationIds.CONTAINER
        val roomArgs = ChatRoomFragmentArgs(
            channelId = args.discussion.id,
            userId = null,
            title = args.discussion.name,
            isPublic = true,
            displayToolbar = false,
        )
        val chatFragment = ChatRoomFragment.newInstance(roomArgs)
        // replace rather than add, so when the view is recreated the new chat fragment swaps out
        // any old one in the container instead of stacking a second one.
        childFragmentManager
            .beginTransaction()
            .replace(destinationId, chatFragment)
            .commit()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.playerView.applyColoring(coloring)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be assigned here, before onViewCreated, onResume and onPause read it.
        binding = FragmentLiveDiscussionBinding.inflate(inflater, container, false)
        return binding.root
    }

}
