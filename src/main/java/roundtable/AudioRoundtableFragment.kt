/*
 * Shows roundtable participants in a three-column RecyclerView grid. render receives a
 * VideoViewState and passes its streams list to one VideoItemAdapter. onCreateView inflates the
 * layout, onViewCreated wires the grid to the adapter, and onDestroyView detaches the adapter from
 * the list. The adapter is a field of the fragment rather than of the view, so items set by render
 * stay with it when the view is recreated.
 */
package roundtable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import chat.binding.ChatRecyclerBinding
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.feature.chat.ChatLayoutIds
import com.dravono.apps.feature.chat.video.VideoViewState
import com.dravono.apps.feature.chat.video.render.RoundtableStateRenderer

class AudioRoundtableFragment : BaseLegacyFragment(), RoundtableStateRenderer {

    companion object {
        fun newInstance(): AudioRoundtableFragment = AudioRoundtableFragment()
    }

    private val adapter = VideoItemAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A retained instance keeps the adapter and its items across configuration changes, so a
        // recreated view is bound to the last rendered streams.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ChatRecyclerBinding.bind(view).listView.apply {
            // The grid has three equal columns, and each participant item takes one cell.
            layoutManager = GridLayoutManager(view.context, 3)
            adapter = this@AudioRoundtableFragment.adapter
        }

        updateLoading(false)
    }

    override fun onDestroyView() {
        // The retained adapter outlives the view, so it is unhooked before the view goes away.
        view?.let { ChatRecyclerBinding.bind(it).listView.adapter = null }
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        ChatLayoutIds.roundtableRenderer,
        container,
        false
    )

    override fun render(state: VideoViewState) {
        // Only the streams list of the state is used here; the other state fields are ignored.
        adapter.setItems(state.streams)
    }
}
