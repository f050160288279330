/*
 * Binds a row whose whole surface and whose action button both report a click through
 * Callbacks.onOrganizingEventsClicked. CommunityRecyclerAdapter uses it for SectionError rows. It
 * holds no item data, so bindClickListeners only sets the two listeners, and calling it again just
 * replaces them.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.videos.UnderlinedButtonBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

class OrganizingEventViewHolder private constructor(
    binding: UnderlinedButtonBinding,
    private val callbacks: Callbacks,
) : RecyclerView.ViewHolder(binding.root) {

    interface Callbacks {
        fun onOrganizingEventsClicked()
    }

    private val learnMoreButton = binding.actionButton

    fun bindClickListeners() {
        itemView.setOnClickListener { callbacks.onOrganizingEventsClicked() }
        learnMoreButton.setOnClickListener { callbacks.onOrganizingEventsClicked() }
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): OrganizingEventViewHolder =
            UnderlinedButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
                .let { binding -> OrganizingEventViewHolder(binding, callbacks) }
    }
}
