/*
 * Renders the roundtable video screen: a VideoGridRenderer attached to the flexbox shows the
 * streams, and a list laid out by a flexbox layout manager shows participant thumbnails. Each
 * VideoViewState passed to render sends its streams to the grid and its participants to the
 * thumbnail adapter. While the host activity is in picture-in-picture, the thumbnail list and the
 * calling indicator are hidden, and a PiP mode change clears the grid. Clicking any thumbnail
 * opens the participants dialog.
 */
package com.dravono.apps.feature.chat.video.render

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.base.viewBinding
import app.di.core.AppColoring
import com.dravono.apps.feature.chat.databinding.FragmentVideoRoundtableRendererBinding
import com.dravono.apps.feature.chat.video.ParticipantsDialogFragment
import com.dravono.apps.feature.chat.video.VideoParticipant
import com.dravono.apps.feature.chat.video.VideoViewState
import roundtable.VideoGridRenderer

class RoundtableFragment : BaseLegacyFragment(), RoundtableStateRenderer, VideoParticipantThumbnailViewHolder.Callbacks {

    private val participantsLayoutHelper = VideoGridRenderer()

    private val participantAdapter = VideoParticipantThumbnailAdapter(this)

    private var binding: FragmentVideoRoundtableRendererBinding by viewBinding()

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Posted to the flexbox so the clear runs on the main thread after this callback returns;
        // it reads binding, so it needs the view to exist.
        binding.flexbox.post {
            participantsLayoutHelper.clear()
        }
    }

    private val isInPipMode: Boolean
        get() = (activity as? BaseStateActivity<*, *>)?.isInPictureInPictureMode == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVideoRoundtableRendererBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flexbox.apply {
            // Attaches the grid renderer to this view's flexbox each time the view is created.
            participantsLayoutHelper.attach(this)
        }
        binding.participantsRecyclerView.apply {
            // Thumbnails wrap into rows, with each row and the items in it centered.
            val flexboxLayoutManager = FlexboxLayoutManager(view.context).apply {
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.CENTER
            }
            layoutManager = flexboxLayoutManager
            adapter = participantAdapter
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        participantsLayoutHelper.setColoring(coloring)
        participantAdapter.coloring = coloring
    }

    override fun onVideoParticipantClicked(item: VideoParticipant) {
        // The clicked item is not used, so every thumbnail opens the same dialog, shown with no
        // tag.
        ParticipantsDialogFragment.newInstance().show(childFragmentManager, null)
    }

    override fun render(state: VideoViewState) {
        binding.callingGroup.apply {
            // Example: no streams and not in PiP shows the calling group, while any stream, or PiP
            // mode, hides it.
            visibility = if (state.streams.isEmpty() && !isInPipMode) View.VISIBLE else View.GONE
        }
        participantsLayoutHelper.setItems(state.streams)
        participantAdapter.setItems(state.participants)

        binding.participantsRecyclerView.apply {
            // The thumbnail strip is shown outside PiP and hidden while in PiP.
            visibility = if (isInPipMode) View.GONE else View.VISIBLE
        }
    }

    companion object {
        fun create(): RoundtableFragment {
            return RoundtableFragment()
        }
    }
}
