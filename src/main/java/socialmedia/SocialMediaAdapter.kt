/*
 * Shows each social profile as an image button with its network's icon. Clicks go to the adapter's
 * shared click listener, which defaults to opening the profile link once the adapter is attached
 * to a list.
 */
package socialmedia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageButtonBinding
import app.di.core.AppColoring
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater

class SocialMediaAdapter : BaseListAdapter<SocialMedia, SocialMediaAdapter.ItemViewHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A listener set before attaching is kept; the default needs the list's context, so it can
        // only be made here.
        if (itemClickListener == null) {
            itemClickListener = SocialMediaClickListener(recyclerView.context)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ImageButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(binding: ImageButtonBinding) : BaseViewHolder<SocialMedia>(binding.root) {

        private val iconButton = binding.imageButton

        override fun bind(item: SocialMedia, coloring: AppColoring) {
            super.bind(item, coloring)
            iconButton.setImageResource(item.type.drawableRes)
            // The listener is read at click time, so one set after binding still applies.
            iconButton.setOnClickListener { itemClickListener?.invoke(item, bindingAdapterPosition) }
        }
    }

}
