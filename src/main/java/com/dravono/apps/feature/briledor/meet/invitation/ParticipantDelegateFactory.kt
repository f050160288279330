package com.dravono.apps.feature.briledor.meet.invitation

import android.view.LayoutInflater
import app.briledor.ui.ImageTextBinding

internal object ParticipantDelegateFactory {
    /**
     * Only SelectedPerson items match; each is inflated into an ImageTextBinding without attaching
     * to the parent.
     */
    fun create(onParticipantRemoved: (String) -> Unit): n8.c_2<List<SelectedPerson>> =
        o8.b_2(
            { layoutInflater, root -> ImageTextBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is SelectedPerson },
            buildParticipantBinder(onParticipantRemoved),
            { parent -> LayoutInflater.from(parent.context) },
        )

    private fun buildParticipantBinder(
        onParticipantRemoved: (String) -> Unit,
    ): o8.a_2<SelectedPerson, ImageTextBinding>.() -> Unit =
        {
            O {
                // Only the first name is shown, and it is also passed to loadImage with imageUrl,
                // which may be null.
                P().text.setText(S().firstName)
                P().image.loadImage(S().firstName, S().imageUrl)
                // The item is read when clicked, so the current one of this holder is removed
                a.setOnClickListener { onParticipantRemoved(S().id) }
            }
        }
}
