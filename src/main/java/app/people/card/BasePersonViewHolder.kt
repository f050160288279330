/*
 * Binds a person profile into a user-item row. A click on the row hands the bound item to a
 * callback. The name, image, company, position and online flag go to the row's data renderer,
 * which then applies the app coloring. An optional status icon is shown and tinted by connection
 * state. Subclasses fix the profile type, and the public constructor inflates the layout without
 * attaching it to the parent.
 */
package app.people.card

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import app.contacts.ConnectionIndicator
import app.di.core.AppColoring
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.resources2.ColorIds
import app.binding.UserItemBinding
import adapters.BaseViewHolder

open class BasePersonViewHolder<T : SimplePersonProfile> private constructor(
    val binding: UserItemBinding,
    private val onPersonClicked: (T) -> Unit,
) : BaseViewHolder<T>(binding.root) {

    constructor(parent: ViewGroup, onSinglePersonClicked: (T) -> Unit) : this(UserItemBinding.inflate(
        parent.getLayoutInflater(), parent, false),
        onSinglePersonClicked)

    @ColorRes
    private fun statusColorRes(personStatus: ConnectionIndicator) = when (personStatus) {
        ConnectionIndicator.NOT_CONNECTED,
        ConnectionIndicator.SELF -> ColorIds.muted
        else -> ColorIds.accent
    }

    override fun bind(item: T, coloring: AppColoring) {
        super.bind(item, coloring)

        // The listener is replaced on each bind, so a recycled holder reports the item it was
        // bound to last, not an earlier one.
        itemView.setOnClickListener { onPersonClicked.invoke(item) }

        with(binding.userItemLayoutContentText.userDataRenderer) {
            bindFields(
                    item.data.fullName,
                    item.data.image,
                    item.data.company,
                    item.data.position,
                    item.isOnline,
            )
            applyColoring(coloring)
        }

        val status = item.status
        // Hiding the icon when status is null keeps a recycled holder from showing the previous
        // item's icon.
        binding.imgAvatar.isVisible = status != null
        if (status != null) {
            binding.imgAvatar.setImageResource(status.icon)
            // The color resource is resolved through the holder's context, so the tint follows
            // that context's theme.
            binding.imgAvatar.imageTintList =
                    ColorStateList.valueOf(getViewHolderContext().getContextColor(statusColorRes(status)))
        }
    }
}
