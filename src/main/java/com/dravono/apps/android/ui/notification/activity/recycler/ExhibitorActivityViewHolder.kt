/*
 * Renders one exhibitor notification row in the activity list. create inflates the layout and
 * passes its shared header and separator views to the ActivityViewHolder base. bind lets the base
 * fill those views first, then sets the exhibitor image, name, description and text colour.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.di.core.AppColoring
import app.notification.model.ExhibitorActivity
import app.ui.binding.ExhibitorNotifBinding
import com.dravono.apps.core.common.firstCharOrEmpty
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide

@StabilityInferred(parameters = 0)
class ExhibitorActivityViewHolder private constructor(
    private val binding: ExhibitorNotifBinding,
    views: ActivityViews,
    callbacks: ActivityViewHolder.Callbacks,
    shouldDisplaySeparator: (Int) -> Boolean,
) : ActivityViewHolder<ExhibitorActivity>(views, callbacks, shouldDisplaySeparator) {

    companion object {

        fun create(
            parent: ViewGroup,
            callbacks: ConnectionActivityViewHolder.Callbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): ExhibitorActivityViewHolder {
            // attachToRoot is false because the RecyclerView adds the row to the parent itself.
            val binding = ExhibitorNotifBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorActivityViewHolder(
                binding,
                ActivityViews(
                    binding.root,
                    binding.activityHeader.titleText,
                    binding.activityHeader.agoText,
                    binding.activityHeader.details,
                    binding.separator.root
                ),
                callbacks,
                shouldDisplaySeparator
            )
        }
    }

    override fun bind(item: ExhibitorActivity, coloring: AppColoring) {
        // The base fills the header title, time-ago text, details and separator before the
        // exhibitor-specific views are set.
        super.bind(item, coloring)
        binding.run {
            exhibitorImage.loadOptimizedImage(item.exhibitor.imageUrl)
            exhibitorNameText.text = item.exhibitor.name
            descriptionText.setTextOrHide(item.exhibitor.description)

            // The placeholder appears only when there is no image URL, and shows the first
            // character of the exhibitor's name, so "Acme" displays "A".
            photoPlaceholder.visibility =
                if (item.exhibitor.imageUrl == null) View.VISIBLE else View.GONE
            photoPlaceholder.text = item.exhibitor.name.firstCharOrEmpty()

            // The colour is set again on every bind because a recycled row may have been bound
            // with different coloring.
            listOf(exhibitorNameText, descriptionText).forEach {
                it.setTextColor(coloring.textColor)
            }
        }
    }
}
