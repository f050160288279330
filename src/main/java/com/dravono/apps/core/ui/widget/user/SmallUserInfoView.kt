/*
 * The compact counterpart of GridUserInfoView: it inflates a speaker item layout and feeds its
 * views to the same PersonProfileBinder type through userDataRenderer.
 */
package com.dravono.apps.core.ui.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import app.binding.ItemSpeakerBinding
import app.profile.PersonProfileBinder
import app.profile.ProfileViews
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setGravity

class SmallUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ItemSpeakerBinding = ItemSpeakerBinding.inflate(getLayoutInflater(), this, true)

    /**
     * The badge and image views fill the two slots that the grid variant gives to status and
     * avatar.
     */
    val userDataRenderer = PersonProfileBinder(
        ProfileViews(
            binding.title, binding.subtitle,
            binding.label, binding.badge, binding.photo,
            binding.image
        )
    )

    init {
        binding.root.setGravity(Gravity.CENTER)
    }
}
