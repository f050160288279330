/*
 * Shows the current video participants in a dialog. When the view is created, it binds a
 * RecyclerView to a VideoParticipantAdapter and subscribes to the shared participant stream. Each
 * emitted list replaces the adapter's items. The dialog window is made fullscreen and immersive.
 * The fragment receives row clicks as the adapter's callback but ignores them.
 */
package com.dravono.apps.feature.chat.video

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import chat.binding.RecyclerBinding
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.video.render.VideoParticipantAdapter
import com.dravono.apps.feature.chat.video.render.VideoParticipantViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class ParticipantsDialogFragment : BaseFragment(), VideoParticipantViewHolder.Callbacks {

    companion object {
        fun newInstance(): ParticipantsDialogFragment {
            return ParticipantsDialogFragment()
        }
    }

    /**
     * This is lateinit, so injection must happen before onViewCreated reads it. Otherwise the read
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var communicator: ParticipantCommunicator

    /**
     * The adapter is created with the fragment itself as its click callback, before any view
     * exists.
     */
    private val adapter = VideoParticipantAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_participants, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block, a bare adapter would mean the RecyclerView's own property. The
        // qualified this@ reference is what assigns the fragment's adapter to it.
        with(RecyclerBinding.bind(view).list) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ParticipantsDialogFragment.adapter
        }
        // The relay replays the last list, so an opened dialog fills at once. observeOn moves each
        // update to the main thread before the adapter is touched.
        communicator.participantsStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { participants ->
                adapter.setItems(participants)
            }.addDisposable()
    }

    /**
     * The flags go on this dialog's own decor view, so the system bars stay hidden while it shows.
     * If the window or decor view is null, no flags are set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // get the Dialog from the super call
        val dialog = super.onCreateDialog(savedInstanceState)
        // change the system UI visibility
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_FULLSCREEN
        // return the Dialog
        return dialog
    }

    override fun onParticipantClicked(participant: VideoParticipant) {
        // Participant clicks are not handled in this dialog
    }
}
