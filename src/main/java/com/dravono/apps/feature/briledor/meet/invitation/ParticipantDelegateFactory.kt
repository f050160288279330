/*
 * Builds the adapter delegate that draws each SelectedPerson as an image-and-text row. create
 * combines an inflater, a type check and the binder from buildParticipantBinder. The binder fills
 * the text and avatar from the first name and photo, and turns a tap on the row into a removal
 * callback with the person's id.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import app.briledor.ui.ImageTextBinding

internal object ParticipantDelegateFactory {
    /**
     * The match lambda ignores position and list, so it accepts every SelectedPerson item.
     */
    fun create(onParticipantRemoved: (String) -> Unit): AdapterDelegate<List<SelectedPerson>> =
        adapterDelegateViewBinding(
            { layoutInflater, root -> ImageTextBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is SelectedPerson },
            block = buildParticipantBinder(onParticipantRemoved),
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        )

    private fun buildParticipantBinder(
        onParticipantRemoved: (String) -> Unit,
    ): AdapterDelegateViewBindingViewHolder<SelectedPerson, ImageTextBinding>.() -> Unit =
        {
            bind {
                binding.text.setText(item.firstName)
                // The first name goes to the avatar too, which falls back on it when imageUrl is
                // null.
                binding.image.setNameAndPhoto(item.firstName, item.imageUrl)
                // The item is read when clicked, so the current one of this holder is removed
                itemView.setOnClickListener { onParticipantRemoved(item.id) }
            }
        }
}
