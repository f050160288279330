/*
 * Binds one Document into a card row: name, optional description, type icon and a click handler.
 * Instances come only from create, which inflates the card layout without attaching it, leaving
 * attachment to the RecyclerView.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import android.view.View
import android.view.ViewGroup
import adapters.BaseViewHolder
import app.binding.CardItemBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater

class DocumentViewHolder private constructor(
    val binding: CardItemBinding,
    private val onClickListener: (Document, Int) -> Unit
) : BaseViewHolder<Document>(binding.root) {

    override fun bind(item: Document, coloring: AppColoring) {
        super.bind(item, coloring)

        // CardItemBinding has: title (description), subtitle (name), image, separator
        binding.tvGeneralAccessType.text = item.name
        binding.tvGeneralAccessType.setTextColor(coloring.textColor)

        binding.tvGeneralAccessName.text = item.description
        // A null description collapses this line with GONE so it takes no space, while an empty
        // string stays visible.
        binding.tvGeneralAccessName.visibility = if (item.description != null) View.VISIBLE else View.GONE

        // Set the document type icon
        binding.generalAccessImg.setImageResource(item.type.icon)

        // The listener is replaced on every bind so a recycled view reports its current item, and
        // the position is read when the click happens, not when binding.
        itemView.setOnClickListener { onClickListener(item, adapterPosition) }
    }

    companion object {
        fun create(parent: ViewGroup, onClickListener: (Document, Int) -> Unit): DocumentViewHolder {
            val binding = CardItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            return DocumentViewHolder(binding, onClickListener)
        }
    }
}
