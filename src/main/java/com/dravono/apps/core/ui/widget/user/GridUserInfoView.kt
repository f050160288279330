/*
 * A FrameLayout that inflates a profile header layout and passes six of its views to a
 * PersonProfileBinder. Callers use userDataRenderer to show a person in the grid layout.
 */
package com.dravono.apps.core.ui.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import app.binding.ProfileHeaderBinding
import app.profile.PersonProfileBinder
import app.profile.ProfileViews
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setGravity

class GridUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ProfileHeaderBinding = ProfileHeaderBinding.inflate(getLayoutInflater(), this, true)

    /**
     * This depends on binding having been set above, since property initialisers run in order.
     */
    val userDataRenderer = PersonProfileBinder(
        ProfileViews(
            binding.title, binding.subtitle,
            binding.label, binding.status, binding.photo,
            binding.avatar
        )
    )

    /**
     * Centres the inflated root within the frame.
     */
    init {
        binding.root.setGravity(Gravity.CENTER)
    }
}
