/*
 * Shows a section of documents as a nested vertical list with a see-more button. The inner adapter
 * is created once per holder and attached with a LinearLayoutManager in init. Each bind then swaps
 * in the section's documents and colouring. Row clicks reach the shared callbacks, while
 * setOnDocumentClickListener sets a separate listener on the inner adapter.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import com.dravono.apps.core.ui.utils.applyColor
import android.view.View
import android.view.ViewGroup
import adapters.BaseViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DocumentsSectionBinding
import app.di.core.AppColoring
import app.resources2.StringIds
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

class DocumentsSectionViewHolder(
    private val binding: DocumentsSectionBinding,
    callbacks: DocumentsRecyclerAdapter.Callbacks
) : BaseViewHolder<DocumentsSection>(binding.root) {

    /**
     * This one adapter is kept for the holder's lifetime and reused each time the holder is
     * rebound to another section.
     */
    private val adapter: DocumentsRecyclerAdapter = DocumentsRecyclerAdapter(callbacks)

    init {
        binding.documentsList.adapter = adapter
        binding.documentsList.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    override fun bind(item: DocumentsSection, coloring: AppColoring) {
        binding.title.text = getViewHolderContext().getString(StringIds.seeMore)
        // The button shows only when hasMore is true; totalCount is not read here.
        binding.seeMoreButton.visibility = if (item.hasMore) View.VISIBLE else View.GONE

        binding.seeMoreButton.applyColor(coloring.secondaryColor)
        adapter.setItems(item.documents)
        // The colouring is stored on the inner adapter after the items, and its rows read it when
        // they bind.
        adapter.coloring = coloring
    }

    fun setOnDocumentClickListener(value: ((Document, Int) -> Unit)?) {
        adapter.itemClickListener = value
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: DocumentsRecyclerAdapter.Callbacks): DocumentsSectionViewHolder {
            val binding = DocumentsSectionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return DocumentsSectionViewHolder(binding, callbacks)
        }
    }
}
